/*
 * First step of a password reset: the user picks a phone or email tab, requests a verification
 * code, enters it, and moves on to the password screen with the contact and code in the extras.
 * loginType (0 phone, 1 email) is the shared state that selects the visible rows, the send
 * endpoint, which countdown runs and which code field is read. Every text edit reruns
 * updateNextButtonState, which gates both send-code buttons and the next button. One launcher
 * serves both the country picker and the password screen, and its callback tells them apart by
 * result code.
 */
package com.callevex.theater.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.callevex.common.base.BaseActivity;
import com.callevex.common.network.ApiService;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.PrefsUtil;
import com.callevex.theater.R;
import com.callevex.theater.widget.TimeCountDown;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import observer.ApiSubscriber;

import com.trello.rxlifecycle2.android.ActivityEvent;

import app.binding.FormBinding;

public class ForgetPasswordActivity extends BaseActivity<FormBinding> {
    /**
     * Registered in the constructor because activity result launchers must be registered before
     * the activity reaches the started state.
     */
    public ActivityResultLauncher countryLauncher;
    /**
     * 0 selects phone and 1 selects email. It is set by the tab clicks and by initData.
     */
    public int loginType;

    public ForgetPasswordActivity() {
        this.countryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onCountryResult(result));
    }

    /**
     * 10000 is the success code set by ChangePasswordActivity, so this screen closes and passes
     * the same code back. 10086 is handled as a country selection: only the code is shown,
     * followed by a plus sign, while the name and URL values are read and ignored.
     */
    private void onCountryResult(ActivityResult result) {
        if (result.getResultCode() == 10000) {
            setResult(10000);
            finish();
        } else if (result.getResultCode() == 10086) {
            Intent data = result.getData();
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                bundle.getString("theater_HBJ_COUNTRY");
                String countryCode = bundle.getString("theater_HBJ_COUNTRY_CODE");
                bundle.getString("theater_HBJ_COUNTRY_URL");
                binding.countryCodeText.setText(countryCode + "+");
            }
        }
    }

    @Override
    public FormBinding createBinding(LayoutInflater inflater) {
        return FormBinding.inflate(inflater);
    }


    public final void sendVerificationCode() {
        Map<String, Object> params = new HashMap<>();
        // Type 3 is sent for both channels; only the endpoint and the contact key differ.
        params.put("type", 3);

        Observable observable;
        if (loginType == 0) {
            String phone = binding.phoneInput.getText().toString().trim();
            params.put("phone", phone);
            observable = ApiService.createUserService().sendPhoneCode(params);
        } else {
            String email = binding.emailInput.getText().toString().trim();
            params.put("email", email);
            observable = ApiService.createUserService().sendEmailCode(params);
        }

        observable.compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object response) {
                        // loginType is read when the reply arrives, so the countdown that starts
                        // belongs to the tab selected at that moment.
                        if (loginType == 0) {
                            binding.phoneCountdown.startCountDown();
                        } else {
                            binding.emailCountdown.startCountDown();
                        }
                    }
                });
    }

    /**
     * The tab indicators use INVISIBLE so the tab bar keeps its layout, while the input rows use
     * GONE so only the active channel takes space. Example: type 1 hides the phone row and phone
     * code row and shows the email input and email code row.
     */
    public final void switchLoginView(int type) {
        binding.phoneTabIndicator.setVisibility(type == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.emailTabIndicator.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.phoneRow.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        binding.emailInput.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.phoneCodeRow.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        binding.emailCodeRow.setVisibility(type == 1 ? View.VISIBLE : View.GONE);

        AndroidUtil.hideKeyboard(this);
    }

    /**
     * Only onTextChanged is used. Every change in any of the four watched inputs reruns the
     * button-state check.
     */
    public final void addInputWatcher(EditText edit) {
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateNextButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public final void initClickListeners() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidUtil.hideKeyboard(ForgetPasswordActivity.this);
                finish();
            }
        });

        // Opens the country picker through the shared launcher; its 10086 reply updates this
        // label.
        binding.countryCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ForgetPasswordActivity.this, SelectCountryActivity.class);
                countryLauncher.launch(intent);
            }
        });

        binding.phoneTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginType = 0;
                switchLoginView(loginType);
            }
        });

        binding.emailTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginType = 1;
                switchLoginView(loginType);
            }
        });

        // sendVerificationCode picks the channel from loginType, not from which button was tapped.
        binding.phoneCountdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVerificationCode();
            }
        });

        // While counting, the button is disabled and greyed out. On finish it is re-enabled with
        // the get-code label and the enabled colour.
        binding.phoneCountdown.setOnTimerCountDownListener(new TimeCountDown.CountDownListener() {
            @Override
            public void onStart() {
                binding.phoneCountdown.setEnabled(false);
                binding.phoneCountdown.setTextColor(getColor(R.color.text_disabled));
            }

            @Override
            public void onTick(int count) {

            }

            @Override
            public void onFinish() {
                binding.phoneCountdown.setEnabled(true);
                binding.phoneCountdown.setText(getString(R.string.get_code));
                binding.phoneCountdown.setTextColor(getColor(R.color.text_enabled));
            }

            @Override
            public void onReset() {

            }
        });

        binding.emailCountdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVerificationCode();
            }
        });

        // The same countdown handling as the phone button, applied to the email channel.
        binding.emailCountdown.setOnTimerCountDownListener(new TimeCountDown.CountDownListener() {
            @Override
            public void onStart() {
                binding.emailCountdown.setEnabled(false);
                binding.emailCountdown.setTextColor(getColor(R.color.text_disabled));
            }

            @Override
            public void onTick(int count) {

            }

            @Override
            public void onFinish() {
                binding.emailCountdown.setEnabled(true);
                binding.emailCountdown.setText(getString(R.string.get_code));
                binding.emailCountdown.setTextColor(getColor(R.color.text_enabled));
            }

            @Override
            public void onReset() {

            }
        });

        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidUtil.hideKeyboard(ForgetPasswordActivity.this);

                Bundle bundle = new Bundle();
                // The password screen expects 1 for phone and 2 for email, so loginType 0 maps to
                // 1 and loginType 1 maps to 2. Both contacts are stored, and the receiver picks
                // one by type.
                bundle.putInt("type", loginType == 0 ? 1 : 2);
                bundle.putString("phone", binding.phoneInput.getText().toString().trim());
                bundle.putString("email", binding.emailInput.getText().toString().trim());

                // The code is read from the field of the active tab.
                if (loginType == 0)
                    bundle.putString("code", binding.codeInput.getText().toString().trim());
                else
                    bundle.putString("code", binding.emailCodeInput.getText().toString().trim());

                Intent intent = new Intent(ForgetPasswordActivity.this, ChangePasswordActivity.class);
                intent.putExtras(bundle);
                // Launched through countryLauncher so that the 10000 success result reaches
                // onCountryResult and closes this screen too.
                countryLauncher.launch(intent);
            }
        });
    }


    /**
     * Example: on the phone tab with "123" typed and no code, the phone send button is enabled
     * unless its countdown is running, the email send button is disabled, and next stays disabled
     * until the code field is non-blank.
     */
    public final void updateNextButtonState() {
        String verify = loginType == 0 ? binding.phoneInput.getText().toString().trim() : binding.emailInput.getText().toString().trim();
        String code;
        if (loginType == 0) {
            binding.phoneCountdown.setEnabled(!binding.phoneCountdown.isCounting() && !TextUtils.isEmpty(verify));
            binding.emailCountdown.setEnabled(false);
            code = binding.codeInput.getText().toString().trim();
        } else {
            binding.phoneCountdown.setEnabled(false);
            binding.emailCountdown.setEnabled(!binding.emailCountdown.isCounting() && !TextUtils.isEmpty(verify));
            code = binding.emailCodeInput.getText().toString().trim();
        }
        // Any input change calls this, but a send-code button stays off while its countdown is
        // still running.
        binding.nextButton.setEnabled(!TextUtils.isEmpty(verify) && !TextUtils.isEmpty(code));
    }

    @Override
    public void initData() {
        // Pull-to-refresh and load-more are both turned off for this form.
        binding.refresh.setEnableRefresh(false);
        binding.refresh.setEnableLoadMore(false);

        // The watchers are attached before the saved values are filled in, so the setText calls
        // below already run updateNextButtonState.
        initClickListeners();
        addInputWatcher(binding.phoneInput);
        addInputWatcher(binding.codeInput);
        addInputWatcher(binding.emailCodeInput);
        addInputWatcher(binding.emailInput);

        // A saved email account makes the email tab the default, and the saved phone is filled in
        // either way. loginType is set before the email setText so that the watcher evaluates the
        // right tab.
        loginType = 0;
        String savedEmail = PrefsUtil.getString("theater_hbj_email_account");
        if (!TextUtils.isEmpty(savedEmail)) {
            loginType = 1;
            binding.emailInput.setText(savedEmail);
        }
        String savedPhone = PrefsUtil.getString("theater_hbj_phone_account");
        binding.phoneInput.setText(savedPhone);

        switchLoginView(loginType);
    }
}
