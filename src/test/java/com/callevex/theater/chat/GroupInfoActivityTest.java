package com.callevex.theater.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.callevex.common.network.ApiService;
import com.callevex.theater.dao.GroupModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.binding.GridPanelBinding;
import app.binding.SettingsBinding2;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

@RunWith(RobolectricTestRunner.class)
public class GroupInfoActivityTest extends GroupTestBase {

    private GroupInfoActivity open() {
        Intent intent = new Intent().putExtra("groupId", GROUP);
        GroupInfoActivity info = Robolectric.buildActivity(GroupInfoActivity.class, intent).setup().get();
        await(() -> info.adapter.getItemCount() == 2);
        return info;
    }

    private static SettingsBinding2 settings(GroupInfoActivity info) {
        row(info.contentBinding.recyclerView, 1);
        return ((GroupSetViewHolder) info.contentBinding.recyclerView.findViewHolderForAdapterPosition(1)).mBinding;
    }

    private static GroupModel group() {
        Object data = ApiService.createUserService().getChatGroupInfo(Collections.singletonMap("groupId", GROUP)).blockingFirst().data;
        return new Gson().fromJson(new Gson().toJson(data), GroupModel.class);
    }

    @Test
    public void showsMembersNameAnnouncementAndSwitchesInvitations() {
        logInOwner();
        GroupInfoActivity info = open();
        SettingsBinding2 settings = settings(info);
        GridPanelBinding members = (GridPanelBinding) ((GroupMemberViewHolder) info.contentBinding.recyclerView.findViewHolderForAdapterPosition(0)).mBinding;
        assertEquals(3 + 2, members.gridView.getAdapter().getCount());
        assertEquals("Drama Fans", settings.valueText.getText().toString());
        assertEquals("Welcome! Share the dramas you love.", settings.subtitleText.getText().toString());

        assertTrue(settings.soundSwitch.isChecked());
        settings.soundSwitch.performClick();
        await(() -> "1".equals(group().getSwitchX()));
    }

    @Test
    public void ownerDismissesAndTheConversationGoesAway() {
        logInOwner();
        RongIM.getInstance().sendMessage(Message.obtain(GROUP, Conversation.ConversationType.GROUP, TextMessage.obtain("Hi all")), null, null, null);
        GroupInfoActivity info = open();
        RongIM.getInstance().startGroupChat(info, GROUP, "Drama Fans");
        DreamConversationActivity chat = Robolectric.buildActivity(DreamConversationActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();

        settings(info).actionButton.performClick();
        await(chat::isFinishing);
        for (Conversation c : RongIMClient.getInstance().getConversationList()) assertNotEquals(GROUP, c.getTargetId());
        assertEquals("2", group().getStatus());
    }

    @Test
    public void memberQuits() {
        logIn("lily@example.com", "lily1234");
        SettingsBinding2 settings = settings(open());
        assertEquals(View.GONE, settings.itemThree.getVisibility());
        settings.actionButton.performClick();
        await(() -> "Left the group".equals(ShadowToast.getTextOfLatestToast()));
        logInOwner();
        assertEquals("2", group().getNumber());
        assertEquals("1", group().getStatus());
    }
}
