/*
 * Drives two-user chat scenarios in one process: one account logs in and sends a private text, a
 * friend request or a group announcement, then a second account logs in and the test checks what
 * its screens show. Every activity is built through open, which records its controller in screens.
 * closeScreens tears those activities down after each test, logs out of the RongIMClient and
 * clears the stored user. chatTab must run after each login and before anything reads incoming
 * data, because it holds the test on await until the client reports the expected user id. row and
 * find reach views inside the built screens.
 */
package com.callevex.theater.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.theater.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import config.AppRegionConfig;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.RongIMClient;

/** What one user sends through the chat SDK reaches the other user when that one connects (the IM stand-in). */
@RunWith(RobolectricTestRunner.class)
public class MessageDeliveryTest extends ChatTest {
    /**
     * Controllers of every activity built by open, in creation order; closeScreens walks this
     * list, so an activity built directly with Robolectric would not be torn down after the test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Test
    public void aTextToLilyIsInHerListAndConversation() {
        // Sender side: user 100001 logs in and the chat tab connects it before the conversation
        // with 100002 is opened.
        logIn("13800000001");
        chatTab("100001");
        DreamConversationActivity toLily = open(DreamConversationActivity.class, new Intent()
                .putExtra("ConversationType", "private").putExtra("targetId", "100002").putExtra("title", "Lily Chen"));
        // find walks the view tree depth first, so this relies on the message input being the
        // first EditText and the send control the first Button in the conversation screen.
        find(toLily.getWindow().getDecorView(), EditText.class).setText("Are you free tonight?");
        find(toLily.getWindow().getDecorView(), Button.class).performClick();

        // The receiver logs in by code, and its chat tab waits until the client reports 100002
        // before the conversation list is read.
        logInByCode("13800000002");
        ChatFragment chat = chatTab("100002");
        DreamConversationListFragment conversations = (DreamConversationListFragment) chat.getChildFragmentManager().findFragmentById(R.id.c3);
        // The list fills asynchronously, so the click waits until row 0 exists and is the
        // conversation with sender 100001.
        await(() -> conversations.adapter.getData().size() > 0
                && "100001".equals(((BaseUiConversation) conversations.adapter.getItem(0)).mCore.getTargetId()));
        row(conversations.recyclerView, 0).performClick();
        // Clicking the row only records a start request on the host activity; the test builds the
        // conversation screen from that recorded Intent.
        DreamConversationActivity fromA = open(DreamConversationActivity.class, shadowOf(chat.getActivity()).getNextStartedActivity());
        RecyclerView messages = find(fromA.getWindow().getDecorView(), RecyclerView.class);
        // Exactly one message, shown as "senderId: text", so the sent text arrived once and under
        // the sender's id.
        assertEquals(1, messages.getAdapter().getItemCount());
        assertEquals("100001: Are you free tonight?", ((TextView) row(messages, 0)).getText().toString());
    }

    @Test
    public void aFriendRequestSetsTheNewFriendBadgeWhenTheOtherConnects() {
        // The receiver 100005 connects first and opens the address book, whose badge starts
        // hidden; this same activity stays alive and is rechecked at the end.
        logInByCode("13800000005");
        AddressBookActivity book = open(AddressBookActivity.class, null);
        // Waits for the list to have rows, since newFriends reads the ViewHolder at position 0.
        await(() -> book.adapter.getItemCount() > 0);
        assertEquals(View.GONE, newFriends(book).getVisibility());

        logIn("13800000001");
        chatTab("100001");
        AddFriendActivity add = open(AddFriendActivity.class, null);
        add.binding.searchInput.setText("13800000005");
        // Fires the keyboard search action on the input to start the search.
        add.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> add.contentBinding.recyclerView.getAdapter().getItemCount() == 1);
        // Clicks view R.id.t3 on the single result row; the toast text confirms the request went
        // through.
        row(add.contentBinding.recyclerView, 0).findViewById(R.id.t3).performClick();
        await(() -> "Request sent".equals(ShadowToast.getTextOfLatestToast()));

        // Logging back in as 100005 and opening its chat tab again reconnects the receiver; only
        // after that does the badge on the still-open address book turn VISIBLE with a count of 1.
        logInByCode("13800000005");
        chatTab("100005");
        await(() -> newFriends(book).getVisibility() == View.VISIBLE);
        assertEquals("1", newFriends(book).getText().toString());
    }

    @Test
    public void anAnnouncementReachesAMemberWithAtAll() {
        logIn("13800000001");
        chatTab("100001");
        // Opens the announcement editor for group 200001 with an existing notice that the new text
        // replaces.
        SetAnnouncementActivity edit = open(SetAnnouncementActivity.class, new Intent()
                .putExtra("GROUP_INFO", "200001").putExtra("notice", "Welcome! Share the dramas you love."));
        edit.binding.searchInput.setText("Finale tonight at eight");
        edit.binding.submitText.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(edit::isFinishing);

        // Member 100003 then connects and opens the group, where the announcement is one message
        // with "@all" put after the sender id.
        logInByCode("13800000003");
        chatTab("100003");
        DreamConversationActivity group = open(DreamConversationActivity.class, new Intent()
                .putExtra("ConversationType", "group").putExtra("targetId", "200001").putExtra("title", "Drama Fans"));
        RecyclerView messages = find(group.getWindow().getDecorView(), RecyclerView.class);
        assertEquals(1, messages.getAdapter().getItemCount());
        assertEquals("100001: @all Finale tonight at eight", ((TextView) row(messages, 0)).getText().toString());
    }

    @After
    public void closeScreens() {
        // Each screen is paused, stopped and destroyed before the logout and the clearUser call,
        // so that the next test starts with no open activity and no logged-in user.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        RongIMClient.getInstance().logout();
        AppRegionConfig.getInstance().clearUser();
    }

    /** The chat tab of the logged-in user; it connects the IM client with the user's token. */
    private ChatFragment chatTab(String userId) {
        // A plain AppCompatActivity hosts the fragment; commitNow attaches it synchronously, so
        // the fragment's start-up code has run before await polls the client.
        ChatFragment chat = new ChatFragment();
        open(AppCompatActivity.class, null).getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).commitNow();
        // If the client connects as a different user, this condition stays false and the wait does
        // not end.
        await(() -> userId.equals(RongIMClient.getInstance().getCurrentUserId()));
        return chat;
    }

    /** The count on the address book's "new friends" row. */
    private static TextView newFriends(AddressBookActivity book) {
        // Called only to force a measure and layout so that a ViewHolder exists at position 0; the
        // returned view is not used.
        row(book.binding.recyclerList, 0);
        return ((AddressBookHeadingViewHolder) book.binding.recyclerList.findViewHolderForAdapterPosition(0)).mBinding.labelFive;
    }

    private <A extends Activity> A open(Class<A> screen, Intent intent) {
        // setup takes the activity through create, start and resume with its window made visible;
        // tests pass a null intent when no extras are needed.
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    private static View row(RecyclerView list, int position) {
        // Measuring with 0, 0 (unspecified) and then laying out at 1080 by 4000 px makes the list
        // bind every row that fits; a position outside that height has no ViewHolder, and itemView
        // then throws a NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static <V> V find(View view, Class<V> type) {
        // The view itself is checked before its children, and the children are checked in index
        // order, so the result is the first match in a depth-first walk; null means there is no
        // match anywhere.
        if (type.isInstance(view)) return type.cast(view);
        // The instanceof test in the loop condition ends the loop at once for a leaf view.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
