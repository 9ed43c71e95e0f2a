/*
 * Binds a LinearLayout-rooted row made of an icon, two MediumBoldTextViews and a TextView. inflate
 * creates the views and defers to bind, which resolves the four children by id in order and throws
 * NullPointerException naming the first one not found. The instance is built only when all four
 * exist, so every field is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;

public final class ItemSummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MediumBoldTextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final MediumBoldTextView valueView;

  public ItemSummaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
      @NonNull MediumBoldTextView titleView, @NonNull TextView subtitleView,
      @NonNull MediumBoldTextView valueView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it.
    // Attachment is done explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.k1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup so the failure path below can name the missing view;
    // for example, a missing subtitle leaves id at R.id.c6.
    missingId: {
      id = R.id.Z0;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.N3;
      MediumBoldTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.c6;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.e6;
      MediumBoldTextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; another type throws ClassCastException.
      return new ItemSummaryBinding((LinearLayout) rootView, iconView, titleView, subtitleView,
          valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
