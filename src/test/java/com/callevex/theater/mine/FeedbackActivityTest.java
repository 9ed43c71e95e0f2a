/*
 * Robolectric tests of the feedback screen cover sending while logged out, sending text only,
 * sending with two pictures chosen in the picture picker, and removing a picture from a full
 * selection. The picker test backs the picker with Gallery, a fake media provider over temporary
 * PNG files, then reads the fake server's private store by reflection to check what was sent and
 * uploaded. Screens opened through open() are kept and torn down after each test, and the saved
 * user is cleared then, so tests start logged out. waitFor lets the main looper's clock run
 * between checks, for the picker's delayed work.
 */
package com.callevex.theater.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.theater.R;
import com.callevex.theater.login.LoginActivity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import config.AppRegionConfig;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedbackActivityTest extends MineBackendTest {
    /**
     * Controllers of the screens opened through open(), destroyed after each test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** The device's part: its gallery, the "media" provider that the picture picker pages through and reads. */
    public static class Gallery extends ContentProvider {
        /**
         * Photos in the order the provider lists them; a row's _id is its index plus one.
         */
        final List<File> photos = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            // A projection entry may read "expression AS alias"; the greedy pattern strips up to
            // the last " AS ", so "x AS _id" becomes the column _id.
            String[] columns = new String[projection.length];
            for (int i = 0; i < columns.length; i++) columns[i] = projection[i].replaceAll(".* AS ", "");
            MatrixCursor rows = new MatrixCursor(columns);
            // Rows come only for a request whose SQL limit ends in " 0"; any other page, and a
            // request with no limit (default ""), gets an empty cursor.
            for (int id = 1; id <= photos.size() && args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT, "").endsWith(" 0"); id++) {
                File photo = photos.get(id - 1);
                Map<String, Object> row = Map.of("_id", id, "_data", photo.getPath(), "mime_type", "image/png", "_size", photo.length(),
                        "_display_name", photo.getName(), "bucket_id", 1, "bucket_display_name", "Camera");
                Object[] values = new Object[columns.length];
                // Any column the map lacks gets 1, so no requested column is left null.
                for (int i = 0; i < columns.length; i++) values[i] = row.getOrDefault(columns[i], 1);
                rows.addRow(values);
            }
            return rows;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Ids are 1-based, so content id 2 opens photos.get(1), read-only.
            return ParcelFileDescriptor.open(photos.get((int) ContentUris.parseId(uri) - 1), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) { return null; }
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Builds and resumes a screen, keeping its controller so closeScreens can destroy it.
     */
    private <A extends Activity> A open(Class<A> screen, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    private FeedbackActivity writeFeedback() {
        FeedbackActivity feedback = open(FeedbackActivity.class, null);
        feedback.binding.filterInput.setText("Playback");
        feedback.binding.searchInput.setText("Episode 3 stops after a minute");
        return feedback;
    }

    @After
    public void closeScreens() {
        // Runs each opened screen through pause, stop and destroy, then clears the user so the
        // next test starts logged out.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        AppRegionConfig.getInstance().clearUser();
    }

    @Test
    public void answerLogInFirstOpensLogin() {
        AppRegionConfig.getInstance().clearUser();
        FeedbackActivity feedback = writeFeedback();
        feedback.binding.action.performClick();
        // A one-element array lets the lambda keep the started intent, which a captured local
        // variable could not.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(feedback).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void sendsFeedbackWithText() {
        logIn("demo@example.com", "demo1234");
        FeedbackActivity feedback = writeFeedback();
        feedback.binding.action.performClick();
        await(feedback::isFinishing);
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void sendsFeedbackOnceWithTwoPickedPictures() throws Exception {
        // Registers the fake gallery under the "media" authority with three photos and grants the
        // image permission, so the picker can list them.
        Gallery device = Robolectric.setupContentProvider(Gallery.class, "media");
        for (String name : new String[]{"beach", "city", "forest"}) device.photos.add(photo(name));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // the picker takes no tap in the first 600 ms after start-up
        logIn("demo@example.com", "demo1234");
        FeedbackActivity feedback = writeFeedback();
        // Clicking m1 in the first row starts the picker, taken below as the next started
        // activity.
        row(feedback.binding.list, 0).findViewById(R.id.m1).performClick();

        PictureSelectorSupporterActivity picker = open(PictureSelectorSupporterActivity.class, shadowOf(feedback).getNextStartedActivity());
        RecyclerView gallery = picker.findViewById(com.luck.picture.lib.R.id.recycler);
        waitFor(() -> gallery.getAdapter().getItemCount() == 1 + 3); // the camera cell, then the photos
        // Row 0 is the camera cell, so rows 1 and 2 select the first two photos, beach and city.
        row(gallery, 1).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        row(gallery, 2).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        picker.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        // The picked pictures reach the feedback adapter through posted work, so the clock is run
        // until both are there.
        waitFor(() -> feedback.adapter.getData().size() == 2);

        feedback.binding.action.performClick();
        await(feedback::isFinishing);
        Object store = field(server, "store");
        List<Map<String, Object>> sent = (List<Map<String, Object>>) field(store, "feedback");
        // Exactly one feedback entry must be sent, not one per picture.
        assertEquals(1, sent.size());
        Set<String> uploaded = new TreeSet<>();
        // Each stored file key becomes host + "/files/" + key, the form the feedback's URLs are
        // compared in.
        for (String key : ((Map<String, byte[]>) field(store, "files")).keySet()) uploaded.add(field(store, "host") + "/files/" + key);
        assertEquals(2, uploaded.size());
        // imageUrl is comma-separated; comparing sorted sets checks that both uploaded URLs
        // appear, in any order, and nothing else.
        assertEquals(uploaded, new TreeSet<>(Arrays.asList(sent.get(0).get("imageUrl").toString().split(","))));
    }

    @Test
    public void removingAPictureFromAFullSelectionBringsBackTheAddTile() throws Exception {
        FeedbackActivity feedback = open(FeedbackActivity.class, null);
        // Fills the selection straight into the adapter up to maxSelectNum, without the picker.
        for (int i = 0; i < feedback.maxSelectNum; i++) {
            LocalMedia picture = new LocalMedia();
            picture.setPath(photo("picture" + i).getPath());
            feedback.adapter.getData().add(picture);
        }
        feedback.adapter.notifyDataSetChanged();
        // Lays the list out so its rows exist before the observer is attached.
        row(feedback.binding.list, 0);
        // A tally starting at the current item count, moved only by range insert and remove
        // notices; onChanged is not counted, so a whole-data refresh leaves it unchanged.
        int[] rows = {feedback.adapter.getItemCount()};
        feedback.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeRemoved(int start, int count) { rows[0] -= count; }
            @Override public void onItemRangeInserted(int start, int count) { rows[0] += count; }
        });
        row(feedback.binding.list, 0).findViewById(R.id.d0).performClick();
        assertEquals(feedback.maxSelectNum, feedback.adapter.getItemCount());
        // The tally equals the count only if the reported removals and insertions add up to the
        // real change.
        assertEquals(feedback.adapter.getItemCount(), rows[0]);
        // The last row's m1 view must be visible again.
        assertEquals(View.VISIBLE, row(feedback.binding.list, feedback.maxSelectNum - 1).findViewById(R.id.m1).getVisibility());
    }

    /** Waits while the clock runs on, as the picker's screens animate and post their work for later. */
    private static void waitFor(BooleanSupplier condition) {
        // Each poll idles the main looper for 100 ms of clock time before checking, so delayed
        // posts and animations run.
        await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only in the owner's own class, not its superclasses;
        // setAccessible allows reading a private field.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** A photo of 32 x 32 random pixels, as a PNG file of a few kilobytes (the picker lists no picture under 1 KB). */
    private static File photo(String name) throws IOException {
        File file = File.createTempFile(name, ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Seeding Random with the name's hash gives a name the same pixels each time; 32 x 32
            // random ints become ARGB colours, and PNG, being lossless, ignores the quality of
            // 100.
            Bitmap.createBitmap(new Random(name.hashCode()).ints(32 * 32).toArray(), 32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static View row(RecyclerView list, int position) {
        // Measuring exactly at 1080 x 1920 and laying out binds the rows that fit; a position
        // outside that area has no holder and the next line throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
