/*
 * Robolectric tests of the login screen drive its views through the activity's binding, wait on
 * the test backend through the inherited await and server, and check the toast, whether the screen
 * finishes, and the user saved in AppRegionConfig. The country test runs the picker screen
 * separately and hands its result back to the login screen by hand.
 */
package com.callevex.theater.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.theater.BackendTest;
import com.callevex.theater.R;
import com.callevex.theater.dao.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import config.AppRegionConfig;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends BackendTest {

    /**
     * Builds and resumes a login screen, then clicks the agreement icon once, so each test starts
     * from that same toggled state.
     */
    private LoginActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.agreementIcon.performClick();
        return login;
    }

    @Test
    public void phoneAndCodeLogIn_wrongCodeRefused() {
        LoginActivity login = open();
        String phone = "13911112222";
        login.binding.phoneInput.setText(phone);
        login.binding.phoneCountdown.performClick();
        // The countdown label ends in "s" only once it is counting, which shows the code request
        // went through before the code is read back from the server.
        await(() -> login.binding.phoneCountdown.getText().toString().endsWith("s"));
        String code = server.lastCode(phone);

        // Picks a six-digit code sure to differ from the issued one: 111111 when the real code is
        // 000000, else 000000.
        login.binding.phoneCodeInput.setText(code.equals("000000") ? "111111" : "000000");
        assertFalse(login.binding.phoneCountdown.isEnabled());
        login.binding.loginButton.performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Wrong or expired code", ShadowToast.getTextOfLatestToast());
        // A refused code must leave the screen open, so the retry below runs on the same screen
        // with the same issued code.
        assertFalse(login.isFinishing());

        login.binding.phoneCodeInput.setText(code);
        login.binding.loginButton.performClick();
        await(login::isFinishing);
        UserModel user = AppRegionConfig.getInstance().getUserInfo();
        assertEquals(phone, user.getPhone());
        assertFalse(user.getToken().isEmpty());
        // A new login screen opens with the last logged-in phone already filled in.
        assertEquals(phone, open().binding.phoneInput.getText().toString());
    }

    @Test
    public void emailAndPasswordLogIn() {
        LoginActivity login = open();
        login.binding.loginModeButton.performClick();
        login.binding.accountInput.setText("demo@example.com");
        login.binding.passwordView.setText("demo1234");
        login.binding.loginButton.performClick();
        await(login::isFinishing);
        assertEquals("demo@example.com", AppRegionConfig.getInstance().getUserInfo().getEmail());
    }

    @Test
    public void pickedCountryCodeShowsOnLoginScreen() {
        LoginActivity login = open();
        login.binding.countryCodeText.performClick();
        // The tap must start the country picker for a result; its request intent is used both to
        // start the picker and to deliver its result.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(SelectCountryActivity.class.getName(), request.intent.getComponent().getClassName());

        SelectCountryActivity countries = Robolectric.buildActivity(SelectCountryActivity.class, request.intent).setup().get();
        RecyclerView list = countries.contentBinding.recyclerView;
        await(() -> list.getAdapter().getItemCount() > 0);
        countries.binding.searchInput.setText("Japan");
        countries.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, list.getAdapter().getItemCount());
        // measure and layout make the list bind its rows, without which
        // findViewHolderForAdapterPosition returns no holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.y1).performClick();
        assertTrue(countries.isFinishing());

        Intent picked = shadowOf(countries).getResultIntent();
        // The result is not passed between two separately built activities, so it is delivered to
        // the login screen by hand.
        shadowOf(login).receiveResult(request.intent, shadowOf(countries).getResultCode(), picked);
        assertEquals("81+", login.binding.countryCodeText.getText().toString());
    }
}
