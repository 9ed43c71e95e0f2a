/*
 * Binds a LinearLayout-rooted list item with a rounded cover image, three TextViews and a divider
 * View. inflate builds the tree, and bind looks up the five children in order, returning a binding
 * only once all of them exist and otherwise throwing with the missing id's name.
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

public final class RoundedItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RoundedImageView cover;

  public final View divider;

  public final TextView label;

  public final TextView subtitle;

  public final TextView title;

  /**
   * The parameters run cover, title, subtitle, label, divider, an order that differs from the
   * field declarations; bind passes its arguments in this order.
   */
  public RoundedItemBinding(LinearLayout rootView, RoundedImageView cover, TextView title,
      TextView subtitle, TextView label, View divider) {
    this.rootView = rootView;
    this.cover = cover;
    this.divider = divider;
    this.label = label;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RoundedItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to the parent only when attachToParent is true, so
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.g1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoundedItemBinding bind(View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.Q;
      RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.a5;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // ProfileBinding2 also uses h5, but each lookup searches only this root's descendants, so
      // the ids do not collide.
      id = R.id.h5;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.g6;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.K6;
      // Typed as a plain View, so a view of any class carrying this id satisfies the check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new RoundedItemBinding((LinearLayout) rootView, cover, title, subtitle, label,
          divider);
    }
    // If the title is missing, for example, id is still R.id.a5, and its full resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
