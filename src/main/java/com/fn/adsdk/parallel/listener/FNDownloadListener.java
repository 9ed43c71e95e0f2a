/*
 * Adds nothing to ATEventInterface; FNInterstitialAd hands it to
 * ATInterstitial.setAdDownloadListener.
 */
package com.fn.adsdk.parallel.listener;

import com.anythink.core.api.ATEventInterface;

@SuppressWarnings("all")
public interface FNDownloadListener extends ATEventInterface {
}
