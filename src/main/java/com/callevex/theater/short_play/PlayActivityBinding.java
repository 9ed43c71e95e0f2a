/*
 * Holds the views of the play_activity layout: the included title bar, wrapped in its own
 * ToolbarBinding, and the episode ViewPager2. bind finds both by id and throws if either is
 * missing, so a binding never holds a null view.
 */
package com.callevex.theater.short_play;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.callevex.theater.R;

import app.binding.ToolbarBinding;

/** Views of the local drama player (R.layout.play_activity): the title bar and the vertical episode pager. */
public final class PlayActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ToolbarBinding includedBar;
    public final ViewPager2 pager;

    private PlayActivityBinding(LinearLayout rootView, ToolbarBinding includedBar, ViewPager2 pager) {
        this.rootView = rootView;
        this.includedBar = includedBar;
        this.pager = pager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PlayActivityBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller must attach getRoot() to a window or container
        // itself.
        return bind(inflater.inflate(R.layout.play_activity, null, false));
    }

    public static PlayActivityBinding bind(View rootView) {
        // id always holds the id currently being looked up, so the exception below names whichever
        // view was not found.
        int id = R.id.include_bar;
        View includedBar = ViewBindings.findChildViewById(rootView, id);
        if (includedBar != null) {
            id = R.id.view_pager2;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager != null) {
                // The root is cast to LinearLayout, so the layout's top-level view must be one.
                return new PlayActivityBinding((LinearLayout) rootView, ToolbarBinding.bind(includedBar), pager);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
