/*
 * Wraps the inflated group_request screen: its LinearLayout root and the view with id y2, handed
 * to ToolbarBinding.bind. Activities can use the one-argument inflate to get a content view. bind
 * throws a NullPointerException naming the id when that view is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ToolbarBinding;

import com.callevex.theater.R;

/**
 * Binding for group_request: the title bar over the list of join requests.
 */
public final class GroupRequestBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ToolbarBinding toolbar;

    private GroupRequestBinding(LinearLayout rootView, ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GroupRequestBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, and
        // nothing is attached. The caller places the root itself, for example as the activity's
        // content view.
        return inflate(inflater, null, false);
    }

    public static GroupRequestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.group_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GroupRequestBinding bind(View rootView) {
        int id = R.id.y2;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast needs the layout's root to be a LinearLayout, and ToolbarBinding.bind gets only
        // the found child, not the whole screen.
        return new GroupRequestBinding((LinearLayout) rootView, ToolbarBinding.bind(toolbar));
    }
}
