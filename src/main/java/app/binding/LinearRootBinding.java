/*
 * Wraps a layout that is a bare LinearLayout with no bound children; bind only checks and casts
 * the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.callevex.theater.R;

public final class LinearRootBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public LinearRootBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  public static LinearRootBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.g0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LinearRootBinding.bind(root);
  }

  public static LinearRootBinding bind(View rootView) {
    // There is no child id to report here, so a null root is rejected with the parameter name as
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LinearRootBinding((LinearLayout) rootView);
  }
}
