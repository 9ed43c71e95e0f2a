/*
 * Wraps an inflated R.layout.m tree, holding its LinearLayout root, the ClipViewLayout found under
 * id f, and a nested ToolbarBinding built from the view under id y2. Callers either call inflate,
 * which builds the tree and then runs bind, or call bind on a tree they already hold. Both return
 * a binding only when every required child is found; otherwise they throw.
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

import com.callevex.theater.R;
import com.callevex.theater.widget.ClipViewLayout;

public final class ClipPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClipViewLayout clipLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  public ClipPanelBinding(@NonNull LinearLayout rootView, @NonNull ClipViewLayout clipLayout,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.clipLayout = clipLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it. Attaching is
    // left to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipPanelBinding bind(@NonNull View rootView) {
    // Any missing required child leaves the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.f;
      ClipViewLayout clipLayout = ViewBindings.findChildViewById(rootView, id);
      if (clipLayout == null) {
        break missingId;
      }

      id = R.id.y2;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // ToolbarBinding.bind builds the nested binding, and any exception it throws passes straight
      // out of this method.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);

      return new ClipPanelBinding((LinearLayout) rootView, clipLayout, toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
