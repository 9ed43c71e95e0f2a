/*
 * Six callbacks: load success, load failure with a message and code, timeout, display, click and
 * dismissal.
 */
package com.fn.adsdk.common.listener;

/**
 * Callbacks of a splash ad; onAdDismiss hands on the follow-on splash-eye ad, or null when there is none.
 */
public interface SplashListener {

    void onLoadSuccess();

    void onLoadError(String message, int code);

    void onLoadTimeout();

    void onAdShow();

    void onAdClicked();

    void onAdDismiss(SplashEyeAd splashEyeAd);
}
