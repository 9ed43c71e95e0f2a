/*
 * A sign-in screen that logs a user in either with a one-time code sent to a phone number or
 * email, or with an account and password. Two int fields drive everything: loginMode picks code or
 * password login, and loginType picks the phone or email tab inside code mode. Together they
 * decide which rows are shown, which inputs gate the submit button in updateSubmitEnabled, and
 * which request body doLogin builds. initData builds the agreement text, wires listeners, loads
 * the background, requests init config and then restores the last used account from preferences.
 * On a successful login the user is stored in AppRegionConfig, the account is saved for next time,
 * an event is posted and the activity finishes.
 */
package com.callevex.theater.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.callevex.common.base.BaseActivity;
import com.callevex.common.network.ApiService;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.PrefsUtil;
import com.callevex.common.util.ToastUtil;
import com.callevex.theater.R;
import com.callevex.theater.bean.ConfigModel;
import com.callevex.theater.dao.UserModel;
import com.callevex.theater.main.BillWebActivity;
import com.callevex.theater.widget.ShowPasswordView;
import com.callevex.theater.widget.TimeCountDown;

import io.reactivex.Observable;
import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.Map;

import observer.ApiSubscriber;

import app.binding.LoginBinding;

import config.AppRegionConfig;

import com.trello.rxlifecycle2.android.ActivityEvent;

