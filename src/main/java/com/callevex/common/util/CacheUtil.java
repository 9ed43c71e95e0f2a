/*
 * Measures and empties the internal and external cache directories by walking them recursively.
 * Both folders are handled alike, and a null or missing external cache counts as zero bytes and is
 * skipped when clearing.
 */
package com.callevex.common.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders.
 */
public final class CacheUtil {
    private CacheUtil() {
    }

    public static String getCacheSize(Context context) {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            // Units are 1024-based and use Locale.US so the decimal separator is always a dot:
            // 1536 bytes prints "1.50KB", and 1023 bytes stays "1023B".
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        }
        return String.format(Locale.US, "%.2fMB", size / (1024.0 * 1024.0));
    }

    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        // A plain file contributes its length; for directories, listFiles may return null on an
        // I/O error, which counts as empty.
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += folderSize(file);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Children are emptied before delete because File.delete fails on a non-empty
                // directory; the cache roots themselves are kept, and delete results are not
                // checked.
                deleteContents(file);
                file.delete();
            }
        }
    }
}
