/*
 * Binds the view_pager layout, a ConstraintLayout holding an included toolbar and a ViewPager2.
 * bind resolves the toolbar include first through ToolbarBinding.bind, then the pager, and throws
 * a NullPointerException naming the first missing ID. inflate creates the view detached and adds
 * it to the parent only when asked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.callevex.theater.R;

public final class ViewPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ViewPager2 viewPager2;

  public ViewPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding includeBar,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.includeBar = includeBar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no parent to build params from and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // A missing required child breaks out to the error below.
    missingId: {
      id = R.id.include_bar;
      // The include is found as a plain View and wrapped by ToolbarBinding.bind before view_pager2
      // is looked up, so a failure inside that call surfaces first.
      View includeBar = ViewBindings.findChildViewById(rootView, id);
      if (includeBar == null) {
        break missingId;
      }
      ToolbarBinding binding_includeBar = ToolbarBinding.bind(includeBar);

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewPagerBinding((ConstraintLayout) rootView, binding_includeBar, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
