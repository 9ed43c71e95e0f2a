/*
 * Every read and write goes to one private preferences file opened through the application
 * context. The string accessors use BCApplication's static context, while the others take a
 * Context from the caller; both reach the same file.
 */
package com.callevex.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.callevex.common.app.BCApplication;

/**
 * The app's settings, kept in one SharedPreferences file.
 */
public final class PrefsUtil {
    public static final String FILE_NAME = "theater_settings";

    private PrefsUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        // BCApplication.appContext must be set before any string accessor runs; a null context
        // throws a NullPointerException here.
        return prefs(BCApplication.appContext);
    }

    public static String getString(String key) {
        // Missing keys read as "" rather than null; getInt defaults to 0 unless a default is
        // passed.
        return prefs().getString(key, "");
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        prefs().edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
