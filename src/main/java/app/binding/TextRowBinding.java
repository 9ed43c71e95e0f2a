/*
 * Binds a row layout rooted at a LinearLayout to a rounded image, a label and a BLTextView.
 * inflate creates the tree from R.layout.w0 and passes it to bind, which resolves the three
 * children in order and throws naming the first missing one.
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
import com.noober.background.view.BLTextView;
import com.callevex.theater.R;

public final class TextRowBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RoundedImageView iconView;

    public final TextView labelView;

    public final BLTextView badgeView;

    /**
     * Parameter text becomes labelView and viewSpace becomes badgeView; bind passes the m4 and o4
     * views into those slots.
     */
    public TextRowBinding(LinearLayout rootView, RoundedImageView icon, TextView text,
            BLTextView viewSpace) {
        this.rootView = rootView;
        this.iconView = icon;
        this.labelView = text;
        this.badgeView = viewSpace;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TextRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching means a null parent works only while attachToParent is
        // false, since the step below calls parent.addView.
        View root = inflater.inflate(R.layout.w0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TextRowBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.h0;
            RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.m4;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.o4;
            BLTextView viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            return new TextRowBinding((LinearLayout) rootView, icon, text, viewSpace);
        }
        // Only the first failed lookup is reported, because each check breaks out of the block at
        // once.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
