// Stand-in for Glide's hex digits.
package util;

public final class CharUtil {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();
}
