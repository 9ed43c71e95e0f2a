/*
 * Stand-in for AnyThink's ATSplashAd (not served by the registry): holds no ad and reaches no network. On the main
 * thread a load reports loaded (no ad for an empty placement id); a show of the loaded ad reports shown, then
 * dismissed without extra info.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.AdError;

public class ATSplashAd {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final ATSplashAdListener listener;
    private ATEventInterface downloadListener;
    private boolean ready;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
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
                ready = error == null;
                if (listener == null) {
                    return;
                }
                if (error != null) {
                    listener.onNoAdError(error);
                } else {
                    listener.onAdLoaded(false);
                }
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    /**
     * The container goes unused in this stub; AnyThink's splash ad is drawn into it.
     */
    public void show(Activity activity, ViewGroup container) {
        if (!ready) {
            return;
        }
        ready = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                ATAdInfo info = new ATAdInfo();
                listener.onAdShow(info);
                listener.onAdDismiss(info, null);
            }
        });
    }
}
