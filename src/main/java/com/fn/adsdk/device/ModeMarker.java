/*
 * Empty final class with no fields or methods, carrying no state.
 */
package com.fn.adsdk.device;

public final class ModeMarker {
}
