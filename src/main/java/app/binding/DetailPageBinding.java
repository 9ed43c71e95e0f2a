/*
 * Binds the twelve required children of the R.layout.q1 tree to public fields for direct access,
 * with a BLLinearLayout as root. inflate builds the tree with the given parent for layout params,
 * optionally adds it to that parent, and hands it to bind. bind looks each child up by id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find.
 * There is no one-argument inflate, so a parent and a flag must always be given.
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

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;

public final class DetailPageBinding implements ViewBinding {
  @NonNull
  public final BLLinearLayout rootView;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final BLLinearLayout infoBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BLLinearLayout actionBar;

  @NonNull
  public final RecyclerView rangeList;

  @NonNull
  public final RecyclerView episodeList;

  @NonNull
  public final MediumBoldTextView durationText;

  @NonNull
  public final MediumBoldTextView subtitleText;

  @NonNull
  public final BLTextView badgeText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final MediumBoldTextView thirdTitle;

  /**
   * Arguments are stored by position, not by name. The second through thirteenth arguments land in
   * favoriteIcon, secondImage, infoBar, container, actionBar, rangeList, episodeList,
   * durationText, subtitleText, badgeText, infoText and thirdTitle, so bind must pass them in this
   * same order.
   */
  public DetailPageBinding(@NonNull BLLinearLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull BLLinearLayout firstPanel,
      @NonNull LinearLayout container, @NonNull BLLinearLayout secondPanel,
      @NonNull RecyclerView firstList, @NonNull RecyclerView secondList,
      @NonNull MediumBoldTextView firstTitle, @NonNull MediumBoldTextView secondTitle,
      @NonNull BLTextView tagText, @NonNull TextView infoText,
      @NonNull MediumBoldTextView thirdTitle) {
    this.rootView = rootView;
    this.favoriteIcon = firstImage;
    this.secondImage = secondImage;
    this.infoBar = firstPanel;
    this.container = container;
    this.actionBar = secondPanel;
    this.rangeList = firstList;
    this.episodeList = secondList;
    this.durationText = firstTitle;
    this.subtitleText = secondTitle;
    this.badgeText = tagText;
    this.infoText = infoText;
    this.thirdTitle = thirdTitle;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.q1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPageBinding bind(@NonNull View rootView) {
    // Any missing required child leaves the block and ends in the exception below.
    int id;
    missingId: {
      // Ids map to fields in this order: X to favoriteIcon, g1 to secondImage, w1 to infoBar, b2
      // to container, B2 to actionBar, P2 to rangeList, Q2 to episodeList, K3 to durationText, m4
      // to subtitleText, q4 to badgeText, h6 to infoText, and l6 to thirdTitle.
      id = R.id.X;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.g1;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.w1;
      BLLinearLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }

      id = R.id.b2;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.B2;
      BLLinearLayout secondPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondPanel == null) {
        break missingId;
      }

      id = R.id.P2;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.Q2;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.K3;
      MediumBoldTextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.m4;
      MediumBoldTextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.q4;
      BLTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.h6;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.l6;
      MediumBoldTextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitle == null) {
        break missingId;
      }

      // The root is cast, so a tree whose root is not a BLLinearLayout fails here with a
      // ClassCastException, even after all twelve lookups succeed.
      return new DetailPageBinding((BLLinearLayout) rootView, firstImage, secondImage,
          firstPanel, container, secondPanel, firstList, secondList, firstTitle, secondTitle,
          tagText, infoText, thirdTitle);
    }
    // id still holds the last id tried, which is the first one missing. For example, if X and g1
    // are found but w1 is not, the message gives w1's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
