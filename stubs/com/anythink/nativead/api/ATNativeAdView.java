/*
 * Stand-in for AnyThink's ATNativeAdView (not served by the registry): the container a native ad is drawn in. No
 * native ad is ever loaded, so it tracks no impressions.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {

    public ATNativeAdView(Context context) {
        super(context);
    }

    /** Releases the view (the SDK spells it this way): drops its children. */
    public void destory() {
        removeAllViews();
    }

    public void clearImpressionListener(int layoutId) {
    }
}
