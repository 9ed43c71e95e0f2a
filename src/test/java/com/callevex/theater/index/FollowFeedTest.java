/*
 * Checks the follow column for a logged-in user. The recommended list fills to four authors, and
 * tapping the follow tag on the second one sets that author's isFocus to 1. The followed list then
 * holds that same account, 502, and its row's grid shows as many dramas as the author model lists,
 * which is two. The HomeTest helpers open the home tab and switch to column 0.
 */
package com.callevex.theater.index;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.theater.bean.AuthorInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.HeaderCardBinding;

@RunWith(RobolectricTestRunner.class)
public class FollowFeedTest extends HomeTest {

    @Test
    public void recommendedAuthorsWithFollowButton_followedAuthorsDramas() {
        logIn("lily@example.com", "lily1234");
        openHome();
        FocusFragment focus = column(0);
        RecyclerView recommended = focus.binding.secondList;
        await(() -> focus.recommendAdapter.getItemCount() == 4);
        // A RecyclerView creates view holders only during layout, and this test gives it no parent
        // layout pass. Measuring and laying it out by hand is what makes
        // findViewHolderForAdapterPosition return a holder instead of null.
        recommended.measure(0, 0);
        recommended.layout(0, 0, 1080, 1920);
        HeaderCardBinding row = HeaderCardBinding.bind(recommended.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("Red Lantern Films", row.tvName.getText().toString());
        assertEquals(View.VISIBLE, row.tvHistoryOne.getVisibility());

        row.clHistoryTag.performClick();
        // Following finishes later, so the test waits for the followed list to go from zero to one
        // item before reading either adapter.
        await(() -> focus.adapter.getItemCount() == 1);
        assertEquals(1, ((AuthorInfoModel) focus.recommendAdapter.getItem(1)).getIsFocus());
        AuthorInfoModel followed = (AuthorInfoModel) focus.adapter.getItem(0);
        assertEquals(502, followed.getAccountId());

        focus.recyclerView.measure(0, 0);
        focus.recyclerView.layout(0, 0, 1080, 1920);
        GridView dramas = ((FocusVideoViewHolder) focus.recyclerView.findViewHolderForAdapterPosition(0)).mBinding.gridView;
        assertEquals(followed.getDramaList().size(), dramas.getAdapter().getCount());
        assertEquals(2, dramas.getAdapter().getCount());
    }
}
