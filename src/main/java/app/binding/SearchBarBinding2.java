/*
 * Binds a search bar: a LinearLayout root holding a ClearEditText input, an ImageView, an inner
 * LinearLayout and a MediumBoldTextView. Both inflate overloads end in bind, which resolves the
 * four children in order and throws with the name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;
import com.callevex.theater.widget.ClearEditText;

public final class SearchBarBinding2 implements ViewBinding {
  public final LinearLayout rootView;

  public final ClearEditText searchInput;

  public final ImageView clearButton;

  public final LinearLayout searchLayout;

  public final MediumBoldTextView cancelText;

  public SearchBarBinding2(LinearLayout rootView, ClearEditText searchInput,
      ImageView clearButton, LinearLayout searchLayout,
      MediumBoldTextView cancelText) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.searchLayout = searchLayout;
    this.cancelText = cancelText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params on the root element are ignored and the caller must
   * attach the returned root.
   */
  public static SearchBarBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchBarBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false keeps its layout params but returns this layout's root;
    // addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.G, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchBarBinding2 bind(View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.E;
      ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.S;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.y2;
      // Here y2 is expected to be a LinearLayout, while other bindings treat y2 as a toolbar
      // include. Each binding searches only its own tree, so both uses hold.
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.N5;
      MediumBoldTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a missing child is reported
      // ahead of a wrong root type.
      return new SearchBarBinding2((LinearLayout) rootView, searchInput, clearButton, searchLayout,
          cancelText);
    }
    // For example, if the input and clear button exist but y2 does not, id is R.id.y2 and its name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
