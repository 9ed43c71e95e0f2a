/*
 * Queued task that pushes a view payload to matching sessions unless it equals the last payload
 * recorded in the shared context. On the background thread a duplicate yields null, while a new
 * payload is stored as lastPayload and returned as JSON text. deliverResult ignores null or empty
 * results and sets each matching, non-stale session state to 2 before calling
 * setNativeViewHierarchy.
 */
package com.fn.adsdk.task;

import android.text.TextUtils;

import com.fn.adsdk.session.AdSession;
import com.fn.adsdk.device.JsonUtils;
import com.fn.adsdk.processing.ExecutionContext;
import com.fn.adsdk.state.ViewState;
import com.fn.adsdk.webview.JavascriptInjector;
import com.fn.adsdk.webview.SessionRegistry;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class ViewUpdateTask
extends ViewTask {
    @Override
    public final void deliverResult(String string) {
        if (!TextUtils.isEmpty(string)) {
            SessionRegistry sessionRegistry = SessionRegistry.INSTANCE;
            if (sessionRegistry != null) {
                Iterator<AdSession> iterator = Collections.unmodifiableCollection(sessionRegistry.sessions).iterator();
                while (iterator.hasNext()) {
                    AdSession adSession = iterator.next();
                    if (!this.viewIds.contains(adSession.viewId)) continue;
                    ViewState viewState = adSession.viewState;
                    // Equal timestamps still update; for example, a task at 100 updates a state at
                    // 100 but skips one at 101.
                    if (this.timestamp < viewState.timestamp) continue;
                    viewState.state = 2;
                    JavascriptInjector.callJavascript(viewState.webViewRef.get(), "setNativeViewHierarchy", string);
                }
            }
        }
        super.deliverResult(string);
    }

    @Override
    public final Object doInBackground(Object[] arguments) {
        // Skip delivery when the payload has not changed since the last run
        if (JsonUtils.isEqual(this.payload, this.context.lastPayload)) {
            return null;
        }
        // This is recorded before delivery, so the next task with an equal payload returns null.
        this.context.lastPayload = this.payload;
        return this.payload.toString();
    }

    public ViewUpdateTask(ExecutionContext executionContext, HashSet hashSet, JSONObject jSONObject, long l) {
        super(executionContext, hashSet, jSONObject, l);
    }

    @Override
    public final void onPostExecute(Object object) {
        this.deliverResult((String)object);
    }
}
