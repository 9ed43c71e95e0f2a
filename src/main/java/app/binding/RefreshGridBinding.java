/*
 * Binds a layout with a ConstraintLayout root holding two image views, a filter row, an included
 * header, two recycler views, a refresh layout and four text views. Either inflate overload builds
 * layout S and passes the root to bind. bind resolves the eleven children in a fixed order and
 * wraps the header view in a ToolbarBinding as soon as it is found. It throws on the first absent
 * id, and later ids are then never looked up. The constructor just stores each reference in a
 * final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshGridBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView backImage;

  public final TextView countView;

  public final ImageView checkInButton;

  public final MediumBoldTextView titleView;

  public final BLLinearLayout filterLayout;

  public final BLTextView actionButton;

  public final RecyclerView gridView;

  public final RecyclerView listView;

  public final TextView hintView;

  public final ToolbarBinding includedHeader;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters come in lookup order, not field declaration order, so callers must match by
   * position. For example, listView precedes gridView here although the fields are declared the
   * other way round, and both are RecyclerView, so a swap would still compile.
   */
  public RefreshGridBinding(ConstraintLayout rootView, ImageView backImage,
      ImageView checkInButton, BLLinearLayout filterLayout,
      ToolbarBinding includedHeader, RecyclerView listView,
      RecyclerView gridView, SmartRefreshLayout refreshLayout,
      MediumBoldTextView titleView, TextView countView,
      TextView hintView, BLTextView actionButton) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.checkInButton = checkInButton;
    this.filterLayout = filterLayout;
    this.includedHeader = includedHeader;
    this.listView = listView;
    this.gridView = gridView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.countView = countView;
    this.hintView = hintView;
    this.actionButton = actionButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RefreshGridBinding inflate(LayoutInflater inflater) {
    // Equivalent to passing a null parent without attaching. The root's layout attributes then
    // have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  public static RefreshGridBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the value handed to bind is always the new root.
    // Inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.S, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static RefreshGridBinding bind(View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so on a break id still holds the one that was
      // not found. For example, a missing list view leaves id equal to R.id.P2, and the message
      // names that resource.
      id = R.id.C0;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.R0;
      ImageView checkInButton = ViewBindings.findChildViewById(rootView, id);
      if (checkInButton == null) {
        break missingId;
      }

      id = R.id.q2;
      BLLinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.y2;
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // Only the header's presence is checked here. The nested binding is built at once, before
      // the later children are looked up.
      ToolbarBinding binding_includedHeader = ToolbarBinding.bind(includedHeader);

      id = R.id.P2;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.W2;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.Y2;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.C3;
      MediumBoldTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.T5;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.U5;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.y6;
      BLTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new RefreshGridBinding((ConstraintLayout) rootView, backImage, checkInButton,
          filterLayout, binding_includedHeader, listView, gridView, refreshLayout, titleView,
          countView, hintView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
