/*
 * Callback for native ad show, click and video events, with progress passed as an int.
 */
package com.fn.adsdk.parallel.listener;

public interface FNativeEventListener {

    void onAdShow();

    void onAdClicked();

    void onVideoComplete();

    void onVideoPlay();

    void onVideoProgress(int progress);
}
