/*
 * Holds typed references to a carousel layout: bind finds a DiscreteScrollView and a TextView
 * beneath the given root, and only when both exist wraps them, with the root cast to
 * ConstraintLayout, in a binding whose getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.theater.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class CardCarouselBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DiscreteScrollView carousel;

  @NonNull
  public final TextView indexText;

  public CardCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiscreteScrollView carousel, @NonNull TextView indexText) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.indexText = indexText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below with id still set to the id being searched,
    // e.g. a root lacking R.id.E2 fails before R.id.M5 is searched, and a root of another class
    // fails only at the cast after both lookups succeed.
    missingId: {
      id = R.id.E2;
      DiscreteScrollView carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.M5;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      return new CardCarouselBinding((ConstraintLayout) rootView, carousel, indexText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
