/*
 * Binds a LinearLayout-rooted layout holding an icon, a BLLinearLayout container, two TextViews
 * and a divider View. inflate builds the tree, and bind resolves the five children in a fixed
 * order, creating the binding only after every one is present. Here the container is a separate
 * child found by id, not the root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.callevex.theater.R;

public final class DetailItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final BLLinearLayout container;

  public final ImageView icon;

  public final View divider;

  public final TextView subtitle;

  public final TextView title;

  /**
   * The icon and container come before the text views, which differs from the order of the field
   * declarations; bind passes its arguments in this parameter order.
   */
  public DetailItemBinding(LinearLayout rootView, ImageView icon,
      BLLinearLayout container, TextView title, TextView subtitle,
      View divider) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.divider = divider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DetailItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is forced false so the inflater returns this layout's root; attaching happens below
    // only on request.
    View root = inflater.inflate(R.layout.i1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailItemBinding bind(View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.b0;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.y1;
      BLLinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.A3;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.R3;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.K6;
      // The divider is typed as a plain View, so a view of any class with this id satisfies the
      // lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type can throw ClassCastException.
      return new DetailItemBinding((LinearLayout) rootView, icon, container, title, subtitle, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
