/*
 * Binds a LinearLayout-rooted layout whose only bound child is an included view wrapped in a
 * ToolbarBinding. bind finds that child by id, binds it through ToolbarBinding.bind and stores
 * both.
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

public final class SecondaryToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  public SecondaryToolbarBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no parent layout params and leaves attaching to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.J, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.y2;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs on the found child, so any failure inside it is thrown from here
      // rather than from the missing-view path below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new SecondaryToolbarBinding((LinearLayout) rootView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
