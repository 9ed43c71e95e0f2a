/*
 * Abstract base whose subclasses report a preferred size, show themselves inside a given Rect with
 * a listener, release their resources, and take a finish call.
 */
package com.fn.adsdk.common.listener;

import android.content.Context;
import android.graphics.Rect;

/**
 * The small follow-on ad a splash ad can leave on screen after it is dismissed.
 */
public abstract class SplashEyeAd {

    /**
     * Width and height the ad would like, or null for no preference.
     */
    public abstract int[] getSuggestedSize(Context context);

    public abstract void show(Context context, Rect rect, SplashEyeListener splashEyeListener);

    public abstract void destroy();

    public abstract void onFinished();
}
