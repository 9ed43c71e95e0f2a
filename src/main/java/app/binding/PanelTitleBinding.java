/*
 * Binds a title panel layout rooted at a LinearLayout to four required children: a BLLinearLayout
 * section, two bold text views and a plain View. inflate builds the tree from R.layout.v0 and
 * delegates to bind, which resolves the children in order and throws on the first one that is
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;

public final class PanelTitleBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final BLLinearLayout section;

    public final MediumBoldTextView subtitleView;

    public final MediumBoldTextView titleView;

    public final View divider;

    /**
     * bind passes the n4 view as title, which lands in subtitleView, and the h6 view as viewSpace,
     * which lands in titleView.
     */
    public PanelTitleBinding(LinearLayout rootView, BLLinearLayout section,
            MediumBoldTextView title, MediumBoldTextView viewSpace, View viewSpace1) {
        this.rootView = rootView;
        this.section = section;
        this.subtitleView = title;
        this.titleView = viewSpace;
        this.divider = viewSpace1;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PanelTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // bind receives the inflated view itself because attachToRoot is false; adding to the
        // parent happens afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.v0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PanelTitleBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.E1;
            BLLinearLayout section = ViewBindings.findChildViewById(rootView, id);
            if (section == null) {
                break missingId;
            }

            id = R.id.n4;
            MediumBoldTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.h6;
            MediumBoldTextView viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            id = R.id.K6;
            // Typed as a plain View, so a widget of any class carrying id K6 satisfies the lookup;
            // only its absence breaks out.
            View viewSpace1 = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace1 == null) {
                break missingId;
            }

            return new PanelTitleBinding((LinearLayout) rootView, section, title, viewSpace, viewSpace1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
