/*
 * Returns the value stored under key in the given sdk's settings extra parameters, as a plain
 * Object.
 */
package com.fn.adsdk.extraparams;

import com.applovin.impl.sdk.n_2;

public abstract class ExtraParams {

    public static Object getExtraParameter(n_2 sdk, String key) {
        return sdk.getSettings().getExtraParameters().get(key);
    }

}
