/*
 * Collects the views the login screen code works with under a ConstraintLayout root. These are
 * clearable input fields for email, email code, phone, phone code and account; a ShowPasswordView;
 * email and phone tab layouts with BLView indicators; two TimeCountDown views; the login and mode
 * buttons; and assorted images and labels. The one-argument inflate delegates to the
 * three-argument form with no parent, which inflates the layout and hands its root to bind. bind
 * resolves all 33 required children in a fixed sequence. It then either builds the binding in one
 * constructor call or throws naming the first ID it could not find.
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

public final class LoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ClearEditText emailInput;

  @NonNull
  public final ClearEditText emailCodeInput;

  @NonNull
  public final ShowPasswordView passwordView;

  @NonNull
  public final ClearEditText phoneInput;

  @NonNull
  public final ClearEditText phoneCodeInput;

  @NonNull
  public final ClearEditText accountInput;

  @NonNull
  public final ImageView agreementIcon;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final ImageView iconFifth;

  @NonNull
  public final ImageView iconSixth;

  @NonNull
  public final ImageView iconSeventh;

  @NonNull
  public final BLLinearLayout emailCodeRow;

  @NonNull
  public final LinearLayout emailTab;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BLLinearLayout phoneRow;

  @NonNull
  public final BLLinearLayout phoneCodeRow;

  @NonNull
  public final LinearLayout phoneTab;

  @NonNull
  public final LinearLayout codeLoginTabs;

  @NonNull
  public final TimeCountDown emailCountdown;

  @NonNull
  public final MediumBoldTextView labelOne;

  @NonNull
  public final MediumBoldTextView loginButton;

  @NonNull
  public final BLTextView loginModeButton;

  @NonNull
  public final TextView countryCodeText;

  @NonNull
  public final MediumBoldTextView passwordLoginTitle;

  @NonNull
  public final TimeCountDown phoneCountdown;

  @NonNull
  public final MediumBoldTextView labelFour;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final BLView emailTabIndicator;

  @NonNull
  public final BLView dividerTwo;

  @NonNull
  public final View spacer;

  @NonNull
  public final BLView phoneTabIndicator;

  public LoginBinding(@NonNull ConstraintLayout root, @NonNull ClearEditText emailInput,
      @NonNull ClearEditText emailCodeInput, @NonNull ShowPasswordView passwordView,
      @NonNull ClearEditText phoneInput, @NonNull ClearEditText phoneCodeInput,
      @NonNull ClearEditText accountInput, @NonNull ImageView agreementIcon,
      @NonNull ImageView backButton, @NonNull ImageView backgroundImage, @NonNull ImageView iconFourth,
      @NonNull ImageView iconFifth, @NonNull ImageView iconSixth, @NonNull ImageView iconSeventh,
      @NonNull BLLinearLayout emailCodeRow, @NonNull LinearLayout emailTab,
      @NonNull NestedScrollView scrollView, @NonNull BLLinearLayout phoneRow,
      @NonNull BLLinearLayout phoneCodeRow, @NonNull LinearLayout phoneTab,
      @NonNull LinearLayout codeLoginTabs, @NonNull TimeCountDown emailCountdown,
      @NonNull MediumBoldTextView labelOne, @NonNull MediumBoldTextView loginButton,
      @NonNull BLTextView loginModeButton, @NonNull TextView countryCodeText,
      @NonNull MediumBoldTextView passwordLoginTitle, @NonNull TimeCountDown phoneCountdown,
      @NonNull MediumBoldTextView labelFour, @NonNull TextView agreementText, @NonNull BLView emailTabIndicator,
      @NonNull BLView dividerTwo, @NonNull View spacer, @NonNull BLView phoneTabIndicator) {
    this.root = root;
    this.emailInput = emailInput;
    this.emailCodeInput = emailCodeInput;
    this.passwordView = passwordView;
    this.phoneInput = phoneInput;
    this.phoneCodeInput = phoneCodeInput;
    this.accountInput = accountInput;
    this.agreementIcon = agreementIcon;
    this.backButton = backButton;
    this.backgroundImage = backgroundImage;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.iconSixth = iconSixth;
    this.iconSeventh = iconSeventh;
    this.emailCodeRow = emailCodeRow;
    this.emailTab = emailTab;
    this.scrollView = scrollView;
    this.phoneRow = phoneRow;
    this.phoneCodeRow = phoneCodeRow;
    this.phoneTab = phoneTab;
    this.codeLoginTabs = codeLoginTabs;
    this.emailCountdown = emailCountdown;
    this.labelOne = labelOne;
    this.loginButton = loginButton;
    this.loginModeButton = loginModeButton;
    this.countryCodeText = countryCodeText;
    this.passwordLoginTitle = passwordLoginTitle;
    this.phoneCountdown = phoneCountdown;
    this.labelFour = labelFour;
    this.agreementText = agreementText;
    this.emailTabIndicator = emailTabIndicator;
    this.dividerTwo = dividerTwo;
    this.spacer = spacer;
    this.phoneTabIndicator = phoneTabIndicator;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the same view that inflate produced
   * or added to the parent. It satisfies ViewBinding, so generic code can reach the screen's top
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params, so the
    // root's own layout attributes are not turned into params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attach is false still lets the inflater build layout params suited to
    // the parent's type. Attaching is done separately so that the returned view is the inflated
    // root, not the parent.
    View root = inflater.inflate(R.layout.D, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere, as long as every required ID exists
   * beneath it and the view itself is a ConstraintLayout.
   */
  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    int idx = R.id.v;
    // idx is reassigned before each lookup, so at any break it identifies the missing view. A
    // successful run returns from inside this block; every failed check skips the constructor and
    // falls to the error path.
    missingView: {
    ClearEditText emailInput = ViewBindings.findChildViewById(rootView, idx);
    if (emailInput == null) {
      break missingView;
    }
    idx = R.id.w;
    ClearEditText emailCodeInput = ViewBindings.findChildViewById(rootView, idx);
    if (emailCodeInput == null) {
      break missingView;
    }
    idx = R.id.A;
    // The declared local type acts as a cast on the found view. A widget other than
    // ShowPasswordView under R.id.A fails with ClassCastException before the null check, rather
    // than producing the missing-view message.
    ShowPasswordView passwordView = ViewBindings.findChildViewById(rootView, idx);
    if (passwordView == null) {
      break missingView;
    }
    idx = R.id.B;
    ClearEditText phoneInput = ViewBindings.findChildViewById(rootView, idx);
    if (phoneInput == null) {
      break missingView;
    }
    idx = R.id.C;
    ClearEditText phoneCodeInput = ViewBindings.findChildViewById(rootView, idx);
    if (phoneCodeInput == null) {
      break missingView;
    }
    idx = R.id.D;
    ClearEditText accountInput = ViewBindings.findChildViewById(rootView, idx);
    if (accountInput == null) {
      break missingView;
    }
    idx = R.id.O;
    ImageView agreementIcon = ViewBindings.findChildViewById(rootView, idx);
    if (agreementIcon == null) {
      break missingView;
    }
    idx = R.id.S;
    ImageView backButton = ViewBindings.findChildViewById(rootView, idx);
    if (backButton == null) {
      break missingView;
    }
    idx = R.id.s0;
    ImageView backgroundImage = ViewBindings.findChildViewById(rootView, idx);
    if (backgroundImage == null) {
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
    BLLinearLayout emailCodeRow = ViewBindings.findChildViewById(rootView, idx);
    if (emailCodeRow == null) {
      break missingView;
    }
    idx = R.id.D1;
    LinearLayout emailTab = ViewBindings.findChildViewById(rootView, idx);
    if (emailTab == null) {
      break missingView;
    }
    idx = R.id.V1;
    NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, idx);
    if (scrollView == null) {
      break missingView;
    }
    idx = R.id.e2;
    BLLinearLayout phoneRow = ViewBindings.findChildViewById(rootView, idx);
    if (phoneRow == null) {
      break missingView;
    }
    idx = R.id.g2;
    BLLinearLayout phoneCodeRow = ViewBindings.findChildViewById(rootView, idx);
    if (phoneCodeRow == null) {
      break missingView;
    }
    idx = R.id.h2;
    LinearLayout phoneTab = ViewBindings.findChildViewById(rootView, idx);
    if (phoneTab == null) {
      break missingView;
    }
    idx = R.id.u2;
    LinearLayout codeLoginTabs = ViewBindings.findChildViewById(rootView, idx);
    if (codeLoginTabs == null) {
      break missingView;
    }
    idx = R.id.i4;
    TimeCountDown emailCountdown = ViewBindings.findChildViewById(rootView, idx);
    if (emailCountdown == null) {
      break missingView;
    }
    idx = R.id.j4;
    MediumBoldTextView labelOne = ViewBindings.findChildViewById(rootView, idx);
    if (labelOne == null) {
      break missingView;
    }
    idx = R.id.U4;
    MediumBoldTextView loginButton = ViewBindings.findChildViewById(rootView, idx);
    if (loginButton == null) {
      break missingView;
    }
    idx = R.id.r5;
    BLTextView loginModeButton = ViewBindings.findChildViewById(rootView, idx);
    if (loginModeButton == null) {
      break missingView;
    }
    idx = R.id.t5;
    TextView countryCodeText = ViewBindings.findChildViewById(rootView, idx);
    if (countryCodeText == null) {
      break missingView;
    }
    idx = R.id.u5;
    MediumBoldTextView passwordLoginTitle = ViewBindings.findChildViewById(rootView, idx);
    if (passwordLoginTitle == null) {
      break missingView;
    }
    idx = R.id.v5;
    TimeCountDown phoneCountdown = ViewBindings.findChildViewById(rootView, idx);
    if (phoneCountdown == null) {
      break missingView;
    }
    idx = R.id.w5;
    MediumBoldTextView labelFour = ViewBindings.findChildViewById(rootView, idx);
    if (labelFour == null) {
      break missingView;
    }
    idx = R.id.D5;
    TextView agreementText = ViewBindings.findChildViewById(rootView, idx);
    if (agreementText == null) {
      break missingView;
    }
    idx = R.id.H6;
    BLView emailTabIndicator = ViewBindings.findChildViewById(rootView, idx);
    if (emailTabIndicator == null) {
      break missingView;
    }
    idx = R.id.J6;
    BLView dividerTwo = ViewBindings.findChildViewById(rootView, idx);
    if (dividerTwo == null) {
      break missingView;
    }
    // R.id.K6 is also the divider ID in ListPageBinding. Lookups search only beneath this root, so
    // sharing the ID across layouts does not clash.
    idx = R.id.K6;
    View spacer = ViewBindings.findChildViewById(rootView, idx);
    if (spacer == null) {
      break missingView;
    }
    idx = R.id.N6;
    BLView phoneTabIndicator = ViewBindings.findChildViewById(rootView, idx);
    if (phoneTabIndicator == null) {
      break missingView;
    }

    // The root is cast to ConstraintLayout only after all 33 children are found. A layout whose
    // top view is another type fails here with ClassCastException rather than with the
    // missing-view message.
    return new LoginBinding((ConstraintLayout) rootView, emailInput, emailCodeInput, passwordView, phoneInput, phoneCodeInput, accountInput, agreementIcon, backButton, backgroundImage, iconFourth, iconFifth, iconSixth, iconSeventh, emailCodeRow, emailTab, scrollView, phoneRow, phoneCodeRow, phoneTab, codeLoginTabs, emailCountdown, labelOne, loginButton, loginModeButton, countryCodeText, passwordLoginTitle, phoneCountdown, labelFour, agreementText, emailTabIndicator, dividerTwo, spacer, phoneTabIndicator);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name. For
    // example, if every view up to the email countdown is present but R.id.j4 is not, the
    // exception reports that name.
    String missingId = rootView.getResources().getResourceName(idx);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
