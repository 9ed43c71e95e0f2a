/*
 * Stand-in for the phone's camera behind the QR scanner (a device, so nothing to fetch): it opens with a preview
 * size and hands out preview frames as their luminance (Y) plane, one about every 1/15 s, like a camera's preview
 * callback. What the lens sees is a picture held in front of it with show(Bitmap) (a test, or whoever runs the app
 * on a host); it is drawn in the middle of a light grey frame, half as wide as the smaller preview side. With no
 * picture shown the frames are plain light grey.
 */
package device.camera;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Arrays;

public final class FrameSource {
    private static final long FRAME_MS = 66;
    private static final byte BACKGROUND = (byte) 200;
    private static volatile Bitmap seen;

    private final int width;
    private final int height;
    private volatile boolean open = true;

    private FrameSource(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Holds a picture in front of the lens; null takes it away. */
    public static void show(Bitmap picture) {
        seen = picture;
    }

    public static FrameSource open(int width, int height) {
        return new FrameSource(width, height);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void close() {
        open = false;
    }

    /** Waits for the next frame and returns its luminance plane (width x height bytes), or null once closed. */
    public byte[] nextFrame() {
        try {
            Thread.sleep(FRAME_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        if (!open) {
            return null;
        }
        byte[] frame = new byte[width * height];
        Arrays.fill(frame, BACKGROUND);
        Bitmap picture = seen;
        if (picture != null) {
            int pw = picture.getWidth(), ph = picture.getHeight();
            int[] pixels = new int[pw * ph];
            picture.getPixels(pixels, 0, pw, 0, 0, pw, ph);
            // nearest-neighbour scaling to half the smaller preview side, centred
            int side = Math.min(width, height) / 2;
            int dw = side, dh = Math.max(1, side * ph / pw);
            int left = (width - dw) / 2, top = (height - dh) / 2;
            for (int y = 0; y < dh && top + y < height; y++) {
                for (int x = 0; x < dw; x++) {
                    int c = pixels[(y * ph / dh) * pw + x * pw / dw];
                    int lum = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
                    frame[(top + y) * width + left + x] = (byte) lum;
                }
            }
        }
        return frame;
    }
}
