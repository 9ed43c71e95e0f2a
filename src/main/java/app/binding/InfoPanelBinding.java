/*
 * Binds a panel layout rooted at a BLConstraintLayout to its image and five text children. inflate
 * creates the tree from R.layout.a1 and passes the root to bind, which checks each required child
 * in a fixed order and either builds the binding or throws naming the first missing id.
 * contentLayout and rootView end up as the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;

public final class InfoPanelBinding implements ViewBinding {
    public final BLConstraintLayout rootView;

    public final ImageView iconView;

    public final BLConstraintLayout contentLayout;

    public final TextView descriptionView;

    public final TextView priceView;

    public final TextView typeName;

    public final MediumBoldTextView nameView;

    public final BLTextView originalPriceView;

    /**
     * Several parameters land under other field names: name goes to descriptionView, time to
     * priceView, viewSpace to nameView and viewSpace1 to originalPriceView, so callers must go by
     * the field names.
     */
    public InfoPanelBinding(BLConstraintLayout rootView, ImageView icon,
            BLConstraintLayout main, TextView name, TextView time, TextView typeName,
            MediumBoldTextView viewSpace, BLTextView viewSpace1) {
        this.rootView = rootView;
        this.iconView = icon;
        this.contentLayout = main;
        this.descriptionView = name;
        this.priceView = time;
        this.typeName = typeName;
        this.nameView = viewSpace;
        this.originalPriceView = viewSpace1;
    }

    @Override
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    public static InfoPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is added only after inflating with attachToRoot false, so bind receives the
        // inflated root rather than the parent.
        View root = inflater.inflate(R.layout.a1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InfoPanelBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.N0;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // No lookup is done for this slot: the root itself is cast, so a root of another type
            // throws ClassCastException rather than the missing-view exception.
            BLConstraintLayout main = (BLConstraintLayout) rootView;

            id = R.id.W4;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.X4;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.Y4;
            TextView typeName = ViewBindings.findChildViewById(rootView, id);
            if (typeName == null) {
                break missingId;
            }

            id = R.id.Z4;
            MediumBoldTextView viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            id = R.id.m5;
            BLTextView viewSpace1 = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace1 == null) {
                break missingId;
            }

            return new InfoPanelBinding((BLConstraintLayout) rootView, icon, main, name, time,
                    typeName, viewSpace, viewSpace1);
        }
        // getResourceName maps the failed integer id back to its package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
