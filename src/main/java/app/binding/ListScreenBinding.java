/*
 * Binds a list screen whose BLConstraintLayout root holds an included header, a back ImageView, a
 * bottom layout, an included toolbar, a RecyclerView, a SmartRefreshLayout and two TextViews. bind
 * checks the eight children in order and throws on the first one that is missing. It hands the two
 * includes to IconTextBinding.bind and ToolbarBinding.bind as it reaches them. The root serves as
 * both rootView and contentLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.callevex.theater.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ListScreenBinding implements ViewBinding {
  public final BLConstraintLayout rootView;

  public final ImageView backButton;

  public final IconTextBinding header;

  public final BLConstraintLayout bottomLayout;

  public final BLConstraintLayout contentLayout;

  public final TextView emptyText;

  public final TextView errorText;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final ToolbarBinding toolbar;

  /**
   * The constructor order, with header before backButton and toolbar before recyclerView, differs
   * from the field list; keep bind's argument list in step with it when adding views.
   */
  public ListScreenBinding(BLConstraintLayout rootView,
      IconTextBinding header, ImageView backButton,
      BLConstraintLayout bottomLayout, BLConstraintLayout contentLayout,
      ToolbarBinding toolbar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView emptyText, TextView errorText) {
    this.rootView = rootView;
    this.header = header;
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.emptyText = emptyText;
    this.errorText = errorText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the caller gets a detached root whose root-element layout
   * params are ignored.
   */
  public static ListScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListScreenBinding bind(View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.r;
      // Looked up as a plain View because the child is an include; its typed children come from
      // IconTextBinding.bind below.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs as soon as the header is found. A missing icon or text, or a header
      // that is not a LinearLayout, throws from IconTextBinding before backButton and the later
      // views are checked, and such an error names the header's inner id.
      IconTextBinding binding_header = IconTextBinding.bind(header);

      id = R.id.L0;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.o1;
      BLConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched because findChildViewById looks only at descendants;
      // a root of another type throws here, before the toolbar and the later views are checked.
      BLConstraintLayout contentLayout = (BLConstraintLayout) rootView;

      id = R.id.y2;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Like the header, the toolbar is bound in place, so a failure inside it stops the method
      // before recyclerView, refreshLayout and the two texts are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.P2;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.Y2;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.C3;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.h6;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // contentLayout is passed twice, so rootView and contentLayout hold the same object.
      return new ListScreenBinding(contentLayout, binding_header, backButton,
          bottomLayout, contentLayout, binding_toolbar, recyclerView, refreshLayout,
          emptyText, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
