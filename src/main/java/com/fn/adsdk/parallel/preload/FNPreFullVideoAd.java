/*
 * Full-screen video ad that reuses FNPreInterstitialAd unchanged, so it loads, shows and reports
 * events exactly as an interstitial does.
 */
package com.fn.adsdk.parallel.preload;

import android.content.Context;

import com.fn.adsdk.common.listener.FNInterstitialListener;

/**
 * 全屏广告
 * 加载方式和模版插屏一样
 */
public final class FNPreFullVideoAd extends FNPreInterstitialAd {

    public FNPreFullVideoAd(Context context, String placementId, FNInterstitialListener listener) {
        super(context, placementId, listener);
    }
}
