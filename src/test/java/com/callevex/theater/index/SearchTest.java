/*
 * Tests search opened from the home tab's badge text. The search screen shows eight recommended
 * dramas and five hot words. Each submitted word returns exactly one matching drama, and the
 * history keeps only the last five words, newest first. Tapping the result opens the player with
 * that drama's id.
 */
package com.callevex.theater.index;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.callevex.common.util.PrefsUtil;
import com.callevex.theater.bean.AuthorDramaModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends HomeTest {

    @Test
    public void recommendationsAndHotDramas_lastFiveSearches_resultOpensPlayer() {
        openHome();
        home.binding.badgeText.performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(SearchVideoActivity.class.getName(), open.getComponent().getClassName());
        SearchVideoActivity search = Robolectric.buildActivity(SearchVideoActivity.class, open).setup().get();
        await(() -> search.adapter.getItemCount() == 8 && search.binding.hotLayout.getChildCount() == 5);
        assertEquals("Contract Bride", ((TextView) search.binding.hotLayout.getChildAt(0)).getText().toString());

        // Six searches against a five-word history push out the oldest, The Contract Bride, as the
        // stored comma-joined string shows.
        for (String word : new String[]{"The Contract Bride", "My Neighbour the Chef", "Crown of Ashes",
                "The Last Delivery", "Family Dinner Rules", "Dragon Court Academy"}) {
            search.binding.searchInput.setText(word);
            search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            await(() -> search.adapter.getItemCount() == 1
                    && word.equals(((AuthorDramaModel) search.adapter.getItem(0)).getName()));
        }
        assertEquals("Dragon Court Academy,Family Dinner Rules,The Last Delivery,Crown of Ashes,My Neighbour the Chef",
                PrefsUtil.getString("theater_historical_search"));
        // Five history words now sit beside the five hot words, giving ten children.
        assertEquals(10, search.binding.hotLayout.getChildCount());

        search.recyclerView.measure(0, 0);
        search.recyclerView.layout(0, 0, 1080, 1920);
        // The single result is the last search, Dragon Court Academy, and the player intent
        // carries dramaId 8.
        search.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = shadowOf(search).getNextStartedActivity();
        assertEquals(EpisodePlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(8, play.getLongExtra("dramaId", 0));
    }
}
