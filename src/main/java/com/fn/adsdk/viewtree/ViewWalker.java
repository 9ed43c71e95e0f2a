/*
 * Contract for reporting a view's bounds as JSON and visiting the views beneath it.
 */
package com.fn.adsdk.viewtree;

import android.view.View;

import org.json.JSONObject;

public interface ViewWalker {
    public JSONObject getBounds(View view);

    public void walk(View view, JSONObject state, ViewVisitor visitor, boolean sortByZ, boolean deep);
}
