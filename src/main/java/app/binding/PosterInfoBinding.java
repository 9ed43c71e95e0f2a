/*
 * Binds the poster_info layout, rooted at a BLConstraintLayout, to a bold title and two text
 * views. Both inflate overloads end in bind. bind looks up bold_title, subtitle and time_text in
 * that order and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;

public final class PosterInfoBinding implements ViewBinding {
  public final MediumBoldTextView boldTitle;

  public final TextView subtitle;

  public final TextView timeText;

  public final BLConstraintLayout rootLayout;

  public PosterInfoBinding(BLConstraintLayout rootLayout, MediumBoldTextView boldTitle,
      TextView subtitle, TextView timeText) {
    this.rootLayout = rootLayout;
    this.boldTitle = boldTitle;
    this.subtitle = subtitle;
    this.timeText = timeText;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootLayout;
  }

  public static PosterInfoBinding inflate(LayoutInflater inflater) {
    // A null parent means no layout params are applied to the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static PosterInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.poster_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast only after all three lookups succeed, so a missing child is reported before a
   * wrong root class would be.
   */
  public static PosterInfoBinding bind(View rootView) {
    int id;
    // A missing required child breaks out to the error below.
    missingId: {
      id = R.id.bold_title;
      MediumBoldTextView boldTitle = ViewBindings.findChildViewById(rootView, id);
      if (boldTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new PosterInfoBinding((BLConstraintLayout) rootView, boldTitle, subtitle, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
