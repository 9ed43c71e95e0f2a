/*
 * Stand-in for an AnyThink internal class (shrunk name p, not served by the registry): holds the context the SDK
 * was initialised with (ATSDK.init).
 */
package com.anythink.core.common.b;

import android.content.Context;

public final class p_2 {

    private static final p_2 INSTANCE = new p_2();

    private Context context;

    private p_2() {
    }

    public static p_2 a() {
        return INSTANCE;
    }

    public void a(Context context) {
        this.context = context;
    }

    /** The SDK context, null before ATSDK.init. */
    public Context f() {
        return context;
    }
}
