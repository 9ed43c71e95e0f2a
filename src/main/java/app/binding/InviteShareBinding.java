/*
 * Wraps an existing root view and finds its DiscreteScrollView list and MediumBoldTextView button
 * by id, in that order. Only bind is offered, so the caller must have inflated the layout; the
 * private constructor means every instance went through the lookups.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * The invite poster popup (layout r1): the pager of posters and the save button.
 */
public final class InviteShareBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final DiscreteScrollView imageList;

  public final MediumBoldTextView shareButton;

  private InviteShareBinding(LinearLayout rootView, DiscreteScrollView imageList,
      MediumBoldTextView shareButton) {
    this.rootView = rootView;
    this.imageList = imageList;
    this.shareButton = shareButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static InviteShareBinding bind(View rootView) {
    int id;
    missingId: {
      // If image_list is missing, share_button is never checked and only image_list is named in
      // the exception.
      id = R.id.image_list;
      DiscreteScrollView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }
      id = R.id.share_button;
      MediumBoldTextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }
      // The root must be a LinearLayout; any other type throws ClassCastException after both
      // lookups pass.
      return new InviteShareBinding((LinearLayout) rootView, imageList, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
