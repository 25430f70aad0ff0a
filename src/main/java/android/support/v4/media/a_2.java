package android.support.v4.media;

/**
 * Runs a deferred job handed over as TaskRunner's argument.
 */
public final class a_2 {
    public static void u(Object job) {
        if (job instanceof Runnable) {
            ((Runnable) job).run();
        }
    }
}
