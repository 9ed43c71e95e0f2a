package com.callevex.theater.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.callevex.common.network.ApiService;
import com.callevex.theater.dao.GroupModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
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
    private final GroupInfoActivity[] info = new GroupInfoActivity[1];

    private static GroupModel group() {
        Object data = ApiService.createUserService().getChatGroupInfo(Collections.singletonMap("groupId", GROUP)).blockingFirst().data;
        return new Gson().fromJson(new Gson().toJson(data), GroupModel.class);
    }

    @Test
    public void showsMembersNameAnnouncementAndSwitchesInvitations() {
        logInOwner();
        SettingsBinding2 settings = groupSettings(info);
        GridPanelBinding members = (GridPanelBinding) ((GroupMemberViewHolder) info[0].contentBinding.recyclerView.findViewHolderForAdapterPosition(0)).mBinding;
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
        SettingsBinding2 settings = groupSettings(info);
        RongIM.getInstance().startGroupChat(info[0], GROUP, "Drama Fans");
        DreamConversationActivity chat = open(DreamConversationActivity.class, shadowOf(info[0]).getNextStartedActivity());

        settings.actionButton.performClick();
        await(chat::isFinishing);
        for (Conversation c : RongIMClient.getInstance().getConversationList()) assertNotEquals(GROUP, c.getTargetId());
        assertEquals("2", group().getStatus());
    }

    @Test
    public void memberQuits() {
        logIn("lily@example.com", "lily1234");
        SettingsBinding2 settings = groupSettings(info);
        assertEquals(View.GONE, settings.itemThree.getVisibility());
        settings.actionButton.performClick();
        await(() -> "Left the group".equals(ShadowToast.getTextOfLatestToast()));
        logInOwner();
        assertEquals("2", group().getNumber());
        assertEquals("1", group().getStatus());
    }
}
