/*
 * Binds the header_card layout, whose LinearLayout root is exposed twice, as rootView and as
 * viewLayout, together with a cover image, a delete icon, a styled tag container and two text
 * views. inflate creates the view detached, attaches it only on request and passes it to bind.
 * bind does the ID lookups, casts the root part way through, and then either builds the binding or
 * throws for the first missing child.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.callevex.theater.R;

public final class HeaderCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BLConstraintLayout clHistoryTag;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivHistoryDelete;

  @NonNull
  public final BLTextView tvHistoryOne;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout viewLayout;

  /**
   * Parameters follow bind's lookup order rather than field order, so viewLayout comes fourth and
   * clHistoryTag fifth; rootView and viewLayout share a type, so swapping them would compile.
   */
  public HeaderCardBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivCover,
      @NonNull ImageView ivHistoryDelete, @NonNull LinearLayout viewLayout,
      @NonNull BLConstraintLayout clHistoryTag, @NonNull BLTextView tvHistoryOne,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clHistoryTag = clHistoryTag;
    this.ivCover = ivCover;
    this.ivHistoryDelete = ivHistoryDelete;
    this.tvHistoryOne = tvHistoryOne;
    this.tvName = tvName;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.header_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCardBinding bind(@NonNull View rootView) {
    int id;
    // A missing required child breaks out to the error below.
    missingId: {
      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_history_delete;
      ImageView ivHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryDelete == null) {
        break missingId;
      }

      // The root itself is cast between lookups; if it is not a LinearLayout, the
      // ClassCastException escapes before cl_history_tag, tv_history_one and tv_name are checked.
      LinearLayout viewLayout = (LinearLayout) rootView;

      id = R.id.cl_history_tag;
      BLConstraintLayout clHistoryTag = ViewBindings.findChildViewById(rootView, id);
      if (clHistoryTag == null) {
        break missingId;
      }

      id = R.id.tv_history_one;
      BLTextView tvHistoryOne = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryOne == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // viewLayout fills both the root and the viewLayout parameter, so every binding built here
      // has rootView and viewLayout pointing at the same object.
      return new HeaderCardBinding(viewLayout, ivCover, ivHistoryDelete, viewLayout,
          clHistoryTag, tvHistoryOne, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
