/*
 * Top-level walker that gathers the distinct root views of shown ad views from active sessions and
 * sorts them by z order. It visits each root with the child walker, which then descends into its
 * children. Its bounds are always zero-sized and carry only a noOutputDevice flag derived from the
 * UI mode. If there is no session registry, the list stays empty and nothing is visited.
 */
package com.fn.adsdk.viewtree;

import android.view.View;

import com.fn.adsdk.session.AdSession;
import com.fn.adsdk.session.ArrayFactory;
import com.fn.adsdk.device.DefaultModeHolder;
import com.fn.adsdk.device.ErrorLogger;
import com.fn.adsdk.device.JsonUtils;
import com.fn.adsdk.device.ModeMapping;
import com.fn.adsdk.device.UiModeHelper;
import com.fn.adsdk.device.ViewUtils;
import com.fn.adsdk.processing.PollingController;
import com.fn.adsdk.webview.SessionRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class RootViewWalker
implements ViewWalker {
    public final ViewWalker childWalker;

    public RootViewWalker(ChildViewWalker childViewWalker) {
        this.childWalker = childViewWalker;
    }

    @Override
    public final JSONObject getBounds(View view) {
        JSONObject jSONObject = JsonUtils.createBounds(0, 0, 0, 0);
        // When the UI mode type is 1 the mode comes from DefaultModeHolder.defaultValue, otherwise
        // it is 2. A mapped entry of 1 then marks no output device.
        int n = UiModeHelper.getUiModeType() == 1 ? DefaultModeHolder.defaultValue : 2;
        boolean noOutputDevice = false;
        if (ModeMapping.modeMap[ArrayFactory.toIndex(n)] == 1) {
            noOutputDevice = true;
        }
        try {
            jSONObject.put("noOutputDevice", noOutputDevice);
        }
        catch (JSONException jSONException) {
            ErrorLogger.logError("Error with setting output device status", jSONException);
        }
        return jSONObject;
    }

    @Override
    public final void walk(View view, JSONObject state, ViewVisitor visitor, boolean sortByZ, boolean deep) {
        ArrayList<View> rootViews = new ArrayList<View>();
        SessionRegistry sessionRegistry = SessionRegistry.INSTANCE;
        if (sessionRegistry != null) {
            Collection collection = Collections.unmodifiableCollection(sessionRegistry.activeSessions);
            // Deduplicates root views shared by several ad views by reference rather than equals,
            // with capacity sized from the session count.
            IdentityHashMap<View, View> identityHashMap = new IdentityHashMap<View, View>(collection.size() * 2 + 3);
            for (AdSession adSession : (Collection<AdSession>) collection) {
                View adView = adSession.viewRef.get();
                // Ad views that are already collected or not shown are skipped.
                if (adView == null || !ViewUtils.isShown(adView)) continue;
                View rootView = adView.getRootView();
                if (rootView == null || identityHashMap.containsKey(rootView)) continue;
                identityHashMap.put(rootView, rootView);
                float f = ViewUtils.zOrder(rootView);
                // Insert so that root views stay ordered by z order
                int i;
                // Scans back only past entries with higher z, so equal z keeps arrival order; for
                // example, a list at z [1, 3] plus a new z 2 inserts at index 1, giving [1, 2, 3].
                for (i = rootViews.size(); i > 0 && ViewUtils.zOrder(rootViews.get(i - 1)) > f; --i) {
                }
                rootViews.add(i, rootView);
            }
        }
        for (View rootView : rootViews) {
            ViewWalker walker = this.childWalker;
            ((PollingController)visitor).visit(rootView, walker, state, deep);
        }
    }
}
