/*
 * Binds a layout whose root is a ConstraintLayout with three required children: a rounded image, a
 * bold text and a plain text. inflate creates the tree from R.layout.Z0 and delegates to bind,
 * which resolves each child by id and throws a NullPointerException naming the first one not
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;

public final class ConstraintCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RoundedImageView icon;

    public final MediumBoldTextView title;

    public final TextView viewSpace;

    public ConstraintCardBinding(ConstraintLayout rootView, RoundedImageView icon,
            MediumBoldTextView title, TextView viewSpace) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.viewSpace = viewSpace;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ConstraintCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here and the add is done separately, so a null parent is allowed
        // only when attachToParent is false.
        View root = inflater.inflate(R.layout.Z0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConstraintCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.n0;
            RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.t3;
            MediumBoldTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.h5;
            TextView viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout; a root of any
            // other type fails here with ClassCastException, after all children were found.
            return new ConstraintCardBinding((ConstraintLayout) rootView, icon, title, viewSpace);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
