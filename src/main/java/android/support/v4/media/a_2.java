package android.support.v4.media;

/**
 * Own helpers: u runs a deferred job handed over as TaskRunner's argument; j joins two strings.
 */
public final class a_2 {
    public static void u(Object job) {
        if (job instanceof Runnable) {
            ((Runnable) job).run();
        }
    }

    public static String j(String first, String second) {
        return first + second;
    }
}
