/*
 * Drives the app's start-up: the splash, the policy dialog on a first start, the main screen's
 * tabs and the work the main screen starts for a logged-in user. Every screen is opened through
 * open(), which records its controller so closeScreens can pause, stop and destroy it and clear
 * the user after each test. The splash tests end the splash through its timeout, then step the
 * main looper until the policy dialog shows, because its frames arrive after delays. Backend
 * results are polled with await, since they arrive off the main thread.
 */
package com.callevex.theater.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.callevex.common.db.DBUtil;
import com.callevex.common.network.ApiService;
import com.callevex.common.util.PrefsUtil;
import com.callevex.theater.BackendTest;
import com.callevex.theater.index.EpisodePlayActivity;
import com.callevex.theater.login.SplashActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import config.AppRegionConfig;

/** The start: splash, the policy on a first start, then the main screen's tabs and its start-up work. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends BackendTest {
    /**
     * Controllers of every screen a test opened, in opening order, kept for teardown.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void pointUrlManager() {
        // an earlier test's splash left the global domain at that test's backend
        me.jessyan.retrofiturlmanager.RetrofitUrlManager.getInstance().setGlobalDomain(server.baseUrl());
    }

    /**
     * Runs after each test so no screen outlives it and the next test starts as a guest.
     */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        AppRegionConfig.getInstance().clearUser();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** The splash, ended through its splash listener (as the splash ad's timeout ends it). */
    private SplashActivity splash() {
        SplashActivity splash = open(SplashActivity.class, null);
        splash.onLoadTimeout();
        return splash;
    }

    /**
     * Robolectric hands out each queued intent once; a second call returns the next one or null.
     */
    private Intent started(SplashActivity splash) {
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Lets the clock run (the splash animation's frames come after delays) until the condition holds. */
    private static void settle(BooleanSupplier condition) {
        await(() -> {
            // Each poll moves the main looper's clock on by 100 ms, so work posted with a delay
            // gets to run.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    private AlertDialog policy(SplashActivity splash) {
        // A dialog that is created but not yet shown does not count; the wait lasts until it is
        // showing.
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstStartAgreeingReachesHomeTab() {
        SplashActivity splash = splash();
        policy(splash).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted, which includes starting the next screen.
        ShadowLooper.idleMainLooper();
        Intent next = started(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity main = open(MainActivity.class, next);
        assertEquals(0, main.binding.viewPager.getCurrentItem());
        assertEquals(0, main.binding.tabLayout.getCurrentTab());
    }

    @Test
    public void firstStartRefusingCloses() {
        SplashActivity splash = splash();
        policy(splash).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(splash.isFinishing());
        // Null means the refused splash queued no intent at all.
        assertEquals(null, started(splash));
    }

    @Test
    public void secondStartGoesStraightToMain() {
        SplashActivity first = splash();
        policy(first).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog from the first start is kept so the second start can be shown to add no new
        // one.
        Dialog firstDialog = ShadowDialog.getLatestDialog();
        SplashActivity second = splash();
        // The second start must finish by itself with no tap, which proves the earlier consent was
        // remembered.
        settle(() -> second.isFinishing());
        assertEquals(MainActivity.class.getName(), started(second).getComponent().getClassName());
        assertTrue(ShadowDialog.getLatestDialog() == firstDialog);
    }

    @Test
    public void tabsSwitchByTapAndSwipe() {
        MainActivity main = open(MainActivity.class, null);
        // The tab layout's first child holds the tab views, so child 2 is the third tab.
        android.view.ViewGroup tabs = (android.view.ViewGroup) main.binding.tabLayout.getChildAt(0);
        tabs.getChildAt(2).performClick();
        assertEquals(2, main.binding.viewPager.getCurrentItem());
        // Setting the page directly stands in for a swipe; the tab strip and currentTab must
        // follow it.
        main.binding.viewPager.setCurrentItem(1);
        assertEquals(1, main.binding.tabLayout.getCurrentTab());
        assertEquals(1, main.currentTab);
    }

    @Test
    public void loggedInStartFillsFriendAndGroupTables() {
        // Both tables are emptied first so the counts below come only from this start.
        DBUtil.getFriendService().deleteAll();
        DBUtil.getGroupService().deleteAll();
        logInByCode("13800000001");
        open(MainActivity.class, null);
        await(() -> DBUtil.getFriendService().queryAll().size() == 2 && !DBUtil.getGroupService().queryAll().isEmpty());
    }

    @Test
    public void progressOfAPlayingEpisodeReachesDramaPlay() {
        logInByCode("13800000001");
        open(MainActivity.class, null);
        // Every source the media player opens reports 60,000 ms long with no preparation delay, so
        // playback starts at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EpisodePlayActivity.class).putExtra("dramaId", 2L);
        open(EpisodePlayActivity.class, intent);
        Map<String, Object> page = new HashMap<>();
        page.put("page", 1);
        // Progress counts as reported once page 1 of recently viewed, as JSON, contains dramaId 2.
        await(() -> new Gson().toJson(ApiService.createUserService().getRecentlyViewed(page).blockingFirst().data)
                .contains("\"dramaId\":2"));
    }

    @Test
    public void failedPlayReportLeavesNoLoadingPopup() {
        logInByCode("13800000001");
        MainActivity main = open(MainActivity.class, null);
        // The popup must show at once and then close after the report comes back; the test's name
        // says this report fails.
        main.reportVideoPlay(104, 0);
        assertTrue(main.loadingView.isShow());
        await(() -> !main.loadingView.isShow());
    }
}
