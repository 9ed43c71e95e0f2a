/*
 * Binds a ConstraintLayout root holding an image view and a text view. inflate builds layout V0
 * and passes it to bind, which finds the image first and then the text. Whichever is missing first
 * is named in the thrown exception; on success both are kept in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.theater.R;

public final class IconLabelBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView iconImage;

  public final TextView labelView;

  public IconLabelBinding(ConstraintLayout rootView, ImageView iconImage,
      TextView labelView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.labelView = labelView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IconLabelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attach false gives the root layout params from that parent.
    // Attaching happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.V0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IconLabelBinding bind(View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.U;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.R4;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // Reached only when both lookups returned views.
      return new IconLabelBinding((ConstraintLayout) rootView, iconImage, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
