/*
 * Binds a LinearLayout-rooted header holding a RoundedImageView, a BLTextView and four TextViews.
 * inflate builds the tree and calls bind, which looks up the six children by id in field order and
 * throws on the first absent one. The constructor only stores what bind found, and getRoot hands
 * back the root.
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
import com.noober.background.view.BLTextView;
import com.callevex.theater.R;

public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final BLTextView nameView;

  @NonNull
  public final TextView statText1;

  @NonNull
  public final TextView statText2;

  @NonNull
  public final TextView statText3;

  @NonNull
  public final TextView statText4;

  public ProfileHeaderBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull BLTextView nameView, @NonNull TextView statText1, @NonNull TextView statText2,
      @NonNull TextView statText3, @NonNull TextView statText4) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameView = nameView;
    this.statText1 = statText1;
    this.statText2 = statText2;
    this.statText3 = statText3;
    this.statText4 = statText4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.I0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup must succeed for the labelled block to reach its return; a null at any step
    // breaks out with id still set to that step's id.
    missingId: {
      id = R.id.h0;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.o4;
      BLTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.p4;
      TextView statText1 = ViewBindings.findChildViewById(rootView, id);
      if (statText1 == null) {
        break missingId;
      }

      id = R.id.r4;
      TextView statText2 = ViewBindings.findChildViewById(rootView, id);
      if (statText2 == null) {
        break missingId;
      }

      id = R.id.s4;
      TextView statText3 = ViewBindings.findChildViewById(rootView, id);
      if (statText3 == null) {
        break missingId;
      }

      id = R.id.y5;
      TextView statText4 = ViewBindings.findChildViewById(rootView, id);
      if (statText4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException even though
      // all six children were found.
      return new ProfileHeaderBinding((LinearLayout) rootView, avatar, nameView, statText1,
          statText2, statText3, statText4);
    }
    // For example, if R.id.p4 is absent the block breaks there, R.id.r4 onward are never looked
    // up, and the message carries the resource name of R.id.p4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
