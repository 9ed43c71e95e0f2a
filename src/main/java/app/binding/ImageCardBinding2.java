/*
 * Binds the image_card layout, whose root is a BLConstraintLayout, to two thumbnail image views
 * and a label text view. inflate inflates detached, adds the root to the parent only when asked,
 * and then calls bind. bind looks children up by ID and throws a NullPointerException naming the
 * first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.callevex.theater.R;

public final class ImageCardBinding2 implements ViewBinding {
  public final ImageView iconOne;

  public final ImageView iconTwo;

  /**
   * The root layout again, exposed as a child field.
   */
  public final BLConstraintLayout cardLayout;

  public final TextView label;

  public final BLConstraintLayout rootLayout;

  /**
   * Parameters map to differently named fields: ivThumbnail1 to iconOne, ivThumbnail2 to iconTwo
   * and labelText to label.
   */
  public ImageCardBinding2(BLConstraintLayout rootLayout, ImageView ivThumbnail1,
      ImageView ivThumbnail2, BLConstraintLayout cardLayout, TextView labelText) {
    this.rootLayout = rootLayout;
    this.iconOne = ivThumbnail1;
    this.iconTwo = ivThumbnail2;
    this.cardLayout = cardLayout;
    this.label = labelText;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ImageCardBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageCardBinding2 bind(View rootView) {
    int id;
    // A missing required child breaks out to the error below.
    missingId: {
      id = R.id.iv_thumbnail1;
      ImageView ivThumbnail1 = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail1 == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail2;
      ImageView ivThumbnail2 = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a BLConstraintLayout; it
      // runs before label_text is checked.
      BLConstraintLayout cardLayout = (BLConstraintLayout) rootView;

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The same cast root fills both rootLayout and cardLayout.
      return new ImageCardBinding2(cardLayout, ivThumbnail1, ivThumbnail2, cardLayout,
          labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
