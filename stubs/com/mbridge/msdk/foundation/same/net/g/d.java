/*
 * Stand-in for an MBridge internal class (shrunk name d, not served by the registry): default request settings; f is
 * the default privacy URL, empty in the stand-in.
 */
package com.mbridge.msdk.foundation.same.net.g;

public final class d {

    private static final d INSTANCE = new d();

    public String f = "";

    private d() {
    }

    public static d f() {
        return INSTANCE;
    }
}
