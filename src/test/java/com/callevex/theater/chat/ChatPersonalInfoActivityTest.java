/*
 * Opens a friend's profile with a uid and nick extra. It checks the name loaded from the backend,
 * starring and the chat shortcut, and it submits a report with two pictures, whose arrival is read
 * from the server's stored feedback.
 */
package com.callevex.theater.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import app.adapter.ImageSelectAdapter;

@RunWith(RobolectricTestRunner.class)
public class ChatPersonalInfoActivityTest extends ChatTest {

    private ChatPersonalInfoActivity open(String uid) {
        Intent intent = new Intent().putExtra("uid", uid).putExtra("nick", "Lily");
        ChatPersonalInfoActivity profile = Robolectric.buildActivity(ChatPersonalInfoActivity.class, intent).setup().get();
        // The friend model is fetched asynchronously, so callers get the screen only after it is
        // set.
        await(() -> profile.friendModel != null);
        return profile;
    }

    @Test
    public void showsTheFriendStarsAndOpensTheChat() {
        logIn("13800000001");
        ChatPersonalInfoActivity profile = open("100002");
        // The shown name comes from the backend, not from the nick extra passed in the intent.
        assertEquals("Lily Chen", profile.binding.tvNick.getText().toString());
        profile.binding.starSwitch.performClick();
        await(() -> profile.binding.starMark.getVisibility() == View.VISIBLE);
        // A freshly opened profile reads from the backend again, which proves the star was stored
        // and not only shown.
        assertEquals("2", open("100002").friendModel.getIsStar());

        profile.binding.tvAction.performClick();
        Intent chat = shadowOf(profile).getNextStartedActivity();
        assertEquals(DreamConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("100002", chat.getStringExtra("targetId"));
        assertEquals("Lily Chen", chat.getStringExtra("title"));
    }

    private static File picture(String name) throws IOException {
        // Any existing file with a few bytes is enough for the upload; the test never reads it
        // back.
        File file = File.createTempFile(name, ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        return file;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void reportsWithTextAndPictures() throws Exception {
        logIn("13800000001");
        ChatPersonalInfoActivity profile = open("100002");
        profile.binding.tvReport.performClick();
        // The runner only records started activities, so the report screen is built from the
        // intent the profile recorded.
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        report.binding.etTitle.setText("Spam");
        report.binding.etContent.setText("Sends me adverts every hour");
        ImageSelectAdapter pictures = (ImageSelectAdapter) report.binding.recyclerView.getAdapter();
        for (String name : new String[]{"first", "second"}) {
            File file = picture(name);
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            // Pictures go straight into the adapter's data, so the picker screen is never opened.
            pictures.getData().add(media);
        }
        report.binding.tvSubmit.performClick();
        await(report::isFinishing);

        // The server keeps submissions in a private store field, and its feedback list is read by
        // reflection.
        Field store = server.getClass().getDeclaredField("store");
        store.setAccessible(true);
        Field feedback = store.getType().getDeclaredField("feedback");
        feedback.setAccessible(true);
        List<Map<String, Object>> sent = (List<Map<String, Object>>) feedback.get(store.get(server));
        assertEquals(1, sent.size());
        assertEquals("Sends me adverts every hour", sent.get(0).get("content"));
        // imageUrl joins the uploaded pictures' URLs with commas, so two pictures give two parts.
        assertEquals(2, sent.get(0).get("imageUrl").toString().split(",").length);
    }
}
