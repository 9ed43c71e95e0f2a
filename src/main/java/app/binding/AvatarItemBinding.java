/*
 * Keeps direct references to the name text, rounded avatar image and divider inside a LinearLayout
 * row, so callers avoid repeated view lookups. inflate builds the row from its layout and passes
 * the new root to bind. bind finds each child by ID and either returns a filled binding or throws
 * naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.theater.R;

public final class AvatarItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final View divider;

  public AvatarItemBinding(@NonNull LinearLayout root, @NonNull TextView nameText,
      @NonNull RoundedImageView avatarImage, @NonNull View divider) {
    this.root = root;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new row itself rather than the parent, which
    // is what bind needs. The row is then added by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.C0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarItemBinding bind(@NonNull View rootView) {
    int idx = R.id.j3;
    missingView: {
    TextView nameText = ViewBindings.findChildViewById(rootView, idx);
    if (nameText == null) {
      break missingView;
    }
    idx = R.id.k3;
    RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, idx);
    if (avatarImage == null) {
      break missingView;
    }
    idx = R.id.E6;
    View divider = ViewBindings.findChildViewById(rootView, idx);
    if (divider == null) {
      break missingView;
    }

    return new AvatarItemBinding((LinearLayout) rootView, nameText, avatarImage, divider);
    }
    // idx still holds the ID checked when the block was left, so the message names exactly the
    // first missing view. For example, if the name and avatar are found but the divider is not,
    // idx is R.id.E6 and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(idx);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
