/*
 * Four callbacks: load success, load failure with a message and numeric code, click, and close.
 */
package com.fn.adsdk.common.listener;

/**
 * Callbacks of a banner ad.
 */
public interface BannerListener {

    void onLoadSuccess();

    void onLoadError(String message, int code);

    void onAdClicked();

    /**
     * The banner was closed.
     */
    void onCancel();
}
