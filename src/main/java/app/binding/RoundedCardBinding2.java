/*
 * Binds a card layout rooted at a LinearLayout to a rounded image, two text views and a plain
 * View. inflate builds the tree from R.layout.Y0 and calls bind, which looks the children up in a
 * fixed order and throws a NullPointerException naming the first absent id. The binding only
 * stores references and adds no behaviour of its own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.theater.R;

public final class RoundedCardBinding2 implements ViewBinding {
    public final LinearLayout rootView;

    public final RoundedImageView icon;

    public final TextView typeName;

    public final TextView viewSpace;

    public final View viewSpace1;

    public RoundedCardBinding2(LinearLayout rootView, RoundedImageView icon, TextView typeName,
            TextView viewSpace, View viewSpace1) {
        this.rootView = rootView;
        this.icon = icon;
        this.typeName = typeName;
        this.viewSpace = viewSpace;
        this.viewSpace1 = viewSpace1;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RoundedCardBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the new root instead of the parent,
        // which is what bind must receive.
        View root = inflater.inflate(R.layout.Y0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RoundedCardBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = R.id.Q;
            RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // Id h5 is also looked up by ConstraintCardBinding; the search stays inside this
            // root's subtree, so the same id in another layout does not interfere.
            id = R.id.h5;
            TextView typeName = ViewBindings.findChildViewById(rootView, id);
            if (typeName == null) {
                break missingId;
            }

            id = R.id.g6;
            TextView viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            id = R.id.K6;
            View viewSpace1 = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace1 == null) {
                break missingId;
            }

            // The LinearLayout cast is the only type check on the root, and it happens after all
            // four children were found.
            return new RoundedCardBinding2((LinearLayout) rootView, icon, typeName, viewSpace, viewSpace1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
