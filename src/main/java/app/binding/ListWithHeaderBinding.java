/*
 * Collects the toolbar, list, refresh container and three text views of R.layout.a into one object
 * rooted at a LinearLayout. inflate creates the tree and bind resolves the children. bind finds
 * the toolbar view first and wraps it in its own ToolbarBinding, then finds the RecyclerView, the
 * SmartRefreshLayout and the three texts. All six lookups must succeed; the first that fails ends
 * bind with a NullPointerException naming its id, and nothing is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ListWithHeaderBinding implements ViewBinding {
    
    @NonNull
    public final LinearLayout rootView;
    
    /**
     * A nested binding made by ToolbarBinding.bind from the child found under R.id.y2, not a plain
     * view.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    
    @NonNull
    public final MediumBoldTextView firstBoldText;
    
    @NonNull
    public final TextView textView;
    
    @NonNull
    public final MediumBoldTextView secondBoldText;
    
    public ListWithHeaderBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull MediumBoldTextView firstBoldText, @NonNull TextView textView,
            @NonNull MediumBoldTextView secondBoldText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.firstBoldText = firstBoldText;
        this.textView = textView;
        this.secondBoldText = secondBoldText;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ListWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ListWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root gets parent's layout params but is attached only by the explicit
        // addView below, so it is added at most once.
        View root = inflater.inflate(R.layout.a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ListWithHeaderBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.y2;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The nested binding is built as soon as its view is found and before the later
            // lookups, so that work is done even when a later id turns out to be missing.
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
            
            id = R.id.z3;
            MediumBoldTextView firstBoldText = ViewBindings.findChildViewById(rootView, id);
            if (firstBoldText == null) {
                break missingId;
            }
            
            id = R.id.r6;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            
            id = R.id.t6;
            MediumBoldTextView secondBoldText = ViewBindings.findChildViewById(rootView, id);
            if (secondBoldText == null) {
                break missingId;
            }
            
            // The root is cast to LinearLayout only now, after every lookup succeeded; a root of
            // another type throws ClassCastException here.
            return new ListWithHeaderBinding((LinearLayout) rootView, toolbar, recyclerView, refreshLayout, firstBoldText, textView,
                    secondBoldText);
        }
        // For example, with the toolbar, list and refresh layout present but R.id.z3 absent, id is
        // z3 at the break and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
