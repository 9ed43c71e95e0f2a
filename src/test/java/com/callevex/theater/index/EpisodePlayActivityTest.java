/*
 * Tests the episode player against the server's responses. logIn and balance call ApiService
 * directly and turn the untyped reply data into UserModel through Gson. open builds the player and
 * waits until episode 0 plays, and popup polls the content view for a shown popup of a given
 * class. Drama 2 has a third episode locked at 15 coins and a whole-drama unlock at 90; tests
 * unlock with coins, with a rewarded ad and from the picker, and check the like, favourite and
 * follow counts. The helpers are static so that other tests in the package, such as
 * AuthorActivityTest, can reuse them.
 */
package com.callevex.theater.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.callevex.common.network.ApiService;
import com.callevex.theater.BackendTest;
import com.callevex.theater.bean.EpisodeDetailModel;
import com.callevex.theater.dao.UserModel;
import com.callevex.theater.dialog.ConfirmUnlockInfoPopup;
import com.callevex.theater.dialog.EpisodeSelectPopup;
import com.callevex.theater.dialog.PaymentStatusPopup;
import com.callevex.theater.dialog.UnlockEpisodePopup;
import com.callevex.theater.dialog.UnlockInfoPopup;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.HashMap;
import java.util.Map;

import app.adapter.EpisodeListAdapter;
import app.binding.PosterCardBinding;
import config.AppRegionConfig;
import xyz.doikki.videoplayer.player.BaseVideoView;

/** The drama player against the backend replacement: playing, the three ways to unlock, the picker and the toggles. */
@RunWith(RobolectricTestRunner.class)
public class EpisodePlayActivityTest extends BackendTest {

    @Before
    public void playableVideos() {
        // Runs before each test so that every media source reports a 60000 ms duration with no
        // preparation delay, letting the shadow player prepare any video URL.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    /** Logs in through the app's own login call, with the form fields the login screen sends. */
    static void logIn(Object... fields) {
        Map<String, Object> params = new HashMap<>();
        // Fields are key, value pairs; for example ("type", 3, "email", e, "password", p) gives
        // {type=3, email=e, password=p}. An odd count throws at fields[i + 1], and a key that is
        // not a String throws a ClassCastException.
        for (int i = 0; i < fields.length; i += 2) {
            params.put((String) fields[i], fields[i + 1]);
        }
        Gson gson = new Gson();
        // blockingFirst waits for the first response; data is untyped, so serializing it to JSON
        // and parsing it back is what turns it into a UserModel.
        Object user = ApiService.createUserService().loginAccount(params).blockingFirst().data;
        // The parsed user is stored as the current one in AppRegionConfig.
        AppRegionConfig.getInstance().setUser(gson.fromJson(gson.toJson(user), UserModel.class));
    }

    static String balance() {
        Gson gson = new Gson();
        // Asks the server for fresh user info rather than reading the stored user, so the balance
        // reflects any unlock that has just been charged.
        Object user = ApiService.createUserService().getUserInfo().blockingFirst().data;
        return gson.fromJson(gson.toJson(user), UserModel.class).getBeanBalance();
    }

    /** Opens the player the way the catalogue does, with the drama's id and cover, and waits for the first episode to play. */
    static EpisodePlayActivity open(long dramaId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EpisodePlayActivity.class);
        intent.putExtra("dramaId", dramaId);
        intent.putExtra("frontCover", "cover.png");
        EpisodePlayActivity player = Robolectric.buildActivity(EpisodePlayActivity.class, intent).setup().get();
        // Waits until more than one episode has loaded and the episode at index 0 is the one
        // playing.
        await(() -> player.episodes.size() > 1 && isPlaying(player, 0));
        return player;
    }

    static boolean isPlaying(EpisodePlayActivity player, int index) {
        // Identity comparison: currentEpisode must be the very object held in episodes, not an
        // equal copy.
        return player.currentEpisode == player.episodes.get(index)
                && player.videoView.getCurrentPlayState() == BaseVideoView.STATE_PLAYING;
    }

