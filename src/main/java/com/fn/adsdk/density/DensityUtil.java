/*
 * Passes the result of p_2.a().f() and the dp value to w_2.b and returns that int unchanged.
 */
package com.fn.adsdk.density;

import com.anythink.core.common.b.p_2;
import com.anythink.expressad.foundation.h.w_2;

public abstract class DensityUtil {

    public static int dpToPixels(float dp) {
        return w_2.b(p_2.a().f(), dp);
    }

}
