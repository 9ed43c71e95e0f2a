/*
 * Binds the R.layout.k0 tree, a LinearLayout root with three ImageViews, three LinearLayouts and a
 * TextView as required children. inflate builds the tree against the optional parent, adds it only
 * if asked, and then calls bind. bind resolves each id in order and returns a binding only when
 * all seven children are present; otherwise it throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.theater.R;

public final class PlayerControlsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * firstIcon, secondIcon and thirdIcon are the ImageViews under H0, b1 and e1.
   */
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  /**
   * row1, row2 and row3 hold the LinearLayouts under j2, w2 and z2 in that order, and label holds
   * the TextView under j6.
   */
  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final TextView label;

  public PlayerControlsBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
      @NonNull LinearLayout firstContainer, @NonNull LinearLayout secondContainer,
      @NonNull LinearLayout thirdContainer, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.row1 = firstContainer;
    this.row2 = secondContainer;
    this.row3 = thirdContainer;
    this.label = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, so addView below is the only attach step. Passing the parent
    // still gives the root layout params suited to it.
    View root = inflater.inflate(R.layout.k0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControlsBinding bind(@NonNull View rootView) {
    // Any missing required child leaves the block and ends in the exception below.
    int id;
    missingId: {
      // findChildViewById looks only below rootView, so a root that itself carries one of these
      // ids does not satisfy the lookup.
      id = R.id.H0;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.b1;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.e1;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.j2;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.w2;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.z2;
      LinearLayout thirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }

      id = R.id.j6;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if a tree with some other root
      // type is passed in, even when all children are found.
      return new PlayerControlsBinding((LinearLayout) rootView, firstIcon, secondIcon, thirdIcon,
          firstContainer, secondContainer, thirdContainer, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
