/*
 * Checks that the favorites-and-likes screen splits its items by kind. Before the screen opens,
 * one episode is liked and another collected through the API. Each tab's fragment is then read
 * from the tab adapter, and each list must hold one drama.
 */
package com.callevex.theater.mine;

import static org.junit.Assert.assertEquals;

import com.callevex.common.network.ApiService;
import com.callevex.theater.bean.AuthorDramaModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.adapter.FragmentTabAdapter;

@RunWith(RobolectricTestRunner.class)
public class FavoriteLikeActivityTest extends MineBackendTest {

    @Test
    public void eachTabListsItsOwnKind() {
        logIn("demo@example.com", "demo1234");
        Map<String, Object> liked = new HashMap<>();
        liked.put("episodeId", 101);
        // The like and the collection are made before the screen opens, so its first load already
        // sees them.
        ApiService.createIndexService().toLike(liked).blockingFirst();
        Map<String, Object> kept = new HashMap<>();
        kept.put("episodeId", 301);
        ApiService.createIndexService().toCollect(kept).blockingFirst();

        FavoriteLikeActivity activity = Robolectric.buildActivity(FavoriteLikeActivity.class).setup().get();
        FragmentTabAdapter tabs = (FragmentTabAdapter) activity.binding.viewPager.getAdapter();
        // Fragments are taken from the tab adapter's list by position: 0 for likes, 1 for
        // favorites.
        FavoriteLikeFragment likes = (FavoriteLikeFragment) tabs.fragments.get(0);
        await(() -> likes.adapter.getItemCount() == 1);
        // Liked episode 101 must show up as drama 1 on the likes tab.
        assertEquals(1L, ((AuthorDramaModel) likes.adapter.getItem(0)).getDramaId());

        activity.binding.viewPager.setCurrentItem(1);
        FavoriteLikeFragment favorites = (FavoriteLikeFragment) tabs.fragments.get(1);
        // The second tab's adapter can be null until its page is selected and built, hence the
        // null check.
        await(() -> favorites.adapter != null && favorites.adapter.getItemCount() == 1);
        assertEquals(3L, ((AuthorDramaModel) favorites.adapter.getItem(0)).getDramaId());
    }
}
