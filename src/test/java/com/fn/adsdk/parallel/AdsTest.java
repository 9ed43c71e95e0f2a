/*
 * Calls the Ads facade the way the app does and records every RewardVideoListener callback as a
 * string. loadRewardVideo builds an Activity, starts the load and drains the main looper before
 * returning the events, so callbacks posted there are already in the list. The tests check the
 * callback order of a full rewarded view, the single error event for an empty placement, and that
 * initFNPlat throws for platform data whose adapter is not present.
 */
package com.fn.adsdk.parallel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.fn.adsdk.common.exception.FNAdException;
import com.fn.adsdk.common.listener.RewardVideoListener;
import com.fn.adsdk.parallel.enums.AdType;
import com.fn.adsdk.parallel.enums.FNPlatData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The ad wrapper as the app calls it, on the ad-network stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsTest {

    /** Writes down each callback in the order it arrives. */
    private static final class Recorder implements RewardVideoListener {
        /**
         * Each callback appends one string, so tests compare the whole sequence, including which
         * callbacks were absent.
         */
        final List<String> events = new ArrayList<>();

        public void onLoadSuccess() { events.add("loaded"); }
        public void onLoadError(String message, int code) { events.add("error " + code + " " + message); }
        public void onVideoCached() { events.add("cached"); }
        public void onAdShow() { events.add("show"); }
        public void onAdBarClick() { events.add("click"); }
        public void onReward(String showId) { events.add("reward " + showId); }
        public void onVideoComplete() { events.add("complete"); }
        /**
         * The message and code are dropped, so two video errors cannot be told apart.
         */
        public void onVideoError(String message, int code) { events.add("video error"); }
        public void onSkippedVideo() { events.add("skipped"); }
        public void onAdClose(String showId) { events.add("close " + showId); }
    }

    private static List<String> loadRewardVideo(String placementId) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder recorder = new Recorder();
        Ads.loadRewardVideoAd(activity, placementId, recorder);
        // Running the looper's queued tasks delivers the posted callbacks; without it the list
        // could still be empty when returned.
        shadowOf(Looper.getMainLooper()).idle();
        return recorder.events;
    }

    @Test
    public void rewardedVideoIsShownThenRewardsWithItsShowIdThenCloses() {
        List<String> events = loadRewardVideo("YOUR_REWARD_AD_PLACEMENT_ID");

        assertEquals(6, events.size());
        // The show id is generated per view. It is cut out of the fifth event, "reward <id>", and
        // must be non-empty and repeated by the close event.
        String showId = events.get(4).substring("reward ".length());
        assertTrue(showId.length() > 0);
        assertEquals(Arrays.asList("loaded", "cached", "show", "complete", "reward " + showId, "close " + showId),
                events);
    }

    @Test
    public void failedLoadReachesOnLoadErrorWithCodeAndMessage() {
        // An empty placement produces exactly one event, code 3001 with its message, and no load,
        // show or reward.
        assertEquals(Arrays.asList("error 3001 :(Placement id is empty)"), loadRewardVideo(""));
    }

    @Test
    public void initFNPlatWithoutTheNetworkAdapterThrows() {
        // AdType.K with null extra data; the activity is only created, not set up.
        FNPlatData kuaishou = FNPlatData.getInstance(AdType.K, "ks-app-id", null);
        assertThrows(FNAdException.class,
                () -> Ads.initFNPlat(Robolectric.buildActivity(Activity.class).get(), kuaishou));
    }
}
