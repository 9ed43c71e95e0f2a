/*
 * Binds the search_bar layout, a LinearLayout holding a ClearEditText input and an included
 * toolbar layout wrapped in a ToolbarBinding. bind fetches the input first, then the include's
 * view, which it hands to ToolbarBinding.bind. It throws a NullPointerException naming the first
 * missing ID.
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

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ClearEditText searchInput;

  /**
   * searchView is stored as searchInput; the parameter order is root, input, toolbar, which
   * differs from the field order.
   */
  public SearchBarBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText searchView,
      @NonNull ToolbarBinding includeBar) {
    this.rootView = rootView;
    this.includeBar = includeBar;
    this.searchInput = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, as addView is called on it.
    View root = inflater.inflate(R.layout.search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    // A missing required child breaks out to the error below.
    missingId: {
      id = R.id.search_view;
      ClearEditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.include_bar;
      // The include is fetched as a plain View and turned into a binding by ToolbarBinding.bind;
      // any exception from that call propagates as is.
      View includeBar = ViewBindings.findChildViewById(rootView, id);
      if (includeBar == null) {
        break missingId;
      }
      ToolbarBinding binding_includeBar = ToolbarBinding.bind(includeBar);

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new SearchBarBinding((LinearLayout) rootView, searchView, binding_includeBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
