/*
 * GridLayoutManager with auto-measure turned on and vertical scrolling turned off, so the
 * enclosing scrolling view handles all vertical movement.
 */
package com.callevex.theater.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager for a list inside a scrolling page: it measures every row, so the list
 * takes its full height instead of scrolling by itself.
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false means RecyclerView takes no vertical scroll or fling of its own,
        // whatever the orientation.
        return false;
    }
}
