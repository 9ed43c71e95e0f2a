/*
 * Holds typed references to nine views found under a BLLinearLayout root, so callers reach them
 * without repeated id lookups. inflate builds the tree from its layout and hands the root to bind.
 * bind resolves each id in a fixed order and builds the object only once all of them are found.
 * The constructor stores its arguments into fields in the same order, although the field names
 * differ from the parameter names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;

public final class DetailBinding implements ViewBinding {
  @NonNull
  public final BLLinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final BLLinearLayout unlockButton;

  @NonNull
  public final BLTextView actionText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final MediumBoldTextView subtitleText;

  @NonNull
  public final BLTextView tagText;

  public DetailBinding(@NonNull BLLinearLayout rootView, @NonNull ImageView imageView,
      @NonNull RoundedImageView roundedImage, @NonNull TextView firstText,
      @NonNull BLLinearLayout innerLayout, @NonNull BLTextView firstLabel,
      @NonNull TextView secondText, @NonNull MediumBoldTextView firstBoldText,
      @NonNull MediumBoldTextView secondBoldText, @NonNull BLTextView secondLabel) {
    this.rootView = rootView;
    this.closeButton = imageView;
    this.coverImage = roundedImage;
    this.durationText = firstText;
    this.unlockButton = innerLayout;
    this.actionText = firstLabel;
    this.secondText = secondText;
    this.titleText = firstBoldText;
    this.subtitleText = secondBoldText;
    this.tagText = secondLabel;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the root is attached at most once,
    // and only when asked. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.w1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor. id always holds the id
    // last tried, so the error names the first view that is absent. For example, if R.id.h0 is
    // missing, the break leaves id equal to R.id.h0, the seven later lookups never run, and the
    // exception text ends with that id's resource name.
    missingId: {
      id = R.id.S;
      // findChildViewById searches rootView's children and their subtrees and returns null when
      // nothing matches, and that null drives each break below.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.h0;
      RoundedImageView roundedImage = ViewBindings.findChildViewById(rootView, id);
      if (roundedImage == null) {
        break missingId;
      }

      id = R.id.f1;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.A2;
      BLLinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.E3;
      BLTextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.n4;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.h5;
      MediumBoldTextView firstBoldText = ViewBindings.findChildViewById(rootView, id);
      if (firstBoldText == null) {
        break missingId;
      }

      id = R.id.h6;
      MediumBoldTextView secondBoldText = ViewBindings.findChildViewById(rootView, id);
      if (secondBoldText == null) {
        break missingId;
      }

      id = R.id.m6;
      BLTextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if bind is handed a view whose class is not
      // BLLinearLayout.
      return new DetailBinding((BLLinearLayout) rootView, imageView, roundedImage, firstText,
          innerLayout, firstLabel, secondText, firstBoldText, secondBoldText, secondLabel);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
