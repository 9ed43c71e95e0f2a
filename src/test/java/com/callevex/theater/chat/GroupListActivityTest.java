package com.callevex.theater.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupListActivityTest extends GroupTestBase {

    @Test
    public void aGroupOpensItsConversation() {
        logInOwner();
        GroupListActivity groups = open(GroupListActivity.class, null);
        await(() -> groups.adapter.getItemCount() == 2);
        row(groups.contentBinding.recyclerView, 0).performClick();

        Intent chat = shadowOf(groups).getNextStartedActivity();
        assertEquals(DreamConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(GROUP, chat.getStringExtra("targetId"));
        assertEquals("Drama Fans", chat.getStringExtra("title"));
    }
}
