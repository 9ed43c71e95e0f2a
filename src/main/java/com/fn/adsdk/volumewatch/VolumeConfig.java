/*
 * Final class with no members, so its instances hold no settings.
 */
package com.fn.adsdk.volumewatch;

public final class VolumeConfig {
}
