/*
 * Binds a LinearLayout root with a rounded image, an overlay view, three text views and a plain
 * view. inflate builds layout r0 and passes it to bind. bind looks up the six children in order
 * and either returns a binding with all of them or throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLView;
import com.callevex.theater.R;

public final class RoundedCardItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RoundedImageView avatarImage;

  public final TextView nameView;

  public final BLView overlayView;

  public final TextView priceView;

  public final TextView timeView;

  public final View divider;

  /**
   * Arguments follow lookup order rather than field order. nameView, timeView and priceView share
   * a type, so swapping them compiles but binds the wrong text views.
   */
  public RoundedCardItemBinding(LinearLayout rootView,
      RoundedImageView avatarImage, BLView overlayView,
      TextView nameView, TextView timeView, TextView priceView,
      View divider) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.overlayView = overlayView;
    this.nameView = nameView;
    this.timeView = timeView;
    this.priceView = priceView;
    this.divider = divider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RoundedCardItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the new root. Attaching, when requested, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.r0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoundedCardItemBinding bind(View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // If this first lookup fails, no other child is examined and the message names this id.
      id = R.id.Q;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.h1;
      BLView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.h5;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.k6;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.p6;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.K6;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views. A root that is not a
      // LinearLayout fails the cast with ClassCastException.
      return new RoundedCardItemBinding((LinearLayout) rootView, avatarImage, overlayView, nameView,
          timeView, priceView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
