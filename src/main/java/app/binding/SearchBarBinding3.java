/*
 * Binds the R.layout.N tree, a LinearLayout root holding a ClearEditText, an ImageView, a
 * LinearLayout and a MediumBoldTextView, exposed as searchInput, backButton, container and
 * submitText. Either inflate overload ends in bind. bind finds each child by id in a fixed order
 * and throws on the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;
import com.callevex.theater.widget.ClearEditText;

public final class SearchBarBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MediumBoldTextView submitText;

  /**
   * Arguments map by position: editText to searchInput, icon to backButton, and titleText to
   * submitText, matching the ids E, S and N5 that bind looks up.
   */
  public SearchBarBinding3(@NonNull LinearLayout rootView, @NonNull ClearEditText editText,
      @NonNull ImageView icon, @NonNull LinearLayout container,
      @NonNull MediumBoldTextView titleText) {
    this.rootView = rootView;
    this.searchInput = editText;
    this.backButton = icon;
    this.container = container;
    this.submitText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding3 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root, so the root-level layout_
    // attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.N, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding3 bind(@NonNull View rootView) {
    // Any missing required child leaves the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.E;
      ClearEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.S;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.y2;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.N5;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new SearchBarBinding3((LinearLayout) rootView, editText, icon, container, titleText);
    }
    // For example, if E and S are found but y2 is not, id is still y2 here and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
