package com.fn.adsdk.device;

import android.text.TextUtils;

import com.fn.adsdk.debug.DebugFlags;

public abstract class ErrorLogger {

    // Only the message check remains; no output is produced.
    public static void logError(String message, Exception e) {
        // The isEmpty result is discarded, so nothing is written whether or not the flag is set.
        if(DebugFlags.enabled) {
            TextUtils.isEmpty(message);
        }
    }

}
