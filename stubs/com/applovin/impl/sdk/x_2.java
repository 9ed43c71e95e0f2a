/*
 * Stand-in for an AppLovin internal class (shrunk name x, the SDK logger; no served AppLovin version has this form):
 * writes to the Android log.
 */
package com.applovin.impl.sdk;

import android.util.Log;

public class x_2 {

    public void f(String tag, String message) {
        Log.d(tag, message);
    }
}
