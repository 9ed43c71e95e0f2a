/*
 * Binds a LinearLayout root holding a pager, an image view, a ConstraintLayout container and a tab
 * layout. Either inflate overload builds layout t and passes the root to bind. bind resolves the
 * four children in order and throws naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.common.util.CustomViewPager;
import com.callevex.theater.R;
import com.callevex.theater.widget.Sliding2TabLayout;

public final class TabPagerBinding2 implements ViewBinding {
  public final LinearLayout rootView;

  public final CustomViewPager viewPager;

  public final ImageView iconImage;

  public final Sliding2TabLayout tabLayout;

  public final ConstraintLayout tabContainer;

  /**
   * Arguments follow lookup order, which differs from field order: tabContainer comes before
   * tabLayout here.
   */
  public TabPagerBinding2(LinearLayout rootView, CustomViewPager viewPager,
      ImageView iconImage, ConstraintLayout tabContainer,
      Sliding2TabLayout tabLayout) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.iconImage = iconImage;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TabPagerBinding2 inflate(LayoutInflater inflater) {
    // Shorthand for no parent and no attach, which leaves the root's own layout params unresolved
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  public static TabPagerBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TabPagerBinding2 bind(View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.i;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.S;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Unlike the other bindings here, which wrap the view under R.id.y2 in a ToolbarBinding,
      // this one reads it directly as a ConstraintLayout. The lookup's generic result is cast to
      // that type on assignment, so any other view type throws ClassCastException.
      id = R.id.y2;
      ConstraintLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.n3;
      Sliding2TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new TabPagerBinding2((LinearLayout) rootView, viewPager, iconImage, tabContainer,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
