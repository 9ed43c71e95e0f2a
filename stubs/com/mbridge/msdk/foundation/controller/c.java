/*
 * Stand-in for an MBridge internal class (shrunk name c, the SDK controller, not served by the registry): gives the
 * SDK context; the SDK is never started, so there is none.
 */
package com.mbridge.msdk.foundation.controller;

import android.content.Context;

public final class c {

    private static final c INSTANCE = new c();

    private c() {
    }

    public static c l() {
        return INSTANCE;
    }

    public Context c() {
        return null;
    }
}
