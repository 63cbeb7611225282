/*
 * Measures and empties the app's internal and external cache directories. getCacheSize adds up
 * file lengths recursively and formats the total in megabytes. clearCache deletes everything
 * inside each directory but keeps the directories themselves.
 */
package com.elvatro.user.app.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存：内部与外部缓存目录的大小与清理
 */
public final class CacheUtils {

    public static String getCacheSize(Context context) {
        // The external cache directory may be null when storage is unavailable, and sizeOf counts
        // that as 0.
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        // For example, 3,145,728 bytes gives "3.00M". The Locale keeps a dot as the decimal
        // separator.
        return String.format(Locale.CHINA, "%.2fM", size / 1024f / 1024f);
    }

    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null when a directory cannot be read, and that directory then adds 0.
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    // A directory is emptied first because a directory with files in it cannot be
                    // deleted. Failed deletes are ignored.
                    deleteContents(child);
                }
                child.delete();
            }
        }
    }
}
