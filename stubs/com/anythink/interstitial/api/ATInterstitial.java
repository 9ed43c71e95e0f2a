/*
 * Stand-in for AnyThink's ATInterstitial (not served by the registry): holds no ad and reaches no network. On the
 * main thread a load reports loaded (failed for an empty placement id); a show of the loaded ad reports shown, video
 * start and end, then closed.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.AdError;

public class ATInterstitial {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private ATInterstitialListener listener;
    private ATEventInterface downloadListener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void setAdDownloadListener(ATEventInterface downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void load() {
        final AdError error = AdError.checkPlacement(placementId);
        main.post(new Runnable() {
            @Override
            public void run() {
                ready = error == null;
                if (listener == null) {
                    return;
                }
                if (error != null) {
                    listener.onInterstitialAdLoadFail(error);
                } else {
                    listener.onInterstitialAdLoaded();
                }
            }
        });
    }

    /**
     * The activity goes unused in this stub; AnyThink's interstitial shows its ad from that
     * activity.
     */
    public void show(Activity activity) {
        main.post(new Runnable() {
            @Override
            public void run() {
                boolean shown = ready;
                ready = false;
                if (listener == null) {
                    return;
                }
                if (!shown) {
                    listener.onInterstitialAdVideoError(AdError.notReady());
                    return;
                }
                ATAdInfo info = new ATAdInfo();
                listener.onInterstitialAdShow(info);
                listener.onInterstitialAdVideoStart(info);
                listener.onInterstitialAdVideoEnd(info);
                listener.onInterstitialAdClose(info);
            }
        });
    }
}
