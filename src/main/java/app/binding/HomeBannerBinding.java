/*
 * Gives callers typed, ready-found references to the views of one layout, so they avoid repeated
 * lookups. inflate builds the view tree from the layout resource and hands its root to bind. bind
 * finds nine required views below that root, wraps the toolbar include in an IconTextBinding, and
 * passes everything to the constructor, or throws a NullPointerException naming the first view it
 * could not find. The fields are final and set once, so a binding from bind always refers to the
 * tree it was built from, and getRoot gives that tree's top LinearLayout for placing on screen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.theater.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class HomeBannerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Banner banner;

    /**
     * Holds a nested binding for an included layout rather than the include's raw view, so the
     * include's own children are reached through this field's fields.
     */
    @NonNull
    public final IconTextBinding toolbar;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ConstraintLayout topContainer;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView gridView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Stores the given views as they are and does no lookups or checks; bind is the path that
     * guarantees they all come from one tree.
     */
    public HomeBannerBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
            @NonNull IconTextBinding toolbar, @NonNull ImageView imageView,
            @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout topContainer,
            @NonNull ConstraintLayout bottomContainer, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView gridView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.banner = banner;
        this.toolbar = toolbar;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.recyclerView = recyclerView;
        this.gridView = gridView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the return value as the layout's own root
        // (with true the inflater would return parent, and bind would search the wrong view),
        // while parent still supplies layout params. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.n0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBannerBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        missingId: {
            id = R.id.b;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.r;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The include is wrapped as soon as it is found, before the remaining lookups; if a
            // later view is missing, this wrapper is simply discarded.
            IconTextBinding binding_toolbar = IconTextBinding.bind(toolbar);

            id = R.id.E0;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.n1;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.a2;
            ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            // R.id.y2 is read here as a ConstraintLayout, while other layouts in this package read
            // the same id as a LinearLayout or as an include, so the type always comes from this
            // layout.
            id = R.id.y2;
            ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.X2;
            RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout; it runs only after
            // every child lookup has succeeded, so a wrong root type shows up as a
            // ClassCastException rather than a missing-view error.
            return new HomeBannerBinding((LinearLayout) rootView, banner, binding_toolbar, imageView,
                    frameLayout, topContainer, bottomContainer, recyclerView, gridView,
                    refreshLayout);
        }
        // getResourceName turns the numeric id into its full "package:type/entry" form, so the
        // message names the view rather than printing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
