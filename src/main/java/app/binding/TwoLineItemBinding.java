/*
 * Binds an item layout, R.layout.W0, whose LinearLayout root holds two text views, a bold text
 * view, an untyped child view and a nested LinearLayout. The three-argument inflate is the only
 * factory besides bind; it inflates the layout and passes the root on. bind resolves five ids in a
 * fixed order and fails with a NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;

public final class TwoLineItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final MediumBoldTextView boldTextView;

    @NonNull
    public final View childView;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Fields are set in parameter order, matching the order in which bind performs its lookups.
     */
    public TwoLineItemBinding(@NonNull LinearLayout rootView, @NonNull TextView firstTextView,
            @NonNull TextView secondTextView, @NonNull MediumBoldTextView boldTextView,
            @NonNull View childView, @NonNull LinearLayout linearLayout) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.boldTextView = boldTextView;
        this.childView = childView;
        this.linearLayout = linearLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoLineItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false returns the item's own root for bind; if attachToParent is true, parent
        // must be non-null for the addView below.
        View root = inflater.inflate(R.layout.W0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoLineItemBinding bind(@NonNull View rootView) {
        // The first required child that is missing is reported by its resource name.
        int id;
        // For example, if R.id.d5 is missing, both text views were already found, id holds d5, and
        // the K6 and O6 lookups never run.
        missingId: {
            id = R.id.b5;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.c5;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.d5;
            MediumBoldTextView boldTextView = ViewBindings.findChildViewById(rootView, id);
            if (boldTextView == null) {
                break missingId;
            }

            id = R.id.K6;
            // As a plain View, this lookup fails only when nothing has the id, never on the view's
            // class.
            View childView = ViewBindings.findChildViewById(rootView, id);
            if (childView == null) {
                break missingId;
            }

            id = R.id.O6;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout; the linearLayout field is the separate
            // child found by R.id.O6, not this root.
            return new TwoLineItemBinding((LinearLayout) rootView, firstTextView, secondTextView,
                    boldTextView, childView, linearLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
