/*
 * Runs the short_play screens with the installed version name set to 1.0.2. In this mode they read
 * and write the local clip table behind DBUtil.getShortPlayService(), while login, hot keywords
 * and the column list still come from the backend. Each test starts logged out with an empty
 * table, and openHome seeds the table on the first start. The helpers work in order: openHome sets
 * host and home, column and pages read home's pager, and startedActivity and popup poll the host
 * or player for what a click produced.
 */
package com.callevex.theater.short_play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.callevex.common.db.DBUtil;
import com.callevex.common.network.ApiService;
import com.callevex.common.util.PrefsUtil;
import com.callevex.db.greendao.EpisodeDetailModelDao;
import com.callevex.theater.BackendTest;
import com.callevex.theater.bean.AuthorInfoModel;
import com.callevex.theater.bean.EpisodeDetailModel;
import com.callevex.theater.dao.UserModel;
import com.callevex.theater.dialog.PaymentStatusPopup;
import com.callevex.theater.dialog.UnlockEpisodePopup;
import com.callevex.theater.dialog.UnlockInfoPopup;
import com.callevex.theater.index.IndexFragment;
import com.callevex.theater.index.SignActivity;
import com.callevex.theater.login.LoginActivity;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.adapter.EpisodeListAdapter;
import app.adapter.FragmentTabAdapter;
import app.binding.HeaderCardBinding;
import app.binding.PosterCardBinding;
import config.AppRegionConfig;
import server.ApiServer;
import xyz.doikki.videoplayer.player.BaseVideoView;

