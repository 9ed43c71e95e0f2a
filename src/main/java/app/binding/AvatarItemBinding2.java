/*
 * Builds typed references to a LinearLayout root and three of its children: a rounded image, a
 * text view and a plain view. inflate builds layout s0 and hands the root to bind. bind looks up
 * each child by id in a fixed order and either returns a binding holding all three or throws
 * naming the first absent id. The constructor only stores the views in final fields.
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
import com.callevex.theater.R;

public final class AvatarItemBinding2 implements ViewBinding {
  public final LinearLayout rootView;

  public final RoundedImageView avatarImage;

  public final TextView nameView;

  public final View divider;

  public AvatarItemBinding2(LinearLayout rootView,
      RoundedImageView avatarImage, TextView nameView, View divider) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameView = nameView;
    this.divider = divider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AvatarItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params. It also makes
    // inflate return the new root instead of the parent, so bind runs on the row itself.
    View root = inflater.inflate(R.layout.s0, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so callers must
      // pass a parent when asking to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AvatarItemBinding2 bind(View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.L;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.s3;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.K6;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new AvatarItemBinding2((LinearLayout) rootView, avatarImage, nameView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
