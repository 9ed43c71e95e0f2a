/*
 * Binds the R.layout.N0 tree, a LinearLayout root holding a DemoGridView under id H and a
 * LinearLayout under id S5, stored as gridView and footer. inflate builds the tree, optionally
 * attaches it, then calls bind. bind looks both children up in order and throws on the first one
 * that is absent.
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
import com.callevex.theater.widget.DemoGridView;

public final class GridPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DemoGridView gridView;

  @NonNull
  public final LinearLayout footer;

  public GridPanelBinding(@NonNull LinearLayout rootView, @NonNull DemoGridView gridView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.gridView = gridView;
    // The container argument is stored as footer. The parameter and field names differ, but both
    // refer to the same view, the one under S5.
    this.footer = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.N0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridPanelBinding bind(@NonNull View rootView) {
    // Any missing required child leaves the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.H;
      DemoGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.S5;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new GridPanelBinding((LinearLayout) rootView, gridView, container);
    }
    // Reached only through a break, with id holding H or S5, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
