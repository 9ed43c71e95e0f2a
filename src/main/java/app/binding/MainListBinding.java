/*
 * Binds the main_list layout: two included sub-layouts wrapped in their own bindings, a text view,
 * a RecyclerView, a SmartRefreshLayout and a SideBar, all under a LinearLayout root. For each
 * include, bind finds the child view by ID and passes it to that layout's own bind, storing the
 * returned binding rather than the raw view. Lookups run in declaration order, and the first
 * missing ID ends the sequence with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.theater.R;
import com.callevex.theater.widget.SideBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IconTextBinding includeBar2;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SideBar sideBar;

  /**
   * letter is stored as countText and recyclerView as recyclerList; parameters must arrive in the
   * order bind passes them.
   */
  public MainListBinding(@NonNull LinearLayout rootView, @NonNull IconTextBinding includeBar2,
      @NonNull TextView letter, @NonNull ToolbarBinding includeBar,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SideBar sideBar) {
    this.rootView = rootView;
    this.includeBar2 = includeBar2;
    this.countText = letter;
    this.includeBar = includeBar;
    this.recyclerList = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainListBinding bind(@NonNull View rootView) {
    int id;
    // A missing required child breaks out to the error below.
    missingId: {
      id = R.id.include_bar2;
      // The child with ID include_bar2 is fetched as a plain View and handed to
      // IconTextBinding.bind; any exception from that call propagates before letter is looked up.
      View includeBar2 = ViewBindings.findChildViewById(rootView, id);
      if (includeBar2 == null) {
        break missingId;
      }
      IconTextBinding binding_includeBar2 = IconTextBinding.bind(includeBar2);

      // The view with ID letter becomes the countText field.
      id = R.id.letter;
      TextView letter = ViewBindings.findChildViewById(rootView, id);
      if (letter == null) {
        break missingId;
      }

      id = R.id.include_bar;
      // As with include_bar2, this child is fetched untyped and wrapped by ToolbarBinding.bind
      // before the RecyclerView lookup runs.
      View includeBar = ViewBindings.findChildViewById(rootView, id);
      if (includeBar == null) {
        break missingId;
      }
      ToolbarBinding binding_includeBar = ToolbarBinding.bind(includeBar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.side_bar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if main_list's root is not a LinearLayout.
      return new MainListBinding((LinearLayout) rootView, binding_includeBar2, letter,
          binding_includeBar, recyclerView, refreshLayout, sideBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
