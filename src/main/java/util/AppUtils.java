package util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;

/**
 * Error logging and the update download directory.
 */
public final class AppUtils {

    public static void logError(Throwable throwable) {
        Log.e(AppLogger.TAG, String.valueOf(throwable), throwable);
    }

    public static void logException(Exception e) {
        logError(e);
    }

    /**
     * The app's external download directory, ending in a separator.
     */
    public static String getDownloadDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return dir.getAbsolutePath() + File.separator;
    }
}
