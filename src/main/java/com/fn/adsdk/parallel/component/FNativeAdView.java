/*
 * An ATNativeAdView that nests a second ATNativeAdView as its only added child, and sends destroy
 * and clearImpressionListener on to that inner view, which getView returns.
 */
package com.fn.adsdk.parallel.component;

import android.annotation.SuppressLint;
import android.content.Context;

import com.anythink.nativead.api.ATNativeAdView;

@SuppressWarnings("all")
@SuppressLint("ViewConstructor")
public final class FNativeAdView extends ATNativeAdView {

    public FNativeAdView(Context context) {
        super(context);
        this.adView = new ATNativeAdView(context);
        addView(adView);
    }

    /**
     * The wrapped view must not already have a parent, since addView then throws
     * IllegalStateException.
     */
    public FNativeAdView(ATNativeAdView adView) {
        super(adView.getContext());
        this.adView = adView;
        addView(adView);
    }

    public ATNativeAdView getView() {
        return adView;
    }

    public void destroy() {
        adView.destory();
    }

    @Override
    public void clearImpressionListener(int layoutId) {
        adView.clearImpressionListener(layoutId);
    }

    private final ATNativeAdView adView;
}
