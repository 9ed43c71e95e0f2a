/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes four of its descendants as
 * typed final fields. Both inflate methods end in bind, and bind can also be called on an existing
 * view. bind checks each required child in a fixed order and throws on the first one it cannot
 * find, so a constructed instance always holds every view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.common.util.CustomViewPager;
import com.callevex.theater.R;
import com.callevex.theater.widget.Sliding2TabLayout;

/**
 * Fields are assigned once by the constructor and never change, so an instance stays tied to the
 * one view tree it was bound to.
 */
public final class ActivityRechargeRecordsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomViewPager viewPager;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Sliding2TabLayout tabLayout;

    public ActivityRechargeRecordsBinding(
            @NonNull LinearLayout rootView,
            @NonNull CustomViewPager pager,
            @NonNull ImageView image,
            @NonNull ConstraintLayout contentLayout,
            @NonNull Sliding2TabLayout tabLayout
    ) {
        this.rootView = rootView;
        // Parameter names differ from field names here: pager is stored in viewPager and image in
        // backButton.
        this.viewPager = pager;
        this.backButton = image;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRechargeRecordsBinding bind(@NonNull View view) {
        // id always holds the last identifier tried, so when a lookup returns null the code after
        // the labeled block reports exactly that id.
        int id;
        missingId:
        {
            id = R.id.i;
            CustomViewPager pager = ViewBindings.findChildViewById(view, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.S;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.y2;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.n3;
            Sliding2TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a LinearLayout throws
            // ClassCastException here. That happens only after all four children were found.
            return new ActivityRechargeRecordsBinding((LinearLayout) view, pager, image, contentLayout, tabLayout);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRechargeRecordsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attachToParent false so parent only supplies layout parameters. The view
        // is then added by hand, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.L, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
