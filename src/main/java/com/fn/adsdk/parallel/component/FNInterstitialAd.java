/*
 * Wraps an ATInterstitial for one ad unit, registering an inner callback and starting the load as
 * soon as an instance is constructed. The callback passes each SDK event to the
 * FNInterstitialListener when one was given, turning AdError values into a message string and an
 * integer code through FNErrors. With autoShow set, a finished load shows the ad on the
 * construction activity before the listener hears of the success; otherwise the caller must call
 * show after onLoadSuccess.
 */
package com.fn.adsdk.parallel.component;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.fn.adsdk.common.listener.FNInterstitialListener;
import com.fn.adsdk.parallel.extend.FNErrors;
import com.fn.adsdk.parallel.listener.FNDownloadListener;

@SuppressWarnings("all")
public final class FNInterstitialAd {

    private final ATInterstitial interstitial;
    private final FNInterstitialListener listener;
    private final Activity activity;
    private final boolean autoShow;

    /**
     * The ad listener and any download listener are attached before load is called, so no event
     * from this load can arrive before they are in place.
     */
    public FNInterstitialAd(Activity activity, String unitId,
                            FNInterstitialListener listener, FNDownloadListener downloadListener, boolean autoShow) {
        this.activity = activity;
        this.listener = listener;
        this.autoShow = autoShow;
        this.interstitial = new ATInterstitial(activity, unitId);
        this.interstitial.setAdListener(new InterstitialCallback());
        setDownloadListener(downloadListener);
        this.interstitial.load();
    }

    /**
     * Builds an instance and returns nothing, so with autoShow false the caller holds no instance
     * on which to call show.
     */
    public static void loadAd(Activity activity, String unitId,
                              FNInterstitialListener listener, FNDownloadListener downloadListener, boolean autoShow) {
        new FNInterstitialAd(activity, unitId, listener, downloadListener, autoShow);
    }

    public void setDownloadListener(FNDownloadListener downloadListener) {
        // A null argument is ignored rather than passed on to the SDK.
        if (downloadListener != null) {
            this.interstitial.setAdDownloadListener(downloadListener);
        }
    }

    public void show(Activity activity) {
        this.interstitial.show(activity);
    }

    public final class InterstitialCallback implements ATInterstitialListener {

        private InterstitialCallback() {
        }

        @Override
        public void onInterstitialAdLoaded() {
            // Showing is requested before onLoadSuccess runs, so with autoShow the listener learns
            // of the load only after display has been started.
            if (isAutoShow(FNInterstitialAd.this)) {
                getInterstitial(FNInterstitialAd.this).show(getActivity(FNInterstitialAd.this));
            }
            if (getListener(FNInterstitialAd.this) != null) {
                getListener(FNInterstitialAd.this).onLoadSuccess();
            }
        }

        @Override
        public void onInterstitialAdLoadFail(AdError adError) {
            if (getListener(FNInterstitialAd.this) != null) {
                // Example: an AdError whose code is "3003" reaches the listener as the integer
                // 3003, together with text in the form platformCode:platformMSG(desc).
                getListener(FNInterstitialAd.this).onLoadError(FNErrors.getErrorMsg(adError), FNErrors.getErrorCode(adError));
            }
        }

        @Override
        public void onInterstitialAdClicked(ATAdInfo entity) {
            if (getListener(FNInterstitialAd.this) != null) {
                getListener(FNInterstitialAd.this).onAdClicked();
            }

        }

        @Override
        public void onInterstitialAdShow(ATAdInfo entity) {
            if (getListener(FNInterstitialAd.this) != null) {
                getListener(FNInterstitialAd.this).onAdShow();
            }
        }

        @Override
        public void onInterstitialAdClose(ATAdInfo entity) {
            if (getListener(FNInterstitialAd.this) != null) {
                getListener(FNInterstitialAd.this).onAdClose();
            }
        }

        @Override
        public void onInterstitialAdVideoStart(ATAdInfo entity) {

        }

        @Override
        public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            if (getListener(FNInterstitialAd.this) != null) {
                getListener(FNInterstitialAd.this).onVideoComplete();
            }
        }

        @Override
        public void onInterstitialAdVideoError(AdError adError) {
            if (getListener(FNInterstitialAd.this) != null) {
                getListener(FNInterstitialAd.this).onVideoError(FNErrors.getErrorMsg(adError), FNErrors.getErrorCode(adError));
            }
        }
    }

    /**
     * These static readers take the owning instance explicitly and throw NullPointerException on a
     * null argument; the inner callback reaches the outer fields through them.
     */
    public static Activity getActivity(FNInterstitialAd av) {
        return av.activity;
    }

    public static boolean isAutoShow(FNInterstitialAd av) {
        return av.autoShow;
    }

    public static FNInterstitialListener getListener(FNInterstitialAd av) {
        return av.listener;
    }

    public static ATInterstitial getInterstitial(FNInterstitialAd av) {
        return av.interstitial;
    }
}
