/*
 * Binds a small LinearLayout-rooted layout with a BLImageView and a caption TextView. inflate
 * builds the tree, and bind checks that both children exist before constructing the instance,
 * throwing for the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.callevex.theater.R;

public final class ImageTextRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final BLImageView thumbnail;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView captionText;

  public ImageTextRowBinding(@NonNull LinearLayout rootView, @NonNull BLImageView thumbnail,
      @NonNull LinearLayout infoLayout, @NonNull TextView captionText) {
    this.root = rootView;
    this.thumbnail = thumbnail;
    this.infoLayout = infoLayout;
    this.captionText = captionText;
  }

  public static ImageTextRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.j1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ImageTextRowBinding.bind(root);
  }

  public static ImageTextRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.S0;
      BLImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // infoLayout is the root view itself cast, so infoLayout and root refer to the same
      // LinearLayout. This cast sits between the two lookups, so a root of another type throws
      // ClassCastException only after the thumbnail was found.
      LinearLayout infoLayout = (LinearLayout) rootView;

      id = R.id.W3;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      return new ImageTextRowBinding((LinearLayout) rootView, thumbnail, infoLayout, captionText);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
