/*
 * Binds or changes the current user's phone number with an SMS code. initData sets the title and
 * hint from the stored user's isBindPhone and wires the listeners. Text watchers on both fields
 * call updateButtonStates. The countDown view requests a code and starts its timer once the server
 * accepts. The titleText view submits the phone and code; on success the activity returns result
 * 10001 with the phone number and finishes. The country prefix shown in hintText comes back from
 * SelectCountryActivity through countryPickerLauncher.
 */
package com.callevex.theater.mine;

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
import com.callevex.theater.R;
import com.callevex.theater.dao.UserModel;
import com.callevex.theater.login.SelectCountryActivity;
import com.callevex.theater.widget.TimeCountDown;

import app.binding.VerifyCodeBinding;

import java.util.HashMap;
import java.util.Map;

import observer.ApiSubscriber;

import com.trello.rxlifecycle2.android.ActivityEvent;

import config.AppRegionConfig;

public class PhoneBindActivity extends BaseActivity<VerifyCodeBinding> {

    /**
     * Only result code 10086 is handled. Of the returned extras, only the country code is shown,
     * written into hintText followed by "+".
     */
    private void onCountryResult(ActivityResult result) {
        if (result.getResultCode() == 10086) {
            Bundle bundle = result.getData().getExtras();
            if (bundle != null) {
                String country = bundle.getString("theater_HBJ_COUNTRY");
                String code = bundle.getString("theater_HBJ_COUNTRY_CODE");
                String url = bundle.getString("theater_HBJ_COUNTRY_URL");

                binding.hintText.setText(code + "+");
            }
        }
    }

    @Override
    public VerifyCodeBinding createBinding(LayoutInflater inflater) {
        return VerifyCodeBinding.inflate(inflater);
    }

    /**
     * 绑定手机
     */
    public final void bindPhone(int isBindPhone) {
        Map<String, Object> maps = new HashMap<>();
        // A user who already has a bound phone (isBindPhone 1) sends type 2; every other user
        // sends type 1.
        maps.put("type", isBindPhone == 1 ? 2 : 1);
        maps.put("phone", binding.phoneInput.getText().toString());
        maps.put("code", binding.codeInput.getText().toString());
        ApiService.createUserService().bindPhone(maps)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))

                .compose(this.getThreadTransformer()).compose(this.transformResult(true))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(Object data) {
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", binding.phoneInput.getText().toString());
                        Intent intent = new Intent();
                        intent.putExtras(bundle);
                        // The caller receives result code 10001 with the submitted number under
                        // "phone".
                        setResult(10001, intent); //返回修改数据
                        finish();
                    }
                });
    }

    public final void sendPhoneCode(int isBindPhone) {
        Map<String, Object> maps = new HashMap<>();
        // A user with isBindPhone 1 requests code type 4; every other user requests type 2.
        maps.put("type", isBindPhone == 1 ? 4 : 2);
        maps.put("phone", binding.phoneInput.getText().toString().trim());
        ApiService.createUserService().sendPhoneCode(maps)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))

                .compose(this.getThreadTransformer()).compose(this.transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(Object data) {
                        // The timer starts only after a successful send. Its onStart callback then
                        // disables the button.
                        binding.countDown.startCountDown();
                    }
                });
    }


    public final void watchInput(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateButtonStates();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public final void bindListeners() {
        binding.toolbarInclude.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AndroidUtil.hideKeyboard(PhoneBindActivity.this);
                finish();
            }
        });

        binding.hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PhoneBindActivity.this, SelectCountryActivity.class);
                countryPickerLauncher.launch(intent);
            }
        });

        binding.countDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a stored user, no code is requested.
                UserModel user = AppRegionConfig.getInstance().getUserInfo();
                if (user != null) {
                    sendPhoneCode(user.getIsBindPhone());
                }
            }
        });

        // While the timer runs, the button is disabled and greyed. onFinish re-enables it,
        // restores its text and restores its colour; the stop and tick callbacks do nothing.
        binding.countDown.setOnTimerCountDownListener(new TimeCountDown.CountDownListener() {
            @Override
            public void onStart() {
                binding.countDown.setEnabled(false);
                binding.countDown.setTextColor(getColor(R.color.o));
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onFinish() {
                binding.countDown.setEnabled(true);
                binding.countDown.setText(getString(R.string.t0));
                binding.countDown.setTextColor(getColor(R.color.f));
            }

            @Override
            public void onTick(int i) {
            }
        });

        // titleText acts as the submit button, and its enabled state is managed by
        // updateButtonStates.
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AndroidUtil.hideKeyboard(PhoneBindActivity.this);
                UserModel user = AppRegionConfig.getInstance().getUserInfo();
                if (user != null) {
                    bindPhone(user.getIsBindPhone());
                }
            }
        });
    }

    public final void updateButtonStates() {
        String phoneText = binding.phoneInput.getText().toString().trim();
        // The send-code button follows the phone field only and stays disabled while the countdown
        // runs, and the submit button needs both fields to be non-blank after trimming.
        binding.countDown.setEnabled(!binding.countDown.isCounting() && !TextUtils.isEmpty(phoneText));

        String codeText = binding.codeInput.getText().toString().trim();
        binding.titleText.setEnabled(!TextUtils.isEmpty(phoneText) && !TextUtils.isEmpty(codeText));
    }


    /**
     * The launcher is registered in a field initializer, that is, during construction. The
     * Activity Result API requires registration before the activity reaches STARTED.
     */
    public ActivityResultLauncher<Intent> countryPickerLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> onCountryResult(result));

    @Override
    public void initData() {
        // Both pull-to-refresh and load-more are turned off on this screen.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);

        binding.toolbarInclude.titleView.setText(getString(R.string.t));
        bindListeners();

        //监听输入
        watchInput(binding.phoneInput);
        //监听输入
        watchInput(binding.codeInput);

        UserModel user = AppRegionConfig.getInstance().getUserInfo();
        if (user != null) {
            // Title y and hint B1 are for users who already have a bound phone; title t and hint
            // X1 are for everyone else.
            binding.toolbarInclude.titleView.setText(getString(user.getIsBindPhone() == 1 ? R.string.y : R.string.t));
            binding.errorText.setText(getString(user.getIsBindPhone() == 1 ? R.string.B1 : R.string.X1));
        }
    }
}
