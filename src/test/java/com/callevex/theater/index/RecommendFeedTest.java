/*
 * Tests the For you column (RecommendFragment). A logged-in user gets eight dramas, the first
 * plays inside its page, and like, favourite, follow and share act on it. After a sign-in, the
 * sign-in banner's content layout is hidden. A second test records play time on an episode and
 * checks that the episode bar opens the player at that episode. page waits until the layout
 * manager has a view at the index and reads the holder from that view's tag.
 */
package com.callevex.theater.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.callevex.common.network.ApiService;
import com.callevex.theater.bean.ConfigModel;
import com.callevex.theater.bean.EpisodeDetailModel;
import com.callevex.theater.dao.UserModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.adapter.EpisodeListAdapter;
import config.AppRegionConfig;
import xyz.doikki.videoplayer.player.BaseVideoView;

@RunWith(RobolectricTestRunner.class)
public class RecommendFeedTest extends HomeTest {

    private EpisodeListAdapter.EpisodeViewHolder page(RecommendFragment feed, int index) {
        await(() -> feed.recyclerView.getLayoutManager().findViewByPosition(index) != null);
        return (EpisodeListAdapter.EpisodeViewHolder) feed.recyclerView.getLayoutManager().findViewByPosition(index).getTag();
    }

    @Test
    public void listsAndPlaysDramas_likeFavouriteFollowShare_signInBanner() {
        logIn("demo@example.com", "demo1234");
        openHome();
        RecommendFragment feed = column(1);
        assertEquals(View.VISIBLE, feed.binding.contentLayout.getVisibility());

        await(() -> feed.episodeList.size() == 8 && feed.videoView.getCurrentPlayState() == BaseVideoView.STATE_PLAYING);
        EpisodeDetailModel first = feed.episodeList.get(0);
        EpisodeListAdapter.EpisodeViewHolder holder = page(feed, 0);
        // The fragment's video view sits inside the first page's container, which shows that the
        // first page owns the player.
        assertSame(holder.container, feed.videoView.getParent());

        feed.onLoadMore(feed.binding.refreshLayout);
        // After the second page loads, the list still holds eight items, so loading more does not
        // add or duplicate entries here.
        await(() -> feed.pageNumber == 2 && !feed.binding.refreshLayout.isLoading());
        assertEquals(8, feed.episodeList.size());

        holder.likeButton.performClick();
        holder.favoriteButton.performClick();
        holder.followIcon.performClick();
        // All three taps update the same first-episode model, and the wait covers them together
        // because they complete asynchronously in any order.
        await(() -> first.getIsLike() == 1 && first.getIsFavorite() == 1 && first.getIsFocusOn() == 1);
        assertEquals(View.INVISIBLE, holder.followIcon.getVisibility());

        holder.shareCount.performClick();
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // With an empty poster list, a share tap shows no loading view and starts no chooser.
        ConfigModel config = AppRegionConfig.getInstance().getConfig();
        config.setPosterList(new ArrayList<>());
        AppRegionConfig.getInstance().setConfig(config);
        holder.shareCount.performClick();
        assertFalse(feed.loadingView.isShow());
        assertNull(shadowOf(host).getNextStartedActivity());

        // The user is signed in for today, then reloaded and stored. Leaving the column and coming
        // back redraws it, so the banner's content layout is GONE.
        ApiService.createIndexService().toSign().blockingFirst();
        Gson gson = new Gson();
        Object user = ApiService.createUserService().getUserInfo().blockingFirst().data;
        AppRegionConfig.getInstance().setUser(gson.fromJson(gson.toJson(user), UserModel.class));
        column(2);
        column(1);
        assertEquals(View.GONE, feed.binding.contentLayout.getVisibility());
    }

    @Test
    public void episodeBarOpensThePlayerAtTheEpisodeShown() {
        logIn("demo@example.com", "demo1234");
        Map<String, Object> watched = new HashMap<>();
        watched.put("episodeId", 102L);
        // Records play time on episode 102 before opening, and the feed is then expected to
        // contain that episode.
        ApiService.createUserService().videoPlaySecond(watched).blockingFirst();
        openHome();
        RecommendFragment feed = column(1);
        await(() -> feed.episodeList.stream().anyMatch(e -> e.getEpisodeId() == 102));
        int index = 0;
        // Finds the position of episode 102; the await above guarantees that the loop stops inside
        // the list.
        while (feed.episodeList.get(index).getEpisodeId() != 102) {
            index++;
        }
        feed.recyclerView.scrollToPosition(index);
        page(feed, index).episodeCountLabel.performClick();

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(EpisodePlayActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<EpisodePlayActivity> player = Robolectric.buildActivity(EpisodePlayActivity.class, intent).setup();
        await(() -> player.get().episodes.size() > 1);
        // The player's currentIndex must point at episode 102 within the loaded list, not at the
        // first episode.
        assertEquals(102, player.get().episodes.get(player.get().currentIndex).getEpisodeId());
        player.pause().stop().destroy();
    }
}
