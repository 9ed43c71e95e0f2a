package com.callevex.theater.chat;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.callevex.common.network.ApiService;
import com.callevex.theater.dao.GroupModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

@RunWith(RobolectricTestRunner.class)
public class AnnouncementActivityTest extends GroupTestBase {

    @Test
    public void ownerReadsAndSetsTheAnnouncementSentWithAtAll() {
        logInOwner();
        GroupInfoActivity[] info = new GroupInfoActivity[1];
        AnnouncementActivity notice = tapOpens(groupSettings(info).itemTwo, info[0], AnnouncementActivity.class);
        await(() -> notice.binding.titleText.length() > 0);
        assertEquals("Welcome! Share the dramas you love.", notice.binding.titleText.getText().toString());

        SetAnnouncementActivity edit = tapOpens(notice.binding.toolbar.titleEnd, notice, SetAnnouncementActivity.class);
        edit.binding.searchInput.setText("Finale tonight at eight");
        edit.binding.submitText.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(edit::isFinishing);

        Object data = ApiService.createUserService().getNotice(Collections.singletonMap("groupId", GROUP)).blockingFirst().data;
        assertEquals("Finale tonight at eight", new Gson().fromJson(new Gson().toJson(data), GroupModel.class).getNotice());
        List<Message> sent = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, GROUP);
        TextMessage text = (TextMessage) sent.get(sent.size() - 1).getContent();
        assertEquals("@all Finale tonight at eight", text.getContent());
    }
}
