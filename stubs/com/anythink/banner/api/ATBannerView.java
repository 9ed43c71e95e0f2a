/*
 * Stand-in for AnyThink's ATBannerView (not served by the registry): an empty view that holds no ad and reaches no
 * network. A load reports loaded and then shown on the main thread, or failed for an empty placement id.
 */
package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.AdError;

public class ATBannerView extends FrameLayout {

    private final Handler main = new Handler(Looper.getMainLooper());
    private String placementId;
    private ATBannerListener listener;
    private ATEventInterface downloadListener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void setAdDownloadListener(ATEventInterface downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void loadAd() {
        final AdError error = AdError.checkPlacement(placementId);
        main.post(new Runnable() {
            @Override
            public void run() {
                ATBannerListener l = listener;
                if (l == null) {
                    return;
                }
                if (error != null) {
                    l.onBannerFailed(error);
                } else {
                    l.onBannerLoaded();
                    // Shown is reported right after loaded here, whether or not the view is on
                    // screen; AnyThink's banner reports it when its ad is displayed.
                    l.onBannerShow(new ATAdInfo());
                }
            }
        });
    }

    /** Stops all callbacks of this banner. */
    public void destroy() {
        listener = null;
        downloadListener = null;
        main.removeCallbacksAndMessages(null);
    }
}
