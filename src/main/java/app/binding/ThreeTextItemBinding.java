/*
 * Binds a BLLinearLayout root with three text views. inflate builds layout x1 and passes the root
 * to bind. bind looks the three up in order and either returns them in final fields or throws
 * naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.callevex.theater.R;

public final class ThreeTextItemBinding implements ViewBinding {
  public final BLLinearLayout rootView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  /**
   * All three text parameters share a type, so the compiler cannot catch a swapped order; they
   * must be passed as first, second, third.
   */
  public ThreeTextItemBinding(BLLinearLayout rootView, TextView firstText,
      TextView secondText, TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  public BLLinearLayout getRoot() {
    return rootView;
  }

  public static ThreeTextItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the new root. A true attach flag is honored with
    // addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.x1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ThreeTextItemBinding bind(View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.Q3;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.w6;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.x6;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The root view itself must be a BLLinearLayout or the cast fails.
      return new ThreeTextItemBinding((BLLinearLayout) rootView, firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
