/*
 * Binds a LinearLayout root holding one MediumBoldTextView title. inflate builds the tree, and
 * bind finds the title and wraps it together with the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;

public final class TitleTextBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MediumBoldTextView title;

  public TitleTextBinding(LinearLayout rootView, MediumBoldTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TitleTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns this layout's root rather than the parent; the root is attached
    // below only when requested.
    View root = inflater.inflate(R.layout.F0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TitleTextBinding bind(View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.n4;
      MediumBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast happens only after the title is found, so a wrong root type surfaces as
      // ClassCastException, never as the missing-view error.
      return new TitleTextBinding((LinearLayout) rootView, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
