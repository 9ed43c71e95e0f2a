/*
 * Builder-style setters collect the sources and options, then launch runs the whole batch on one
 * new thread and sends callbacks back through a main-looper Handler. For each source, compress
 * picks a file name and gets every byte through read. It then either writes those bytes back
 * unchanged or decodes them at a reduced sample size and re-encodes them.
 */
package app.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses picked images before upload, one after the other on a background thread: each image
 * is scaled down so that its longer side is at most 1280 pixels and saved as JPEG in the cache
 * folder. Images smaller than the ignoreBy size (KB), or that the filter turns down, are copied
 * unchanged. Results go to the listener on the main thread, keyed by the source Uri's text.
 */
public class ImageCompressor {
    private static final int MAX_SIDE = 1280;
    private final Context context;
    private final List<Uri> sources = new ArrayList<>();
    /**
     * A source of at most ignoreByKb * 1024 bytes is copied as-is, so the default of 100 covers up
     * to 102400 bytes.
     */
    private int ignoreByKb = 100;
    private RenameListener renameListener;
    private CompressFilter filter;
    private CompressListener listener;

    private ImageCompressor(Context context) {
        // The worker thread keeps only the application context, not the caller's screen.
        this.context = context.getApplicationContext();
    }

    public static ImageCompressor with(Context context) {
        return new ImageCompressor(context);
    }

    public ImageCompressor load(List<Uri> uris) {
        // Adds to the sources from earlier calls. The list is never cleared, so a second launch
        // processes them all again.
        sources.addAll(uris);
        return this;
    }

    public ImageCompressor ignoreBy(int kb) {
        this.ignoreByKb = kb;
        return this;
    }

    public ImageCompressor setRenameListener(RenameListener renameListener) {
        this.renameListener = renameListener;
        return this;
    }

    public ImageCompressor filter(CompressFilter filter) {
        this.filter = filter;
        return this;
    }

    public ImageCompressor setCompressListener(CompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        // onStart runs right here on the calling thread. Results are posted in source order, and a
        // source failing with an IOException or RuntimeException does not stop the rest.
        Handler main = new Handler(Looper.getMainLooper());
        if (listener != null) {
            listener.onStart();
        }
        new Thread(() -> {
            for (Uri uri : sources) {
                String key = uri.toString();
                try {
                    File file = compress(uri, key);
                    main.post(() -> {
                        if (listener != null) {
                            listener.onSuccess(key, file);
                        }
                    });
                } catch (IOException | RuntimeException e) {
                    main.post(() -> {
                        if (listener != null) {
                            listener.onError(key, e);
                        }
                    });
                }
            }
        }, "image-compress").start();
    }

    private File compress(Uri uri, String key) throws IOException {
        File dir = new File(context.getCacheDir(), "compress");
        dir.mkdirs();
        // The default name is the current time plus a random UUID, and it ends in .jpg even when
        // the bytes are copied unchanged.
        String name = renameListener != null ? renameListener.rename(key) : System.currentTimeMillis() + "_" + java.util.UUID.randomUUID() + ".jpg";
        File out = new File(dir, name);
        byte[] data = read(uri);
        boolean wanted = filter == null || filter.shouldCompress(key);
        if (!wanted || data.length <= ignoreByKb * 1024L) {
            try (OutputStream os = new FileOutputStream(out)) {
                os.write(data);
            }
            return out;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // For example, with 4000x3000: 4000 > 1280 gives 2, 4000 > 2560 gives 4, and 4000 <= 5120
        // stops the loop, so the decode yields 1000x750.
        while (Math.max(bounds.outWidth, bounds.outHeight) > MAX_SIDE * options.inSampleSize) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        // decodeByteArray returns null for bytes it cannot decode, and this IOException then
        // reaches onError for the key.
        if (bitmap == null) {
            throw new IOException("not an image: " + key);
        }
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
        } finally {
            // Recycled even when writing fails, which frees the pixels at once.
            bitmap.recycle();
        }
        return out;
    }

    private byte[] read(Uri uri) throws IOException {
        // file: Uris and Uris with no scheme are read straight from their path. Others go through
        // the ContentResolver, whose openInputStream may return null.
        InputStream in = "file".equals(uri.getScheme()) || uri.getScheme() == null
                ? new java.io.FileInputStream(uri.getPath())
                : context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        // Buffered whole because compress decodes the same bytes twice, once for the bounds and
        // once for the pixels.
        try (InputStream input = in) {
            java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = input.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            return buffer.toByteArray();
        }
    }
}
