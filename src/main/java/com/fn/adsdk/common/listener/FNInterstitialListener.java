/*
 * Seven callbacks covering load, display, click, close and video completion; both error callbacks
 * carry a message and a numeric code.
 */
package com.fn.adsdk.common.listener;

/**
 * Callbacks of an interstitial or full-screen video ad.
 */
public interface FNInterstitialListener {

    void onLoadSuccess();

    void onLoadError(String message, int code);

    void onAdShow();

    void onAdClicked();

    void onAdClose();

    void onVideoComplete();

    void onVideoError(String message, int code);
}
