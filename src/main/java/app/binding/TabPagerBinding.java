/*
 * Binds a LinearLayout holding a CustomViewPager and a CommonTabLayout. Both inflate forms end in
 * bind, which finds the pager first and the tab layout second, then throws naming whichever is
 * absent first.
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

import com.flyco.tablayout.CommonTabLayout;
import com.callevex.common.util.CustomViewPager;
import com.callevex.theater.R;

public final class TabPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final CommonTabLayout tabLayout;

  public TabPagerBinding(@NonNull LinearLayout root, @NonNull CustomViewPager viewPager,
      @NonNull CommonTabLayout tabLayout) {
    this.root = root;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attachment, so the returned binding's root is not part of any view
    // hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the root itself. It is added afterwards only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.E, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding bind(@NonNull View rootView) {
    int idx = R.id.i;
    // If the pager at R.id.i is missing, the block is left before the tab layout lookup. The
    // message then names R.id.i even when R.id.o3 is also absent.
    missingView: {
    CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, idx);
    if (viewPager == null) {
      break missingView;
    }
    idx = R.id.o3;
    CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, idx);
    if (tabLayout == null) {
      break missingView;
    }

    return new TabPagerBinding((LinearLayout) rootView, viewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(idx);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
