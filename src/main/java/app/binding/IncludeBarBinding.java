/*
 * Binds a LinearLayout-rooted layout whose only required child is an included toolbar. bind finds
 * that child and wraps it in a ToolbarBinding, so checking the toolbar's inner views is left to
 * ToolbarBinding.bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.theater.R;

public final class IncludeBarBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ToolbarBinding toolbar;

  public IncludeBarBinding(LinearLayout rootView, ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the layout params declared on the layout's root element;
   * the caller must attach the returned root itself.
   */
  public static IncludeBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.H, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeBarBinding bind(View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.y2;
      // Typed as a plain View because the child is the root of an include; its typed pieces come
      // from the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // An exception thrown inside ToolbarBinding.bind propagates out of this method unchanged, so
      // an error can name an id from the toolbar layout rather than y2.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new IncludeBarBinding((LinearLayout) rootView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
