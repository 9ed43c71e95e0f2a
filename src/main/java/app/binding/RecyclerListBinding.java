/*
 * Wraps an inflated recycler_list view and finds two children by id: the RecyclerView under
 * second_list and the TextView under empty_text. Both inflate and bind end in the same lookup,
 * which throws NullPointerException naming whichever id is missing first. No adapter, layout
 * manager or listener is set here.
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

import com.callevex.theater.R;

/**
 * Views of the follow feed (layout recycler_list): the list of recommended authors and the text
 * that reloads them; the followed authors' list, its refresh layout and empty view are found by
 * the base fragment under their own ids.
 */
public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The RecyclerView under second_list; this class gives it no layout manager or adapter.
     */
    @NonNull
    public final RecyclerView secondList;

    /**
     * Found under empty_text; only its presence and TextView type are checked.
     */
    @NonNull
    public final TextView emptyText;

    /**
     * Public and unchecked; the non-null contract holds for instances made by bind.
     */
    public RecyclerListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView secondList,
            @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.secondList = secondList;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false in this inflate call; attaching, when requested, happens
        // through addView below.
        View root = inflater.inflate(R.layout.recycler_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // second_list is checked first, so when both views are missing only second_list is
            // named.
            id = R.id.second_list;
            RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
            if (secondList == null) {
                break missingId;
            }

            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // The LinearLayout cast of the root is the last step and fails with ClassCastException
            // rather than the missing-view message.
            return new RecyclerListBinding((LinearLayout) rootView, secondList, emptyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
