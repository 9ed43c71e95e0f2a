/*
 * Stand-in for an AnyThink internal class (shrunk name w, not served by the registry): converts dp to pixels.
 */
package com.anythink.expressad.foundation.h;

import android.content.Context;

public final class w_2 {

    private w_2() {
    }

    public static int b(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
