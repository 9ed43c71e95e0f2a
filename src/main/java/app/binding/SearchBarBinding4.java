/*
 * Binds a layout with a LinearLayout root that holds a ClearEditText and an included layout.
 * inflate builds the tree and calls bind, which finds both children, wraps the include in a
 * ToolbarBinding, and builds the binding, or throws a NullPointerException naming the first
 * missing id.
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
import com.callevex.theater.widget.ClearEditText;

public final class SearchBarBinding4 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ClearEditText searchInput;

    @NonNull
    public final ToolbarBinding toolbarInclude;

    public SearchBarBinding4(@NonNull LinearLayout rootView, @NonNull ClearEditText searchInput,
            @NonNull ToolbarBinding toolbarInclude) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.toolbarInclude = toolbarInclude;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBarBinding4 inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from any parent and is
        // not attached; the caller must place getRoot() in a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBarBinding4 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind receives the layout's own root; when attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.P, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBarBinding4 bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        missingId: {
            id = R.id.E;
            ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.y2;
            View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
            if (toolbarInclude == null) {
                break missingId;
            }
            // Wraps the found include in ToolbarBinding, and the constructor stores that wrapper
            // rather than the raw view.
            ToolbarBinding binding_toolbarInclude = ToolbarBinding.bind(toolbarInclude);

            // The cast requires the layout's root to be a LinearLayout; it runs only after both
            // children were found.
            return new SearchBarBinding4((LinearLayout) rootView, searchInput,
                    binding_toolbarInclude);
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
