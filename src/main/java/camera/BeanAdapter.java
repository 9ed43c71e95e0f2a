/*
 * One shared instance, reached through get, holds the frame source and the framing rect. open sets
 * both, nextFrame reads them to crop each frame, and close releases the source, all under the
 * instance lock.
 */
package camera;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import com.google.zxing.PlanarYUVLuminanceSource;

import device.camera.FrameSource;

/**
 * The QR scanner's camera: opens the device's frame source with a preview the size of the screen, and gives the
 * framing rect, the square in the middle of the screen where ViewfinderView draws its frame and where frames are
 * decoded.
 */
public final class BeanAdapter {
    private static final BeanAdapter INSTANCE = new BeanAdapter();

    private FrameSource source;
    private Rect framingRect;

    public static BeanAdapter get() {
        return INSTANCE;
    }

    public synchronized void open(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The side is five eighths of the shorter screen edge, with integer division. For example,
        // 1080x2340 gives side 675, left 202 and top 832.
        int side = Math.min(metrics.widthPixels, metrics.heightPixels) * 5 / 8;
        int left = (metrics.widthPixels - side) / 2;
        int top = (metrics.heightPixels - side) / 2;
        framingRect = new Rect(left, top, left + side, top + side);
        source = FrameSource.open(metrics.widthPixels, metrics.heightPixels);
    }

    public synchronized void close() {
        if (source != null) {
            source.close();
            source = null;
        }
    }

    public synchronized Rect getFramingRect() {
        return framingRect;
    }

    /** Waits for the next preview frame and returns the part inside the framing rect, or null once closed. */
    public PlanarYUVLuminanceSource nextFrame() {
        // The fields are copied under the lock and the wait for a frame happens outside it, so
        // close is not blocked by a pending nextFrame.
        FrameSource current;
        Rect rect;
        synchronized (this) {
            current = source;
            rect = framingRect;
        }
        byte[] frame = current == null ? null : current.nextFrame();
        if (frame == null) {
            return null;
        }
        // Crops at the framing rect in screen pixels, which fits because the source was opened at
        // screen size; false means no horizontal mirroring.
        return new PlanarYUVLuminanceSource(frame, current.getWidth(), current.getHeight(),
                rect.left, rect.top, rect.width(), rect.height(), false);
    }
}
