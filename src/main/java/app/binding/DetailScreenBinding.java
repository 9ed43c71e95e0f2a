/*
 * Binds a screen layout whose root is a LinearLayout, including an embedded toolbar that gets its
 * own ToolbarBinding. The no-parent inflate overload delegates to the three-argument one, which
 * inflates R.layout.y and calls bind. bind resolves each required child in order; for the view
 * with id y2 it hands the found view to ToolbarBinding.bind, so a failure inside that nested
 * layout surfaces as ToolbarBinding's exception rather than this class's. The object holds nothing
 * beyond these final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.callevex.theater.R;

public final class DetailScreenBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RoundedImageView coverImage;

    public final BLImageView pictureView;

    public final BLLinearLayout infoLayout;

    public final ToolbarBinding toolbarBinding;

    public final ScrollView viewSpace;

    public final TextView descriptionView;

    public final BLTextView actionView;

    public DetailScreenBinding(LinearLayout rootView, RoundedImageView icon, BLImageView iconBack,
            BLLinearLayout info, ToolbarBinding topBar, ScrollView viewSpace, TextView viewSpace1,
            BLTextView viewSpace2) {
        this.rootView = rootView;
        this.coverImage = icon;
        this.pictureView = iconBack;
        this.infoLayout = info;
        this.toolbarBinding = topBar;
        this.viewSpace = viewSpace;
        this.descriptionView = viewSpace1;
        this.actionView = viewSpace2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DetailScreenBinding inflate(LayoutInflater inflater) {
        // Passing no parent means the root's layout_ attributes from the XML get no LayoutParams
        // built from a parent, and attaching is skipped.
        return inflate(inflater, null, false);
    }

    public static DetailScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.y, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DetailScreenBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.n0;
            RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.I0;
            BLImageView iconBack = ViewBindings.findChildViewById(rootView, id);
            if (iconBack == null) {
                break missingId;
            }

            id = R.id.l2;
            BLLinearLayout info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.y2;
            // Looked up as a plain View because only its subtree matters here; ToolbarBinding.bind
            // below runs its own required-view checks against it.
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so a missing view inside the toolbar is reported
            // even when a later child of this screen is also missing.
            ToolbarBinding topBarBinding = ToolbarBinding.bind(topBar);

            id = R.id.h3;
            ScrollView viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            id = R.id.D4;
            TextView viewSpace1 = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace1 == null) {
                break missingId;
            }

            id = R.id.L5;
            BLTextView viewSpace2 = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace2 == null) {
                break missingId;
            }

            return new DetailScreenBinding((LinearLayout) rootView, icon, iconBack, info, topBarBinding,
                    viewSpace, viewSpace1, viewSpace2);
        }
        // Reached only by a break; id still holds the last id assigned, which is the one whose
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
