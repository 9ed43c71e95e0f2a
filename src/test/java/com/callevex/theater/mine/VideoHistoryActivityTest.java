/*
 * Reports 30 seconds of play for episodes 101 and then 202, and expects VideoHistoryActivity to
 * list both with the later one first. Clicking the second row must open EpisodePlayActivity on
 * episode 101.
 */
package com.callevex.theater.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.callevex.common.network.ApiService;
import com.callevex.theater.bean.AuthorDramaModel;
import com.callevex.theater.index.EpisodePlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VideoHistoryActivityTest extends MineBackendTest {

    @Test
    public void listsWhatWasWatchedLatestFirstAndOpensThePlayer() {
        logIn("demo@example.com", "demo1234");
        // Each report blocks, so 101 is recorded strictly before 202 and the order of the history
        // is fixed.
        for (long episode : new long[]{101, 202}) {
            Map<String, Object> play = new HashMap<>();
            play.put("episodeId", episode);
            play.put("second", 30);
            ApiService.createUserService().videoPlaySecond(play).blockingFirst();
        }
        VideoHistoryActivity history = Robolectric.buildActivity(VideoHistoryActivity.class).setup().get();
        await(() -> history.adapter.getItemCount() == 2);
        // Row 0 belongs to episode 202, the later report, and its drama id is 2.
        assertEquals(2L, ((AuthorDramaModel) history.adapter.getItem(0)).getDramaId());

        await(() -> history.contentBinding.recyclerView.findViewHolderForAdapterPosition(1) != null);
        // Row 1 is the earlier episode, so the player's "episodeId" extra must be 101.
        history.contentBinding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent player = shadowOf(history).getNextStartedActivity();
        assertEquals(EpisodePlayActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(101L, player.getLongExtra("episodeId", 0));
    }
}
