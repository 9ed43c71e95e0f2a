/*
 * A singleton walker visitor. poll builds a JSON tree from the root bounds. Each visit adds a
 * shown view's bounds under its parent, tags the node when the view belongs to an active session,
 * and recurses. The finished tree, the set of tagged ids and a timestamp go to a ViewUpdateTask on
 * the serial executor, with the one ExecutionContext shared by every pass.
 */
package com.fn.adsdk.processing;

import android.view.View;

import com.fn.adsdk.device.JsonUtils;
import com.fn.adsdk.device.ViewUtils;
import com.fn.adsdk.session.AdSession;
import com.fn.adsdk.task.SerialExecutor;
import com.fn.adsdk.task.ViewUpdateTask;
import com.fn.adsdk.viewtree.ViewTraversal;
import com.fn.adsdk.viewtree.ViewVisitor;
import com.fn.adsdk.viewtree.ViewWalker;
import com.fn.adsdk.webview.SessionRegistry;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashSet;

/**
 * Walks the view trees that hold the active ad sessions' views and queues the resulting hierarchy for their web
 * views (walker.ViewWalker runs a pass now and then every 200 ms while the app is shown).
 */
public final class PollingController implements ViewVisitor {

    public static final PollingController INSTANCE = new PollingController();

    private final ViewTraversal traversal = new ViewTraversal();
    private final SerialExecutor executor = new SerialExecutor();
    private final ExecutionContext context = new ExecutionContext();
    private final HashSet<String> foundIds = new HashSet<>();

    /**
     * One pass over the root views of the active sessions.
     */
    public void poll() {
        // With no active session, a pass does nothing and queues no task.
        if (SessionRegistry.getInstance().activeSessions.isEmpty()) {
            return;
        }
        // Emptied at the start of each pass so it holds only the sessions found in this walk.
        foundIds.clear();
        JSONObject tree = traversal.rootWalker.getBounds(null);
        traversal.rootWalker.walk(null, tree, this, true, false);
        executor.enqueue(new ViewUpdateTask(context, foundIds, tree, System.currentTimeMillis()));
    }

    /**
     * Adds the bounds of a shown view to its parent's "childViews", marks an ad session's view with its id, and
     * walks on into the view's children.
     */
    public void visit(View view, ViewWalker walker, JSONObject parent, boolean deep) {
        // A hidden view is dropped with its whole subtree, because the walk into its children is
        // never reached.
        if (!ViewUtils.isShown(view)) {
            return;
        }
        JSONObject node = walker.getBounds(view);
        JSONArray children = parent.optJSONArray("childViews");
        if (children == null) {
            children = new JSONArray();
            JsonUtils.put(parent, "childViews", children);
        }
        children.put(node);
        for (Object item : SessionRegistry.getInstance().activeSessions) {
            AdSession session = (AdSession) item;
            // Matched by identity against each session's weakly held view. If several sessions
            // hold the same view, the last id written stays on the node.
            if (session.viewRef != null && session.viewRef.get() == view) {
                JsonUtils.putString(node, "adSessionId", session.viewId);
                foundIds.add(session.viewId);
            }
        }
        walker.walk(view, node, this, true, deep);
    }
}
