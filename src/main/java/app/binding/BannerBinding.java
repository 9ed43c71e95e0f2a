/*
 * Binds a layout whose BLConstraintLayout root holds two ImageViews, a LinearLayout, a FrameLayout
 * and a BLTextView. inflate builds the tree and passes it to bind, which resolves the children in
 * a fixed order and returns a binding only when all of them are found. The first absent child ends
 * the search with an exception naming its id. The root is exposed twice, as rootView and as
 * bannerLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.callevex.theater.R;

public final class BannerBinding implements ViewBinding {
  public final BLConstraintLayout rootView;

  public final BLConstraintLayout bannerLayout;

  public final FrameLayout frameContainer;

  public final ImageView imageLeft;

  public final ImageView imageRight;

  public final LinearLayout listLayout;

  public final BLTextView textView;

  /**
   * The parameters come in a different order from the field declarations, with the images before
   * bannerLayout, so callers must pass arguments by this parameter order.
   */
  public BannerBinding(BLConstraintLayout rootView,
      ImageView imageLeft, ImageView imageRight,
      BLConstraintLayout bannerLayout, LinearLayout listLayout,
      FrameLayout frameContainer, BLTextView textView) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.frameContainer = frameContainer;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.listLayout = listLayout;
    this.textView = textView;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static BannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.e0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BannerBinding bind(View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.M;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.Y;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only the root's
      // descendants. A root of another type throws ClassCastException here, before listLayout,
      // frameContainer and textView are checked.
      BLConstraintLayout bannerLayout = (BLConstraintLayout) rootView;

      id = R.id.y2;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.c3;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.N5;
      BLTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // bannerLayout fills both the rootView and bannerLayout slots, so those two fields always
      // hold the same object.
      return new BannerBinding(bannerLayout, imageLeft, imageRight, bannerLayout, listLayout,
          frameContainer, textView);
    }
    // id still holds the last id tried, so the message names the child that failed. For example,
    // if both images exist but y2 does not, it reports y2's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
