/*
 * Tests the mine fragment. Most tests host it alone in a plain AppCompatActivity and add it with
 * commitNow, so its binding exists at once. The test then reads the profile, edits the nick and
 * avatar, opens a recent play, logs out, clears the cache or checks the version. Backend effects
 * are polled through serverUser() or the region config. The version test uses the whole main
 * screen and changes the installed version name on the package manager shadow.
 */
package com.callevex.theater.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.callevex.common.network.ApiService;
import com.callevex.theater.index.EpisodePlayActivity;
import com.callevex.theater.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import config.AppRegionConfig;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends MineBackendTest {
    /**
     * The hosting activity, kept for its started intents and its files and cache directories.
     */
    private AppCompatActivity host;

    private MineFragment open() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        // commitNow adds the fragment synchronously, so its views exist when open() returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        mine.setUserVisible(true);
        return mine;
    }

    @Test
    public void profileShowsTheUserAndSavesNickAndAvatar() throws IOException {
        logIn("demo@example.com", "demo1234");
        MineFragment mine = open();
        // The balance text fills in only after the profile loads, so the test waits for "300".
        await(() -> "300".contentEquals(mine.binding.beanBalanceText.getText()));
        assertEquals("Demo Viewer", mine.binding.nickText.getText().toString());
        assertEquals("120", mine.binding.pointsBalanceText.getText().toString());

        mine.binding.editNickButton.performClick();
        mine.binding.nickEdit.setText("Night Owl");
        // The done action on the nick field is what sends the new nick; the server is polled until
        // it has it.
        mine.binding.nickEdit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        await(() -> "Night Owl".equals(serverUser().getNick()));

        File picked = new File(host.getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // Four bytes are written: 0x89 followed by "PNG".
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // The avatar upload is called directly with the file's path and the file, without a
        // picker.
        mine.uploadAvatar(picked.getPath(), picked);
        await(() -> serverUser().getAvatar().endsWith("/picked.png"));
    }

    @Test
    public void recentPlaysOpenThePlayerWhereTheyStopped() {
        logIn("demo@example.com", "demo1234");
        Map<String, Object> play = new HashMap<>();
        play.put("episodeId", 102);
        // 42 seconds of episode 102 are recorded before the fragment opens, so the recent list has
        // one entry.
        play.put("second", 42);
        ApiService.createUserService().videoPlaySecond(play).blockingFirst();
        MineFragment mine = open();
        await(() -> mine.adapter.getItemCount() == 1);

        await(() -> mine.binding.recentRecyclerView.findViewHolderForAdapterPosition(0) != null);
        mine.binding.recentRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent player = shadowOf(host).getNextStartedActivity();
        assertEquals(EpisodePlayActivity.class.getName(), player.getComponent().getClassName());
        // The player gets drama 1 and episode 102 as long extras.
        assertEquals(1L, player.getLongExtra("dramaId", 0));
        assertEquals(102L, player.getLongExtra("episodeId", 0));
    }

    @Test
    public void logOutClearsTheSessionAfterConfirming() {
        logIn("demo@example.com", "demo1234");
        MineFragment mine = open();
        mine.binding.quitAccountView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !AppRegionConfig.getInstance().isLogin());
    }

    @Test
    public void clearCacheEmptiesItAndTheSizeDrops() throws IOException {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        File cached = new File(host.getCacheDir(), "poster.png");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 2048 zero bytes, shown below as 2048 / 1024 = "2.00KB".
            out.write(new byte[2048]);
        }
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        assertEquals("2.00KB", mine.binding.cacheSizeText.getText().toString());

        mine.binding.clearCacheLayout.performClick();
        // Clearing removes the files but keeps the cache directory itself.
        assertFalse(cached.exists());
        assertEquals("0B", mine.binding.cacheSizeText.getText().toString());
        assertTrue(host.getCacheDir().exists());
    }

    /** Check version in the mine tab of the main screen: up to date as installed, the update dialog for an older install. */
    @Test
    public void checkVersionTellsUpToDateOrShowsTheUpdate() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 3 is the mine tab; selecting it makes the pager create the fragment, which is then
        // found in the fragment manager.
        main.binding.viewPager.setCurrentItem(3);
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        mine.binding.checkVersionLayout.performClick();
        // a guest's "log in first" toasts from the start may come after it
        await(() -> ShadowToast.showedToast(main.getString(com.callevex.theater.R.string.n)));
        // An installed version that is up to date gets the toast of string n and no dialog.
        assertEquals(null, ShadowDialog.getLatestDialog());

        // The installed version name is set to "1.0.1", and the next check must show the update
        // dialog.
        shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName()).versionName = "1.0.1";
        mine.binding.checkVersionLayout.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
