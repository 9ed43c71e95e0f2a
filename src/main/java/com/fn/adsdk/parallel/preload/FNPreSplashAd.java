/*
 * Wraps one ATSplashAd for a placement; the FNSplashListener handed to its constructor turns SDK
 * events into SplashListener calls. Callers load, wait for onLoadSuccess, then show the ad into a
 * container of an Activity. When the splash is dismissed, any extra info from the SDK is wrapped
 * in an FNSplashEyeAd for the caller.
 */
package com.fn.adsdk.parallel.preload;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.fn.adsdk.common.listener.SplashListener;
import com.fn.adsdk.parallel.component.FNSplashEyeAd;
import com.fn.adsdk.parallel.extend.FNErrors;
import com.fn.adsdk.parallel.listener.FNDownloadListener;

/**
 * 开屏广告
 */
public class FNPreSplashAd {

    private final ATSplashAd splashAd;

    private final SplashListener listener;

    public FNPreSplashAd(Context context, String placementId, SplashListener callback) {
        listener = callback;
        splashAd = new ATSplashAd(context, placementId, new FNSplashListener());
    }

    public void load() {
        splashAd.loadAd();
    }

    public void setDownloadListener(FNDownloadListener listener) {
        // Null is ignored rather than passed on, so this cannot clear a listener set earlier.
        if (listener != null) {
            splashAd.setAdDownloadListener(listener);
        }
    }

    public void show(Activity activity, ViewGroup container) {
        // If the ad is not ready yet, show does nothing and no callback fires, so the caller has
        // to handle that case itself.
        if (splashAd.isAdReady()) {
            splashAd.show(activity, container);
        }
    }

    public class FNSplashListener implements ATSplashAdListener {
        @Override
        public void onAdClick(ATAdInfo entity) {
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo info) {
            if (listener != null) {
                // The caller gets null when the SDK supplies no extra info, otherwise a new
                // FNSplashEyeAd wrapping it.
                listener.onAdDismiss(info == null ? null : new FNSplashEyeAd(info));
            }
        }

        @Override
        public void onAdLoadTimeout() {
        }

        @Override
        public void onAdLoaded(boolean isTimeout) {
            if (listener != null) {
                listener.onLoadSuccess();
            }
        }

        @Override
        public void onAdShow(ATAdInfo entity) {
            if (listener != null) {
                listener.onAdShow();
            }
        }

        @Override
        public void onNoAdError(AdError adError) {
            if (listener != null) {
                listener.onLoadError(FNErrors.getErrorMsg(adError), FNErrors.getErrorCode(adError));
            }
        }
    }
}
