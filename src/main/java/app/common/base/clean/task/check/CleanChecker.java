/*
 * Adds up the bytes in the app's internal and external cache directories and keeps the total for
 * later reads. check walks both trees recursively and logs the total with the caller's from value.
 * getJunkSize returns the last total, or -1 before the first check. check reads its context from
 * AppContextHolder, so it must run after the application is set.
 */
package app.common.base.clean.task.check;

import android.content.Context;
import android.util.Log;

import java.io.File;

import app.core.lib.platform.context.holder.AppContextHolder;

/**
 * Measures what a clean would remove: the app's cache files.
 */
public final class CleanChecker {
    private static final CleanChecker INSTANCE = new CleanChecker();
    /**
     * Bytes found by the last check, -1 before any check.
     */
    private long junkSize = -1;

    public static CleanChecker getInstance() {
        return INSTANCE;
    }

    public final void check(int from) {
        Context ctx = AppContextHolder.holder.getContext();
        // getExternalCacheDir can return null when external storage is unavailable, and sizeOf
        // counts null as 0.
        junkSize = sizeOf(ctx.getCacheDir()) + sizeOf(ctx.getExternalCacheDir());
        Log.d("CleanChecker", "check from " + from + ": " + junkSize + " bytes to clean");
    }

    public final long getJunkSize() {
        return junkSize;
    }

    private static long sizeOf(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        // listFiles returns null for a plain file or an unreadable directory, so a file counts its
        // length and anything else counts 0.
        if (children == null) {
            return file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }
}
