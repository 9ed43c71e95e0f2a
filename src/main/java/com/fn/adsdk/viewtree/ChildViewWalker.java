/*
 * Visits the direct children of a ViewGroup and reports a view's on-screen bounds. A view that is
 * not a group has no children, so walk returns at once. With sortByZ, children are bucketed by
 * getZ and visited in ascending z, keeping index order within each bucket; otherwise they go in
 * index order. Each child is passed with this walker to the visitor, which is cast to
 * PollingController and can recurse deeper.
 */
package com.fn.adsdk.viewtree;

import android.view.View;
import android.view.ViewGroup;

import com.fn.adsdk.device.JsonUtils;
import com.fn.adsdk.processing.PollingController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class ChildViewWalker
implements ViewWalker {
    /**
     * Reused by every getBounds call to receive the screen x and y, so no array is allocated per
     * call.
     */
    public final int[] location = new int[2];

    public ChildViewWalker() {
    }

    @Override
    public final JSONObject getBounds(View view) {
        // A null view yields zero bounds rather than failing.
        if (view == null) {
            return JsonUtils.createBounds(0, 0, 0, 0);
        }
        int n = view.getWidth();
        int n2 = view.getHeight();
        view.getLocationOnScreen(this.location);
        return JsonUtils.createBounds(this.location[0], this.location[1], n, n2);
    }

    @Override
    public final void walk(View view, JSONObject state, ViewVisitor visitor, boolean sortByZ, boolean deep) {
        View view2;
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup)view;
        if (sortByZ) {
            // Group children by z value and visit them in ascending z order
            HashMap<Float, List<View>> hashMap = new HashMap<Float, List<View>>();
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                view2 = viewGroup.getChildAt(i);
                List<View> list = hashMap.get(Float.valueOf(view2.getZ()));
                if (list == null) {
                    list = new ArrayList<View>();
                    hashMap.put(Float.valueOf(view2.getZ()), list);
                }
                list.add(view2);
            }
            ArrayList<Float> zValues = new ArrayList<Float>(hashMap.keySet());
            // Float keys sort ascending; for example, children at z 4, 0, 4 give keys [0, 4], so
            // the z 0 child goes first and then both z 4 children in index order.
            Collections.sort(zValues);
            Iterator<Float> zIterator = zValues.iterator();
            while (zIterator.hasNext()) {
                Iterator<View> iterator = hashMap.get(zIterator.next()).iterator();
                while (iterator.hasNext()) {
                    view2 = iterator.next();
                    ((PollingController)visitor).visit(view2, this, state, deep);
                }
            }
        } else {
            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                view2 = viewGroup.getChildAt(i);
                ((PollingController)visitor).visit(view2, this, state, deep);
            }
        }
    }
}
