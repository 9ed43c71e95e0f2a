/*
 * Wraps a single ATBannerView so a caller can create a banner for one placement, load it, attach
 * it to and detach it from their own container, and destroy it. The constructor fixes the
 * placement and installs a PreBannerListener, which turns the view's callbacks into calls on the
 * caller's BannerListener. Load results arrive through that listener, not as return values.
 */
package com.fn.adsdk.parallel.preload;

import android.content.Context;
import android.view.ViewGroup;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.fn.adsdk.common.listener.BannerListener;
import com.fn.adsdk.parallel.extend.FNErrors;
import com.fn.adsdk.parallel.listener.FNDownloadListener;

/**
 * 横幅广告
 */
public final class FNPreBannerAd {

    /**
     * May be null; every callback in PreBannerListener checks it first, so with no listener the
     * events are simply dropped.
     */
    private final BannerListener listener;

    private final ATBannerView bannerView;

    public FNPreBannerAd(Context context, String placementId, BannerListener callback) {
        listener = callback;
        bannerView = new ATBannerView(context);
        bannerView.setPlacementId(placementId);
        bannerView.setBannerAdListener(new PreBannerListener());
    }

    public void destroy() {
        bannerView.destroy();
    }

    public void load() {
        bannerView.loadAd();
    }

    public void remove(ViewGroup container) {
        container.removeView(bannerView);
    }

    public void setDownloadListener(FNDownloadListener listener) {
        bannerView.setAdDownloadListener(listener);
    }

    /**
     * Applied to the banner view itself, so set it before show if the container should lay the
     * banner out with these params.
     */
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        bannerView.setLayoutParams(params);
    }

    /**
     * Adds the same view object each time, so call remove on the old container before showing
     * again, because ViewGroup.addView rejects a view that already has a parent.
     */
    public void show(ViewGroup container) {
        container.addView(bannerView);
    }

    public class PreBannerListener implements ATBannerListener {
        /**
         * Auto-refresh failures reach the caller as onLoadError, the same call used for a failed
         * first load, so the two can only be told apart by when they arrive.
         */
        @Override
        public void onBannerAutoRefreshFail(AdError adError) {
            if (listener != null) {
                listener.onLoadError(FNErrors.getErrorMsg(adError), FNErrors.getErrorCode(adError));
            }
        }

        @Override
        public void onBannerAutoRefreshed(ATAdInfo mTopOnAdInfo) {

        }

        @Override
        public void onBannerClicked(ATAdInfo entity) {
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public void onBannerClose(ATAdInfo entity) {
            if (listener != null) {
                listener.onCancel();
            }
        }

        @Override
        public void onBannerFailed(AdError adError) {
            if (listener != null) {
                listener.onLoadError(FNErrors.getErrorMsg(adError), FNErrors.getErrorCode(adError));
            }
        }

        @Override
        public void onBannerLoaded() {
            if (listener != null) {
                listener.onLoadSuccess();
            }
        }

        @Override
        public void onBannerShow(ATAdInfo entity) {
        }
    }
}
