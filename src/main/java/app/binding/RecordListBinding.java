/*
 * Binds a layout with a BLLinearLayout root that holds an image, a RecyclerView, a BLTextView and
 * a plain TextView. inflate builds the tree and calls bind, which finds the four required children
 * in order and builds the binding, or throws a NullPointerException naming the first id it could
 * not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.callevex.theater.R;

public final class RecordListBinding implements ViewBinding {
    @NonNull
    public final BLLinearLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final BLTextView actionButton;

    @NonNull
    public final TextView textView;

    public RecordListBinding(@NonNull BLLinearLayout rootView, @NonNull ImageView iconImage,
            @NonNull RecyclerView recyclerView, @NonNull BLTextView actionButton,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.textView = textView;
    }

    @Override
    @NonNull
    public BLLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; the root is added to it separately, so with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.t1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordListBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        missingId: {
            // R.id.S is also read in SearchResultBinding as an ImageView; each layout defines its
            // own view under the shared id.
            id = R.id.S;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.P2;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // R.id.O3 is read here as a BLTextView, as in ItemCardBinding2; the two lookups search
            // different trees and do not affect each other.
            id = R.id.O3;
            BLTextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.C5;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Casts the root to BLLinearLayout only after all four children were found.
            return new RecordListBinding((BLLinearLayout) rootView, iconImage, recyclerView,
                    actionButton, textView);
        }
        // Resolves the failing id to its name so the error states which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
