/*
 * Binds a LinearLayout root holding one included sub-layout, which is wrapped in its own
 * IconTextBinding rather than stored as a raw view. inflate creates the tree and passes it to
 * bind. A missing R.id.r child ends in a NullPointerException naming it.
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

public final class WrapperBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IconTextBinding empty;

  public WrapperBinding(@NonNull LinearLayout rootView, @NonNull IconTextBinding empty) {
    this.rootView = rootView;
    this.empty = empty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here, and addView below attaches the root only on request. A true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.o0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrapperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.r;
      // Read as a plain View. IconTextBinding.bind then binds its children, and it runs only after
      // this null check.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      IconTextBinding binding_empty = IconTextBinding.bind(empty);

      return new WrapperBinding((LinearLayout) rootView, binding_empty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
