/*
 * Wraps the views of layout R.layout.n in one binding: inflate builds the layout and passes its
 * root to bind, which finds seven children in a fixed order and throws naming the first id it
 * cannot find. Two of those children are included layouts that are turned into their own
 * IconTextBinding and ToolbarBinding before being stored. The fields are final and set once in the
 * constructor.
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
import com.callevex.theater.widget.ClearEditText;
import com.callevex.theater.widget.SideBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CitySelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ToolbarBinding letterBarBinding;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IconTextBinding searchBar;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final SideBar sideBar;

  public CitySelectBinding(@NonNull LinearLayout rootView, @NonNull IconTextBinding searchBar,
      @NonNull ClearEditText searchInput, @NonNull TextView emptyText,
      @NonNull ToolbarBinding letterBarBinding, @NonNull RecyclerView cityList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SideBar sideBar) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.searchInput = searchInput;
    this.emptyText = emptyText;
    this.letterBarBinding = letterBarBinding;
    this.cityList = cityList;
    this.refreshLayout = refreshLayout;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the XML root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root rather than the parent, while a
    // non-null parent still supplies layout params; attaching is done by hand, so parent must be
    // non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitySelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.r;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // The included view is wrapped by its own binding right away, before the remaining lookups,
      // and that binding object, not the raw view, is what the field keeps.
      IconTextBinding binding_searchBar = IconTextBinding.bind(searchBar);

      id = R.id.E;
      ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.I;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // R.id.y2 and R.id.Y2 are also looked up by MineBinding; each bind searches only beneath its
      // own root, so the same id can name different views in different layouts.
      id = R.id.y2;
      View letterBarBinding = ViewBindings.findChildViewById(rootView, id);
      if (letterBarBinding == null) {
        break missingId;
      }
      ToolbarBinding binding_letterBarBinding = ToolbarBinding.bind(letterBarBinding);

      id = R.id.P2;
      RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.Y2;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.l3;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, and throws ClassCastException if the
      // root is not a LinearLayout.
      return new CitySelectBinding((LinearLayout) rootView, binding_searchBar, searchInput,
          emptyText, binding_letterBarBinding, cityList, refreshLayout, sideBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
