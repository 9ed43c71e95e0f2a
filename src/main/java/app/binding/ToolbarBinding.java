/*
 * Binds a Toolbar-rooted layout to its back and overflow images, a LinearLayout row, three title
 * text views and a plain View. It has only bind, which other bindings here call after finding a
 * toolbar subtree by id. bind checks each required child in order, stores the root twice, as
 * rootView and as toolbar, and throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.theater.R;

public final class ToolbarBinding implements ViewBinding {
    public final Toolbar rootView;

    public final ImageView backButton;

    public final ImageView more;

    public final LinearLayout row;

    /**
     * Same object as rootView, filled by casting the root in bind rather than by a lookup.
     */
    public final Toolbar toolbar;

    public final TextView titleView;

    public final TextView titleCenter;

    public final TextView titleEnd;

    public final View viewSpace;

    public ToolbarBinding(Toolbar rootView, ImageView back, ImageView more, LinearLayout row,
            Toolbar toolbar, TextView title, TextView titleCenter, TextView titleEnd,
            View viewSpace) {
        this.rootView = rootView;
        this.backButton = back;
        this.more = more;
        this.row = row;
        this.toolbar = toolbar;
        this.titleView = title;
        this.titleCenter = titleCenter;
        this.titleEnd = titleEnd;
        this.viewSpace = viewSpace;
    }

    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    public static ToolbarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.S;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.K0;
            ImageView more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.n2;
            LinearLayout row = ViewBindings.findChildViewById(rootView, id);
            if (row == null) {
                break missingId;
            }

            // The cast requires the passed view to be a Toolbar; a root of another type fails with
            // ClassCastException instead of the missing-view exception.
            Toolbar toolbar = (Toolbar) rootView;

            id = R.id.G4;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.A6;
            TextView titleCenter = ViewBindings.findChildViewById(rootView, id);
            if (titleCenter == null) {
                break missingId;
            }

            id = R.id.B6;
            TextView titleEnd = ViewBindings.findChildViewById(rootView, id);
            if (titleEnd == null) {
                break missingId;
            }

            // K6 is also looked up by PanelTitleBinding and RoundedCardBinding2; each search stays
            // inside the root it was given, so the ids do not clash.
            id = R.id.K6;
            View viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            return new ToolbarBinding((Toolbar) rootView, back, more, row, toolbar, title,
                    titleCenter, titleEnd, viewSpace);
        }
        // When called from an outer binding's bind, this exception reaches the outer caller
        // unchanged and names the id missing inside the toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
