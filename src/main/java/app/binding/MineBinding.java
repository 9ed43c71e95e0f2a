/*
 * Gathers the views of layout R.layout.l0 into one binding: inflate builds the layout and hands
 * its root to bind, which runs 45 child lookups in a fixed order, breaks to a single throw on the
 * first that fails, and otherwise passes 47 views by position into the constructor. The root, a
 * BLConstraintLayout, fills both rootView and bottomLayout. Many lookups keep a local name unlike
 * the field that receives the view, so the argument order of the constructor call is the only link
 * between an id and its field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineBinding implements ViewBinding {
  /**
   * Set from the first constructor argument, which bind gets by casting the root rather than by
   * lookup, because findChildViewById searches only below the view it is given.
   */
  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final LinearLayout aboutUsLayout;

  /**
   * Holds the EditText found at R.id.y, which bind calls searchInput.
   */
  @NonNull
  public final EditText nickEdit;

  /**
   * Gets the view at R.id.f0 (local backImage), and billImage the one at R.id.g0 (local
   * closeImage); both are ImageView, so swapping their arguments would still compile.
   */
  @NonNull
  public final ImageView scanImage;

  @NonNull
  public final ImageView billImage;

  @NonNull
  public final ImageView confirmWatermarkImage;

  /**
   * Filled from R.id.y0, known in bind as settingImage.
   */
  @NonNull
  public final ImageView accountSetImage;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView voiceButton;

  /**
   * Filled from R.id.O0, known in bind as editImage.
   */
  @NonNull
  public final ImageView editNickButton;

  @NonNull
  public final ImageView moreImage;

  /**
   * The FrameLayout found at R.id.n1 (local contentFrame).
   */
  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * Filled from R.id.q1 (local filterLayout); the assetLayoutType fields follow lookup order, so
   * Type5 is found before Type2 at R.id.u1 and Type3 at R.id.z1.
   */
  @NonNull
  public final BLLinearLayout assetLayoutType5;

  /**
   * Alongside rootView, the only field not filled by findChildViewById; anything done through
   * either field acts on the same view.
   */
  @NonNull
  public final BLConstraintLayout bottomLayout;

  @NonNull
  public final BLLinearLayout assetLayoutType2;

  @NonNull
  public final BLLinearLayout assetLayoutType3;

  /**
   * exchangeLayout, checkVersionLayout and clearCacheLayout come from R.id.J1, R.id.P1 and
   * R.id.m2, whose locals in bind are entryLayout, optionLayout and footerLayout.
   */
  @NonNull
  public final BLLinearLayout exchangeLayout;

  @NonNull
  public final BLLinearLayout checkVersionLayout;

  /**
   * The BLConstraintLayout at R.id.U1 (local infoLayout); rechargeRecordsLayout below is the one
   * at R.id.x2 (local cardLayout).
   */
  @NonNull
  public final BLConstraintLayout loginLayout;

  @NonNull
  public final BLLinearLayout clearCacheLayout;

  @NonNull
  public final BLConstraintLayout rechargeRecordsLayout;

  /**
   * From R.id.y2 (local mainLayout); customerServiceLayout comes from R.id.C2 (local listLayout).
   */
  @NonNull
  public final ConstraintLayout userOnlyLayout;

  @NonNull
  public final ConstraintLayout customerServiceLayout;

  /**
   * The RecyclerView at R.id.T2, called mainList in bind.
   */
  @NonNull
  public final RecyclerView recentRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * First of 20 text views filled from R.id.r3 through R.id.Z5; its source local is statusText.
   */
  @NonNull
  public final BLTextView memberCenterView;

  @NonNull
  public final MediumBoldTextView nickText;

  @NonNull
  public final TextView rewardsBalanceText;

  @NonNull
  public final TextView redeemCodeText;

  @NonNull
  public final BLTextView switchAccountView;

  @NonNull
  public final TextView recentTitleText;

  @NonNull
  public final BLTextView inviteFriendLayout;

  @NonNull
  public final BLTextView videoHistoryLayout;

  @NonNull
  public final MediumBoldTextView beanBalanceText;

  @NonNull
  public final BLTextView favoriteLikeLayout;

  @NonNull
  public final MediumBoldTextView vipTitleText;

  @NonNull
  public final BLTextView myFollowLayout;

  @NonNull
  public final TextView versionText;

  /**
   * Declared as TextView and filled from R.id.f5 (local languageText).
   */
  @NonNull
  public final TextView helpLayout;

  @NonNull
  public final BLTextView loginTipView;

  @NonNull
  public final TextView cacheSizeText;

  @NonNull
  public final TextView vipDescText;

  @NonNull
  public final BLTextView emptyRecentView;

  @NonNull
  public final MediumBoldTextView pointsBalanceText;

  /**
   * Filled from R.id.Z5 (local plotText), the last of the text views.
   */
  @NonNull
  public final BLTextView quitAccountView;

  /**
   * A plain View from R.id.I6, so any view class under that id is accepted.
   */
  @NonNull
  public final View dividerView;

  /**
   * Stores each argument in the field at the same position, whatever the parameter is called, e.g.
   * the second argument, actionLayout, lands in aboutUsLayout and the forty-sixth, plotText, in
   * quitAccountView. Neighbours often share a type (eight ImageView, six BLLinearLayout, nine
   * BLTextView parameters), so a swapped pair compiles and silently binds the wrong view to a
   * field.
   */
  public MineBinding(@NonNull BLConstraintLayout rootView, @NonNull LinearLayout actionLayout,
      @NonNull EditText searchInput, @NonNull ImageView backImage, @NonNull ImageView closeImage,
      @NonNull ImageView confirmWatermarkImage, @NonNull ImageView settingImage,
      @NonNull ImageView messageImage, @NonNull RoundedImageView avatarImage,
      @NonNull ImageView voiceButton, @NonNull ImageView editImage, @NonNull ImageView moreImage,
      @NonNull FrameLayout contentFrame, @NonNull BLLinearLayout filterLayout,
      @NonNull BLConstraintLayout bottomLayout, @NonNull BLLinearLayout historyLayout,
      @NonNull BLLinearLayout menuLayout, @NonNull BLLinearLayout entryLayout,
      @NonNull BLLinearLayout optionLayout, @NonNull BLConstraintLayout infoLayout,
      @NonNull BLLinearLayout footerLayout, @NonNull BLConstraintLayout cardLayout,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout listLayout,
      @NonNull RecyclerView mainList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull BLTextView statusText, @NonNull MediumBoldTextView nameText,
      @NonNull TextView titleText, @NonNull TextView tabText, @NonNull BLTextView tagText,
      @NonNull TextView durationText, @NonNull BLTextView labelText, @NonNull BLTextView badgeText,
      @NonNull MediumBoldTextView subtitleText, @NonNull BLTextView countText,
      @NonNull MediumBoldTextView headerText, @NonNull BLTextView actionText,
      @NonNull TextView priceText, @NonNull TextView languageText, @NonNull BLTextView hintText,
      @NonNull TextView delayText, @NonNull TextView genreText, @NonNull BLTextView infoTitleText,
      @NonNull MediumBoldTextView footerTitleText, @NonNull BLTextView plotText,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.aboutUsLayout = actionLayout;
    this.nickEdit = searchInput;
    this.scanImage = backImage;
    this.billImage = closeImage;
    this.confirmWatermarkImage = confirmWatermarkImage;
    this.accountSetImage = settingImage;
    this.messageImage = messageImage;
    this.avatarImage = avatarImage;
    this.voiceButton = voiceButton;
    this.editNickButton = editImage;
    this.moreImage = moreImage;
    this.bannerContainer = contentFrame;
    this.assetLayoutType5 = filterLayout;
    this.bottomLayout = bottomLayout;
    this.assetLayoutType2 = historyLayout;
    this.assetLayoutType3 = menuLayout;
    this.exchangeLayout = entryLayout;
    this.checkVersionLayout = optionLayout;
    this.loginLayout = infoLayout;
    this.clearCacheLayout = footerLayout;
    this.rechargeRecordsLayout = cardLayout;
    this.userOnlyLayout = mainLayout;
    this.customerServiceLayout = listLayout;
    this.recentRecyclerView = mainList;
    this.refreshLayout = refreshLayout;
    this.memberCenterView = statusText;
    this.nickText = nameText;
    this.rewardsBalanceText = titleText;
    this.redeemCodeText = tabText;
    this.switchAccountView = tagText;
    this.recentTitleText = durationText;
    this.inviteFriendLayout = labelText;
    this.videoHistoryLayout = badgeText;
    this.beanBalanceText = subtitleText;
    this.favoriteLikeLayout = countText;
    this.vipTitleText = headerText;
    this.myFollowLayout = actionText;
    this.versionText = priceText;
    this.helpLayout = languageText;
    this.loginTipView = hintText;
    this.cacheSizeText = delayText;
    this.vipDescText = genreText;
    this.emptyRecentView = infoTitleText;
    this.pointsBalanceText = footerTitleText;
    this.quitAccountView = plotText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    // Returns the same instance as bottomLayout.
    return rootView;
  }

  @NonNull
  public static MineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself, not the parent; a given
    // parent still supplies layout params, and attachToParent then adds the root by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.l0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the throw at the end, skipping the
    // constructor call; id always holds the id being searched, so it names the first missing view
    // in this order.
    missingId: {
      id = R.id.p;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.y;
      // The local's type fixes the generic return type; if the view at R.id.y is not an EditText
      // the assignment throws ClassCastException instead of reaching the missing-id throw.
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.f0;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.g0;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.m0;
      ImageView confirmWatermarkImage = ViewBindings.findChildViewById(rootView, id);
      if (confirmWatermarkImage == null) {
        break missingId;
      }

      id = R.id.y0;
      ImageView settingImage = ViewBindings.findChildViewById(rootView, id);
      if (settingImage == null) {
        break missingId;
      }

      id = R.id.z0;
      ImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      // Must be a RoundedImageView, not just any ImageView, or the assignment fails in the same
      // way.
      id = R.id.A0;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.M0;
      ImageView voiceButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceButton == null) {
        break missingId;
      }

      id = R.id.O0;
      ImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.d1;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.n1;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.q1;
      BLLinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      // The root view is exposed a second time as its own field
      BLConstraintLayout bottomLayout = (BLConstraintLayout) rootView;

      // The root cast just above sits inside the lookup sequence, so a root of the wrong class
      // throws ClassCastException after R.id.q1 is found but before R.id.u1 is searched.
      id = R.id.u1;
      BLLinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.z1;
      BLLinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.J1;
      BLLinearLayout entryLayout = ViewBindings.findChildViewById(rootView, id);
      if (entryLayout == null) {
        break missingId;
      }

      id = R.id.P1;
      BLLinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.U1;
      BLConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.m2;
      BLLinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.x2;
      BLConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      // R.id.y2 and R.id.Y2 are also looked up by CitySelectBinding; each bind searches only under
      // the root it receives, so these ids resolve per layout.
      id = R.id.y2;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.C2;
      ConstraintLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.T2;
      RecyclerView mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.Y2;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // From here to R.id.Z5 come the 20 text views; three declared classes are mixed, so each
      // local's type must match the view in the layout.
      id = R.id.r3;
      BLTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.C3;
      MediumBoldTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.J3;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.T3;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      id = R.id.U3;
      BLTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.l4;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.v4;
      BLTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.z4;
      BLTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.B4;
      MediumBoldTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // countText becomes favoriteLikeLayout, and headerText, next, becomes vipTitleText.
      id = R.id.H4;
      BLTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.L4;
      MediumBoldTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.P4;
      BLTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.V4;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.f5;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.g5;
      BLTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.o5;
      TextView delayText = ViewBindings.findChildViewById(rootView, id);
      if (delayText == null) {
        break missingId;
      }

      id = R.id.p5;
      TextView genreText = ViewBindings.findChildViewById(rootView, id);
      if (genreText == null) {
        break missingId;
      }

      id = R.id.E5;
      BLTextView infoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleText == null) {
        break missingId;
      }

      id = R.id.G5;
      MediumBoldTextView footerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (footerTitleText == null) {
        break missingId;
      }

      id = R.id.Z5;
      BLTextView plotText = ViewBindings.findChildViewById(rootView, id);
      if (plotText == null) {
        break missingId;
      }

      // Last lookup: a layout missing only this view is still searched for all 44 earlier ids
      // before the throw.
      id = R.id.I6;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // bottomLayout is passed as both the first and the fifteenth argument, which is how rootView
      // and bottomLayout end up holding one object.
      return new MineBinding(bottomLayout, actionLayout, searchInput, backImage, closeImage,
          confirmWatermarkImage, settingImage, messageImage, avatarImage, voiceButton, editImage,
          moreImage, contentFrame, filterLayout, bottomLayout, historyLayout, menuLayout,
          entryLayout, optionLayout, infoLayout, footerLayout, cardLayout, mainLayout, listLayout,
          mainList, refreshLayout, statusText, nameText, titleText, tabText, tagText, durationText,
          labelText, badgeText, subtitleText, countText, headerText, actionText, priceText,
          languageText, hintText, delayText, genreText, infoTitleText, footerTitleText, plotText,
          dividerView);
    }
    // Reached only through a break, so id is the failed one; getResourceName renders it as a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
