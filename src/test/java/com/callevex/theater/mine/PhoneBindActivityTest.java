/*
 * Binds a phone number end to end: the test types the number, requests a code, types the code the
 * server issued for that number, and submits. It then expects the activity to finish with result
 * code 10001 and the server's user record to hold the number.
 */
package com.callevex.theater.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneBindActivityTest extends MineBackendTest {

    @Test
    public void sendsACodeAndBindsThePhoneWithIt() {
        logIn("demo@example.com", "demo1234");
        String phone = "13900005555";
        PhoneBindActivity bind = Robolectric.buildActivity(PhoneBindActivity.class).setup().get();
        bind.binding.phoneInput.setText(phone);
        bind.binding.countDown.performClick();
        // A countdown label ending in "s" shows that the code request went through and the timer
        // has started.
        await(() -> bind.binding.countDown.getText().toString().endsWith("s"));

        // lastCode reads the code the server generated for this number, so the typed code always
        // matches.
        bind.binding.codeInput.setText(server.lastCode(phone));
        // While counting down, the send button stays disabled, which blocks a second request.
        assertFalse(bind.binding.countDown.isEnabled());
        // titleText is the submit control on this screen, and submitting finishes the activity
        // asynchronously.
        bind.binding.titleText.performClick();
        await(bind::isFinishing);
        assertEquals(10001, shadowOf(bind).getResultCode());
        assertEquals(phone, serverUser().getPhone());
    }
}
