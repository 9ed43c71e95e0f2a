package com.callevex.theater.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.callevex.common.network.ApiService;
import com.callevex.theater.BackendTest;
import com.callevex.theater.dao.UserModel;
import com.callevex.theater.login.LoginActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import config.AppRegionConfig;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest extends BackendTest {

    private FeedbackActivity writeFeedback() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.binding.filterInput.setText("Playback");
        feedback.binding.searchInput.setText("Episode 3 stops after a minute");
        feedback.binding.action.performClick();
        return feedback;
    }

    @Test
    public void answerLogInFirstOpensLogin() {
        AppRegionConfig.getInstance().clearUser();
        FeedbackActivity feedback = writeFeedback();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(feedback).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void sendsFeedbackWithText() {
        Map<String, Object> form = new HashMap<>();
        form.put("type", 3);
        form.put("email", "demo@example.com");
        form.put("password", "demo1234");
        Object data = ApiService.createUserService().loginAccount(form).blockingFirst().data;
        AppRegionConfig.getInstance().setUser(new Gson().fromJson(new Gson().toJson(data), UserModel.class));

        FeedbackActivity feedback = writeFeedback();
        await(feedback::isFinishing);
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
    }
}
