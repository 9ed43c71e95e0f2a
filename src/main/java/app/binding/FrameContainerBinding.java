/*
 * Binds a layout whose LinearLayout root wraps a FrameLayout container and an included header. The
 * header is itself wrapped in a ToolbarBinding. Either inflate overload builds layout T and passes
 * the root to bind. bind resolves the container first, then the header, and fails with the id of
 * the first child it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.theater.R;

public final class FrameContainerBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FrameLayout containerLayout;

  public final ToolbarBinding includedHeader;

  public FrameContainerBinding(LinearLayout rootView,
      FrameLayout containerLayout, ToolbarBinding includedHeader) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.includedHeader = includedHeader;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FrameContainerBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's own
    // layout attributes go unapplied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  public static FrameContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.T, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrameContainerBinding bind(View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.h;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.y2;
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // Binding the header's contents is delegated to ToolbarBinding.bind. This method's own error
      // only reports the header view being absent.
      ToolbarBinding binding_includedHeader = ToolbarBinding.bind(includedHeader);

      return new FrameContainerBinding((LinearLayout) rootView, containerLayout,
          binding_includedHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
