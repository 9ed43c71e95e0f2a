/*
 * Two static checks on a View: whether it is attached and shown, and its Z value.
 */
package com.fn.adsdk.device;

import android.view.View;

/**
 * View checks of the measurement code.
 */
public abstract class ViewUtils {

    /**
     * True when the view is attached and it and all its parents are visible.
     */
    public static boolean isShown(View view) {
        return view.isAttachedToWindow() && view.isShown();
    }

    /**
     * The view's drawing order value (elevation plus translation).
     */
    public static float zOrder(View view) {
        return view.getZ();
    }
}
