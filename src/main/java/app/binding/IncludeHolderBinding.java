/*
 * Binds layout F, a LinearLayout root with an included toolbar as its only required child. inflate
 * builds the tree, and bind finds the toolbar and wraps it in a ToolbarBinding before building
 * this binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.theater.R;

public final class IncludeHolderBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ToolbarBinding toolbar;

  public IncludeHolderBinding(LinearLayout rootView, ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut for a detached tree: with a null parent, the root element's layout params are
   * dropped until the caller adds the view to a container.
   */
  public static IncludeHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.F, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeHolderBinding bind(View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.y2;
      // Only the descendants of rootView are searched, so the id resolves within this tree even
      // though other bindings use y2 too.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind runs only once y2 is found. Any failure inside it propagates from here,
      // and the error then names an inner toolbar id.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new IncludeHolderBinding((LinearLayout) rootView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
