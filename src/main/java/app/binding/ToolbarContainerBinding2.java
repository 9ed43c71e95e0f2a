/*
 * Binds a layout with a LinearLayout root whose only required child is an included layout. inflate
 * builds the tree and calls bind, which finds the include, wraps it in a ToolbarBinding, and
 * builds the binding, or throws a NullPointerException naming the id if the include is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.theater.R;

public final class ToolbarContainerBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding toolbarInclude;

    public ToolbarContainerBinding2(@NonNull LinearLayout rootView,
            @NonNull ToolbarBinding toolbarInclude) {
        this.rootView = rootView;
        this.toolbarInclude = toolbarInclude;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarContainerBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, leaving the root without parent layout params; the
        // caller must add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarContainerBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the layout's own root is returned for bind; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.o, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarContainerBinding2 bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        missingId: {
            id = R.id.y2;
            View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
            if (toolbarInclude == null) {
                break missingId;
            }
            // The binding stores this ToolbarBinding wrapper rather than the raw include view, so
            // the include's children are reached through it.
            ToolbarBinding binding_toolbarInclude = ToolbarBinding.bind(toolbarInclude);

            // Casts the root to LinearLayout only after the include was found and wrapped.
            return new ToolbarContainerBinding2((LinearLayout) rootView, binding_toolbarInclude);
        }
        // Resolves the id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
