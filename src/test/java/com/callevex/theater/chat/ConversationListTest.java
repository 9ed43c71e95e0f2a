/*
 * Feeds private text messages into the IM client and checks the chat tab's conversation list: the
 * newest comes first, rows can be pinned and unpinned through the long-press menu, and a row can
 * be deleted.
 */
package com.callevex.theater.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.theater.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

@RunWith(RobolectricTestRunner.class)
public class ConversationListTest extends ChatTest {

    private static void receive(String from, String text, long time) {
        Message message = Message.obtain(from, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text));
        message.setSenderUserId(from);
        message.setSentTime(time);
        // The sent time set above orders the list: the message at 2000 is listed before the one at
        // 1000.
        RongIMClient.getInstance().deliver(message);
    }

    /** Long-presses a row and picks an option of the menu by its text. */
    private static void pick(RecyclerView list, int row, String option) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.performLongClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // Menu items are matched by their text, not their position; if no item matches, nothing is
        // clicked and the following await times out.
        for (int i = 0; i < menu.getListView().getCount(); i++) {
            if (option.equals(menu.getListView().getItemAtPosition(i))) {
                shadowOf(menu.getListView()).performItemClick(i);
            }
        }
    }

    private static String target(DreamConversationListFragment conversations, int row) {
        // For a private message the target id is the sender passed to Message.obtain.
        return ((BaseUiConversation) conversations.adapter.getItem(row)).mCore.getTargetId();
    }

    @Test
    public void listsConversationsWithPinUnpinRemoveAndPendingBadge() {
        logIn("13800000001");
        ChatFragment chat = show(new ChatFragment());
        await(() -> "100001".equals(RongIMClient.getInstance().getCurrentUserId()));
        await(() -> shadowOf(chat.binding.imageRight.getDrawable()).getCreatedFromResId() == R.drawable.h);

        receive("100002", "Hi", 1000);
        receive("100003", "Hello", 2000);
        DreamConversationListFragment conversations =
                (DreamConversationListFragment) chat.getChildFragmentManager().findFragmentById(R.id.c3);
        RecyclerView list = conversations.recyclerView;
        await(() -> conversations.adapter.getData().size() == 2);
        // The message from 100003 is newer (2000 against 1000), so it leads the list.
        assertEquals("100003", target(conversations, 0));

        // Pinning the older conversation puts it first despite its time, and unpinning restores
        // time order.
        pick(list, 1, "Pin to top");
        await(() -> "100002".equals(target(conversations, 0)));
        pick(list, 0, "Unpin");
        await(() -> "100003".equals(target(conversations, 0)));
        pick(list, 0, "Delete conversation");
        // Deleting the top row, 100003, leaves only 100002.
        await(() -> conversations.adapter.getData().size() == 1);
        assertEquals("100002", target(conversations, 0));
    }
}
