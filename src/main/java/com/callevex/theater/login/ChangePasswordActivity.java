/*
 * Final step of a password reset: it checks the two entered passwords against the format rule and
 * against each other, then posts the new password with the type, contact and code extras received
 * from the launching screen. On a successful reply it returns result code 10000 and closes. The
 * submit button is enabled only while both password fields hold non-blank text, and this is
 * recomputed on every edit of either field.
 */
package com.callevex.theater.login;

import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.callevex.common.base.BaseActivity;
import com.callevex.common.network.ApiService;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.ToastUtil;
import com.callevex.theater.R;
import com.callevex.theater.widget.ShowPasswordView;

import java.util.HashMap;
import java.util.Map;

import observer.ApiSubscriber;

import com.trello.rxlifecycle2.android.ActivityEvent;

import app.binding.PasswordFormBinding;

public class ChangePasswordActivity extends BaseActivity<PasswordFormBinding> {
    @Override
    public PasswordFormBinding createBinding(LayoutInflater inflater) {
        return PasswordFormBinding.inflate(inflater);
    }

    /**
     * Validation runs in order: format first, then equality, then extras. Each failure shows a
     * toast and sends nothing. The value sent as the password is read from confirmPasswordInput;
     * once the equality check passes, the two fields hold the same text.
     */
    public final void submitNewPassword() {
        String newPassword = binding.confirmPasswordInput.getText().trim();
        String confirmPassword = binding.newPasswordInput.getText().trim();

        // The format check sees the untrimmed text, so surrounding spaces reach isValidPassword
        // even though the trimmed value is the one compared and sent.
        if (!AndroidUtil.isValidPassword(binding.confirmPasswordInput.getText().toString())) {
            ToastUtil.showToast(this, getString(R.string.password_format_error));
            return;
        }

        if ((!newPassword.equals(confirmPassword))) {
            ToastUtil.showToast(this, getString(R.string.password_not_match));
            return;
        }

        // The extras come from the screen that started this one. Without them there is no code or
        // contact to send, so the request is skipped.
        BaseBundle bundle = getIntent().getExtras();
        if (bundle == null) {
            ToastUtil.showToast(this, getString(R.string.data_error));
            return;
        }

        Map<String, Object> params = new HashMap<>();
        // getInt yields 0 when the key is absent, and 0 falls into the email branch below.
        int type = bundle.getInt("type");
        String phone = bundle.getString("phone");
        String email = bundle.getString("email");
        String code = bundle.getString("code");

        params.put("type", type);
        params.put("code", code);
        params.put("password", newPassword);

        // Type 1 sends only the phone, and any other type sends only the email.
        // ForgetPasswordActivity stores 1 for its phone tab and 2 for its email tab.
        if (type == 1) {
            params.put("phone", phone);
        } else {
            params.put("email", email);
        }

        // bindUntilEvent disposes the subscription when the activity is destroyed, so a reply that
        // arrives after the screen has closed does not run onNext.
        ApiService.createUserService().resetPassword(params)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(true))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object response) {
                        // Result code 10000 tells the launching screen that the reset succeeded.
                        // That screen then finishes with the same code.
                        setResult(10000);
                        finish();
                    }
                });
    }

    public final void bindTextChanged(ShowPasswordView view) {
        view.setTextChangedListener(new ShowPasswordView.TextChangeListener() {
            @Override
            public void onTextChanged(String newText) {
                updateSubmitEnabled();
            }
        });
    }

    /**
     * Both fields are trimmed, so whitespace-only input keeps the button disabled. The stricter
     * format and match checks run only on submit.
     */
    public final void updateSubmitEnabled() {
        String confirmPassword = binding.confirmPasswordInput.getText().toString().trim();
        String newPassword = binding.newPasswordInput.getText().toString().trim();
        binding.submitText.setEnabled(!TextUtils.isEmpty(confirmPassword)
                && !TextUtils.isEmpty(newPassword));
    }

    @Override
    public void initData() {
        binding.toolbarInclude.backButton.setImageResource(R.drawable.ic_back);
        binding.toolbarInclude.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 添加提交按钮的点击事件
        binding.submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitNewPassword();
            }
        });

        // Both fields get the same watcher, so editing either one re-evaluates the submit button.
        bindTextChanged(binding.confirmPasswordInput);
        bindTextChanged(binding.newPasswordInput);
    }
}
