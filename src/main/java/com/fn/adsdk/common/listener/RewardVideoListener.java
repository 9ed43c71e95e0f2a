/*
 * Ten callbacks: load result, caching, display, bar click, reward, completion, video error, skip
 * and close. Both error callbacks carry a message and a numeric code.
 */
package com.fn.adsdk.common.listener;

/**
 * Callbacks of a rewarded video ad; onReward and onAdClose carry the show id of the ad that was shown.
 */
public interface RewardVideoListener {

    void onLoadSuccess();

    void onLoadError(String message, int code);

    void onVideoCached();

    void onAdShow();

    void onAdBarClick();

    void onReward(String showId);

    void onVideoComplete();

    void onVideoError(String message, int code);

    void onSkippedVideo();

    void onAdClose(String showId);
}
