/*
 * Binds a LinearLayout-rooted layout holding a nested toolbar and a text view. inflate with no
 * parent delegates to the full overload, which inflates R.layout.x and calls bind; bind wraps the
 * y2 view in a ToolbarBinding and then looks up the h6 text view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.theater.R;

public final class ToolbarRowBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ToolbarBinding toolbar;

    public final TextView countView;

    public ToolbarRowBinding(LinearLayout rootView, ToolbarBinding topBar, TextView viewSpace) {
        this.rootView = rootView;
        this.toolbar = topBar;
        this.countView = viewSpace;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ToolbarRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.x, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarRowBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.y2;
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            // Built before the h6 lookup, so if both a toolbar child and h6 are missing, the
            // toolbar's error is the one thrown.
            ToolbarBinding topBarBinding = ToolbarBinding.bind(topBar);

            id = R.id.h6;
            TextView viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            // The root cast to LinearLayout runs last, after both required children were resolved.
            return new ToolbarRowBinding((LinearLayout) rootView, topBarBinding, viewSpace);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
