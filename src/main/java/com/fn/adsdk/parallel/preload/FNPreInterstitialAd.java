/*
 * Wraps one ATInterstitial for a placement: construct it, call load, wait for onLoadSuccess on the
 * caller's FNInterstitialListener, then call show with an Activity. InterstitialCallback is
 * installed in the constructor and forwards each ATInterstitialListener event to the matching
 * FNInterstitialListener method, turning AdError values into a message and a code through
 * FNErrors. The class is left non-final so FNPreFullVideoAd can extend it.
 */
package com.fn.adsdk.parallel.preload;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.fn.adsdk.common.listener.FNInterstitialListener;
import com.fn.adsdk.parallel.extend.FNErrors;
import com.fn.adsdk.parallel.listener.FNDownloadListener;

/**
 * 插屏广告
 */
public class FNPreInterstitialAd {

    /**
     * Null is allowed; each callback in InterstitialCallback checks it, and events are then
     * dropped.
     */
    private final FNInterstitialListener listener;

    private final ATInterstitial interstitial;

    public FNPreInterstitialAd(Context context, String placementId, FNInterstitialListener callback) {
        listener = callback;
        interstitial = new ATInterstitial(context, placementId);
        interstitial.setAdListener(new InterstitialCallback());
    }

    /**
     * Builds an instance and loads it, but returns nothing, so the caller keeps no reference
     * through which to show it.
     */
    public static void loadAd(Activity activity, String placementId, FNInterstitialListener listener) {
        new FNPreInterstitialAd(activity, placementId, listener).load();
    }

    public void load() {
        interstitial.load();
    }

    public void setDownloadListener(FNDownloadListener listener) {
        interstitial.setAdDownloadListener(listener);
    }

    /**
     * Unlike FNPreSplashAd.show, this does not check whether a load has finished, so wait for
     * onLoadSuccess before calling it.
     */
    public void show(Activity activity) {
        interstitial.show(activity);
    }

    public final class InterstitialCallback implements ATInterstitialListener {
        @Override
        public void onInterstitialAdClicked(ATAdInfo entity) {
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public void onInterstitialAdClose(ATAdInfo entity) {
            if (listener != null) {
                listener.onAdClose();
            }
        }

        @Override
        public void onInterstitialAdLoadFail(AdError adError) {
            if (listener != null) {
                listener.onLoadError(FNErrors.getErrorMsg(adError), FNErrors.getErrorCode(adError));
            }
        }

        @Override
        public void onInterstitialAdLoaded() {
            if (listener != null) {
                listener.onLoadSuccess();
            }
        }

        @Override
        public void onInterstitialAdShow(ATAdInfo entity) {
            if (listener != null) {
                listener.onAdShow();
            }
        }

        @Override
        public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            if (listener != null) {
                listener.onVideoComplete();
            }
        }

        /**
         * Playback errors go to onVideoError rather than onLoadError, so a caller can tell a
         * failed load apart from a failed play.
         */
        @Override
        public void onInterstitialAdVideoError(AdError adError) {
            if (listener != null) {
                listener.onVideoError(FNErrors.getErrorMsg(adError), FNErrors.getErrorCode(adError));
            }
        }

        @Override
        public void onInterstitialAdVideoStart(ATAdInfo entityinfo) {

        }
    }
}
