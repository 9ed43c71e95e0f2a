/*
 * Runs a password reset across three screens and then logs in with the new password to prove the
 * change. Each next screen is built from the intent the previous one started. The email code comes
 * from the test server.
 */
package com.callevex.theater.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.callevex.theater.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import config.AppRegionConfig;

@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest extends BackendTest {

    @Test
    public void forgetThenResetThenLogInWithNewPassword() {
        String email = "lily@example.com";
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        forget.binding.emailTab.performClick();
        forget.binding.emailInput.setText(email);
        forget.binding.emailCountdown.performClick();
        await(() -> forget.binding.emailCountdown.getText().toString().endsWith("s"));
        forget.binding.emailCodeInput.setText(server.lastCode(email));
        assertFalse(forget.binding.emailCountdown.isEnabled());
        forget.binding.nextButton.performClick();

        // The change screen is started for a result, and it must finish with result code 10000.
        ShadowActivity.IntentForResult request = shadowOf(forget).getNextStartedActivityForResult();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, request.intent).setup().get();
        change.binding.newPasswordInput.setText("fresh2024");
        change.binding.confirmPasswordInput.setText("fresh2024");
        change.binding.submitText.performClick();
        await(change::isFinishing);
        assertEquals(10000, shadowOf(change).getResultCode());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Uses the same agreement tap and mode switch as the email login test, then logs in with
        // the new password.
        login.binding.agreementIcon.performClick();
        login.binding.loginModeButton.performClick();
        login.binding.accountInput.setText(email);
        login.binding.passwordView.setText("fresh2024");
        login.binding.loginButton.performClick();
        await(login::isFinishing);
        assertEquals(email, AppRegionConfig.getInstance().getUserInfo().getEmail());
    }
}
