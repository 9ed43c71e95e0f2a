/*
 * Stand-in for an MBridge internal class (shrunk name h, not served by the registry): the settings manager. The real
 * one fetches the app's settings from the ad server; the stand-in reaches no network, so it has none.
 */
package com.mbridge.msdk.c;

public final class h_2 {

    private static final h_2 INSTANCE = new h_2();

    private h_2() {
    }

    public static h_2 a() {
        return INSTANCE;
    }

    /** The app's settings: none, as nothing is fetched. */
    public b_2 b() {
        return null;
    }
}
