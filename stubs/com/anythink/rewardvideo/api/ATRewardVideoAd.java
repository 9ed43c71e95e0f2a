/*
 * Stand-in for AnyThink's ATRewardVideoAd (not served by the registry): holds no ad and reaches no network. On the
 * main thread a load reports loaded (failed for an empty placement id); a show of the loaded ad reports play start,
 * play end, the reward and the close, all with the same show id. No reward without a show.
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.AdError;

import java.util.Map;

public class ATRewardVideoAd {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private ATRewardVideoListener listener;
    private ATEventInterface downloadListener;
    private Map<String, Object> localExtra;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void setAdDownloadListener(ATEventInterface downloadListener) {
        this.downloadListener = downloadListener;
    }

    /** Extras of the next load (user id, custom data). */
    public void setLocalExtra(Map<String, Object> localExtra) {
        // Kept but never read in this stub; AnyThink's SDK uses these extras for the next load.
        this.localExtra = localExtra;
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
                    listener.onRewardedVideoAdFailed(error);
                } else {
                    listener.onRewardedVideoAdLoaded();
                }
            }
        });
    }

    /**
     * The activity goes unused here; AnyThink's rewarded video plays its ad from that activity.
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
                    listener.onRewardedVideoAdPlayFailed(AdError.notReady(), null);
                    return;
                }
                ATAdInfo info = new ATAdInfo();
                listener.onRewardedVideoAdPlayStart(info);
                listener.onRewardedVideoAdPlayEnd(info);
                listener.onReward(info);
                listener.onRewardedVideoAdClosed(info);
            }
        });
    }
}
