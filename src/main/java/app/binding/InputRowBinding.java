/*
 * Binds an already inflated LinearLayout row to its edit field and bold label. No inflate is
 * offered here, so the caller supplies the row view to bind, which looks up both children and
 * throws naming the first one absent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;
import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;

public final class InputRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final BLEditText inputField;

  @NonNull
  public final MediumBoldTextView labelText;

  public InputRowBinding(@NonNull LinearLayout root, @NonNull BLEditText inputField,
      @NonNull MediumBoldTextView labelText) {
    this.root = root;
    this.inputField = inputField;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InputRowBinding bind(@NonNull View rootView) {
    int idx = R.id.t;
    // A failed lookup leaves this labelled block at once, skipping construction and reaching the
    // throw with idx set to that ID. Lookups after it are never tried.
    missingView: {
    BLEditText inputField = ViewBindings.findChildViewById(rootView, idx);
    if (inputField == null) {
      break missingView;
    }
    idx = R.id.O3;
    MediumBoldTextView labelText = ViewBindings.findChildViewById(rootView, idx);
    if (labelText == null) {
      break missingView;
    }

    return new InputRowBinding((LinearLayout) rootView, inputField, labelText);
    }
    String missingId = rootView.getResources().getResourceName(idx);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
