package android.support.v4.media;

/**
 * The app's string helper: j joins two strings.
 */
public final class a_2 {
    public static String j(String first, String second) {
        return first + second;
    }
}
