/*
 * Single-method callback that receives an FNativeAdView on a close click.
 */
package com.fn.adsdk.parallel.listener;

import com.fn.adsdk.parallel.component.FNativeAdView;

public interface FNDislikeListener {

    void onCloseClick(FNativeAdView adView);
}
