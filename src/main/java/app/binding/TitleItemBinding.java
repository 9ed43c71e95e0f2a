/*
 * Binds a BLLinearLayout item to its single title text view. inflate creates the item, and bind
 * looks up that one child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.callevex.theater.R;

public final class TitleItemBinding implements ViewBinding {
  @NonNull
  public final BLLinearLayout root;

  @NonNull
  public final TextView titleText;

  public TitleItemBinding(@NonNull BLLinearLayout root, @NonNull TextView titleText) {
    this.root = root;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleItemBinding bind(@NonNull View rootView) {
    // With only one required child there is no labelled block. The lookup either succeeds or
    // throws at once, naming R.id.q3 by its resource name.
    int id = R.id.q3;
    TextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a BLLinearLayout, which getRoot then returns with
    // that type.
    return new TitleItemBinding((BLLinearLayout) rootView, titleText);
  }
}
