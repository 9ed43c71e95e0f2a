/*
 * One public static switch, false by default like any boolean field.
 */
package com.fn.adsdk.debug;

/**
 * Debug switch of the measurement code; off unless set.
 */
public final class DebugFlags {

    public static boolean enabled;

    private DebugFlags() {
    }
}
