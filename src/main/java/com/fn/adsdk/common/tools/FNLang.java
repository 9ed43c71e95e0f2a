/*
 * Holds one public static Context, which is null until assigned.
 */
package com.fn.adsdk.common.tools;

import android.content.Context;

/**
 * The context the ad SDK was initialised with (set by Ads.init).
 */
public final class FNLang {

    public static Context context;

    private FNLang() {
    }
}
