/*
 * Scrolls a RecyclerView until a given adapter position is visible, choosing the method by where
 * the target lies against the visible children. If the target is past the last visible child, one
 * smooth scroll may stop before reaching it. In that case pendingScroll and targetPosition are
 * saved, and a scroll listener calls scrollTo again once scrolling goes idle. The single shared
 * instance keeps that state and the current listener between calls.
 */
package app.picture;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollHelper {
    public static ScrollHelper instance;
    public int targetPosition;
    // 目标在最后一个可见项之后时，等滚动停止后再次滚动
    public boolean pendingScroll;
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * Lazily creates the one shared helper, with double-checked locking so only one is created.
     */
    public static ScrollHelper getInstance() {
        if (instance == null) {
            synchronized (ScrollHelper.class) {
                if (instance == null) {
                    instance = new ScrollHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 滚动到只能是滚到到对应数据对应的条目，不能保证其在屏幕哪个位置
     * @param recyclerView
     * @param targetPosition 目标条目
     */
    public void scrollTo(RecyclerView recyclerView, int targetPosition) {
        // 第一个可见项
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        // 最后一个可见项
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (targetPosition < firstItem) { //条目在开始之前
            recyclerView.smoothScrollToPosition(targetPosition);
        } else if (targetPosition <= lastItem) { //条目在范围内
            // Layout positions of the visible children are consecutive, so target minus first
            // visible gives the child index. For example, first 10 and target 12 give child 2.
            int movePosition = targetPosition - firstItem;
           if (movePosition >= 0 && movePosition <recyclerView.getChildCount()) {
                View targetView = recyclerView.getChildAt(movePosition);
                // Scrolls vertically by the child's top, which brings that child's top edge to the
                // top of the RecyclerView.
                recyclerView.smoothScrollBy(0, targetView.getTop());
            }
        } else { //条目在最后一个之后  不能直接滚动到，先smoothScrollToPosition滚动一部分，再次smoothScrollToPosition直至RecyclerView状态停止
            recyclerView.smoothScrollToPosition(targetPosition);
            // This state is read by the listener below when scrolling stops.
            pendingScroll = true;
            this.targetPosition = targetPosition;
        }
        // The listener from the previous call is removed before a new one is added, so only one
        // stays attached to the RecyclerView.
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                // Clearing the flag before calling scrollTo again stops a repeat. The new call
                // sets it once more only if the target is still beyond the last visible child.
                if (pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    pendingScroll = false;
                    scrollTo(view, ScrollHelper.this.targetPosition);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

    }

}
