/*
 * Checks the chat search screen after friends and a group are written straight into the local
 * database and a private text from 100020 is delivered into the RongIMClient. Searching "Fan" must
 * give a sectioned result list in which each section's items sit in a nested RecyclerView
 * (R.id.P2) at positions 1, 3 and 5. The friends section shows 3 of its matches, and its "more"
 * control opens MoreSearchActivity listing all 4.
 */
package com.callevex.theater.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.common.base.MultiTypeAdapter;
import com.callevex.common.db.DBUtil;
import com.callevex.theater.R;
import com.callevex.theater.dao.FriendModel;
import com.callevex.theater.dao.GroupModel;
import com.callevex.theater.dao.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

@RunWith(RobolectricTestRunner.class)
public class SearchChatActivityTest extends ChatTest {

    private static RecyclerView rows(RecyclerView list, int section) {
        list.measure(0, 0);
        // The list is laid out 6000 px tall so that all six entries are bound before one is read;
        // the returned list is the nested R.id.P2 inside the entry at that position.
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(section).itemView.findViewById(R.id.P2);
    }

    @Test
    public void findsFriendsGroupsAndMessagesAndMoreShowsTheRest() {
        UserModel user = logIn("13800000001");
        String[] nicks = {"Fanny", "Fang Li", "Fantine", "Fanzi", "Marco"};
        for (int i = 0; i < nicks.length; i++) {
            // Friend ids are "10002" plus the index, 100020 to 100024; four nicknames contain
            // "Fan" and Marco does not, and 100020 (Fanny) is also the message sender below.
            DBUtil.getFriendService().insertOrUpdate(new FriendModel(null, "", 0, nicks[i], nicks[i], "10002" + i));
        }
        GroupModel fans = new GroupModel();
        fans.setGroupId("200001");
        fans.setName("Drama Fans");
        DBUtil.getGroupService().insertOrUpdate(fans);
        // Connects with the logged-in user's token and a null callback so that the delivered
        // message lands in that user's conversations.
        RongIMClient.getInstance().connect(user.getRonToken(), null);
        Message message = Message.obtain("100020", Conversation.ConversationType.PRIVATE, TextMessage.obtain("Fans meet tonight"));
        message.setSenderUserId("100020");
        RongIMClient.getInstance().deliver(message);

        SearchChatActivity search = Robolectric.buildActivity(SearchChatActivity.class).setup().get();
        search.binding.searchInput.setText("Fan");
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MultiTypeAdapter results = search.adapter;
        // Six entries, read here as three sections (friends, groups, messages), each taking two
        // positions.
        await(() -> results.getItemCount() == 6);
        RecyclerView list = search.contentBinding.recyclerView;
        assertEquals(3, rows(list, 1).getAdapter().getItemCount());
        assertEquals(1, rows(list, 3).getAdapter().getItemCount());
        assertEquals(1, rows(list, 5).getAdapter().getItemCount());

        // R.id.W1 on the friends entry is the "more" control; the start is recorded on the
        // application, so the Intent is read from its shadow.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.W1).performClick();
        Intent more = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MoreSearchActivity all = Robolectric.buildActivity(MoreSearchActivity.class, more).setup().get();
        assertEquals("Friends", all.binding.toolbar.titleView.getText().toString());
        assertEquals(4, rows(all.contentBinding.recyclerView, 0).getAdapter().getItemCount());
    }
}
