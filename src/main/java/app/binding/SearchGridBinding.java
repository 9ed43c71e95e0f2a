/*
 * Binds a search screen laid out as a LinearLayout with a clearable search field, a GridView and
 * an included bar. bind resolves the field and grid directly, then finds the included bar's root
 * view. It passes that view to ToolbarBinding.bind and keeps the resulting nested binding as a
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.theater.R;
import com.callevex.theater.widget.ClearEditText;

public final class SearchGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ToolbarBinding includedBar;

  public SearchGridBinding(@NonNull LinearLayout root, @NonNull ClearEditText searchInput,
      @NonNull GridView gridView, @NonNull ToolbarBinding includedBar) {
    this.root = root;
    this.searchInput = searchInput;
    this.gridView = gridView;
    this.includedBar = includedBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, returning the standalone root produced by the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the screen root itself. Attaching afterwards requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchGridBinding bind(@NonNull View rootView) {
    int idx = R.id.E;
    missingView: {
    ClearEditText searchInput = ViewBindings.findChildViewById(rootView, idx);
    if (searchInput == null) {
      break missingView;
    }
    idx = R.id.H;
    GridView gridView = ViewBindings.findChildViewById(rootView, idx);
    if (gridView == null) {
      break missingView;
    }
    idx = R.id.y2;
    // Only the included bar's root is checked here. Any exception thrown inside
    // ToolbarBinding.bind propagates directly from that call instead of becoming this method's
    // missing-view message.
    View includedView = ViewBindings.findChildViewById(rootView, idx);
    if (includedView == null) {
      break missingView;
    }
    ToolbarBinding includedBar = ToolbarBinding.bind(includedView);

    return new SearchGridBinding((LinearLayout) rootView, searchInput, gridView, includedBar);
    }
    // idx is R.id.E, R.id.H or R.id.y2, whichever lookup failed first, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(idx);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
