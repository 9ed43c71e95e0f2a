/*
 * The singleton keeps one Task per URL in a map guarded by its own monitor. Tasks run one at a
 * time on a single daemon thread, so later pages wait behind earlier ones. A task leaves the map
 * when its file is renamed into place or its page removes it. A failed or cancelled task stays, so
 * resumePreload or another addPreloadTask can start it again. The paused flag holds new tasks back
 * until resume.
 */
package preload;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Preloads the videos of the vertical feeds into the app's cache, so that a page plays from a local copy once it
 * is complete. Pages hand in their video with its position as they are bound and take it back when they leave.
 * While the feed scrolls the downloads pause; when it settles they go on for the pages ahead in the scroll
 * direction. getPlayUrl gives the local copy's address when it is complete, else the original URL.
 */
public class ImagePreloader {
    private static ImagePreloader instance;

    private final File dir;
    /**
     * One daemon worker: downloads run in submission order and never keep the process alive.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "video-preload");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Keyed by URL, so a video bound again shares its task and only updates the position.
     */
    private final Map<String, Task> tasks = new HashMap<>();
    /**
     * While true, addPreloadTask records tasks but leaves starting them to resumePreload.
     */
    private boolean paused;

    private ImagePreloader(Context context) {
        dir = new File(context.getCacheDir(), "video-cache");
    }

    public static synchronized ImagePreloader getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the singleton never holds on to an activity.
            instance = new ImagePreloader(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void addPreloadTask(String url, int position) {
        // Only http and https URLs are fetched. Null or local addresses, and videos already
        // complete in the cache, are skipped.
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://")) || cacheFile(url).exists()) {
            return;
        }
        Task task = tasks.get(url);
        if (task == null) {
            task = new Task(url);
            tasks.put(url, task);
        }
        task.position = position;
        if (!paused) {
            task.start();
        }
    }

    public synchronized void removePreloadTask(String url) {
        Task task = tasks.remove(url);
        if (task != null) {
            task.cancel();
        }
    }

    public synchronized void removeAllPreloadTask() {
        for (Task task : tasks.values()) {
            task.cancel();
        }
        tasks.clear();
    }

    /** Stops the downloads while the feed scrolls, leaving the bandwidth to the page coming into view. */
    public synchronized void pausePreload(int position, boolean reverse) {
        // position and reverse are not read here. Every task, running or queued, is cancelled and
        // stays in the map for resume.
        paused = true;
        for (Task task : tasks.values()) {
            task.cancel();
        }
    }

    /** Goes on with the unfinished downloads of the pages after the given one, or before it when scrolling back. */
    public synchronized void resumePreload(int position, boolean reverse) {
        paused = false;
        for (Task task : new ArrayList<>(tasks.values())) {
            // Example: resume(5, false) with tasks at 4, 5, 6 and 7 starts 6 and 7; with reverse
            // true it starts only 4. The page at the given position is not started here.
            if (reverse ? task.position < position : task.position > position) {
                task.start();
            }
        }
    }

    public String getPlayUrl(String url) {
        File file = url == null ? null : cacheFile(url);
        // Only the renamed, complete file matches this name, so playback never reads a .part file
        // still being written.
        return file != null && file.exists() ? Uri.fromFile(file).toString() : url;
    }

    private File cacheFile(String url) {
        try {
            StringBuilder name = new StringBuilder();
            // The MD5 of the UTF-8 URL, as 32 lowercase hex digits, gives a fixed-length file name
            // per URL. UnsupportedEncodingException is an IOException, hence that catch.
            for (byte b : MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"))) {
                name.append(String.format("%02x", b));
            }
            return new File(dir, name.toString());
        } catch (NoSuchAlgorithmException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized void finished(Task task) {
        // The entry is removed only if it is still this task, so a newer task for the same URL is
        // kept.
        if (tasks.get(task.url) == task) {
            tasks.remove(task.url);
        }
    }

    /** One video's download into the cache: to a part file, renamed when complete. */
    private class Task implements Runnable {
        final String url;
        /**
         * The feed position last given for this video; resumePreload compares it with the settled
         * page.
         */
        int position;
        volatile boolean cancelled;
        Future<?> future;

        Task(String url) {
            this.url = url;
        }

        void start() {
            // A queued or running task is not submitted twice. A finished, failed or cancelled one
            // gets a fresh run with the flag cleared.
            if (future == null || future.isDone()) {
                cancelled = false;
                future = executor.submit(this);
            }
        }

        void cancel() {
            cancelled = true;
            if (future != null) {
                // cancel(true) drops a queued run and interrupts a running one, and the flag also
                // stops the copy loop between reads.
                future.cancel(true);
            }
        }

        @Override
        public void run() {
            File target = cacheFile(url);
            File part = new File(dir, target.getName() + ".part");
            HttpURLConnection connection = null;
            try {
                // Checked again on the worker thread, because an earlier run may have completed
                // the file while this one waited in the queue.
                if (cancelled || target.exists()) {
                    return;
                }
                dir.mkdirs();
                connection = (HttpURLConnection) new URL(url).openConnection();
                // 15 seconds to connect and 15 between reads; a stalled server ends in an
                // IOException and nothing is cached.
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                // Any status other than 200, for example 206 or 404, caches nothing.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return;
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[64 * 1024];
                    int n;
                    while (!cancelled && (n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                // The rename happens only after a complete, uncancelled copy, so the target file
                // only ever exists whole. finished then drops the task from the map.
                if (!cancelled && part.renameTo(target)) {
                    finished(this);
                }
            } catch (IOException e) {
                // Unreachable or interrupted: the page streams the original URL instead.
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                // After a successful rename the part file is gone already, so this only removes
                // what a failed or cancelled copy left.
                part.delete();
            }
        }
    }
}
