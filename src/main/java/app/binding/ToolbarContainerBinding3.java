/*
 * Binds a LinearLayout-rooted layout whose only required child is a toolbar, exposed as a nested
 * ToolbarBinding. The one-argument inflate calls the full one with no parent, which inflates
 * R.layout.w and passes the root to bind; bind finds the y2 view and hands it to
 * ToolbarBinding.bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.theater.R;

public final class ToolbarContainerBinding3 implements ViewBinding {
    public final LinearLayout rootView;

    public final ToolbarBinding toolbar;

    public ToolbarContainerBinding3(LinearLayout rootView, ToolbarBinding viewSpace) {
        this.rootView = rootView;
        this.toolbar = viewSpace;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ToolbarContainerBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarContainerBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.w, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarContainerBinding3 bind(View rootView) {
        int id;
        missingId: {
            id = R.id.y2;
            // Fetched as a plain View because ToolbarBinding.bind does the typed checks, including
            // the cast to Toolbar.
            View viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }
            ToolbarBinding viewSpaceBinding = ToolbarBinding.bind(viewSpace);

            return new ToolbarContainerBinding3((LinearLayout) rootView, viewSpaceBinding);
        }
        // Reachable only when y2 itself is absent; missing views inside the toolbar throw from
        // ToolbarBinding.bind instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
