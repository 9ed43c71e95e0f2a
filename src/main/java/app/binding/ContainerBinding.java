/*
 * Binds a LinearLayout-rooted layout, R.layout.V, whose only required child is an included toolbar
 * exposed as a nested ToolbarBinding. inflate feeds the inflated root to bind, which finds the
 * include by R.id.y2 and wraps it separately.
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

public final class ContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding toolbar;

    public ContainerBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the explicit addView below attaches the root
        // when requested and needs parent non-null then.
        View root = inflater.inflate(R.layout.V, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContainerBinding bind(@NonNull View rootView) {
        // The included toolbar layout is required; a missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.y2;
            // Typed as a plain View because the include is wrapped by ToolbarBinding rather than
            // cast here.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The nested binding is created from the included view found above, not from this
            // layout's root.
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);

            // Returning inside the labeled block skips the throw; only a break reaches it.
            return new ContainerBinding((LinearLayout) rootView, toolbarBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
