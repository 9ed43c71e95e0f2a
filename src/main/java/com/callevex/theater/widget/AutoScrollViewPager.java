/*
 * Drives page turns with one Runnable posted on the view's handler. Attaching starts the timer,
 * detaching stops it, and each tick reschedules itself. A tick while the finger is down, or with
 * fewer than two pages, does nothing but wait again. Lifting the finger restarts the full
 * interval.
 */
package com.callevex.theater.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that turns to the next page by itself every few seconds while it is attached to a
 * window and has more than one page; a touch holds it until the finger is lifted. After the last
 * page it starts again from the first.
 */
public class AutoScrollViewPager extends ViewPager {

    /**
     * Delay between page turns, in milliseconds.
     */
    public static final long INTERVAL = 3000L;

    private boolean attached;
    private boolean touching;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1 && !touching) {
                // Example: with 3 pages and page 2 showing, next is 0; that wrap jumps without
                // animation, while forward steps scroll smoothly.
                int next = (getCurrentItem() + 1) % adapter.getCount();
                setCurrentItem(next, next != 0);
            }
            schedule();
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void schedule() {
        // Removing first keeps at most one tick pending, however many times this runs.
        removeCallbacks(nextPage);
        if (attached) {
            postDelayed(nextPage, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleared before the callback is removed, so no later schedule call posts again while
        // detached.
        attached = false;
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }
}
