/*
 * Binds the poster_grid_item layout, which holds three rounded cover images, three RelativeLayout
 * containers and five text views under a LinearLayout root. bind looks up eleven children by ID in
 * a fixed sequence, covers first, then containers, then texts. It throws a NullPointerException
 * naming the first child that is absent. inflate produces the view detached, optionally attaches
 * it, and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.theater.R;

public final class PosterGridItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView des1;

  @NonNull
  public final TextView des2;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView des4;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final RoundedImageView ivCover1;

  @NonNull
  public final RoundedImageView ivCover2;

  @NonNull
  public final RoundedImageView ivCover3;

  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final RelativeLayout rowThree;

  /**
   * Parameters come in lookup order (covers, containers, texts) while fields list texts first;
   * rlLayout1 to rlLayout3 become rowOne to rowThree, des3 becomes labelThree and des5 becomes
   * labelFive. Parameters of the same type can be swapped without a compile error.
   */
  public PosterGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivCover1, @NonNull RoundedImageView ivCover2,
      @NonNull RoundedImageView ivCover3, @NonNull RelativeLayout rlLayout1,
      @NonNull RelativeLayout rlLayout2, @NonNull RelativeLayout rlLayout3,
      @NonNull TextView des1, @NonNull TextView des2, @NonNull TextView des3,
      @NonNull TextView des4, @NonNull TextView des5) {
    this.rootView = rootView;
    this.des1 = des1;
    this.des2 = des2;
    this.labelThree = des3;
    this.des4 = des4;
    this.labelFive = des5;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.ivCover3 = ivCover3;
    this.rowOne = rlLayout1;
    this.rowTwo = rlLayout2;
    this.rowThree = rlLayout3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.poster_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterGridItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing required child breaks out to the error below.
    missingId: {
      // The first cover uses ID iv_cover without a numeric suffix, while the next two use
      // iv_cover2 and iv_cover3.
      id = R.id.iv_cover;
      RoundedImageView ivCover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover1 == null) {
        break missingId;
      }

      id = R.id.iv_cover2;
      RoundedImageView ivCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover2 == null) {
        break missingId;
      }

      id = R.id.iv_cover3;
      RoundedImageView ivCover3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover3 == null) {
        break missingId;
      }

      // The three containers are found under IDs X1, K1 and t1 and become rowOne, rowTwo and
      // rowThree in that order.
      id = R.id.X1;
      RelativeLayout rlLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout1 == null) {
        break missingId;
      }

      id = R.id.K1;
      RelativeLayout rlLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout2 == null) {
        break missingId;
      }

      id = R.id.t1;
      RelativeLayout rlLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout3 == null) {
        break missingId;
      }

      // Each des ID maps to the text view with the same number; e.g. if des4 is missing, id is
      // left at R.id.des4 and the error below reports it, while des1 to des3 have already been
      // found.
      id = R.id.des1;
      TextView des1 = ViewBindings.findChildViewById(rootView, id);
      if (des1 == null) {
        break missingId;
      }

      id = R.id.des2;
      TextView des2 = ViewBindings.findChildViewById(rootView, id);
      if (des2 == null) {
        break missingId;
      }

      id = R.id.des3;
      TextView des3 = ViewBindings.findChildViewById(rootView, id);
      if (des3 == null) {
        break missingId;
      }

      id = R.id.des4;
      TextView des4 = ViewBindings.findChildViewById(rootView, id);
      if (des4 == null) {
        break missingId;
      }

      id = R.id.des5;
      TextView des5 = ViewBindings.findChildViewById(rootView, id);
      if (des5 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout, and only
      // after all eleven lookups succeed.
      return new PosterGridItemBinding((LinearLayout) rootView, ivCover1, ivCover2, ivCover3,
          rlLayout1, rlLayout2, rlLayout3, des1, des2, des3, des4, des5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
