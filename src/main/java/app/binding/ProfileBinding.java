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
import com.noober.background.view.BLTextView;
import com.callevex.theater.R;

/**
 * Binds a profile header with two rounded avatars, a name, a status and three text counters. All
 * seven children must exist in the inflated layout, or bind throws.
 */
public final class ProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RoundedImageView avatarOne;

  @NonNull
  public final RoundedImageView avatarTwo;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final BLTextView statusText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView likesText;

  public ProfileBinding(@NonNull LinearLayout root, @NonNull RoundedImageView avatarOne,
      @NonNull RoundedImageView avatarTwo, @NonNull TextView nameText,
      @NonNull BLTextView statusText, @NonNull TextView followText, @NonNull TextView fansText,
      @NonNull TextView likesText) {
    this.root = root;
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.nameText = nameText;
    this.statusText = statusText;
    this.followText = followText;
    this.fansText = fansText;
    this.likesText = likesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. addView attaches it only
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.D0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Each lookup reassigns idx first, so on failure the message names the first of the seven
    // views found missing, in this order.
    int idx = R.id.P;
    missingView: {
    RoundedImageView avatarOne = ViewBindings.findChildViewById(rootView, idx);
    if (avatarOne == null) {
      break missingView;
    }
    idx = R.id.h0;
    RoundedImageView avatarTwo = ViewBindings.findChildViewById(rootView, idx);
    if (avatarTwo == null) {
      break missingView;
    }
    idx = R.id.B3;
    TextView nameText = ViewBindings.findChildViewById(rootView, idx);
    if (nameText == null) {
      break missingView;
    }
    idx = R.id.o4;
    BLTextView statusText = ViewBindings.findChildViewById(rootView, idx);
    if (statusText == null) {
      break missingView;
    }
    idx = R.id.p4;
    TextView followText = ViewBindings.findChildViewById(rootView, idx);
    if (followText == null) {
      break missingView;
    }
    idx = R.id.s4;
    TextView fansText = ViewBindings.findChildViewById(rootView, idx);
    if (fansText == null) {
      break missingView;
    }
    idx = R.id.y5;
    TextView likesText = ViewBindings.findChildViewById(rootView, idx);
    if (likesText == null) {
      break missingView;
    }

    // The root view is cast to LinearLayout. Another root type throws ClassCastException, not the
    // missing-view exception.
    return new ProfileBinding((LinearLayout) rootView, avatarOne, avatarTwo, nameText, statusText, followText, fansText, likesText);
    }
    // getResourceName gives the full resource name for the missing ID, which makes a layout and
    // binding mismatch easy to trace.
    String missingId = rootView.getResources().getResourceName(idx);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
