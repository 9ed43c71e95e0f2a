/*
 * Subclass of SplashEyeAd whose constructor discards its argument and whose overridden methods do
 * no work.
 */
package com.fn.adsdk.parallel.component;

import android.content.Context;
import android.graphics.Rect;

import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.fn.adsdk.common.listener.SplashEyeAd;
import com.fn.adsdk.common.listener.SplashEyeListener;

/**
 * 预留出来的分屏追投
 * 目前均为空实现
 */
@SuppressWarnings("all")
public class FNSplashEyeAd extends SplashEyeAd {

    public FNSplashEyeAd(ATSplashAdExtraInfo atSplashEyeAdExtraInfo) {

    }

    @Override
    public int[] getSuggestedSize(Context context) {
        // Returns null rather than an array, so any caller must check the result before indexing
        // it.
        return null;
    }

    @Override
    public void show(Context context, Rect rect, SplashEyeListener splashEyeListener) {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void onFinished() {

    }
}
