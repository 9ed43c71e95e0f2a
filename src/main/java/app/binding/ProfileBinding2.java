/*
 * Binds a LinearLayout-rooted screen holding a ConstraintLayout, a RoundedImageView, a
 * LinearLayout, an included toolbar and two TextViews. inflate builds the tree, and bind finds the
 * six children in order, wrapping the toolbar in a ToolbarBinding along the way. The first absent
 * child stops the search with an exception naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.theater.R;

public final class ProfileBinding2 implements ViewBinding {
  public final LinearLayout rootView;

  public final ConstraintLayout contentLayout;

  public final TextView descText;

  public final RoundedImageView cover;

  public final LinearLayout infoLayout;

  public final ToolbarBinding toolbar;

  public final TextView titleText;

  /**
   * The constructor takes titleText before descText, while the fields declare descText first;
   * arguments must follow this parameter order.
   */
  public ProfileBinding2(LinearLayout rootView,
      ConstraintLayout contentLayout, RoundedImageView cover,
      LinearLayout infoLayout, ToolbarBinding toolbar,
      TextView titleText, TextView descText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.descText = descText;
    this.cover = cover;
    this.infoLayout = infoLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root's own layout params are not applied and the caller must
   * attach the returned root.
   */
  public static ProfileBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileBinding2 bind(View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.g;
      // Here contentLayout is a separate child found by id, not the root cast as in
      // ListScreenBinding.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.n0;
      RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.k2;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.y2;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound midway through the lookups. If ToolbarBinding.bind throws, titleText
      // and descText are never checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.y3;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.h5;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // The root cast runs only after all six children resolve, so a missing child is reported
      // ahead of a wrong root type.
      return new ProfileBinding2((LinearLayout) rootView, contentLayout, cover, infoLayout,
          binding_toolbar, titleText, descText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
