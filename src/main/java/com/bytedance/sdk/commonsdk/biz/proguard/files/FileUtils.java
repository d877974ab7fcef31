package com.bytedance.sdk.commonsdk.biz.proguard.files;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The app's cache folders: their size for the settings screen, and clearing them.
 */
public final class FileUtils {

    /**
     * Deletes what the folder holds; the folder itself stays. A null folder is skipped.
     */
    public static void deleteDir(File dir) {
        // listFiles gives null for a plain file or an unreadable folder, and both stop here.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // The folder is emptied first, since a folder deletes only once it is empty.
                deleteDir(file);
            }
            // A failed delete is not reported, and the file stays.
            file.delete();
        }
    }

    /**
     * The internal cache plus, while storage is mounted, the external one, e.g. "0K", "356K" or
     * "1.2M".
     */
    public static String getCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir());
        // getExternalCacheDir can return null, and sizeOf counts that as 0.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            size += sizeOf(context.getExternalCacheDir());
        }
        // Integer division: 365000 bytes gives "356K", and anything under 1024 bytes gives "0K".
        if (size < 1024 * 1024) {
            return size / 1024 + "K";
        }
        if (size < 1024 * 1024 * 1024) {
            // 1572864 bytes gives "1.5M". String.format uses the default locale, so the decimal
            // mark may be a comma.
            return String.format("%.1fM", size / 1024f / 1024f);
        }
        return String.format("%.1fG", size / 1024f / 1024f / 1024f);
    }

    private static long sizeOf(File file) {
        if (file == null) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
