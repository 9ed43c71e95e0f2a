/*
 * Stand-in for an MBridge internal class (shrunk name b, the image loader, not served by the registry): it reaches no
 * network, so every load reports failure.
 */
package com.mbridge.msdk.foundation.same.c;

import android.content.Context;

public final class b {

    private static final b INSTANCE = new b();

    private b() {
    }

    public static b a(Context context) {
        return INSTANCE;
    }

    public void a(String url, c callback) {
        if (callback != null) {
            callback.b_("no network in the stand-in: " + url);
        }
    }
}
