/*
 * Two static runnables that run PollingController passes. The repeating one checks handler on
 * every run and re-posts itself on it.
 */
package com.fn.adsdk.walker;

import android.os.Handler;

import com.fn.adsdk.processing.PollingController;

/**
 * Schedule of the view-tree walk: VisibilityTicker sets the main-thread handler while the app is shown and posts
 * both runnables, and clears it when the app is hidden.
 */
public final class ViewWalker {

    public static Handler handler;

    /**
     * One walk right away.
     */
    public static final Runnable immediateRunnable = new Runnable() {
        @Override
        public void run() {
            PollingController.INSTANCE.poll();
        }
    };

    /**
     * A walk, then the next one 200 ms later, for as long as the handler is set.
     */
    public static final Runnable delayedRunnable = new Runnable() {
        @Override
        public void run() {
            // Read once, so the pass and the re-post use the same handler. Once handler is null,
            // the chain ends without running a pass.
            Handler current = handler;
            if (current != null) {
                PollingController.INSTANCE.poll();
                current.postDelayed(this, 200L);
            }
        }
    };

    private ViewWalker() {
    }
}
