/*
 * Stateless static helpers that each take a Context or Activity from the caller and nothing is
 * cached between calls. They read package data, resources and system services such as the input
 * method and connectivity managers, and do small string and collection work. Two image helpers
 * write a Bitmap as JPEG: one into a private cache folder exposed through a FileProvider Uri, the
 * other into the shared images collection through MediaStore. Failures are absorbed and reported
 * as empty strings, false, null or a silent return rather than exceptions.
 */
package com.callevex.common.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Small helpers shared by the screens.
 */
public final class AndroidUtil {
    private AndroidUtil() {
    }

    public static String getAppVersionName(Context context) {
        // Looks up this package's own PackageInfo; a null versionName and a failed lookup both
        // give "", so callers can show the result without a null check.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static String getString(Context context, int stringRes) {
        return context.getString(stringRes);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // Falls back to the decor view when nothing has focus, because hiding the keyboard needs a
        // window token from some view in this window.
        hideKeyboard(activity, focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when the service is unavailable or the view is null.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // Focus is requested first because the input method attaches to the focused view;
            // SHOW_IMPLICIT marks the request as not made directly by the user.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static boolean isDarkMode(Context context) {
        // Masking keeps only the night bits of uiMode, so an undefined night setting counts as not
        // dark.
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // True only when an active network exists and reports itself connected; no active network
        // gives false.
        return info != null && info.isConnected();
    }

    public static boolean isListEmpty(Collection<?> list) {
        // Null is treated the same as an empty collection.
        return list == null || list.isEmpty();
    }

    /**
     * 6 to 20 characters, with at least one letter and one digit, letters and digits only.
     */
    public static boolean isValidPassword(String password) {
        // Both lookaheads scan the whole string before the class and length limits apply: "abc123"
        // passes, "abcdef" fails for lacking a digit, "abc_123" fails on the underscore and a
        // 21-character string fails on length.
        return password != null && password.matches("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,20}$");
    }

    public static String joinList(List<?> list, String separator) {
        StringBuilder builder = new StringBuilder();
        if (list != null) {
            for (Object item : list) {
                // The separator goes before every item except the first, so [a, b, c] with ","
                // gives "a,b,c"; null items append as "null", and a null or empty list gives "".
                if (builder.length() > 0) {
                    builder.append(separator);
                }
                builder.append(item);
            }
        }
        return builder.toString();
    }

    public static List<String> splitString(String text, String separator) {
        List<String> result = new ArrayList<>();
        if (!TextUtils.isEmpty(text)) {
            // The separator is a regular expression, and split drops trailing empty pieces:
            // "a,b,," with "," gives [a, b], while "a.b" with "." gives an empty list. Null or
            // empty text gives an empty list that can still be added to.
            result.addAll(Arrays.asList(text.split(separator)));
        }
        return result;
    }

    public static String removeMatches(String text, String regex) {
        // Null text becomes "", so the result is never null; regex follows replaceAll's pattern
        // syntax.
        return text == null ? "" : text.replaceAll(regex, "");
    }

    /**
     * Writes the bitmap to the cache folder and returns a content Uri another app can read, or
     * null when it cannot be shared.
     */
    public static Uri saveBitmapToCache(Bitmap bitmap, Context context) {
        if (bitmap == null || context == null) {
            return null;
        }
        try {
            // Files go in a "share" subfolder of the internal cache; if the FileProvider
            // configuration does not expose this path, getUriForFile throws and null is returned.
            File dir = new File(context.getCacheDir(), "share");
            dir.mkdirs();
            // The millisecond timestamp gives each shared image its own file name.
            File file = new File(dir, "share_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // JPEG at quality 90; the try-with-resources closes the stream before the Uri is
                // built.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // The authority is the package name plus ".fileprovider"; any exception along the way,
            // including a failed write, leads to null.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveImageToGallery(Context context, Bitmap bitmap, String name) {
        if (bitmap == null || context == null) {
            return;
        }
        ContentValues values = new ContentValues();
        // The caller's name gets ".jpg" appended to form the display name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Insert creates the entry before any bytes are written; a null Uri means no entry was
        // made, so the method stops.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out != null) {
                // Written at quality 100, unlike the 90 used for the shared cache copy.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (Exception e) {
            // On a write failure the entry created above is deleted, so no empty image is left in
            // the collection.
            context.getContentResolver().delete(uri, null, null);
        }
    }
}