    /** Waits for a popup of the given type to show over the screen. */
    @SuppressWarnings("unchecked")
    static <T extends BasePopupView> T popup(EpisodePlayActivity activity, Class<T> type) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // A one-element array because the lambda cannot assign a local variable.
        View[] found = new View[1];
        await(() -> {
            for (int i = 0; i < content.getChildCount(); i++) {
                View child = content.getChildAt(i);
                // Only a popup whose isShow is true counts, and the first match in child order is
                // the one returned.
                if (type.isInstance(child) && ((BasePopupView) child).isShow()) {
                    found[0] = child;
                    return true;
                }
            }
            return false;
        });
        // found[0] passed type.isInstance before it was stored, so it matches type.
        return (T) found[0];
    }

    static EpisodeListAdapter.EpisodeViewHolder page(EpisodePlayActivity player, int index) {
        // Waits until the list has more than index children; the page view's tag holds its
        // EpisodeViewHolder.
        await(() -> player.recyclerView.getChildCount() > index);
        return (EpisodeListAdapter.EpisodeViewHolder) player.recyclerView.getLayoutManager().findViewByPosition(index).getTag();
    }

    /** Swipes to the third episode of drama 2 (15 coins) and picks a way to unlock it. */
    static void chooseUnlock(EpisodePlayActivity player, boolean withAd) {
        // Jumps without animation to index 2, the third episode, which is locked and brings up
        // UnlockEpisodePopup.
        player.binding.viewPager.setCurrentItem(2, false);
        PosterCardBinding choice = PosterCardBinding.bind(popup(player, UnlockEpisodePopup.class).getPopupImplView());
        (withAd ? choice.actionPanel : choice.infoPanel).performClick();
    }

    @Test
    public void playsTheFirstUnlockedEpisode_lockedOneAsksToUnlock() {
        EpisodePlayActivity player = open(2);
        assertEquals(201, player.currentEpisode.getEpisodeId());

        // Episode 201 plays first, while index 2 is still locked; swiping to it shows the unlock
        // popup and leaves the player idle.
        assertEquals(0, player.episodes.get(2).getUnlocked());
        player.binding.viewPager.setCurrentItem(2, false);
        popup(player, UnlockEpisodePopup.class);
        assertEquals(BaseVideoView.STATE_IDLE, player.videoView.getCurrentPlayState());
    }

    @Test
    public void unlocksOneEpisodeWithCoins_tooFewCoinsOfferARecharge() {
        logIn("type", 3, "email", "lily@example.com", "password", "lily1234");
        EpisodePlayActivity player = open(2);
        chooseUnlock(player, false);
        UnlockInfoPopup info = popup(player, UnlockInfoPopup.class);
        // After the coin unlock, the status popup reports 1, the episode is marked unlocked, and
        // the server balance reads 65.
        assertEquals("Unlock for 15 coins", info.binding.actionText.getText().toString());
        info.binding.unlockButton.performClick();
        popup(player, ConfirmUnlockInfoPopup.class).binding.confirmButton.performClick();
        assertEquals(1, popup(player, PaymentStatusPopup.class).status);
        assertEquals(1, player.episodes.get(2).getUnlocked());
        assertEquals("65", balance());

        String phone = "13912345678";
        // A fresh phone account logs in with the code the test server recorded for that number; it
        // has too few coins, so the status is 0 and the recharge content shows, and tapping
        // titleText finishes the player.
        ApiService.createUserService().sendPhoneCode(Map.of("phone", phone, "type", 1)).blockingFirst();
        logIn("type", 1, "phone", phone, "code", server.lastCode(phone));
        EpisodePlayActivity poor = open(2);
        chooseUnlock(poor, false);
        popup(poor, UnlockInfoPopup.class).binding.unlockButton.performClick();
        popup(poor, ConfirmUnlockInfoPopup.class).binding.confirmButton.performClick();
        PaymentStatusPopup status = popup(poor, PaymentStatusPopup.class);
        assertEquals(0, status.status);
        assertEquals(View.VISIBLE, status.binding.contentLayout.getVisibility());
        status.binding.titleText.performClick();
        assertTrue(poor.isFinishing());
    }

    @Test
    public void unlocksOneEpisodeWithARewardedAd() {
        logIn("type", 3, "email", "demo@example.com", "password", "demo1234");
        EpisodePlayActivity player = open(2);
        chooseUnlock(player, true);
        // The ad path shows no coin popups; episode 203 plays and is marked unlocked.
        await(() -> isPlaying(player, 2));
        assertEquals(203, player.currentEpisode.getEpisodeId());
        assertEquals(1, player.currentEpisode.getUnlocked());
    }

    @Test
    public void unlocksTheWholeDramaFromTheEpisodePicker() {
        logIn("type", 3, "email", "demo@example.com", "password", "demo1234");
        EpisodePlayActivity player = open(2);
        // The toolbar opens the episode picker, whose actionBar offers the whole drama for 90
        // coins; afterwards every episode is unlocked and the balance reads 210.
        player.binding.toolbar.performClick();
        popup(player, EpisodeSelectPopup.class).binding.actionBar.performClick();
        UnlockInfoPopup info = popup(player, UnlockInfoPopup.class);
        assertEquals("Unlock for 90 coins", info.binding.actionText.getText().toString());
        info.binding.unlockButton.performClick();
        popup(player, ConfirmUnlockInfoPopup.class).binding.confirmButton.performClick();
        await(() -> player.episodes.stream().allMatch(e -> e.getUnlocked() == 1));
        assertEquals("210", balance());
    }

    @Test
    public void likeFavoriteAndFollowShowWhatTheServerCounts() {
        logIn("type", 3, "email", "demo@example.com", "password", "demo1234");
        EpisodePlayActivity player = open(2);
        EpisodeDetailModel episode = player.currentEpisode;
        EpisodeListAdapter.EpisodeViewHolder page = page(player, 0);

        // Each toggle waits for the model flag to flip, then reads the count that the server's
        // reply put on the page.
        page.likeButton.performClick();
        await(() -> episode.getIsLike() == 1);
        assertEquals("168", page.likeCount.getText().toString());
        page.favoriteButton.performClick();
        await(() -> episode.getIsFavorite() == 1);
        assertEquals("78", page.favoriteCount.getText().toString());
        page.followIcon.performClick();
        await(() -> episode.getIsFocusOn() == 1);
        // Once the author is followed, the follow icon is hidden but keeps its space (INVISIBLE).
        assertEquals(View.INVISIBLE, page.followIcon.getVisibility());
    }

    @Test
    public void episodePickerSwitchesEpisodes() {
        EpisodePlayActivity player = open(2);
        player.binding.toolbar.performClick();
        EpisodeSelectPopup picker = popup(player, EpisodeSelectPopup.class);
        // The picker fills its list asynchronously; child 1 is the second episode, id 202.
        await(() -> picker.binding.episodeList.getChildCount() > 1);
        picker.binding.episodeList.getChildAt(1).performClick();
        await(() -> isPlaying(player, 1));
        assertEquals(202, player.currentEpisode.getEpisodeId());
    }
}
