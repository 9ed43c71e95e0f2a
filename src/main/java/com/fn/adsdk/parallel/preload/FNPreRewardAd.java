/*
 * Wraps one ATRewardVideoAd for a placement and passes its events to a RewardVideoListener through
 * PreRewardListener. The optional user id and custom data are kept in fields and only turned into
 * the SDK's local extra map when load runs, so setUserId and setExtra must be called before load
 * to take effect. After onLoadSuccess the caller shows the ad with an Activity. Reward and close
 * callbacks carry the show id taken from ATAdInfo.
 */
package com.fn.adsdk.parallel.preload;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.fn.adsdk.common.listener.RewardVideoListener;
import com.fn.adsdk.parallel.extend.FNErrors;
import com.fn.adsdk.parallel.listener.FNDownloadListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 激励视频
 */
public final class FNPreRewardAd {

    private final RewardVideoListener listener;

    private final ATRewardVideoAd rewardAd;

    private String userId;
    /**
     * Raw Map holding whatever setExtra received; load nests it under user_custom_data as one
     * value rather than merging its keys into the top-level map.
     */
    private Map extra;

    public FNPreRewardAd(Context context, String placementId, RewardVideoListener callback) {
        listener = callback;
        rewardAd = new ATRewardVideoAd(context, placementId);
        rewardAd.setAdListener(new PreRewardListener());
    }

    public void load() {
        // A new map is built on every load, so setting a value back to null drops its key on the
        // next load; with both fields unset the SDK still receives an empty map.
        Map<String, Object> serverExtra = new HashMap<>();
        if (userId != null) {
            serverExtra.put("user_id", userId);
        }
        if (extra != null) {
            serverExtra.put("user_custom_data", extra);
        }
        rewardAd.setLocalExtra(serverExtra);

        rewardAd.load();
    }

    public void setDownloadListener(FNDownloadListener listener) {
        rewardAd.setAdDownloadListener(listener);
    }

    /**
     * Returns this so it can be chained before load; setUserId, by contrast, returns nothing.
     */
    public FNPreRewardAd setExtra(Map<String, Object> map) {
        extra = map;
        return this;
    }

    public void setUserId(String id){
        userId = id;
    }

    public void show(Activity activity) {
        rewardAd.show(activity);
    }

    public class PreRewardListener implements ATRewardVideoListener {

        @Override
        public void onReward(ATAdInfo entity) {
            if (listener != null) {
                listener.onReward(entity.getShowId());
            }
        }

        @Override
        public void onRewardedVideoAdClosed(ATAdInfo entity) {
            if (listener != null) {
                listener.onAdClose(entity.getShowId());
            }
        }

        @Override
        public void onRewardedVideoAdFailed(AdError adError) {
            if (listener != null) {
                listener.onLoadError(FNErrors.getErrorMsg(adError), FNErrors.getErrorCode(adError));
            }
        }

        @Override
        public void onRewardedVideoAdLoaded() {
            // One SDK loaded event fires both callbacks, onLoadSuccess first and then
            // onVideoCached.
            if (listener != null) {
                listener.onLoadSuccess();
                listener.onVideoCached();
            }
        }

        @Override
        public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
            if (listener != null) {
                listener.onAdBarClick();
            }
        }

        @Override
        public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
            if (listener != null) {
                listener.onVideoComplete();
            }
        }

        @Override
        public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
            if (listener != null) {
                listener.onVideoError(FNErrors.getErrorMsg(adError), FNErrors.getErrorCode(adError));
            }
        }

        /**
         * The start of playback is what the caller sees as onAdShow.
         */
        @Override
        public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
            if (listener != null) {
                listener.onAdShow();
            }
        }
    }
}
