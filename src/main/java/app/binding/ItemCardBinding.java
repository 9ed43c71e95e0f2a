/*
 * Wraps an inflated item_card view and finds six children by id in field order, throwing
 * NullPointerException with the resource name of the first missing one. inflate adds the root to
 * parent itself when asked and then binds. Several field names differ from the ids they hold, so
 * the ids in bind show which view each field refers to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.theater.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds an address-book friend row: the section letter, the divider, the row (avatar and nick) and its delete text.
 */
public final class ItemCardBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Holds the view found under item_card_letter.
   */
  public final TextView nameText;

  public final View divider;

  /**
   * Holds the LinearLayout found under R.id.G.
   */
  public final LinearLayout infoContainer;

  /**
   * Holds the RoundedImageView found under item_card_avatar.
   */
  public final RoundedImageView coverImage;

  /**
   * Holds the view found under item_card_nick.
   */
  public final TextView tagText;

  /**
   * Holds the TextView found under R.id.Y3.
   */
  public final TextView deleteButton;

  public ItemCardBinding(LinearLayout rootView, TextView nameText, View divider, LinearLayout infoContainer,
      RoundedImageView coverImage, TextView tagText, TextView deleteButton) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.divider = divider;
    this.infoContainer = infoContainer;
    this.coverImage = coverImage;
    this.tagText = tagText;
    this.deleteButton = deleteButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.item_card_letter;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.item_card_divider;
      // Any View type is accepted under item_card_divider, while the other children must match
      // their declared types.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.G;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.item_card_avatar;
      RoundedImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.item_card_nick;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.Y3;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children exist.
      return new ItemCardBinding((LinearLayout) rootView, nameText, divider, infoContainer, coverImage, tagText,
          deleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
