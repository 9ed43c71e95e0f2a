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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;
import com.callevex.theater.widget.ClearEditText;
import com.callevex.theater.widget.ShowPasswordView;
import com.callevex.theater.widget.TimeCountDown;

/**
 * Binds the views of one inflated layout to typed fields, so callers skip repeated lookups by ID.
 * Every field is required: bind throws instead of returning an instance with a null view.
 */
public final class LoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ClearEditText phoneInput;

  @NonNull
  public final ClearEditText codeInput;

  @NonNull
  public final ShowPasswordView passwordView;

  @NonNull
  public final ClearEditText nameInput;

  @NonNull
  public final ClearEditText emailInput;

  @NonNull
  public final ClearEditText inviteInput;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final ImageView iconFifth;

  @NonNull
  public final ImageView iconSixth;

  @NonNull
  public final ImageView iconSeventh;

  @NonNull
  public final BLLinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BLLinearLayout sectionThree;

  @NonNull
  public final BLLinearLayout sectionFour;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final TimeCountDown countdownOne;

  @NonNull
  public final MediumBoldTextView labelOne;

  @NonNull
  public final MediumBoldTextView labelTwo;

  @NonNull
  public final BLTextView actionButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final MediumBoldTextView labelThree;

  @NonNull
  public final TimeCountDown countdownTwo;

  @NonNull
  public final MediumBoldTextView labelFour;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final BLView divider;

  @NonNull
  public final BLView dividerTwo;

  @NonNull
  public final View spacer;

  @NonNull
  public final BLView dividerThree;

  /**
   * Only stores the references and checks nothing. Callers should build instances through bind,
   * which verifies each view exists before this runs.
   */
  public LoginBinding(@NonNull ConstraintLayout root, @NonNull ClearEditText phoneInput,
      @NonNull ClearEditText codeInput, @NonNull ShowPasswordView passwordView,
      @NonNull ClearEditText nameInput, @NonNull ClearEditText emailInput,
      @NonNull ClearEditText inviteInput, @NonNull ImageView iconFirst,
      @NonNull ImageView iconSecond, @NonNull ImageView iconThird, @NonNull ImageView iconFourth,
      @NonNull ImageView iconFifth, @NonNull ImageView iconSixth, @NonNull ImageView iconSeventh,
      @NonNull BLLinearLayout sectionOne, @NonNull LinearLayout sectionTwo,
      @NonNull NestedScrollView scrollView, @NonNull BLLinearLayout sectionThree,
      @NonNull BLLinearLayout sectionFour, @NonNull LinearLayout rowOne,
      @NonNull LinearLayout rowTwo, @NonNull TimeCountDown countdownOne,
      @NonNull MediumBoldTextView labelOne, @NonNull MediumBoldTextView labelTwo,
      @NonNull BLTextView actionButton, @NonNull TextView hintText,
      @NonNull MediumBoldTextView labelThree, @NonNull TimeCountDown countdownTwo,
      @NonNull MediumBoldTextView labelFour, @NonNull TextView noticeText, @NonNull BLView divider,
      @NonNull BLView dividerTwo, @NonNull View spacer, @NonNull BLView dividerThree) {
    this.root = root;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.passwordView = passwordView;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.inviteInput = inviteInput;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.iconSixth = iconSixth;
    this.iconSeventh = iconSeventh;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.scrollView = scrollView;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.countdownOne = countdownOne;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.actionButton = actionButton;
    this.hintText = hintText;
    this.labelThree = labelThree;
    this.countdownTwo = countdownTwo;
    this.labelFour = labelFour;
    this.noticeText = noticeText;
    this.divider = divider;
    this.dividerTwo = dividerTwo;
    this.spacer = spacer;
    this.dividerThree = dividerThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached root: layout params are not resolved against a parent, and the caller adds the
    // view to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToParent false, so the call returns the layout root and not the
    // parent. Layout params still come from parent when one is given. Attaching happens on the
    // next line through addView.
    View root = inflater.inflate(R.layout.D, parent, false);
    // If attachToParent is true, parent must be non-null even though it is marked @Nullable, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // idx always holds the ID being looked up, so on a break it names the view that was missing in
    // the error message.
    int idx = R.id.v;
    // Any failed lookup breaks out of this labeled block and reaches the throw below. Reaching the
    // end of the block means every view was found.
    missingView: {
    // Lookups run in a fixed order, so if several views are absent, only the first missing one is
    // reported.
    ClearEditText phoneInput = ViewBindings.findChildViewById(rootView, idx);
    if (phoneInput == null) {
      break missingView;
    }
    idx = R.id.w;
    ClearEditText codeInput = ViewBindings.findChildViewById(rootView, idx);
    if (codeInput == null) {
      break missingView;
    }
    idx = R.id.A;
    ShowPasswordView passwordView = ViewBindings.findChildViewById(rootView, idx);
    if (passwordView == null) {
      break missingView;
    }
    idx = R.id.B;
    ClearEditText nameInput = ViewBindings.findChildViewById(rootView, idx);
    if (nameInput == null) {
      break missingView;
    }
    idx = R.id.C;
    ClearEditText emailInput = ViewBindings.findChildViewById(rootView, idx);
    if (emailInput == null) {
      break missingView;
    }
    idx = R.id.D;
    ClearEditText inviteInput = ViewBindings.findChildViewById(rootView, idx);
    if (inviteInput == null) {
      break missingView;
    }
    idx = R.id.O;
    ImageView iconFirst = ViewBindings.findChildViewById(rootView, idx);
    if (iconFirst == null) {
      break missingView;
    }
    idx = R.id.S;
    ImageView iconSecond = ViewBindings.findChildViewById(rootView, idx);
    if (iconSecond == null) {
      break missingView;
    }
    idx = R.id.s0;
    ImageView iconThird = ViewBindings.findChildViewById(rootView, idx);
    if (iconThird == null) {
      break missingView;
    }
    idx = R.id.t0;
    ImageView iconFourth = ViewBindings.findChildViewById(rootView, idx);
    if (iconFourth == null) {
      break missingView;
    }
    idx = R.id.u0;
    ImageView iconFifth = ViewBindings.findChildViewById(rootView, idx);
    if (iconFifth == null) {
      break missingView;
    }
    idx = R.id.v0;
    ImageView iconSixth = ViewBindings.findChildViewById(rootView, idx);
    if (iconSixth == null) {
      break missingView;
    }
    idx = R.id.w0;
    ImageView iconSeventh = ViewBindings.findChildViewById(rootView, idx);
    if (iconSeventh == null) {
      break missingView;
    }
    idx = R.id.C1;
    BLLinearLayout sectionOne = ViewBindings.findChildViewById(rootView, idx);
    if (sectionOne == null) {
      break missingView;
    }
    idx = R.id.D1;
    LinearLayout sectionTwo = ViewBindings.findChildViewById(rootView, idx);
    if (sectionTwo == null) {
      break missingView;
    }
    idx = R.id.V1;
    NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, idx);
    if (scrollView == null) {
      break missingView;
    }
    idx = R.id.e2;
    BLLinearLayout sectionThree = ViewBindings.findChildViewById(rootView, idx);
    if (sectionThree == null) {
      break missingView;
    }
    idx = R.id.g2;
    BLLinearLayout sectionFour = ViewBindings.findChildViewById(rootView, idx);
    if (sectionFour == null) {
      break missingView;
    }
    idx = R.id.h2;
    LinearLayout rowOne = ViewBindings.findChildViewById(rootView, idx);
    if (rowOne == null) {
      break missingView;
    }
    idx = R.id.u2;
    LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, idx);
    if (rowTwo == null) {
      break missingView;
    }
    idx = R.id.i4;
    TimeCountDown countdownOne = ViewBindings.findChildViewById(rootView, idx);
    if (countdownOne == null) {
      break missingView;
    }
    idx = R.id.j4;
    MediumBoldTextView labelOne = ViewBindings.findChildViewById(rootView, idx);
    if (labelOne == null) {
      break missingView;
    }
    idx = R.id.U4;
    MediumBoldTextView labelTwo = ViewBindings.findChildViewById(rootView, idx);
    if (labelTwo == null) {
      break missingView;
    }
    idx = R.id.r5;
    BLTextView actionButton = ViewBindings.findChildViewById(rootView, idx);
    if (actionButton == null) {
      break missingView;
    }
    idx = R.id.t5;
    TextView hintText = ViewBindings.findChildViewById(rootView, idx);
    if (hintText == null) {
      break missingView;
    }
    idx = R.id.u5;
    MediumBoldTextView labelThree = ViewBindings.findChildViewById(rootView, idx);
    if (labelThree == null) {
      break missingView;
    }
    idx = R.id.v5;
    TimeCountDown countdownTwo = ViewBindings.findChildViewById(rootView, idx);
    if (countdownTwo == null) {
      break missingView;
    }
    idx = R.id.w5;
    MediumBoldTextView labelFour = ViewBindings.findChildViewById(rootView, idx);
    if (labelFour == null) {
      break missingView;
    }
    idx = R.id.D5;
    TextView noticeText = ViewBindings.findChildViewById(rootView, idx);
    if (noticeText == null) {
      break missingView;
    }
    idx = R.id.H6;
    BLView divider = ViewBindings.findChildViewById(rootView, idx);
    if (divider == null) {
      break missingView;
    }
    idx = R.id.J6;
    BLView dividerTwo = ViewBindings.findChildViewById(rootView, idx);
    if (dividerTwo == null) {
      break missingView;
    }
    idx = R.id.K6;
    // This ID is also looked up as the divider in ListPageBinding. IDs are shared across layouts
    // and only need to be unique within each one.
    View spacer = ViewBindings.findChildViewById(rootView, idx);
    if (spacer == null) {
      break missingView;
    }
    idx = R.id.N6;
    BLView dividerThree = ViewBindings.findChildViewById(rootView, idx);
    if (dividerThree == null) {
      break missingView;
    }

    // The cast assumes the layout root is a ConstraintLayout. Passing any other view throws
    // ClassCastException, not the missing-view error.
    return new LoginBinding((ConstraintLayout) rootView, phoneInput, codeInput, passwordView, nameInput, emailInput, inviteInput, iconFirst, iconSecond, iconThird, iconFourth, iconFifth, iconSixth, iconSeventh, sectionOne, sectionTwo, scrollView, sectionThree, sectionFour, rowOne, rowTwo, countdownOne, labelOne, labelTwo, actionButton, hintText, labelThree, countdownTwo, labelFour, noticeText, divider, dividerTwo, spacer, dividerThree);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the failure names
    // the view. It can itself throw if the ID is not a valid resource.
    String missingId = rootView.getResources().getResourceName(idx);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