import event.AnalyticsEvent;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity<LoginBinding> {

    
    /**
     * Registered in a field initializer so registration happens during construction, before the
     * activity reaches STARTED, as AndroidX requires; results are routed to onCountryResult.
     */
    public ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCountryResult);
    
    /**
     * Starts false, so the submit button stays disabled until the user taps agreementIcon; it is
     * only flipped in the agreementIcon click listener.
     */
    public boolean agreementChecked;
    
    // 0：手机号，1：邮箱
    public int loginType;
    
    // 0：验证码登录，1：密码登录
    public int loginMode;
    
    @Override
    public LoginBinding createBinding(LayoutInflater inflater) {
        return LoginBinding.inflate(inflater);
    }

    @Override
    public void initData() {
        applyStatusBar(AndroidUtil.isDarkMode(this), false);
        ImmersionBar.setTitleBar(this, binding.backButton);
        String combineOne = getString(R.string.Z2);
        String combineTwo = getString(R.string.e2);
        String combineThree = getString(R.string.a1);
        // combineThree is the full sentence, and combineOne and combineTwo are the substrings
        // turned into the agreement and policy links.
        binding.agreementText.setText(buildAgreementText(combineThree, combineOne, combineTwo));
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        // Also runs updateSubmitEnabled, which with agreementChecked still false leaves
        // loginButton disabled from the start.
        updateAgreementIcon();
        bindListeners();
        loadBackground();
        fetchInitConfig();
        // The five EditTexts share one watcher type; passwordView is not an EditText, so it gets
        // its own listener just below.
        watchInput(binding.phoneInput);
        watchInput(binding.phoneCodeInput);
        watchInput(binding.emailCodeInput);
        watchInput(binding.emailInput);
        watchInput(binding.accountInput);
        binding.passwordView.setTextChangedListener(new ShowPasswordView.TextChangeListener() {
            @Override
            public void onTextChanged(String editItem) {
                updateSubmitEnabled();
            }
        });

        // refreshLoginMode clears every input and, in code mode, forces tab 0, so the saved
        // accounts must be set after it. Swapping these lines would blank the fields.
        String accountPassword = PrefsUtil.getString("theater_hbj_account_password");
        // The password key is checked first, so once any non-empty account has been saved by a
        // password login the screen opens in password mode even if a phone or email account is
        // also stored.
        if (!TextUtils.isEmpty(accountPassword)) {
            loginMode = 1;
            refreshLoginMode();
            // setText fires the watcher, but the password is empty, so loginButton stays disabled.
            binding.accountInput.setText(accountPassword);
        } else {
            loginMode = 0;
            refreshLoginMode();
            // refreshLoginMode has set tab 0; a saved email account selects the email tab.
            String emailAccount = PrefsUtil.getString("theater_hbj_email_account");
            if (!TextUtils.isEmpty(emailAccount)) {
                // loginType is set before emailInput.setText so the watcher fired by that setText
                // runs updateSubmitEnabled for the email tab and can enable emailCountdown.
                loginType = 1;
                binding.emailInput.setText(emailAccount);
            }
            String phoneAccount = PrefsUtil.getString("theater_hbj_phone_account");
            binding.phoneInput.setText(phoneAccount);
            // Needed because refreshLoginMode showed tab 0; with a saved email account this
            // switches the rows to tab 1.
            setLoginTabVisibility(loginType);
        }
    }

    //============国家选择==========
    private void onCountryResult(ActivityResult result) {
        // Only result code 10086 is handled; any other code, including a cancelled picker, leaves
        // the country code text unchanged.
        if (result.getResultCode() == 10086) {
            Intent data = result.getData();
            Bundle extras = data.getExtras();
            if (extras != null) {
                String mName = extras.getString("theater_HBJ_COUNTRY");
                String mCode = extras.getString("theater_HBJ_COUNTRY_CODE");
                String mUrl = extras.getString("theater_HBJ_COUNTRY_URL");
                // Only the code is shown, followed by a plus sign, so a code of "44" displays as
                // "44+"; the name and URL extras are read but not displayed.
                binding.countryCodeText.setText(mCode + "+");
            }
        }
    }
    //============国家选择==========


    //=======底部协议相关=======
    public SpannableString buildAgreementText(String combine, String combineOne, String combineTwo) {
        // Both substrings must occur in combine; if one is missing indexOf gives -1 and setSpan
        // throws IndexOutOfBoundsException. Only the first occurrence of each is styled.
        int offsetOne = combine.indexOf(combineOne);
        int offsetTwo = combine.indexOf(combineTwo);
        SpannableString spannable = new SpannableString(combine);
        spannable.setSpan(new ForegroundColorSpan(getColor(R.color.m)), offsetOne, offsetOne + combineOne.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getColor(R.color.m)), offsetTwo, offsetTwo + combineTwo.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The true flag makes 12 a size in density-independent pixels rather than raw pixels.
        spannable.setSpan(new AbsoluteSizeSpan(12, true), offsetOne, offsetOne + combineOne.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new UnderlineSpan(), offsetOne, offsetOne + combineOne.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(12, true), offsetTwo, offsetTwo + combineTwo.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new UnderlineSpan(), offsetTwo, offsetTwo + combineTwo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpanOne = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (widget instanceof TextView) {
                    ((TextView) widget).setHighlightColor(AndroidUtil.getColor(LoginActivity.this, R.color.p));
                }
                // Config arrives asynchronously from fetchInitConfig; until some config is
                // present, tapping the link does nothing.
                ConfigModel version = AppRegionConfig.getInstance().getConfig();
                if (version != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("theater_url", version.getAgreement());
                    bundle.putString("theater_title", getString(R.string.a3));
                    openActivityWithBundle(BillWebActivity.class, bundle);
                }
            }

            // Overriding without calling super skips ClickableSpan's default link color and
            // underline, so the ForegroundColorSpan color set above stays in effect.
            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                paint.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpanTwo = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (widget instanceof TextView) {
                    ((TextView) widget).setHighlightColor(AndroidUtil.getColor(LoginActivity.this, R.color.p));
                }
                ConfigModel version = AppRegionConfig.getInstance().getConfig();
                if (version != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("theater_url", version.getPolicy());
                    bundle.putString("theater_title", getString(R.string.f2));
                    openActivityWithBundle(BillWebActivity.class, bundle);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                paint.setUnderlineText(false);
            }
        };
        spannable.setSpan(clickableSpanOne, offsetOne, offsetOne + combineOne.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(clickableSpanTwo, offsetTwo, offsetTwo + combineTwo.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannable;
    }

    /**
     * Drawable X marks the checked state and Y the unchecked one; the submit state is recomputed
     * because the agreement is one of its conditions.
     */
    public final void updateAgreementIcon() {
        binding.agreementIcon.setImageResource(agreementChecked ? R.drawable.X : R.drawable.Y);
        updateSubmitEnabled();
    }
    
    /**
     * Recomputes the enabled state of the submit label and the two send-code buttons. It runs on
     * every text change and on every agreement toggle. In code mode (loginMode 0), loginType 0
     * pairs phoneInput with phoneCodeInput and phoneCountdown. loginType 1 pairs emailInput with
     * emailCodeInput and emailCountdown. Submit needs the agreement checked, a non-empty account and a
     * non-empty code or password after trim().
     */
    public final void updateSubmitEnabled() {
        if (loginMode == 0) {
            String accountContent;
            if (loginType == 0) {
                accountContent = binding.phoneInput.getText().toString().trim();
            } else {
                accountContent = binding.emailInput.getText().toString().trim();
            }
            String codeContent;
            if (loginType == 0) {
                // Only the send-code button of the visible tab can be enabled, and not while its
                // countdown runs. The other one is always forced off.
                binding.phoneCountdown.setEnabled(!binding.phoneCountdown.isCounting() && !TextUtils.isEmpty(accountContent));
                binding.emailCountdown.setEnabled(false);
                codeContent = binding.phoneCodeInput.getText().toString().trim();
            } else {
                binding.phoneCountdown.setEnabled(false);
                binding.emailCountdown.setEnabled(!binding.emailCountdown.isCounting() && !TextUtils.isEmpty(accountContent));
                codeContent = binding.emailCodeInput.getText().toString().trim();
            }
            // Example: agreement checked, phone " 555 " trims to "555", code empty, so submit is
            // disabled; typing any non-blank code enables it.
            binding.loginButton.setEnabled(agreementChecked && !TextUtils.isEmpty(accountContent) && !TextUtils.isEmpty(codeContent));
        } else {
            // Password mode ignores loginType and does not touch the send-code buttons, which
            // refreshLoginMode has already disabled.
            String accountContent = binding.accountInput.getText().toString().trim();
            String passwordContent = binding.passwordView.getText().toString().trim();
            binding.loginButton.setEnabled(agreementChecked && !TextUtils.isEmpty(accountContent) && !TextUtils.isEmpty(passwordContent));
        }
    }
    //=======底部协议相关=======

    
    public final void doLogin() {
        // No validation happens here; doLogin relies on loginButton being enabled only when
        // updateSubmitEnabled found a non-empty account and code or password.
        Map<String, Object> params = new HashMap<>();
        if (loginMode == 0) {
            if (loginType == 0) {
                // type 1 is phone code login, 2 is email code login and 3 is password login; for
                // type 3 the account from accountInput is sent under the "email" key.
                params.put("type", 1);
                params.put("phone", binding.phoneInput.getText().toString().trim());
                params.put("code", binding.phoneCodeInput.getText().toString().trim());
            } else {
                params.put("type", 2);
                params.put("email", binding.emailInput.getText().toString().trim());
                params.put("code", binding.emailCodeInput.getText().toString().trim());
            }
        } else {
            params.put("type", 3);
            params.put("email", binding.accountInput.getText().toString().trim());
            params.put("password", binding.passwordView.getText().toString().trim());
        }
        // bindUntilEvent(DESTROY) disposes the request when the activity is destroyed, so the
        // callbacks below never touch binding after that.
        ApiService.createUserService()
                .loginAccount(params)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(LoginActivity.this) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(Object value) {
                        // A still-active previous session is marked logged out and its RongIM
                        // connection closed before the new user replaces it.
                        if (AppRegionConfig.getInstance().isLogin()) {
                            AppRegionConfig.getInstance().getUserInfo().setIsLogin(0);
                            RongIM.getInstance().logout();
                        }
                        Gson gson = new Gson();
                        // The response arrives untyped, so it is serialized back to JSON and
                        // parsed again to get a typed UserModel.
                        UserModel loginResult = gson.fromJson(gson.toJson(value), UserModel.class);
                        AppRegionConfig.getInstance().setUser(loginResult);
                        // Code logins store one account key and blank the other, so initData
                        // restores only one tab. A password login stores the account typed in
                        // accountInput under the password key.
                        if (loginMode == 0) {
                            if (loginType == 0) {
                                PrefsUtil.putString("theater_hbj_phone_account", binding.phoneInput.getText().toString().trim());
                                PrefsUtil.putString("theater_hbj_email_account", "");
                            } else {
                                PrefsUtil.putString("theater_hbj_phone_account", "");
                                PrefsUtil.putString("theater_hbj_email_account", binding.emailInput.getText().toString().trim());
                            }
                        } else {
                            String contentPassword = binding.accountInput.getText().toString().trim();
                            PrefsUtil.putString("theater_hbj_account_password", contentPassword);
                        }
                        // Posts an AnalyticsEvent tagged "update_userInfo" on the default EventBus
                        // before the screen closes.
                        EventBus.getDefault().post(new AnalyticsEvent("update_userInfo"));
                        LoginActivity.this.finish();
                    }
                });
    }
    
    /**
     * Placeholder and error use the same drawable d. With no config yet nothing is loaded;
     * fetchInitConfig calls this again once config arrives.
     */
    public final void loadBackground() {
        ConfigModel version = AppRegionConfig.getInstance().getConfig();
        if (version != null) {
            Glide.with(this)
                    .load(version.getRegBackground())
                    .placeholder(R.drawable.d)
                    .error(R.drawable.d)
                    .into(binding.backgroundImage);
        }
    }

    public final void fetchInitConfig() {
        // The init config request is sent with an empty body.
        HashMap<String, Object> body = new HashMap<>();
        ApiService.createUserService()
                .getInitConfig(body)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(LoginActivity.this) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(Object value) {
                        Gson gson = new Gson();
                        ConfigModel configModel = gson.fromJson(gson.toJson(value), ConfigModel.class);
                        // Replaces the shared config that the agreement links and loadBackground
                        // read, then reloads the background from it.
                        AppRegionConfig.getInstance().setConfig(configModel);
                        loadBackground();
                    }
                });
    }
    
    /**
     * Tab 0 shows phoneRow and phoneCodeRow, tab 1 shows emailInput and emailCodeRow. Only the
     * selected tab's divider is visible, and the other keeps its space as INVISIBLE. Any value
     * other than 0 or 1 hides both tabs' sections.
     */
    public final void setLoginTabVisibility(int targetType) {
        binding.phoneTabIndicator.setVisibility(targetType == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.emailTabIndicator.setVisibility(targetType == 1 ? View.VISIBLE : View.INVISIBLE);

        binding.phoneRow.setVisibility(targetType == 0 ? View.VISIBLE : View.GONE);
        binding.emailInput.setVisibility(targetType == 1 ? View.VISIBLE : View.GONE);

        binding.phoneCodeRow.setVisibility(targetType == 0 ? View.VISIBLE : View.GONE);
        binding.emailCodeRow.setVisibility(targetType != 1 ? View.GONE : View.VISIBLE);
        // Hides the keyboard on every tab change, including the calls made by refreshLoginMode and
        // initData.
        AndroidUtil.hideKeyboard(this);
    }

    
    /**
     * Switches the layout to the current loginMode and resets all inputs. In code mode it forces
     * the phone tab. In password mode it hides the four code rows directly. codeLoginTabs goes
     * INVISIBLE rather than GONE, so it keeps its space.
     */
    public final void refreshLoginMode() {
        binding.codeLoginTabs.setVisibility(loginMode == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.passwordLoginTitle.setVisibility(loginMode == 1 ? View.VISIBLE : View.GONE);

        binding.accountInput.setVisibility(loginMode == 1 ? View.VISIBLE : View.GONE);
        binding.passwordView.setVisibility(loginMode == 1 ? View.VISIBLE : View.GONE);
        if (loginMode == 0) {
            loginType = 0;
            setLoginTabVisibility(0);
            binding.loginModeButton.setText(getString(R.string.b));
        } else {
            binding.phoneRow.setVisibility(View.GONE);
            binding.emailInput.setVisibility(View.GONE);
            binding.phoneCodeRow.setVisibility(View.GONE);
            binding.emailCodeRow.setVisibility(View.GONE);
            binding.loginModeButton.setText(getString(R.string.b3));
        }
        // Clearing the EditTexts fires their watchers, so updateSubmitEnabled runs and leaves
        // loginButton disabled because the fields are now empty.
        binding.accountInput.setText("");
        binding.passwordView.setText("");

        binding.phoneInput.setText("");
        binding.emailInput.setText("");
        binding.emailCodeInput.setText("");
        binding.phoneCodeInput.setText("");
        // Runs after the watchers so both send-code buttons end up disabled whatever the watchers
        // set.
        binding.emailCountdown.setEnabled(false);
        binding.phoneCountdown.setEnabled(false);
    }

    public final void sendVerificationCode() {
        Map<String, Object> body = new HashMap<>();
        // Both phone and email code requests send type 1; the visible tab decides which account
        // field is sent and which endpoint is called.
        body.put("type", 1);
        Observable observer;
        if (loginType == 0) {
            body.put("phone", binding.phoneInput.getText().toString().trim());
            observer = ApiService.createUserService().sendPhoneCode(body);
        } else {
            body.put("email", binding.emailInput.getText().toString().trim());
            observer = ApiService.createUserService().sendEmailCode(body);
        }
        observer.compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(LoginActivity.this) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(Object o) {
                        // loginType is read when the response arrives, so the countdown started is
                        // the one for the tab selected at that moment.
                        if (loginType == 0) {
                            binding.phoneCountdown.startCountDown();
                        } else {
                            binding.emailCountdown.startCountDown();
                        }
                    }
                });
    }
    
    /**
     * Only onTextChanged does work: each keystroke in the given field re-runs updateSubmitEnabled.
     */
    public final void watchInput(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitEnabled();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    
    public final void bindListeners() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.this.finish();
            }
        });
        binding.countryCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the country picker; its result comes back through resultLauncher to
                // onCountryResult.
                Intent intent = new Intent(LoginActivity.this, SelectCountryActivity.class);
                resultLauncher.launch(intent);
            }
        });
        binding.phoneTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching tabs only changes visibility; the submit and send-code enabled states
                // are recomputed on the next text change or agreement toggle.
                loginType = 0;
                setLoginTabVisibility(loginType);
            }
        });
        binding.emailTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginType = 1;
                setLoginTabVisibility(loginType);
            }
        });
        binding.phoneCountdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVerificationCode();
            }
        });
        // While counting, the phone button is disabled and drawn in color o. onFinish re-enables
        // it, restores label t0 and color f, whether or not the phone field is filled.
        binding.phoneCountdown.setOnTimerCountDownListener(new TimeCountDown.CountDownListener() {
            @Override
            public void onStart() {
                binding.phoneCountdown.setEnabled(false);
                binding.phoneCountdown.setTextColor(getColor(R.color.o));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onFinish() {
                binding.phoneCountdown.setEnabled(true);
                binding.phoneCountdown.setText(getString(R.string.t0));
                binding.phoneCountdown.setTextColor(getColor(R.color.f));
            }

            @Override
            public void onTick(int time) {
            }
        });
        binding.emailCountdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVerificationCode();
            }
        });
        // The email countdown mirrors the phone one: disabled and drawn in color o while counting,
        // then re-enabled with label t0 and color f.
        binding.emailCountdown.setOnTimerCountDownListener(new TimeCountDown.CountDownListener() {
            @Override
            public void onStart() {
                binding.emailCountdown.setEnabled(false);
                binding.emailCountdown.setTextColor(getColor(R.color.o));
            }

            @Override
            public void onReset() {
            }

            @Override
            public void onFinish() {
                binding.emailCountdown.setEnabled(true);
                binding.emailCountdown.setText(getString(R.string.t0));
                binding.emailCountdown.setTextColor(getColor(R.color.f));
            }

            @Override
            public void onTick(int time) {
            }
        });
        binding.agreementIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the agreement; updateAgreementIcon then redraws the icon and recomputes
                // submit.
                agreementChecked = !agreementChecked;
                updateAgreementIcon();
            }
        });
        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before the request so it does not cover any message shown
                // while the call runs.
                AndroidUtil.hideKeyboard(LoginActivity.this);
                doLogin();
            }
        });
        binding.loginModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between code and password login; refreshLoginMode then clears every input,
                // so typed text is lost on each switch.
                if (loginMode == 0) {
                    loginMode = 1;
                } else {
                    loginMode = 0;
                }
                refreshLoginMode();
            }
        });
        binding.passwordView.setTextOnClickListener(new ShowPasswordView.ClickListener() {
            @Override
            public void onClick(View view) {
                // The clickable text inside passwordView opens ForgetPasswordActivity.
                openActivity(ForgetPasswordActivity.class);
            }
        });
        // The four icons share one behavior: each shows toast string J1 and starts nothing else.
        binding.iconSixth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast(LoginActivity.this, getString(R.string.J1));
            }
        });
        binding.iconFifth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast(LoginActivity.this, getString(R.string.J1));
            }
        });
        binding.iconFourth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast(LoginActivity.this, getString(R.string.J1));
            }
        });
        binding.iconSeventh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast(LoginActivity.this, getString(R.string.J1));
            }
        });
    }

    @Override
    public void onDestroy() {
        // Both countdowns are cancelled before super.onDestroy so their timers do not call back
        // into a destroyed activity.
        if (binding.phoneCountdown != null) {
            binding.phoneCountdown.cancelCountDown();
        }
        if (binding.emailCountdown != null) {
            binding.emailCountdown.cancelCountDown();
        }
        super.onDestroy();
    }
}
