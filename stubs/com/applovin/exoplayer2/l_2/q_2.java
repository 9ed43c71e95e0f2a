/*
 * Stand-in for an AppLovin internal class (shrunk name com.applovin.exoplayer2.l.q, the log helper of its bundled
 * ExoPlayer; no served AppLovin version has this form): writes to the Android log. Its package is l_2 because in the
 * served AppLovin 11.5.3 com.applovin.exoplayer2.l is also a class, so Java source cannot name that package.
 */
package com.applovin.exoplayer2.l_2;

import android.util.Log;

public final class q_2 {

    private q_2() {
    }

    public static void h(String tag, String message) {
        Log.w(tag, message);
    }
}
