/*
 * Binds a LinearLayout-rooted fragment holding an icon and a text view. It offers only bind, so it
 * works on a view that other code has already inflated, as ListScreenBinding does with its header.
 * The root is stored twice, as rootView and as container.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.theater.R;

public final class IconTextBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout container;

  public final ImageView icon;

  public final TextView text;

  public IconTextBinding(LinearLayout rootView, ImageView icon,
      LinearLayout container, TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IconTextBinding bind(View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.q;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This cast runs between the two lookups. A root that is not a LinearLayout throws
      // ClassCastException even when the text view is missing.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.s;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new IconTextBinding((LinearLayout) rootView, icon, container, text);
    }
    // Because id holds the last id tried, the message names R.id.q when the icon is missing and
    // R.id.s when the text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
