package com.fn.adsdk.weakref;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Weak reference to a View, so holding it does not keep the view alive.
 */
public final class ViewRef extends WeakReference<View> {
    public ViewRef(View view) {
        super(view);
    }
}
