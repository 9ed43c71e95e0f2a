/*
 * Inflates the channel_item layout, or wraps a view already inflated from it, and gathers its six
 * required children into final fields so callers reach them without repeated lookups. inflate
 * inflates detached, adds the root to the parent only when asked, then hands the root to bind.
 * bind looks up each child by ID in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first ID it could not find. A binding only holds view references
 * and keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.theater.R;

public final class ChannelItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView letterText;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final RoundedImageView mivTvCover;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final View dividerLine;

  /**
   * Stores each view as given; callers must pass them in this parameter order, which is the order
   * bind uses.
   */
  public ChannelItemBinding(@NonNull LinearLayout rootView, @NonNull TextView letterText,
      @NonNull ConstraintLayout layoutMain, @NonNull RoundedImageView mivTvCover,
      @NonNull ImageView vipIcon, @NonNull TextView nickText, @NonNull View dividerLine) {
    this.rootView = rootView;
    this.letterText = letterText;
    this.layoutMain = layoutMain;
    this.mivTvCover = mivTvCover;
    this.vipIcon = vipIcon;
    this.nickText = nickText;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while attachment is
    // left to the addView below; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelItemBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the first missing child; e.g.
    // if layout_main is absent, id is still R.id.layout_main when the block is left.
    int id;
    // A missing required child breaks out to the error below.
    missingId: {
      id = R.id.divide_line;
      // letterText is read from the child with ID divide_line; the lookup searches below rootView,
      // not rootView itself, and a child found under the ID but of another class throws
      // ClassCastException here rather than the error below.
      TextView letterText = ViewBindings.findChildViewById(rootView, id);
      if (letterText == null) {
        break missingId;
      }

      id = R.id.layout_main;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView mivTvCover = ViewBindings.findChildViewById(rootView, id);
      if (mivTvCover == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // nickText is bound to the view with ID tv_name and must be a TextView.
      id = R.id.tv_name;
      TextView nickText = ViewBindings.findChildViewById(rootView, id);
      if (nickText == null) {
        break missingId;
      }

      id = R.id.view_line;
      // dividerLine is bound to view_line and typed as plain View, so any view class with that ID
      // passes.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly; letterText and nickText share a type, so
      // swapping them would compile.
      return new ChannelItemBinding((LinearLayout) rootView, letterText, layoutMain, mivTvCover,
          vipIcon, nickText, dividerLine);
    }
    // Turns the numeric ID into its resource name so the message shows a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
