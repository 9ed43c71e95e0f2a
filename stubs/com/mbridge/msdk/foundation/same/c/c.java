/*
 * Stand-in for an MBridge internal type (shrunk name c, not served by the registry): the callback of an image load,
 * a_ with the bitmap, b_ with the failure message.
 */
package com.mbridge.msdk.foundation.same.c;

import android.graphics.Bitmap;

public interface c {

    void a_(String url, Bitmap bitmap);

    void b_(String message);
}
