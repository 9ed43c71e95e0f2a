package com.fn.adsdk.volumewatch;

/**
 * Final class with no members, so it carries no data.
 */
public final class VolumeToken {
}
