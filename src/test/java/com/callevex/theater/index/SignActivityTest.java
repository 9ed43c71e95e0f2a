/*
 * Tests the check-in screen (SignActivity) for the logged-in demo user. A daily check-in adds ten
 * coins and only works once a day. Three tasks, watch videos, watch an ad and share, each react to
 * their button. openSignIn logs in and waits for the three tasks before every test. taskButton
 * lays the task list out and finds a task's row by type.
 */
package com.callevex.theater.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.common.network.ApiService;
import com.callevex.theater.BackendTest;
import com.callevex.theater.R;
import com.callevex.theater.bean.ConfigModel;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import config.AppRegionConfig;
import event.AnalyticsEvent;

@RunWith(RobolectricTestRunner.class)
public class SignActivityTest extends BackendTest {
    private SignActivity sign;

    @Before
    public void openSignIn() {
        MemberFragmentTest.logIn();
        sign = Robolectric.buildActivity(SignActivity.class).setup().get();
        await(() -> sign.taskAdapter.getItemCount() == 3);
    }

    /** The action button of the task of this type, as the list shows it. */
    private TextView taskButton(int type) {
        RecyclerView tasks = sign.binding.gridView;
        tasks.measure(0, 0);
        tasks.layout(0, 0, 1080, 1920);
        // Task types are taken to run 1 to 3 in list order, so type - 1 is the adapter position;
        // any other type gives a null holder.
        return tasks.findViewHolderForAdapterPosition(type - 1).itemView.findViewById(R.id.N3);
    }

    @Test
    public void checkInOnceADay() {
        assertEquals("My coins: 300", sign.binding.titleView.getText().toString());
        sign.binding.checkInButton.performClick();
        // One check-in moves the coins from 300 to 310, sets the count to 1 and disables the
        // button.
        await(() -> "My coins: 310".equals(sign.binding.titleView.getText().toString()));
        assertEquals("1", sign.binding.countView.getText().toString());
        assertFalse(sign.binding.checkInButton.isEnabled());

        // Calling signIn directly gets past the disabled button, and the second attempt on the
        // same day is refused with the balance left at 310.
        sign.signIn();
        await(() -> "Already checked in today".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("My coins: 310", sign.binding.titleView.getText().toString());
    }

    @Test
    public void watchVideosTaskGoesToTheFeed() {
        Events events = new Events();
        EventBus.getDefault().register(events);
        // Unregistering in finally keeps a failing click from leaving the subscriber on the
        // default EventBus for later tests.
        try {
            taskButton(1).performClick();
        } finally {
            EventBus.getDefault().unregister(events);
        }
        assertEquals("to_video", events.last.getType());
        assertTrue(sign.isFinishing());
    }

    /**
     * EventBus requires public subscriber methods; only the most recent event is kept.
     */
    public static class Events {
        AnalyticsEvent last;

        @Subscribe
        public void on(AnalyticsEvent event) {
            last = event;
        }
    }

    @Test
    public void watchAdTaskRewardsAfterTheAd() {
        assertEquals("Go", taskButton(2).getText().toString());
        taskButton(2).performClick();
        // After the ad, the label changes from Go to 1/3.
        await(() -> "1/3".equals(taskButton(2).getText().toString()));
    }

    @Test
    public void shareTaskIsReportedOnReturn() {
        // The init config is fetched and stored before the share task is tapped.
        Object config = ApiService.createUserService().getInitConfig(new HashMap<>()).blockingFirst().data;
        AppRegionConfig.getInstance().setConfig(new Gson().fromJson(new Gson().toJson(config), ConfigModel.class));
        taskButton(3).performClick();
        Intent[] chooser = new Intent[1];
        await(() -> (chooser[0] = shadowOf(sign).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        assertEquals("Go", taskButton(3).getText().toString());

        // The chooser returns a cancel, yet the task still turns to Done.
        shadowOf(sign).receiveResult(chooser[0], Activity.RESULT_CANCELED, null);
        await(() -> "Done".equals(taskButton(3).getText().toString()));
    }
}
