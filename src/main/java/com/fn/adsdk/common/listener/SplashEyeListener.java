package com.fn.adsdk.common.listener;

/**
 * Listener handed to SplashEyeAd.show.
 */
public interface SplashEyeListener {
}
