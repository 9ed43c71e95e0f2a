/*
 * Queued task that serializes its payload on the background thread and pushes it to each
 * registered session whose view id is in the task's set. deliverResult sets matching states to 3
 * and passes the JSON string to the web view's setNativeViewHierarchy. It then calls super so the
 * queue advances.
 */
package com.fn.adsdk.task;


import com.fn.adsdk.session.AdSession;
import com.fn.adsdk.processing.ExecutionContext;
import com.fn.adsdk.state.ViewState;
import com.fn.adsdk.webview.JavascriptInjector;
import com.fn.adsdk.webview.SessionRegistry;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class ViewAttachTask
extends ViewTask {
    @Override
    public final void deliverResult(String string) {
        SessionRegistry sessionRegistry = SessionRegistry.INSTANCE;
        if (sessionRegistry != null) {
            Iterator<AdSession> iterator = Collections.unmodifiableCollection(sessionRegistry.sessions).iterator();
            while (iterator.hasNext()) {
                AdSession adSession = iterator.next();
                if (!this.viewIds.contains(adSession.viewId)) continue;
                ViewState viewState = adSession.viewState;
                // Stale or repeated sends are skipped; for example, a task stamped 100 skips a
                // state stamped 101, and a state already at 3 is not sent again.
                if (this.timestamp < viewState.timestamp || viewState.state == 3) continue;
                viewState.state = 3;
                JavascriptInjector.callJavascript(viewState.webViewRef.get(), "setNativeViewHierarchy", string);
            }
        }
        super.deliverResult(string);
    }

    @Override
    public final Object doInBackground(Object[] arguments) {
        return this.payload.toString();
    }

    public ViewAttachTask(ExecutionContext executionContext, HashSet hashSet, JSONObject jSONObject, long l) {
        super(executionContext, hashSet, jSONObject, l);
    }

    @Override
    public final void onPostExecute(Object object) {
        this.deliverResult((String)object);
    }
}
