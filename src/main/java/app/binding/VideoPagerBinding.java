/*
 * Binds a layout with a ConstraintLayout root that holds an image, a LinearLayout, a
 * SmartRefreshLayout and a ViewPager2. inflate builds the tree and calls bind, which finds the
 * four required children in order and builds the binding. A missing child ends bind with a
 * NullPointerException naming the first absent id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.callevex.theater.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VideoPagerBinding implements ViewBinding {
    /**
     * Unlike the other bindings in this package, the root here is a ConstraintLayout, and getRoot
     * returns that type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public VideoPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverImage,
            @NonNull LinearLayout contentLayout, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind receives the layout's own root; with attachToParent true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.m0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPagerBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        missingId: {
            id = R.id.i1;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.p2;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // Resource names are case-sensitive, so R.id.Y2 is a different id from R.id.y2 used by
            // other layouts in this package.
            id = R.id.Y2;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.M6;
            // The ViewPager2 is looked up last, so it is reported only when the three views before
            // it were all found.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; the cast runs only after all four children were
            // found.
            return new VideoPagerBinding((ConstraintLayout) rootView, coverImage, contentLayout,
                    refreshLayout, viewPager);
        }
        // Converts the numeric id into its resource name so the message shows which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