/** The app installed as 1.0.2: the short_play screens on the local clip table, with the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class LocalVariantTest extends BackendTest {
    /**
     * Set by openHome and read by pages, column and the intent checks; each call replaces both.
     */
    AppCompatActivity host;
    IndexFragment home;

    /**
     * The version name is written before any screen reads it. The media provider gives every
     * source a 60 second length so the feed can reach the playing state, and emptying the table
     * and clearing the user make every test a logged-out first start.
     */
    @Before
    public void installAs102_emptyTable_loggedOut() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.2";
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        DBUtil.getShortPlayService().deleteAll();
        AppRegionConfig.getInstance().clearUser();
    }

    /**
     * Logs in through the API without the login screen. The response data is serialised to JSON
     * and read back as UserModel because it arrives as untyped data.
     */
    static void logInDemo() {
        Gson gson = new Gson();
        Object data = ApiService.createUserService()
                .loginAccount(Map.of("type", 3, "email", "demo@example.com", "password", "demo1234")).blockingFirst().data;
        AppRegionConfig.getInstance().setUser(gson.fromJson(gson.toJson(data), UserModel.class));
    }

    static List<EpisodeDetailModel> table() {
        return DBUtil.getShortPlayService().queryAll();
    }

    /**
     * Returns every clip of one author straight from the table, which is how follow changes are
     * checked across all of that author's rows.
     */
    static List<EpisodeDetailModel> clipsOf(long accountId) {
        return DBUtil.getShortPlayService().queryBuilder()
                .where(EpisodeDetailModelDao.Properties.AccountId.eq(accountId)).list();
    }

    /** Shows the home tab, which seeds the table on first start, and waits for its columns. */
    void openHome() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        home = new IndexFragment();
        // commitNow attaches the fragment synchronously, so its binding exists when the wait
        // starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        await(() -> home.binding.viewPager.getAdapter() != null);
    }

    /**
     * Joins the simple class names of the pager's fragments, so that column order can be compared
     * as a single string.
     */
    String pages() {
        return ((FragmentTabAdapter) home.binding.viewPager.getAdapter()).fragments.stream()
                .map(f -> f.getClass().getSimpleName()).collect(Collectors.joining(" "));
    }

    @SuppressWarnings("unchecked")
    <T extends Fragment> T column(int index) {
        home.binding.viewPager.setCurrentItem(index, false);
        List<Fragment> fragments = ((FragmentTabAdapter) home.binding.viewPager.getAdapter()).fragments;
        await(() -> fragments.get(index).isResumed());
        return (T) fragments.get(index);
    }

    /**
     * peek waits without consuming the intent and get then consumes it, so each call reports the
     * next start exactly once.
     */
    static String startedActivity(Activity from) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @SuppressWarnings("unchecked")
    static <T extends BasePopupView> T popup(Activity activity, Class<T> type) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        Object[] found = new Object[1];
        await(() -> {
            for (int i = 0; i < content.getChildCount(); i++) {
                View child = content.getChildAt(i);
                if (type.isInstance(child) && ((BasePopupView) child).isShow()) {
                    found[0] = child;
                    return true;
                }
            }
            return false;
        });
        return (T) found[0];
    }

    @Test
    public void firstStartSeedsTwentyClipsOnce() {
        openHome();
        List<EpisodeDetailModel> clips = table();
        assertEquals(20, clips.size());
        assertEquals(8, clips.stream().mapToLong(EpisodeDetailModel::getAccountId).distinct().count());
        for (EpisodeDetailModel clip : clips) {
            int price = Integer.parseInt(clip.getPrice());
            assertTrue(price >= 500 && price < 1000);
            assertEquals(clip.getEpisodeId() % 2, clip.getUnlocked());
        }
        String prices = clips.stream().map(EpisodeDetailModel::getPrice).collect(Collectors.joining(","));

        openHome();
        assertEquals(prices, table().stream().map(EpisodeDetailModel::getPrice).collect(Collectors.joining(",")));
    }

    @Test
    public void homeColumnsTakeTheLocalScreens() {
        openHome();
        // With the backend reachable, home shows four columns and opens on index 1; the badge
        // opens the local search.
        assertEquals("LocalFocusFragment RecommendFragment SkitFragment ShortPlayFragment", pages());
        assertEquals(1, home.binding.viewPager.getCurrentItem());
        home.binding.badgeText.performClick();
        assertEquals(LocalSearchVideoActivity.class.getName(), startedActivity(host));

        // A server started and stopped at once leaves a base URL that nobody answers. With that
        // URL the two server-backed columns are dropped, and the remaining two still open on index
        // 1.
        ApiServer gone = ApiServer.start(0);
        gone.stop();
        PrefsUtil.putString(AppRegionConfig.KEY_BASE_URL, gone.baseUrl());
        openHome();
        assertEquals("LocalFocusFragment ShortPlayFragment", pages());
        assertEquals(1, home.binding.viewPager.getCurrentItem());
    }

    @Test
    public void localFeed_likeFavouriteFollowSavedWhenLoggedIn_share_signInBanner() {
        openHome();
        ShortPlayFragment feed = column(3);
        // The feed is usable once all twenty table clips are loaded and the first video is
        // playing.
        await(() -> feed.episodes.size() == 20 && feed.videoView.getCurrentPlayState() == BaseVideoView.STATE_PLAYING);
        // The page's view holder is kept in its item view's tag.
        EpisodeListAdapter.EpisodeViewHolder page =
                (EpisodeListAdapter.EpisodeViewHolder) feed.recyclerView.getLayoutManager().findViewByPosition(0).getTag();
        // A like while logged out only opens LoginActivity and changes nothing in the table.
        page.likeButton.performClick();
        assertEquals(LoginActivity.class.getName(), startedActivity(host));
        assertEquals(0, table().get(0).getIsLike());

        logInDemo();
        page.likeButton.performClick();
        page.favoriteButton.performClick();
        // Following from one clip marks every clip of that author as followed, not just the clip
        // shown.
        page.followIcon.performClick();
        EpisodeDetailModel saved = table().get(0);
        assertEquals(1, saved.getIsLike());
        assertEquals(1, saved.getIsFavorite());
        assertTrue(clipsOf(saved.getAccountId()).stream().allMatch(c -> c.getIsFocusOn() == 1));

        // Share hands the clip to the system chooser instead of to an app activity.
        page.shareCount.performClick();
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(host).getNextStartedActivity().getAction());

        assertEquals(View.VISIBLE, feed.binding.contentLayout.getVisibility());
        feed.binding.contentLayout.performClick();
        assertEquals(SignActivity.class.getName(), startedActivity(host));
    }

    @Test
    public void authorsFromTheTable_followToggles_authorPageListsTheirClips() {
        // Logging in before opening home lets the follow toggle save.
        logInDemo();
        openHome();
        LocalFocusFragment focus = column(0);
        // Four authors taken from the table fill the recommendation list.
        await(() -> focus.recommendAdapter.getItemCount() == 4);
        // The list is laid out by hand so that row 0's view holder can be found.
        focus.binding.secondList.measure(0, 0);
        focus.binding.secondList.layout(0, 0, 1080, 1920);
        AuthorInfoModel author = (AuthorInfoModel) focus.recommendAdapter.getItem(0);
        // Following the first author moves them into the followed list as one entry whose drama
        // list holds all of their clips.
        HeaderCardBinding.bind(focus.binding.secondList.findViewHolderForAdapterPosition(0).itemView).clHistoryTag.performClick();
        List<EpisodeDetailModel> clips = clipsOf(author.getAccountId());
        assertTrue(clips.stream().allMatch(c -> c.getIsFocusOn() == 1));
        assertEquals(1, focus.adapter.getItemCount());
        assertEquals(clips.size(), ((AuthorInfoModel) focus.adapter.getItem(0)).getDramaList().size());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalAuthorActivity.class);
        intent.putExtra("accountId", author.getAccountId());
        // With isFocusOn 1 the author page starts in the followed state, and clicking
        // secondaryTitle unfollows all of that author's clips in the table.
        intent.putExtra("isFocusOn", 1);
        LocalAuthorActivity page = Robolectric.buildActivity(LocalAuthorActivity.class, intent).setup().get();
        assertEquals(clips.size(), page.adapter.getItemCount());
        assertTrue(page.binding.secondaryTitle.isSelected());
        page.binding.secondaryTitle.performClick();
        assertTrue(clipsOf(author.getAccountId()).stream().allMatch(c -> c.getIsFocusOn() == 0));
    }

    @Test
    public void playerListsTheAuthorsClips_unlocksWithCoinsOrARewardedAd() {
        openHome();
        logInDemo();
        // Set before the player opens, since the player reads prices from the table when it builds
        // its pages.
        EpisodeDetailModel third = table().get(2);
        third.setPrice("300"); // the demo account holds 300 coins
        DBUtil.getShortPlayService().insertOrUpdate(third);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalEpisodePlayActivity.class);
        intent.putExtra("episodeId", 1L);
        LocalEpisodePlayActivity player = Robolectric.buildActivity(LocalEpisodePlayActivity.class, intent).setup().get();
        EpisodeListAdapter pages = (EpisodeListAdapter) player.binding.pager.getAdapter();
        // Starting on episode 1 pages through episodes 0, 1 and 2, and the pager opens on the
        // middle page.
        assertEquals("0 1 2", pages.episodes.stream().map(e -> "" + e.getEpisodeId()).collect(Collectors.joining(" ")));
        assertEquals(1, player.binding.pager.getCurrentItem());

        // Page 2 is locked because its id is even. The info panel leads to UnlockInfoPopup, and
        // paying there must report status 1 and mark the page unlocked.
        player.binding.pager.setCurrentItem(2, false);
        PosterCardBinding.bind(popup(player, UnlockEpisodePopup.class).getPopupImplView()).infoPanel.performClick();
        popup(player, UnlockInfoPopup.class).binding.unlockButton.performClick();
        assertEquals(1, popup(player, PaymentStatusPopup.class).status);
        assertEquals(1, pages.episodes.get(2).getUnlocked());

        // Page 0 is locked too; its action panel takes the rewarded-ad path, which writes the
        // unlock to the table asynchronously.
        player.binding.pager.setCurrentItem(0, false);
        PosterCardBinding.bind(popup(player, UnlockEpisodePopup.class).getPopupImplView()).actionPanel.performClick();
        await(() -> table().get(0).getUnlocked() == 1);
    }

    @Test
    public void keywordsFromTheServer_resultsFromTheTable_historyKept() {
        openHome();
        LocalSearchVideoActivity search = Robolectric.buildActivity(LocalSearchVideoActivity.class).setup().get();
        // The five hot keywords come from the server, with "Contract Bride" listed first.
        await(() -> search.binding.hotLayout.getChildCount() == 5);
        assertEquals("Contract Bride", ((TextView) search.binding.hotLayout.getChildAt(0)).getText().toString());

        // The search runs against the local table and matches three clips.
        search.binding.searchInput.setText("搞");
        search.binding.moreText.performClick();
        assertEquals(3, search.adapter.getItemCount());

        // A new screen shows the last query first in the history list, so the history survives the
        // activity.
        LocalSearchVideoActivity again = Robolectric.buildActivity(LocalSearchVideoActivity.class).setup().get();
        assertEquals("搞", again.historyList.get(0));
    }
}
