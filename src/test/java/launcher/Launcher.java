/*
 * Acts as a runner rather than a check. It sets the installed version name from launch.version,
 * starts ApiServer on launch.port and stores its base URL in the app's preferences before anything
 * launches. It then sets up the launcher activity and every activity the app starts afterwards,
 * saving each newly shown screen and dialog as a numbered PNG. Because the looper is paused, the
 * loop advances it by hand in 50 ms steps. It stops after launch.seconds, 30 by default, or after
 * five seconds in which no new activity started.
 */
package launcher;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a run (README, "Start"): installs the app under the version given by -Dlaunch.version, starts the
 * backend replacement on -Dlaunch.port and points the app's base-URL setting at it, starts the manifest's launcher
 * activity, runs every activity the app starts until nothing new happens for a while, and saves a PNG of each screen
 * (and each dialog) it shows under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class Launcher {

    /**
     * shown compares by identity through contains, so each activity or dialog is saved once; count
     * numbers the files, and agreed limits the automatic answer to the first AlertDialog.
     */
    private final File screens = new File("target/screens");
    private final List<Object> shown = new ArrayList<>();
    private int count;
    private boolean agreed;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Without the property, the version name from the manifest stays.
        info.versionName = System.getProperty("launch.version", info.versionName);
        server.ApiServer backend = server.ApiServer.start(Integer.getInteger("launch.port", 0));
        // The preference is written before the first activity starts, so that the app's first
        // requests already go to this backend.
        com.callevex.common.util.PrefsUtil.putString(config.AppRegionConfig.KEY_BASE_URL, backend.baseUrl());
        System.out.println("version " + info.versionName + ", backend " + backend.baseUrl());
        screens.mkdirs();
        // the host's media player: every video plays for a minute
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60_000, 0));

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        // The first activity that resolves for MAIN with the LAUNCHER category is used; get(0)
        // throws if there is none.
        Intent next = launch.setClassName(app, found.get(0).activityInfo.name);
        List<ActivityController<?>> running = new ArrayList<>();
        // end is a hard limit, for example 30 000 ms after start by default, while quietSince is
        // reset whenever an activity starts, so a run that keeps navigating continues until end.
        long quietSince = System.currentTimeMillis();
        long end = quietSince + Long.getLong("launch.seconds", 30) * 1000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 5000) {
            if (next != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                running.add(Robolectric.buildActivity(type, next).setup());
                quietSince = System.currentTimeMillis();
            }
            // The looper is advanced by the same 50 ms the thread sleeps, so timers inside the app
            // keep pace with the loop's wall-clock limits.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); // the clock runs with the wall clock
            Thread.sleep(50);
            for (ActivityController<?> controller : running) {
                Activity activity = controller.get();
                // A decor view width above 0 means the window has been laid out; drawing earlier
                // would give an empty image, and finishing activities are skipped.
                if (!activity.isFinishing() && !shown.contains(activity) && activity.getWindow().getDecorView().getWidth() > 0) {
                    save(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
                    shown.add(activity);
                }
            }
            // Only the most recent dialog is checked on each pass.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && !shown.contains(dialog)) {
                save(dialog.getWindow().getDecorView(), dialog.getClass().getSimpleName());
                shown.add(dialog);
                if (Boolean.getBoolean("launch.agree") && !agreed && dialog instanceof androidx.appcompat.app.AlertDialog) {
                    // the user's answer to the first dialog, the first start's policy, given with -Dlaunch.agree=true
                    agreed = true;
                    ((androidx.appcompat.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
                }
            }
            // Reading the next started intent consumes it. An intent without a component is aimed
            // at another app, so it is logged and not launched.
            next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                System.out.println("left to another app: " + next);
                next = null;
            }
        }
        backend.stop();
    }

    /**
     * Runs pending looper work first so that the view is drawn up to date. Each side is at least 1
     * because createBitmap rejects a zero size. The file name is the running count padded to two
     * digits plus the class name, for example 03-AlertDialog.png.
     */
    private void save(View root, String name) throws Exception {
        ShadowLooper.idleMainLooper();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(screens, String.format("%02d-%s.png", ++count, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + file);
    }
}
