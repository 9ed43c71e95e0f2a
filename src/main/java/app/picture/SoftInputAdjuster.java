/*
 * Resizes an activity's root content view when the soft keyboard covers part of the window. A
 * global layout listener records the view's height on the first pass. On each later pass where the
 * visible window height has changed, it either shrinks the view to the visible area plus the
 * status bar height or restores the recorded height.
 */
package app.picture;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftInputAdjuster {
    public View contentView;
    public FrameLayout.LayoutParams contentParams;
    public int contentHeight;
    public int statusBarHeight;
    public boolean layoutPending = true;
    public Activity activity;
    public int lastVisibleHeight;

    public SoftInputAdjuster(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the platform does not define this dimen, getIdentifier returns 0 and this lookup
        // throws Resources.NotFoundException.
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        this.activity = activity;
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        ViewTreeObserver viewTreeObserver = contentView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (layoutPending) {
                    // Captured once, on the first layout, as the height restored when the keyboard
                    // closes.
                    contentHeight = contentView.getHeight();
                    layoutPending = false;
                }
                adjustContentHeight();
            }
        });
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void assistActivity(Activity activity) {
        new SoftInputAdjuster(activity);
        new SoftInputAdjuster(activity);
    }

    public final int getVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    public final void adjustContentHeight() {
        int visibleHeight = getVisibleHeight();
        // lastVisibleHeight starts at 0, so the first pass with a nonzero visible height always
        // runs.
        if (visibleHeight != lastVisibleHeight) {
            int totalHeight = contentView.getRootView().getHeight();
            int heightDifference = totalHeight - visibleHeight;
            // More than a quarter of the root hidden counts as the keyboard being open. A root of
            // 2000 with 1200 visible gives a difference of 800, which is over 500, so the height
            // becomes 2000 - 800 + 80 = 1280 with an 80 px status bar.
            if (heightDifference > (totalHeight / 4)) {
                contentParams.height = totalHeight - heightDifference + statusBarHeight;
            } else {
                contentParams.height = contentHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }
}
