/*
 * Walks the activity's whole view tree from the decor view, depth first. For each view it first
 * releases a BaseVideoView, then recurses into the children from last to first. Only then does it
 * detach a RecyclerView's adapter, so players inside list pages are released while the pages are
 * still attached. It touches views, so it must run on the main thread.
 */
package player;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * Lets go of what a closed play screen leaves behind: every video player in its views is released, and every list
 * gives up its adapter, so the pages are detached and recycled (a feed page then takes back its preload task).
 */
public final class ActivityCleaner {

    private ActivityCleaner() {
    }

    public static void clean(Activity activity) {
        clean(activity.getWindow().getDecorView());
    }

    private static void clean(View view) {
        if (view instanceof BaseVideoView) {
            ((BaseVideoView<?>) view).release();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                clean(group.getChildAt(i));
            }
        }
        // Reached after this list's children were cleaned, so its pages' players are already
        // released when the adapter goes.
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).setAdapter(null);
        }
    }
}
