/*
 * Binds a LinearLayout root holding a ClearEditText, an included toolbar sub-layout and a
 * TextView. bind finds each child by id in turn. The toolbar view is not stored raw but wrapped by
 * ToolbarBinding.bind, so callers reach its inner views through navBar. Any missing id stops
 * binding with a NullPointerException naming it.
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

import com.callevex.theater.R;
import com.callevex.theater.widget.ClearEditText;

public final class InputRowBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearEditText inputField;

  @NonNull
  public final ToolbarBinding navBar;

  @NonNull
  public final TextView textView;

  public InputRowBinding2(@NonNull LinearLayout rootView, @NonNull ClearEditText editText,
      @NonNull ToolbarBinding toolbar, @NonNull TextView textView) {
    this.rootView = rootView;
    this.inputField = editText;
    this.navBar = toolbar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputRowBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputRowBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.R, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputRowBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.x;
      ClearEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.y2;
      // The included layout is fetched as a plain View because ToolbarBinding binds its children.
      // That call runs only after the null check passes.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);

      // R.id.h5 is resolved only within this root, so the same id used in other layouts does not
      // clash.
      id = R.id.h5;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new InputRowBinding2((LinearLayout) rootView, editText, toolbarBinding, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
