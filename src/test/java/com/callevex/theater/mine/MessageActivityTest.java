/*
 * Opens the message list for a logged-in user, taps the first, unread message and checks three
 * results. The tap must start the web screen with the message's details address, mark the message
 * read and lower the server's unread count to 2.
 */
package com.callevex.theater.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.callevex.theater.bean.MessageModel;
import com.callevex.theater.main.BillWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest extends MineBackendTest {

    @Test
    public void openingAMessageShowsItAndMarksItRead() {
        logIn("demo@example.com", "demo1234");
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        await(() -> messages.adapter.getItemCount() == 3);
        MessageModel first = (MessageModel) messages.adapter.getItem(0);
        assertEquals(0, first.getReadFlag());

        // The first row may not be laid out right after the data arrives, so the test waits for
        // its view holder.
        await(() -> messages.contentBinding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        messages.contentBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent page = shadowOf(messages).getNextStartedActivity();
        assertEquals(BillWebActivity.class.getName(), page.getComponent().getClassName());
        // The details address travels in the "theater_url" extra.
        assertEquals(first.getDetailsUrl(), page.getStringExtra("theater_url"));
        // The same model object is updated in place, so the test waits on its flag.
        await(() -> first.getReadFlag() == 1);
        assertEquals(2L, serverUser().getUnreadNotify());
    }
}
