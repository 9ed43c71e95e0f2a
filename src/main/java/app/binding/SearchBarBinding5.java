/*
 * Binds a LinearLayout root holding a BLEditText, an included toolbar and a BLTextView. inflate
 * creates the tree and passes it to bind. bind checks each id in turn, wraps the toolbar view with
 * ToolbarBinding.bind and stores that binding as navBar. A missing id ends binding with a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.callevex.theater.R;

public final class SearchBarBinding5 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BLEditText searchInput;

  @NonNull
  public final ToolbarBinding navBar;

  @NonNull
  public final BLTextView submitText;

  public SearchBarBinding5(@NonNull LinearLayout rootView, @NonNull BLEditText editText,
      @NonNull ToolbarBinding toolbar, @NonNull BLTextView textView) {
    this.rootView = rootView;
    this.searchInput = editText;
    this.navBar = toolbar;
    this.submitText = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding5 inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding5 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.u;
      BLEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.y2;
      // Fetched as a plain View because ToolbarBinding.bind binds its children. That call runs
      // only once this lookup has passed its null check.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);

      id = R.id.W5;
      BLTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Built only after all three lookups pass. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new SearchBarBinding5((LinearLayout) rootView, editText, toolbarBinding, textView);
    }
    // getResourceName turns the failed int id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
