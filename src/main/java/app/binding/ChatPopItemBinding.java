/*
 * Wraps one inflated chat_pop_item view and looks up its divider, icon and text by id, throwing
 * NullPointerException with the resource name of the first one not found. inflate never lets the
 * inflater attach; it adds the root to parent itself when attachToParent is true and then binds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.theater.R;

/**
 * Binds one option of the chat tab's "+" menu: a divider above it, its icon and its text.
 */
public final class ChatPopItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final View divider;

  public final ImageView iconView;

  public final TextView contentText;

  /**
   * Public and unchecked; only instances built by bind are known to hold non-null views.
   */
  public ChatPopItemBinding(LinearLayout rootView, View divider, ImageView iconView, TextView contentText) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconView = iconView;
    this.contentText = contentText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChatPopItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatPopItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.chat_pop_divider;
      // The divider is looked up as a plain View, so any view type under that id passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.chat_pop_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.chat_pop_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new ChatPopItemBinding((LinearLayout) rootView, divider, iconView, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
