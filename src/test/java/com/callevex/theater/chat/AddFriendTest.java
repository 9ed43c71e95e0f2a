/*
 * Walks a friend request end to end. User 100001 finds 100005 by phone and sends a request, then
 * 100005 logs in and accepts it, and each step is checked through the row's t3 text.
 */
package com.callevex.theater.chat;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.theater.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddFriendTest extends ChatTest {

    private static TextView action(RecyclerView list) {
        // Rows are bound only after a measure and layout; the 1080x1920 box makes row 0 exist, so
        // its view holder can be found.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.t3);
    }

    @Test
    public void searchByPhoneApplyAndTheOtherSideAccepts() {
        logIn("13800000001");
        AddFriendActivity add = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        add.binding.searchInput.setText("13800000005");
        // The search is triggered through the editor's search action, as the keyboard's search key
        // would trigger it.
        add.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = add.contentBinding.recyclerView;
        await(() -> found.getAdapter().getItemCount() == 1);
        assertEquals("Add", action(found).getText().toString());
        action(found).performClick();
        await(() -> "Request sent".equals(ShadowToast.getTextOfLatestToast()));

        logIn("13800000005");
        NewFriendActivity requests = Robolectric.buildActivity(NewFriendActivity.class).setup().get();
        RecyclerView list = requests.contentBinding.recyclerView;
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Accept", action(list).getText().toString());
        action(list).performClick();
        // After accepting, the same row's t3 text changes to Chat, so the condition looks up the
        // view again on every pass.
        await(() -> "Chat".equals(action(list).getText().toString()));
    }
}
