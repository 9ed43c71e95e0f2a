package com.callevex.theater.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.callevex.common.network.ApiService;
import com.callevex.theater.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import app.binding.GridPanelBinding;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.GroupNotificationMessage;

@RunWith(RobolectricTestRunner.class)
public class CreateGroupActivityTest extends GroupTestBase {

    private CreateGroupActivity picker(Intent intent, int rows) {
        CreateGroupActivity picker = open(CreateGroupActivity.class, intent);
        await(() -> picker.adapter.getItemCount() == rows);
        return picker;
    }

    /** Taps a cell of the group info grid counted from its end: the owner's grid ends with "+", "-". */
    private static Intent gridCell(GroupInfoActivity info, int fromEnd) {
        row(info.contentBinding.recyclerView, 0);
        GridPanelBinding grid = (GridPanelBinding) ((GroupMemberViewHolder) info.contentBinding.recyclerView.findViewHolderForAdapterPosition(0)).mBinding;
        grid.gridView.getAdapter().getView(grid.gridView.getAdapter().getCount() - fromEnd, null, grid.gridView).findViewById(R.id.iv_avatar).performClick();
        return shadowOf(info).getNextStartedActivity();
    }

    @Test
    public void createsAGroupFromChosenFriends() {
        logInOwner();
        CreateGroupActivity picker = picker(null, 2);
        row(picker.recyclerView, 0).performClick();
        row(picker.recyclerView, 1).performClick();
        picker.binding.header.confirmButton.performClick();

        Intent[] chat = new Intent[1];
        await(() -> (chat[0] = shadowOf(picker).getNextStartedActivity()) != null);
        assertEquals(DreamConversationActivity.class.getName(), chat[0].getComponent().getClassName());
        assertEquals(10011, shadowOf(picker).getResultCode());
        assertEquals(Arrays.asList("Demo Viewer", "Lily Chen", "Marco Rossi"), members(chat[0].getStringExtra("targetId")));
    }

    @Test
    public void ownerAddsAndRemovesMembers() {
        logInOwner();
        ApiService.createUserService().acceptFriend(Collections.singletonMap("uid", "100004")).blockingFirst();
        GroupInfoActivity info = open(GroupInfoActivity.class, new Intent().putExtra("groupId", GROUP));
        await(() -> info.adapter.getItemCount() == 2);

        CreateGroupActivity add = picker(gridCell(info, 2), 1);
        row(add.recyclerView, 0).performClick();
        add.binding.header.confirmButton.performClick();
        await(() -> RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, GROUP).stream()
                .anyMatch(m -> m.getContent() instanceof GroupNotificationMessage && "Add".equals(((GroupNotificationMessage) m.getContent()).getOperation())));
        assertEquals(4, members(GROUP).size());

        CreateGroupActivity remove = picker(gridCell(info, 1), 3);
        row(remove.recyclerView, 0).performClick();
        remove.binding.header.confirmButton.performClick();
        await(() -> members(GROUP).size() == 3);
        assertEquals(Arrays.asList("Demo Viewer", "Marco Rossi", "Sora Tanaka"), members(GROUP));
    }

    @Test
    public void atPicksAMemberToMention() {
        logInOwner();
        Intent conversation = new Intent(RuntimeEnvironment.getApplication(), DreamConversationActivity.class)
                .putExtra("ConversationType", "group").putExtra("targetId", GROUP).putExtra("title", "Drama Fans");
        DreamConversationActivity chat = open(DreamConversationActivity.class, conversation);
        EditText input = editText(chat.getWindow().getDecorView());
        input.setText("Hello ");
        input.append("@");

        CreateGroupActivity picker = picker(shadowOf(chat).getNextStartedActivity(), 2);
        row(picker.recyclerView, 0).performClick();
        assertEquals("Hello @Lily Chen ", input.getText().toString());
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
