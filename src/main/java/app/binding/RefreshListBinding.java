/*
 * Holds typed references to the twelve bound parts of R.layout.A, a layout whose root is a
 * ConstraintLayout. The parts are an ImageView, a BLConstraintLayout, a nested ToolbarBinding, a
 * RecyclerView, a SmartRefreshLayout and seven text views of three kinds. inflate builds the tree
 * and passes the root to bind, which resolves the parts one at a time in the order of the
 * constructor's parameters. Binding is all or nothing: the first absent id stops it with a
 * NullPointerException naming that id, and only a full set reaches the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout rootView;
    
    @NonNull
    public final ImageView copyButton;
    
    @NonNull
    public final BLConstraintLayout contentLayout;
    
    @NonNull
    public final ToolbarBinding toolbar;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    
    @NonNull
    public final MediumBoldTextView countText;
    
    @NonNull
    public final MediumBoldTextView statusText;
    
    @NonNull
    public final TextView titleView;
    
    @NonNull
    public final TextView subtitleView;
    
    @NonNull
    public final BLTextView durationText;
    
    @NonNull
    public final TextView thirdText;
    
    @NonNull
    public final MediumBoldTextView actionButton;
    
    /**
     * Thirteen parameters map in order onto the thirteen fields, rootView included. Several are
     * renamed on the way, such as imageView to copyButton, firstBoldText to countText and
     * thirdBoldText to actionButton, so reordering them changes which view each field holds.
     */
    public RefreshListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
            @NonNull BLConstraintLayout backgroundLayout, @NonNull ToolbarBinding toolbar,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull MediumBoldTextView firstBoldText, @NonNull MediumBoldTextView secondBoldText, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull BLTextView backgroundText, @NonNull TextView thirdText,
            @NonNull MediumBoldTextView thirdBoldText) {
        this.rootView = rootView;
        this.copyButton = imageView;
        this.contentLayout = backgroundLayout;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.countText = firstBoldText;
        this.statusText = secondBoldText;
        this.titleView = firstText;
        this.subtitleView = secondText;
        this.durationText = backgroundText;
        this.thirdText = thirdText;
        this.actionButton = thirdBoldText;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no parent-derived layout params and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater size the root for parent;
        // attachToParent with a null parent would fail at addView.
        View root = inflater.inflate(R.layout.A, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static RefreshListBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.a0;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            
            id = R.id.t2;
            BLConstraintLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
            if (backgroundLayout == null) {
                break missingId;
            }
            
            id = R.id.y2;
            // Looked up as a plain View because only ToolbarBinding.bind uses it; the field keeps
            // the resulting binding, not this view.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The nested binding is made right after its view is found, before the list and text
            // lookups.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            
            id = R.id.P2;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            
            id = R.id.Y2;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            
            id = R.id.e4;
            // Each lookup's type comes from its variable, so a view of the wrong class under a
            // present id gives ClassCastException, not the missing-view error.
            MediumBoldTextView firstBoldText = ViewBindings.findChildViewById(rootView, id);
            if (firstBoldText == null) {
                break missingId;
            }
            
            id = R.id.K4;
            MediumBoldTextView secondBoldText = ViewBindings.findChildViewById(rootView, id);
            if (secondBoldText == null) {
                break missingId;
            }
            
            id = R.id.N4;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            
            id = R.id.O4;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            
            id = R.id.P4;
            BLTextView backgroundText = ViewBindings.findChildViewById(rootView, id);
            if (backgroundText == null) {
                break missingId;
            }
            
            id = R.id.Y5;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }
            
            id = R.id.z6;
            MediumBoldTextView thirdBoldText = ViewBindings.findChildViewById(rootView, id);
            if (thirdBoldText == null) {
                break missingId;
            }
            
            // The root is the only view cast rather than looked up; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new RefreshListBinding((ConstraintLayout) rootView, imageView, backgroundLayout, toolbar, recyclerView,
                    refreshLayout, firstBoldText, secondBoldText, firstText, secondText, backgroundText, thirdText, thirdBoldText);
        }
        // Example: if the first six lookups succeed and R.id.K4 is absent, the block breaks with
        // id set to K4, so the message reports K4's resource name and no binding is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
