/*
 * Holds the views of a LinearLayout item: two rounded images, a name text, a BLTextView status
 * label and three more text views. inflate builds the item from its layout and passes the root to
 * bind. bind looks up the seven children in order and throws on the first absent one, reporting
 * its ID by resource name.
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

public final class ProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RoundedImageView authorAvatar;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final BLTextView statusText;

  @NonNull
  public final TextView dramaNameText;

  @NonNull
  public final TextView episodeProgressText;

  @NonNull
  public final TextView playCountText;

  public ProfileBinding(@NonNull LinearLayout root, @NonNull RoundedImageView authorAvatar,
      @NonNull RoundedImageView coverImage, @NonNull TextView nameText,
      @NonNull BLTextView statusText, @NonNull TextView dramaNameText, @NonNull TextView episodeProgressText,
      @NonNull TextView playCountText) {
    this.root = root;
    this.authorAvatar = authorAvatar;
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.statusText = statusText;
    this.dramaNameText = dramaNameText;
    this.episodeProgressText = episodeProgressText;
    this.playCountText = playCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the item view itself is returned to bind. Adding it afterwards
    // when attachToParent is true needs a non-null parent.
    View root = inflater.inflate(R.layout.D0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    int idx = R.id.P;
    // Each check breaks out of this block on failure. For example, if the cover image at R.id.h0
    // is missing, the block is left right after that check. Later IDs such as R.id.B3 are never
    // looked up, and the message names R.id.h0.
    missingView: {
    RoundedImageView authorAvatar = ViewBindings.findChildViewById(rootView, idx);
    if (authorAvatar == null) {
      break missingView;
    }
    idx = R.id.h0;
    RoundedImageView coverImage = ViewBindings.findChildViewById(rootView, idx);
    if (coverImage == null) {
      break missingView;
    }
    idx = R.id.B3;
    TextView nameText = ViewBindings.findChildViewById(rootView, idx);
    if (nameText == null) {
      break missingView;
    }
    idx = R.id.o4;
    // The status view must be a BLTextView in the layout. A plain TextView at R.id.o4 would be
    // found but fail this typed assignment with ClassCastException before the null check runs.
    BLTextView statusText = ViewBindings.findChildViewById(rootView, idx);
    if (statusText == null) {
      break missingView;
    }
    idx = R.id.p4;
    TextView dramaNameText = ViewBindings.findChildViewById(rootView, idx);
    if (dramaNameText == null) {
      break missingView;
    }
    idx = R.id.s4;
    TextView episodeProgressText = ViewBindings.findChildViewById(rootView, idx);
    if (episodeProgressText == null) {
      break missingView;
    }
    idx = R.id.y5;
    TextView playCountText = ViewBindings.findChildViewById(rootView, idx);
    if (playCountText == null) {
      break missingView;
    }

    // All seven children are present once this line is reached. The cast then requires the item's
    // root to be a LinearLayout.
    return new ProfileBinding((LinearLayout) rootView, authorAvatar, coverImage, nameText, statusText, dramaNameText, episodeProgressText, playCountText);
    }
    // Runs only after a break. It converts the last assigned idx to its resource name so the
    // failure points to a layout entry, not a bare number.
    String missingId = rootView.getResources().getResourceName(idx);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
