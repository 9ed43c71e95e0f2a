/*
 * Binds the views of layout R.layout.O0: inflate creates the layout and passes its root to bind,
 * which finds six children under the root in a fixed order and throws naming the first missing id,
 * otherwise building a binding with the root cast to LinearLayout.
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
import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;

public final class ProfileHeaderBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final MediumBoldTextView levelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View topDivider;

  /**
   * Constructor order (headerLayout, nameText, avatarImage, levelText, bottomDivider, topDivider)
   * differs from field declaration order; bind passes arguments in this order, and the two plain
   * View dividers could be swapped without a compile error.
   */
  public ProfileHeaderBinding2(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull TextView nameText,
      @NonNull RoundedImageView avatarImage, @NonNull MediumBoldTextView levelText,
      @NonNull View bottomDivider, @NonNull View topDivider) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.bottomDivider = bottomDivider;
    this.headerLayout = headerLayout;
    this.levelText = levelText;
    this.nameText = nameText;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; attachToParent then adds it
    // manually, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.O0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.x1;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.j3;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.k3;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.w3;
      MediumBoldTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      // R.id.E6 fills bottomDivider and R.id.F6 fills topDivider; both are declared as plain View,
      // so any view class under those ids is accepted.
      id = R.id.E6;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.F6;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The cast happens only after all six lookups succeed and throws ClassCastException if the
      // root is not a LinearLayout.
      return new ProfileHeaderBinding2((LinearLayout) rootView, headerLayout, nameText,
          avatarImage, levelText, bottomDivider, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
