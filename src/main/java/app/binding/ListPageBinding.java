/*
 * Gives typed access to the icon, inner LinearLayout, RecyclerView, text view and divider of a
 * page whose root is a LinearLayout. inflate creates the page from its layout and passes the fresh
 * root to bind. bind looks up the five children in a fixed order and stops at the first one
 * absent, reporting its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.theater.R;

public final class ListPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View divider;

  public ListPageBinding(@NonNull LinearLayout root, @NonNull ImageView iconImage,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerList,
      @NonNull TextView emptyText, @NonNull View divider) {
    this.root = root;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.recyclerList = recyclerList;
    this.emptyText = emptyText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that inflate gets the page view itself back. When
    // attachToParent is true it is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.f1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPageBinding bind(@NonNull View rootView) {
    int idx = R.id.K;
    // Lookups run icon, inner layout, list, text, divider. Only the first miss is reported, so a
    // layout lacking both the list and the divider reports R.id.P2 alone until that one is
    // restored.
    missingView: {
    ImageView iconImage = ViewBindings.findChildViewById(rootView, idx);
    if (iconImage == null) {
      break missingView;
    }
    idx = R.id.W1;
    LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, idx);
    if (contentLayout == null) {
      break missingView;
    }
    idx = R.id.P2;
    RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, idx);
    if (recyclerList == null) {
      break missingView;
    }
    idx = R.id.e5;
    TextView emptyText = ViewBindings.findChildViewById(rootView, idx);
    if (emptyText == null) {
      break missingView;
    }
    idx = R.id.K6;
    View divider = ViewBindings.findChildViewById(rootView, idx);
    if (divider == null) {
      break missingView;
    }

    // The cast assumes the layout's top view is a LinearLayout. Any other type fails here with a
    // ClassCastException, even after every child was found.
    return new ListPageBinding((LinearLayout) rootView, iconImage, contentLayout, recyclerList, emptyText, divider);
    }
    String missingId = rootView.getResources().getResourceName(idx);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
