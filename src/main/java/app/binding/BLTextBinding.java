/*
 * Holds one layout's view tree: a LinearLayout root with a single BLTextView child. inflate builds
 * the tree and hands it to bind, which finds the child and throws if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.callevex.theater.R;

public final class BLTextBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final BLTextView textView;

  public BLTextBinding(LinearLayout rootView, BLTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BLTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the new root rather than the parent,
    // while a non-null parent still supplies layout params; attaching is done by hand, so a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.G0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BLTextBinding bind(View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.i6;
      BLTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast runs only after the child is found, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new BLTextBinding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
