/*
 * Wraps one inflated group_request_item row, keeping its avatar, content text, action button,
 * divider and footer views for a list adapter. inflate creates the row without attaching it
 * through the inflater and then calls bind. bind looks the five views up by id and throws a
 * NullPointerException naming the first one absent. Nothing is created unless all five are found.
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
 * Binding for group_request_item: a join request's avatar, text and approve button, its divider and the list's end.
 */
public final class GroupRequestItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RoundedImageView avatarView;

    public final TextView contentView;

    public final TextView actionButton;

    public final View dividerView;

    public final View footerView;

    private GroupRequestItemBinding(LinearLayout rootView, RoundedImageView avatarView, TextView contentView,
            TextView actionButton, View dividerView, View footerView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.contentView = contentView;
        this.actionButton = actionButton;
        this.dividerView = dividerView;
        this.footerView = footerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GroupRequestItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so bind gets the row and not the parent. With
        // attachToParent true a null parent throws.
        View root = inflater.inflate(R.layout.group_request_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GroupRequestItemBinding bind(View rootView) {
        int id;
        missingId: {
            // The lookups run in the order k3, content, w3, divider, footer, and id is set before
            // each one. If the content view is absent, id still holds group_request_content when
            // the block is left. getResourceName then gives it in its full "package:type/name"
            // form for the message.
            id = R.id.k3;
            RoundedImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }
            id = R.id.group_request_content;
            TextView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.w3;
            TextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.group_request_divider;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }
            id = R.id.group_request_footer;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            // The cast requires the row's root to be a LinearLayout, else ClassCastException.
            return new GroupRequestItemBinding((LinearLayout) rootView, avatarView, contentView, actionButton,
                    dividerView, footerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
