/*
 * Binds an already inflated view tree rooted at a ConstraintLayout, giving typed access to a
 * CardView, three ImageViews and two BLLinearLayouts. There is no inflate method, so callers must
 * create the tree elsewhere and pass its root to bind. bind resolves the six ids in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.callevex.theater.R;

public final class PosterCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final BLLinearLayout actionPanel;

  @NonNull
  public final BLLinearLayout infoPanel;

  /**
   * The parameters firstLayout and secondLayout are stored in actionPanel and infoPanel, in that
   * order.
   */
  public PosterCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull BLLinearLayout firstLayout, @NonNull BLLinearLayout secondLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.actionPanel = firstLayout;
    this.infoPanel = secondLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error path knows which one failed. If R.id.n0 is absent,
    // id is R.id.n0 and the c1, d2 and i2 lookups are skipped.
    missingId: {
      id = R.id.d;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.T;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.n0;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.c1;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.d2;
      BLLinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.i2;
      BLLinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, even when
      // all six children were found.
      return new PosterCardBinding((ConstraintLayout) rootView, cardView, firstImage, secondImage,
          thirdImage, firstLayout, secondLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
