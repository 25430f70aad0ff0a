package util;

/**
 * Video url parts: host + formatPrefix(video_prefix_url) + episode + ".mp4".
 */
public final class VideoUrlUtils {
    /** The prefix as a path that starts and ends with "/"; null or empty gives "/". */
    public static String formatPrefix(String prefix) {
        if (prefix == null || prefix.isEmpty()) return "/";
        if (!prefix.startsWith("/")) prefix = "/" + prefix;
        return prefix.endsWith("/") ? prefix : prefix + "/";
    }
}
