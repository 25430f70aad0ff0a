package util;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Locale;

import json.JsonUtils;

/**
 * Text checks, list parsing and time formatting.
 */
public final class StringUtils {

    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }

    /**
     * The elements of a JSON array as cls (models through JsonUtils, or plain strings). Null, empty
     * or invalid text gives an empty list.
     */
    public static <T> ArrayList<T> parseList(Class<T> cls, String json) {
        ArrayList<T> list = new ArrayList<>();
        if (!isNotEmpty(json)) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                list.add(cls == String.class ? cls.cast(array.getString(i)) : JsonUtils.fromJson(cls, array.getJSONObject(i).toString()));
            }
        } catch (Exception e) {
            list.clear();
        }
        return list;
    }

    /**
     * mm:ss, or h:mm:ss from one hour on.
     */
    public static String formatTime(int ms) {
        int seconds = ms / 1000;
        int hours = seconds / 3600;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60 % 60, seconds % 60);
    }
}
