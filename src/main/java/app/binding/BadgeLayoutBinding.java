/*
 * Holds typed references to the views of one inflated layout so callers can reach them without
 * repeated lookups. inflate builds the view tree from R.layout.x0 and hands its root to bind,
 * which looks up seven required children by id and passes them, with the root, to the constructor.
 * The root must be a BLConstraintLayout and is stored both as rootView and as contentLayout. If
 * any required child is absent, bind throws instead of returning a partial binding.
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
import com.callevex.theater.R;

public final class BadgeLayoutBinding implements ViewBinding {
    public final BLConstraintLayout rootView;

    public final ImageView logoView;

    /**
     * Same object as rootView: bind casts the root itself into this slot rather than looking up a
     * child.
     */
    public final BLConstraintLayout contentLayout;

    public final ImageView msgCount;

    public final TextView msgTitle;

    public final BLTextView amountView;

    public final TextView priceView;

    public final TextView originalPriceView;

    public final BLTextView viewSpace1;

    public BadgeLayoutBinding(BLConstraintLayout rootView, ImageView logo,
            ImageView msgCount, BLConstraintLayout main, TextView msgTitle, BLTextView nnCount,
            TextView qqCount, TextView viewSpace, BLTextView viewSpace1) {
        this.rootView = rootView;
        this.logoView = logo;
        this.msgCount = msgCount;
        this.contentLayout = main;
        this.msgTitle = msgTitle;
        this.amountView = nnCount;
        this.priceView = qqCount;
        this.originalPriceView = viewSpace;
        this.viewSpace1 = viewSpace1;
    }

    @Override
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    public static BadgeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the new root instead of the parent,
        // which is what bind must receive; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.x0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BadgeLayoutBinding bind(View rootView) {
        // id is assigned before each lookup so that, when a lookup fails and breaks out of the
        // labelled block, it still names the view that was missing.
        int id;
        missingId: {
            id = R.id.e0;
            // findChildViewById searches the root's descendants but not the root itself, and
            // returns null when no match exists.
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.N0;
            ImageView msgCount = ViewBindings.findChildViewById(rootView, id);
            if (msgCount == null) {
                break missingId;
            }

            BLConstraintLayout main = (BLConstraintLayout) rootView;

            id = R.id.a4;
            TextView msgTitle = ViewBindings.findChildViewById(rootView, id);
            if (msgTitle == null) {
                break missingId;
            }

            id = R.id.b4;
            BLTextView nnCount = ViewBindings.findChildViewById(rootView, id);
            if (nnCount == null) {
                break missingId;
            }

            id = R.id.c4;
            TextView qqCount = ViewBindings.findChildViewById(rootView, id);
            if (qqCount == null) {
                break missingId;
            }

            id = R.id.d4;
            TextView viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            id = R.id.l5;
            BLTextView viewSpace1 = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace1 == null) {
                break missingId;
            }

            return new BadgeLayoutBinding((BLConstraintLayout) rootView, logo, msgCount, main,
                    msgTitle, nnCount, qqCount, viewSpace, viewSpace1);
        }
        // Lookups run in a fixed order, so only the first missing id is reported; getResourceName
        // turns the integer id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
