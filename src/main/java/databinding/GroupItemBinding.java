/*
 * Wraps one inflated group_item row and keeps direct references to its divider, avatar and name
 * views, so an adapter can set them without repeated lookups. inflate creates the row and hands it
 * to bind. bind finds each view by id and throws as soon as one is absent. getRoot returns the row
 * for a list holder or a parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.theater.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for group_item: a group row's divider, avatar and name.
 */
public final class GroupItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final View dividerView;

    public final RoundedImageView avatarView;

    public final TextView nameView;

    private GroupItemBinding(LinearLayout rootView, View dividerView, RoundedImageView avatarView, TextView nameView) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.avatarView = avatarView;
        this.nameView = nameView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GroupItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is always inflated with attach false and, when asked, added to parent
        // separately, so bind receives the row itself and not the parent. With attachToParent
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GroupItemBinding bind(View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the first view
        // not found. findChildViewById searches the root's descendants, not the root itself.
        missingId: {
            id = R.id.group_item_divider;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }
            id = R.id.group_item_avatar;
            RoundedImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }
            id = R.id.group_item_name;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }
            // rootView must really be a LinearLayout, or this cast throws ClassCastException.
            return new GroupItemBinding((LinearLayout) rootView, dividerView, avatarView, nameView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
