/*
 * Drives the group screens end to end against the local backend and the IM client. Screens are
 * started through open, or through tapOpens, which replays the intent a tap recorded. Each of
 * these screens is destroyed after the test. Results are checked through fresh service calls such
 * as group and members, so every assertion reads stored state rather than what the screen shows.
 * groupSettings sets info, which gridCell and tapOpens then use.
 */
package com.callevex.theater.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.common.network.ApiService;
import com.callevex.theater.BackendTest;
import com.callevex.theater.R;
import com.callevex.theater.bean.AddressBookModel;
import com.callevex.theater.dao.FriendModel;
import com.callevex.theater.dao.GroupModel;
import com.callevex.theater.dao.UserModel;
import com.callevex.theater.dialog.ChatMenuPopup;
import com.callevex.theater.main.CaptureActivity;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.binding.GridPanelBinding;
import app.binding.SettingsBinding2;
import config.AppRegionConfig;
import databinding.GroupRequestItemBinding;
import device.camera.FrameSource;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.TextMessage;

/** The group screens against the backend replacement (seeded group 200001 of user 100001) and the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupsTest extends BackendTest {
    /**
     * Seeded group with three members, as the member checks below show.
     */
    private static final String GROUP = "200001";
    /**
     * Controllers of every screen started through open; closeScreens walks them after each test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * Set only by groupSettings, so gridCell and any tapOpens from info need groupSettings to run
     * first.
     */
    private GroupInfoActivity info;

    @Test
    public void groupListOpensTheConversation() {
        logInOwner();
        GroupListActivity groups = open(GroupListActivity.class, null);
        // The owner sees two groups, and row 0 must be 200001.
        await(() -> groups.adapter.getItemCount() == 2);
        row(groups.contentBinding.recyclerView, 0).performClick();
        Intent chat = shadowOf(groups).getNextStartedActivity();
        assertEquals(DreamConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(GROUP, chat.getStringExtra("targetId"));
    }

    @Test
    public void createsAGroupFromTheChatMenu() {
        logInOwner();
        AppCompatActivity tab = chatMenu(2);
        // Option 2 of the chat menu opens the picker, which lists the owner's two friends.
        CreateGroupActivity picker = picker(shadowOf(tab).getNextStartedActivity(), 2);
        row(picker.recyclerView, 0).performClick();
        tap(picker.binding.header.actionButton);
        // One ticked friend is refused with a toast and the screen stays open; ticking the second
        // one lets creation go through.
        assertEquals("Select at least two friends", ShadowToast.getTextOfLatestToast());
        row(picker.recyclerView, 1).performClick();
        tap(picker.binding.header.actionButton);
        Intent[] chat = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda stores it in the
        // array for the assertions.
        await(() -> (chat[0] = shadowOf(picker).getNextStartedActivity()) != null);
        assertEquals(10011, shadowOf(picker).getResultCode());
        // The new group's id is the chat's targetId; its members are the creator and both picked
        // friends.
        assertEquals(Arrays.asList("Demo Viewer", "Lily Chen", "Marco Rossi"), members(chat[0].getStringExtra("targetId")));
    }

    @Test
    public void ownerAddsAndRemovesMembers() {
        logInOwner();
        // Accepting 100004 gives the owner a friend outside the group, which is the only row the
        // add picker then shows.
        ApiService.createUserService().acceptFriend(Collections.singletonMap("uid", "100004")).blockingFirst();
        groupSettings();
        // With the grid ending in "+" and "-", fromEnd 2 is the "+" cell.
        CreateGroupActivity add = picker(gridCell(2), 1);
        tap(add.binding.header.actionButton);
        assertEquals("Please select members", ShadowToast.getTextOfLatestToast());
        row(add.recyclerView, 0).performClick();
        tap(add.binding.header.actionButton);
        // Adding counts as done once a group notification with operation Add appears in the
        // group's IM history.
        await(() -> RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, GROUP).stream()
                .anyMatch(m -> m.getContent() instanceof GroupNotificationMessage && "Add".equals(((GroupNotificationMessage) m.getContent()).getOperation())));
        assertEquals(4, members(GROUP).size());

        // fromEnd 1 is the "-" cell; the remove picker lists the three members other than the
        // owner.
        CreateGroupActivity remove = picker(gridCell(1), 3);
        row(remove.recyclerView, 0).performClick();
        tap(remove.binding.header.actionButton);
        await(() -> members(GROUP).size() == 3);
        assertEquals(Arrays.asList("Demo Viewer", "Marco Rossi", "Sora Tanaka"), members(GROUP));
    }

    @Test
    public void atPicksAMemberToMention() {
        logInOwner();
        DreamConversationActivity chat = open(DreamConversationActivity.class, new Intent()
                .putExtra("ConversationType", "group").putExtra("targetId", GROUP).putExtra("title", "Drama Fans"));
        // The first EditText in the window is taken as the message input.
        EditText input = find(chat.getWindow().getDecorView(), EditText.class);
        input.setText("Hello ");
        // Appending "@" opens the member picker; picking row 0 replaces it with "@", the nickname
        // and a trailing space.
        input.append("@");
        CreateGroupActivity picker = picker(shadowOf(chat).getNextStartedActivity(), 2);
        row(picker.recyclerView, 0).performClick();
        assertEquals("Hello @Lily Chen ", input.getText().toString());
    }

    @Test
    public void groupInfoShowsTheGroupAndSwitchesInvitations() {
        logInOwner();
        SettingsBinding2 settings = groupSettings();
        GridPanelBinding members = (GridPanelBinding) ((GroupMemberViewHolder) info.contentBinding.recyclerView.findViewHolderForAdapterPosition(0)).mBinding;
        // Three members plus the owner's "+" and "-" cells.
        assertEquals(3 + 2, members.gridView.getAdapter().getCount());
        assertEquals("Drama Fans", settings.valueText.getText().toString());
        assertEquals("Welcome! Share the dramas you love.", settings.subtitleText.getText().toString());
        assertTrue(settings.inviteSwitch.isChecked());
        settings.inviteSwitch.performClick();
        // The switch starts on; one click must store switch value "1" on the server.
        await(() -> "1".equals(group().getSwitchX()));
    }

    @Test
    public void ownerDismissesAndTheConversationGoesAway() {
        logInOwner();
        // A message is sent first so the group has a conversation that dismissing must remove.
        RongIM.getInstance().sendMessage(Message.obtain(GROUP, Conversation.ConversationType.GROUP, TextMessage.obtain("Hi all")), null, null, null);
        SettingsBinding2 settings = groupSettings();
        RongIM.getInstance().startGroupChat(info, GROUP, "Drama Fans");
        // The recorded chat intent is launched by hand, so a live conversation screen exists for
        // the dismissal to finish.
        DreamConversationActivity chat = open(DreamConversationActivity.class, shadowOf(info).getNextStartedActivity());
        settings.actionButton.performClick();
        await(chat::isFinishing);
        for (Conversation c : RongIMClient.getInstance().getConversationList()) assertNotEquals(GROUP, c.getTargetId());
        // After dismissal the server still returns the group, with status "2".
        assertEquals("2", group().getStatus());
    }

    @Test
    public void memberQuits() {
        // A member who is not the owner logs in by password.
        logIn("lily@example.com", "lily1234");
        SettingsBinding2 settings = groupSettings();
        // The third settings row is hidden for a non-owner.
        assertEquals(View.GONE, settings.itemThree.getVisibility());
        settings.actionButton.performClick();
        await(() -> "Left the group".equals(ShadowToast.getTextOfLatestToast()));
        // Membership is read back as the owner, since the member has left.
        logInOwner();
        assertEquals(Arrays.asList("Demo Viewer", "Marco Rossi"), members(GROUP));
    }

    @Test
    public void allMembersFilteredByNickname() {
        logInOwner();
        AllGroupPeopleActivity people = open(AllGroupPeopleActivity.class, new Intent().putExtra("group", GROUP).putExtra("isGroupManager", true));
        // With isGroupManager set, the adapter holds three members plus two extra cells.
        await(() -> people.adapter.getCount() == 3 + 2);
        people.binding.searchInput.setText("Rossi");
        people.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The filter keeps nicknames that contain the search text; one match is left.
        assertEquals(1, people.adapter.getCount());
        assertEquals("Marco Rossi", ((FriendModel) people.adapter.getItem(0)).getNick());
    }

    @Test
    public void memberSearchWaitsForTheMembers() {
        logInOwner();
        // Group 299999 is not seeded, so loading ends in a toast rather than a member list.
        AllGroupPeopleActivity people = open(AllGroupPeopleActivity.class, new Intent().putExtra("group", "299999"));
        await(() -> ShadowToast.getLatestToast() != null);
        int shown = people.adapter.getCount();
        people.binding.searchInput.setText("Rossi");
        people.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Idling 300 ms gives any delayed search time to run before the count is compared with the
        // count before the search.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(shown, people.adapter.getCount());
    }

    @Test
    public void ownerApprovesAJoinRequest() {
        logInOwner();
        Map<String, Object> form = new HashMap<>();
        form.put("name", "Weekend");
        form.put("members", "100002");
        // The owner first creates a second group with one friend, taking its id from the response.
        String group = json(ApiService.createUserService().createGroup(form).blockingFirst().data, GroupModel.class).getGroupId();
        logIn("lily@example.com", "lily1234");
        form.put("groupId", group);
        form.put("members", "100003");
        // Acting as that friend, the test files a join request for 100003, which the owner then
        // approves.
        ApiService.createUserService().joinGroup(form).blockingFirst();

        logInOwner();
        GroupRequestActivity requests = open(GroupRequestActivity.class, null);
        await(() -> requests.adapter.getItemCount() == 1);
        // Called only for its layout, so the holder at position 0 exists.
        row(requests.contentBinding.recyclerView, 0);
        ((GroupRequestItemBinding) ((GroupRequestViewHolder) requests.contentBinding.recyclerView.findViewHolderForAdapterPosition(0)).mBinding).actionButton.performClick();
        await(() -> requests.adapter.getItemCount() == 0);
        assertEquals(Arrays.asList("Demo Viewer", "Lily Chen", "Marco Rossi"), members(group));
    }

    @Test
    public void announcementIsShownAndSetWithAtAll() {
        logInOwner();
        // itemTwo of the settings opens the announcement screen.
        AnnouncementActivity notice = tapOpens(groupSettings().itemTwo, info, AnnouncementActivity.class);
        await(() -> notice.binding.titleText.length() > 0);
        assertEquals("Welcome! Share the dramas you love.", notice.binding.titleText.getText().toString());
        SetAnnouncementActivity edit = tapOpens(notice.binding.toolbar.titleEnd, notice, SetAnnouncementActivity.class);
        edit.binding.searchInput.setText("Finale tonight at eight");
        edit.binding.submitText.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(edit::isFinishing);
        assertEquals("Finale tonight at eight", json(ApiService.createUserService().getNotice(Collections.singletonMap("groupId", GROUP)).blockingFirst().data, GroupModel.class).getNotice());
        List<Message> sent = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, GROUP);
        // Publishing also posts the notice to the group with "@all " in front.
        assertEquals("@all Finale tonight at eight", ((TextMessage) sent.get(sent.size() - 1).getContent()).getContent());
    }

    @Test
    public void renameRefusesABadName() {
        logInOwner();
        SetGroupNameActivity rename = tapOpens(groupSettings().itemOne, info, SetGroupNameActivity.class);
        // The field starts out holding the current name.
        assertEquals("Drama Fans", rename.binding.inputField.getText().toString());
        rename.binding.inputField.setText("Drama Fans!");
        rename.binding.navBar.titleEnd.performClick();
        // The "!" is refused locally with a toast and the screen stays open; letters and digits
        // alone are accepted.
        assertEquals("The group name may only hold letters, digits and Chinese characters", ShadowToast.getTextOfLatestToast());
        assertFalse(rename.isFinishing());
        rename.binding.inputField.setText("DramaFans2");
        rename.binding.navBar.titleEnd.performClick();
        await(() -> "DramaFans2".equals(group().getName()));
    }

    @Test
    public void qrCodeShowsTheTicketAndSavesThePicture() throws Exception {
        logInOwner();
        GroupQrCodeActivity qr = tapOpens(groupSettings().container, info, GroupQrCodeActivity.class);
        Bitmap code = ((BitmapDrawable) qr.binding.pictureView.getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // The shown bitmap's pixels are decoded with ZXing to read back the text the code holds.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertEquals(group().getQrCode(), text);
        // The ticket must be exactly 16 lowercase hex digits after the group path.
        assertTrue(text, text.matches(".*/h5/group\\?Ticket=[0-9a-f]{16}"));

        ShadowContentResolver gallery = shadowOf(qr.getContentResolver());
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // Registers a stream for image id 1, the URI the save is expected to write to, so the
        // saved bytes land in picture.
        gallery.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), picture);
        qr.binding.actionView.performClick();
        byte[] jpeg = picture.toByteArray();
        // Checks only the first two bytes the save wrote.
        assertTrue(jpeg.length > 2 && jpeg[0] == (byte) 0xFF && jpeg[1] == (byte) 0xD8);
    }

    @Test
    public void scanningAGroupQrCodeJoinsAndOpensTheConversation() {
        logInOwner();
        GroupQrCodeActivity qr = open(GroupQrCodeActivity.class, new Intent().putExtra("GROUP_INFO", group()));
        // The group's QR bitmap is passed to FrameSource.show before scanning; closeScreens resets
        // it to null.
        FrameSource.show(((BitmapDrawable) qr.binding.pictureView.getDrawable()).getBitmap());
        // A different user, logged in by e-mail code because the password is null, does the
        // scanning.
        logIn("amir@example.com", null);
        // Option 0 of the chat menu starts the scanner.
        AppCompatActivity tab = chatMenu(0);
        Intent scan = shadowOf(tab).getNextStartedActivity();
        CaptureActivity capture = open(CaptureActivity.class, scan);
        await(capture::isFinishing);
        // The runner does not return results by itself, so the scanner's result is handed to the
        // tab by hand.
        shadowOf(tab).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(tab).getNextStartedActivity()) != null);
        assertEquals(DreamConversationActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(GROUP, opened[0].getStringExtra("targetId"));
        // Scanning adds the scanning user as a fourth member.
        assertEquals(Arrays.asList("Demo Viewer", "Lily Chen", "Marco Rossi", "Amir Haddad"), members(GROUP));
    }

    @After
    public void closeScreens() {
        // Clearing the frame source keeps one test's image away from the next test's scanner.
        FrameSource.show(null);
        // Each tracked screen goes through pause, stop and destroy in that order.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
    }

    /** Logs in by e-mail and password, or by e-mail code without one, and connects the IM stand-in. */
    private UserModel logIn(String email, String password) {
        Map<String, Object> form = new HashMap<>();
        form.put("email", email);
        form.put("type", 1);
        // Form type 1 asks for a code; a login by code then uses type 2, and a login by password
        // uses type 3.
        if (password == null) {
            ApiService.createUserService().sendEmailCode(form).blockingFirst();
            form.put("code", server.lastCode(email));
            form.put("type", 2);
        } else {
            form.put("password", password);
            form.put("type", 3);
        }
        UserModel user = json(ApiService.createUserService().loginAccount(form).blockingFirst().data, UserModel.class);
        AppRegionConfig.getInstance().setUser(user);
        // Unlike logInByCode, this also connects the IM client, so group screens can use it
        // straight away.
        RongIMClient.getInstance().connect(user.getRonToken(), null);
        return user;
    }

    private void logInOwner() {
        logIn("demo@example.com", "demo1234");
    }

    private static <T> T json(Object data, Class<T> type) {
        // Converts untyped response data by writing it to JSON and parsing it into the given type.
        return new Gson().fromJson(new Gson().toJson(data), type);
    }

    private static GroupModel group() {
        // Fetches the seeded group from the server again on every call, so it reflects the latest
        // changes.
        return json(ApiService.createUserService().getChatGroupInfo(Collections.singletonMap("groupId", GROUP)).blockingFirst().data, GroupModel.class);
    }

    private static List<String> members(String groupId) {
        List<String> nicks = new ArrayList<>();
        Object data = ApiService.createUserService().getGroupMembers(Collections.singletonMap("groupId", groupId)).blockingFirst().data;
        // Member nicknames in the order the server returns them.
        for (FriendModel f : json(data, AddressBookModel.class).getList()) nicks.add(f.getNick());
        return nicks;
    }

    /** Opens a screen; it is destroyed after the test, so no event of a later test reaches it. */
    private <A extends Activity> A open(Class<A> screen, Intent intent) {
        // setup takes the screen through create, start and resume, so it is live when returned.
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    private <A extends Activity> A tapOpens(View view, Activity from, Class<A> screen) {
        view.performClick();
        return open(screen, shadowOf(from).getNextStartedActivity());
    }

    /** Opens the seeded group's info screen and hands back its settings rows. */
    private SettingsBinding2 groupSettings() {
        info = open(GroupInfoActivity.class, new Intent().putExtra("groupId", GROUP));
        // Two rows are expected: the member grid at 0 and the settings at 1.
        await(() -> info.adapter.getItemCount() == 2);
        // Called only for its layout, so the holder at position 1 exists.
        row(info.contentBinding.recyclerView, 1);
        return ((GroupSetViewHolder) info.contentBinding.recyclerView.findViewHolderForAdapterPosition(1)).mBinding;
    }

    /** Taps a cell of the group info grid counted from its end: the owner's grid ends with "+", "-". */
    private Intent gridCell(int fromEnd) {
        row(info.contentBinding.recyclerView, 0);
        GridPanelBinding grid = (GridPanelBinding) ((GroupMemberViewHolder) info.contentBinding.recyclerView.findViewHolderForAdapterPosition(0)).mBinding;
        // getView builds a cell from the grid's adapter and clicks its avatar. With five cells and
        // fromEnd 2 the index is 5 - 2 = 3, the "+" cell.
        grid.gridView.getAdapter().getView(grid.gridView.getAdapter().getCount() - fromEnd, null, grid.gridView).findViewById(R.id.iv_avatar).performClick();
        return shadowOf(info).getNextStartedActivity();
    }

    /** Opens the chat tab and taps a row of its "+" menu. */
    private AppCompatActivity chatMenu(int option) {
        AppCompatActivity tab = open(AppCompatActivity.class, null);
        ChatFragment chat = new ChatFragment();
        tab.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).commitNow();
        // imageLeft opens the popup, and the RecyclerView with id P2 inside it is found through
        // the window's view tree.
        chat.binding.imageLeft.performClick();
        row(find(tab.getWindow().getDecorView(), ChatMenuPopup.class).findViewById(R.id.P2), option).performClick();
        return tab;
    }

    /** Taps the middle of a shown view as a finger does: the window hands the touch to whatever takes it there. */
    private static void tap(View view) {
        // Idling first lets pending layout settle so the view has a size; the assertion fails fast
        // if it is still hidden or has zero width.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(view.isShown() && view.getWidth() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Coordinates are relative to the window and dispatched from the root, so whatever
            // view takes the touch at that point gets it. For example, a 200x100 view at (40,60)
            // is touched at (140,110).
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        ShadowLooper.idleMainLooper();
    }

    private CreateGroupActivity picker(Intent intent, int rows) {
        CreateGroupActivity picker = open(CreateGroupActivity.class, intent);
        // Waits for the expected row count, which also shows that the list has loaded.
        await(() -> picker.adapter.getItemCount() == rows);
        return picker;
    }

    private static View row(RecyclerView list, int position) {
        // An exact 1080x4000 measure binds every row of these short lists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static <V> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        // The same depth-first search as above, with the ViewGroup check folded into the loop
        // condition.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
