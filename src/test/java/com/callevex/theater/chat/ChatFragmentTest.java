/*
 * Checks the chat tab's IM connection. An expired token makes the fragment obtain a new one and
 * connect as the user, and with nobody logged in a tap opens the login screen.
 */
package com.callevex.theater.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.callevex.theater.R;
import com.callevex.theater.dao.UserModel;
import com.callevex.theater.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import config.AppRegionConfig;
import io.rong.imlib.RongIMClient;

@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest extends ChatTest {

    @Test
    public void connectsWithTheUsersTokenAndRenewsAnExpiredOne() {
        UserModel user = logIn("13800000001");
        // Expiring the token before the fragment connects forces the renewal path; the stored user
        // must then hold a different token.
        RongIMClient.getInstance().expireToken(user.getRonToken());

        show(new ChatFragment());
        await(() -> "100001".equals(RongIMClient.getInstance().getCurrentUserId()));
        assertNotEquals(user.getRonToken(), AppRegionConfig.getInstance().getUserInfo().getRonToken());
    }

    @Test
    public void asksToLogInFirst() {
        AppRegionConfig.getInstance().clearUser();
        ChatFragment chat = show(new ChatFragment());
        chat.binding.textView.performClick();
        Intent next = shadowOf(chat.getActivity()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
