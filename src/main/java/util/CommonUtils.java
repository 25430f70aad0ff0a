package util;

/**
 * Own helpers: run runs a deferred job handed over as TaskRunner's argument; concat joins two strings.
 */
public final class CommonUtils {
    public static void run(Object job) {
        if (job instanceof Runnable) {
            ((Runnable) job).run();
        }
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
