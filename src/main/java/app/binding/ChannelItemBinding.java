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

/**
 * Binding for channel_item; several fields take IDs whose names differ from the field names.
 */
public final class ChannelItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView divideLine;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final RoundedImageView mivTvCover;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final TextView watchNum;

  @NonNull
  public final View watchTvName;

  public ChannelItemBinding(@NonNull LinearLayout rootView, @NonNull TextView divideLine,
      @NonNull ConstraintLayout layoutMain, @NonNull RoundedImageView mivTvCover,
      @NonNull ImageView vipIcon, @NonNull TextView watchNum, @NonNull View watchTvName) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.layoutMain = layoutMain;
    this.mivTvCover = mivTvCover;
    this.vipIcon = vipIcon;
    this.watchNum = watchNum;
    this.watchTvName = watchTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent supplies layout params; attachment happens below on request.
    View root = inflater.inflate(R.layout.channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing required child breaks out to the error below.
    missingId: {
      id = R.id.divide_line;
      TextView divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.layout_main;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      // mivTvCover is looked up by iv_cover, the same ID name other layouts use for their covers.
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

      // watchNum is bound to the view with ID tv_name and must be a TextView.
      id = R.id.tv_name;
      TextView watchNum = ViewBindings.findChildViewById(rootView, id);
      if (watchNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      // watchTvName is bound to view_line and typed as plain View, so any view class with that ID
      // passes.
      View watchTvName = ViewBindings.findChildViewById(rootView, id);
      if (watchTvName == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly; divideLine and watchNum share a type, so
      // swapping them would compile.
      return new ChannelItemBinding((LinearLayout) rootView, divideLine, layoutMain, mivTvCover,
          vipIcon, watchNum, watchTvName);
    }
    // id names the first child whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
