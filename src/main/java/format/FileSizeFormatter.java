/*
 * Declares three abstract task hooks for subclasses, plus static helpers that measure and empty
 * the app's cache. getCacheSize adds the recursive byte totals of the internal and external cache
 * directories and renders them through format. clearCache deletes everything under both
 * directories but keeps the directories themselves.
 */
package format;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Base of the page tasks (execute, schedule, onChanged), with the cache size helpers of the
 * settings screen.
 */
public abstract class FileSizeFormatter {
    public abstract void execute();

    public abstract void schedule();

    public abstract void onChanged(int position);

    /**
     * "0B" below one KB, else two decimals in the largest unit: 3355443 gives "3.20MB".
     */
    public static String format(long bytes) {
        // Below 1024 the raw count is shown with "B", so 512 gives "512B" and 0 gives "0B".
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes / 1024.0;
        int unit = 0;
        // The unit index stops at TB, so anything from 1024 TB up stays in TB, such as
        // "2048.00TB". Locale.US keeps the decimal point a dot.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", size, units[unit]);
    }

    public static String getCacheSize(Context context) {
        return format(sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir()));
    }

    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        // A null or missing directory, such as an absent external cache, counts as zero.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        // Each child is emptied before its own delete, so directories are empty when removed. The
        // directory passed in is never deleted itself.
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                child.delete();
            }
        }
    }
}
