/*
 * Exercises the third home column (column(2)), the SkitFragment drama catalogue. It loads 8 items,
 * 3 real banners and 6 categories, and the home search hint has to be one of five drama keywords.
 * Picking a category narrows the list to 2 dramas. Loading more then reaches page 2 without adding
 * rows, and tapping a drama starts EpisodePlayActivity with that drama's id.
 */
package com.callevex.theater.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.theater.R;
import com.callevex.theater.bean.AuthorDramaModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest extends HomeTest {

    private static void layOut(RecyclerView list) {
        // A 1080 by 1920 px measure and layout forces ViewHolders to exist so rows can be looked
        // up and clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void bannersCategoriesKeywords_categoryPages_dramaOpensPlayer() {
        openHome();
        SkitFragment skit = column(2);
        await(() -> skit.adapter.getItemCount() == 8);
        assertEquals(3, skit.binding.banner.getRealCount());
        assertEquals(6, skit.dramaCategoryAdapter.getItemCount());
        assertTrue(Arrays.asList("Contract Bride", "Midnight", "Chef", "Dragon", "Summer")
                .contains(home.binding.badgeText.getHint().toString()));

        layOut(skit.binding.gridView);
        // Position 2 in the category grid is the category whose list starts with Midnight Witness.
        skit.binding.gridView.findViewHolderForAdapterPosition(2).itemView.performClick();
        await(() -> skit.adapter.getItemCount() == 2);
        assertEquals("Midnight Witness", ((AuthorDramaModel) skit.adapter.getItem(0)).getName());
        layOut(skit.recyclerView);
        // 45200 plays, under the million that the English unit stands for
        assertEquals("45200", ((TextView) skit.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.y5)).getText().toString());
        skit.onLoadMore(skit.refreshLayout);
        // Page 2 has been requested and loading has ended, yet the count stays 2, so the second
        // page adds no rows.
        await(() -> skit.pageIndex == 2 && !skit.refreshLayout.isLoading());
        assertEquals(2, skit.adapter.getItemCount());

        layOut(skit.recyclerView);
        skit.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent play = shadowOf(host).getNextStartedActivity();
        assertEquals(EpisodePlayActivity.class.getName(), play.getComponent().getClassName());
        // The second drama in the filtered list carries id 6; getLongExtra returns its default 0
        // if the extra is missing.
        assertEquals(6, play.getLongExtra("dramaId", 0));
    }
}
