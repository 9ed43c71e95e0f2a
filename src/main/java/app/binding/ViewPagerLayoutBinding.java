/*
 * Binds a layout whose ConstraintLayout root holds a content LinearLayout, a BLLinearLayout, an
 * included header, two bold text views and a ViewPager2. Either inflate overload builds layout r
 * and hands the root to bind. bind resolves the six children in a fixed order and turns the header
 * into a ToolbarBinding as soon as it is found. It throws naming the first id it cannot find, so
 * later children are never looked up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.noober.background.view.BLLinearLayout;
import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;

public final class ViewPagerLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout contentLayout;

  public final BLLinearLayout toolbar;

  public final ToolbarBinding includedHeader;

  public final MediumBoldTextView titleView;

  public final MediumBoldTextView subtitleView;

  public final ViewPager2 viewPager;

  public ViewPagerLayoutBinding(ConstraintLayout rootView,
      LinearLayout contentLayout, BLLinearLayout toolbar,
      ToolbarBinding includedHeader, MediumBoldTextView titleView,
      MediumBoldTextView subtitleView, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.includedHeader = includedHeader;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewPagerLayoutBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the inflater cannot supply layout params for the root.
    return inflate(inflater, null, false);
  }

  public static ViewPagerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is false here, so inflate returns the new root rather than the parent. The flag is
    // honored afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPagerLayoutBinding bind(View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.r1;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.E1;
      BLLinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The included header is found by its include id and then bound through ToolbarBinding, so
      // this method never looks inside it directly.
      id = R.id.y2;
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      ToolbarBinding binding_includedHeader = ToolbarBinding.bind(includedHeader);

      id = R.id.n4;
      MediumBoldTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.h6;
      MediumBoldTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.M6;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // titleView and subtitleView share a type, so their order in this call alone decides which
      // field gets which view.
      return new ViewPagerLayoutBinding((ConstraintLayout) rootView, contentLayout, toolbar,
          binding_includedHeader, titleView, subtitleView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
