/*
 * Wraps one inflated item_badge row and finds its five child views by id, failing at the first one
 * that is missing. inflate never lets the inflater attach the root; it adds the root to parent
 * itself when asked and then hands it to bind, which is the only way to build an instance.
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

import com.callevex.theater.R;

/**
 * A drama card (layout item_badge): cover, label badge, play time, name and episode; the root is
 * the content container whose width the adapters set.
 */
public final class BadgeItemBinding implements ViewBinding {
  public final LinearLayout contentContainer;

  public final ImageView iconImage;

  public final TextView actionText;

  public final TextView timeText;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Private, so every instance comes from bind and all six fields are non-null.
   */
  private BadgeItemBinding(LinearLayout contentContainer, ImageView iconImage, TextView actionText,
      TextView timeText, TextView titleText, TextView subtitleText) {
    this.contentContainer = contentContainer;
    this.iconImage = iconImage;
    this.actionText = actionText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public LinearLayout getRoot() {
    return contentContainer;
  }

  public static BadgeItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BadgeItemBinding bind(View rootView) {
    // The labeled block exits with id still set to the lookup that failed; with icon_image present
    // and action_text absent, only action_text is named and the later three are never looked up.
    int id;
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }
      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      // The root is cast to LinearLayout only after all five children were found; a root of
      // another type throws ClassCastException here instead of the missing-view error.
      return new BadgeItemBinding((LinearLayout) rootView, iconImage, actionText, timeText,
          titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
