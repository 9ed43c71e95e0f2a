/*
 * Binds a LinearLayout-rooted row with two ImageViews, a second LinearLayout and a BLTextView.
 * inflate builds the views and calls bind, which looks up the children by id and throws
 * NullPointerException for the first absent one. Otherwise bind builds the instance, and getRoot
 * returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.callevex.theater.R;

public final class ThumbnailRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout root;

  /**
   * Set from the root view cast in bind, so it is the same object as root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final BLTextView titleView;

  /**
   * Parameter order is not field order. The LinearLayouts share a type, as do the two ImageViews,
   * so swapped arguments compile without notice; keep bind's call aligned with this signature.
   */
  public ThumbnailRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconStart,
      @NonNull ImageView iconEnd, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout actionLayout, @NonNull BLTextView titleView) {
    this.root = rootView;
    this.actionLayout = actionLayout;
    this.contentLayout = contentLayout;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.titleView = titleView;
  }

  public static ThumbnailRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.f0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ThumbnailRowBinding.bind(root);
  }

  public static ThumbnailRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.M;
      ImageView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.Y;
      ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      // No lookup here: contentLayout is the root itself, so the id check that follows is for the
      // other LinearLayout only.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.y2;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.N5;
      BLTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ThumbnailRowBinding((LinearLayout) rootView, iconStart, iconEnd, contentLayout,
          actionLayout, titleView);
    }
    // id holds whichever lookup came back null; for example, it is R.id.N5 when only the title is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
