/*
 * Delivers a group message, opens its conversation from the chat tab's list, and sends a text from
 * the conversation screen. It checks the title and that the text ends up last in the group's
 * history.
 */
package com.callevex.theater.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.callevex.theater.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

@RunWith(RobolectricTestRunner.class)
public class DreamConversationActivityTest extends ChatTest {

    /**
     * Depth-first search that returns the first view of the type in child order, the root
     * included; it returns null when there is none.
     */
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void opensFromTheListWithItsTitleAndStoresASentText() {
        logIn("13800000001");
        ChatFragment chat = show(new ChatFragment());
        await(() -> "100001".equals(RongIMClient.getInstance().getCurrentUserId()));
        Message welcome = Message.obtain("200001", Conversation.ConversationType.GROUP, TextMessage.obtain("Welcome"));
        // The message targets group 200001 but is sent by 100002, so the list row is for the
        // group.
        welcome.setSenderUserId("100002");
        RongIMClient.getInstance().deliver(welcome);

        DreamConversationListFragment conversations =
                (DreamConversationListFragment) chat.getChildFragmentManager().findFragmentById(R.id.c3);
        await(() -> conversations.adapter.getData().size() == 1);
        conversations.recyclerView.measure(0, 0);
        conversations.recyclerView.layout(0, 0, 1080, 1920);
        conversations.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Clicking the row only records the start request, and the recorded intent then builds the
        // screen.
        Intent open = shadowOf(chat.getActivity()).getNextStartedActivity();

        DreamConversationActivity screen = Robolectric.buildActivity(DreamConversationActivity.class, open).setup().get();
        // The title is the group name followed by its member count, three, in brackets; it appears
        // once loading finishes.
        await(() -> "Drama Fans(3)".equals(screen.binding.includedHeader.titleView.getText().toString()));
        find(screen.binding.getRoot(), EditText.class).setText("See you at eight");
        // The first Button found in the tree is taken as the send button; adding a Button earlier
        // in the layout would change which one is pressed.
        find(screen.binding.getRoot(), Button.class).performClick();
        List<Message> history = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, "200001");
        assertEquals("See you at eight", ((TextMessage) history.get(history.size() - 1).getContent()).getContent());
    }
}
