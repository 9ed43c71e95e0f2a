/*
 * Binds a layout with a LinearLayout root holding two included sub-layouts, an editable text
 * field, a filter row, a recycler view, a refresh layout and a text view. Either inflate overload
 * builds layout s and hands the root to bind. bind walks seven ids in a fixed order. It wraps the
 * first and fourth finds at once in IconTextBinding and ToolbarBinding, and the first missing id
 * aborts with an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.callevex.theater.R;
import com.callevex.theater.widget.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SearchListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final BLLinearLayout filterLayout;

  public final ClearEditText inputEditText;

  public final RecyclerView listView;

  public final SmartRefreshLayout refreshLayout;

  public final BLTextView searchButton;

  public final IconTextBinding searchBar;

  public final ToolbarBinding includedHeader;

  /**
   * Parameters follow lookup order. The two nested bindings arrive already built, so this
   * constructor does no lookups itself.
   */
  public SearchListBinding(LinearLayout rootView, IconTextBinding searchBar,
      ClearEditText inputEditText, BLLinearLayout filterLayout,
      ToolbarBinding includedHeader, RecyclerView listView,
      SmartRefreshLayout refreshLayout, BLTextView searchButton) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.inputEditText = inputEditText;
    this.filterLayout = filterLayout;
    this.includedHeader = includedHeader;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.searchButton = searchButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SearchListBinding inflate(LayoutInflater inflater) {
    // Same as inflating with no parent and no attach. Without a parent, layout params declared on
    // the root are not applied.
    return inflate(inflater, null, false);
  }

  public static SearchListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate returns the new root because attach is false here. The explicit addView afterwards
    // keeps that return value even when attaching.
    View root = inflater.inflate(R.layout.s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchListBinding bind(View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.r;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // The search bar sub-binding is built before the remaining lookups, so it is created even
      // when a later child turns out missing and the method throws.
      IconTextBinding binding_searchBar = IconTextBinding.bind(searchBar);

      id = R.id.t;
      ClearEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.v1;
      BLLinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.y2;
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      ToolbarBinding binding_includedHeader = ToolbarBinding.bind(includedHeader);

      id = R.id.P2;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.Y2;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.O3;
      BLTextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      return new SearchListBinding((LinearLayout) rootView, binding_searchBar, inputEditText,
          filterLayout, binding_includedHeader, listView, refreshLayout, searchButton);
    }
    // Reached by any break. id still holds the id whose lookup returned null, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
