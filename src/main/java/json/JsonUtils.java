/*
 * Converts JSON text into model instances and back by reflecting over declared fields, using
 * org.json to parse and build. fromJson tokenizes the text, and toObject fills each field through
 * fromJsonValue, which recurses for nested objects and lists. toJson walks the other way through
 * toJsonValue. Both directions visit the class and then its superclasses, and both use skip to
 * choose the data fields.
 */
package json;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Maps JSON to the app's models and back by reflection over org.json. A field's name is its JSON
 * key; static and interface-typed fields are skipped, and a key that is absent leaves the field's
 * initial value.
 */
public final class JsonUtils {

    /**
     * Null for null, empty or invalid text.
     */
    public static <T> T fromJson(Class<T> cls, String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            // A top-level array, number or string yields null. Any failure below, such as a
            // missing no-arg constructor or one unparsable number field, makes the whole result
            // null rather than a partly filled object.
            Object value = new JSONTokener(json).nextValue();
            return value instanceof JSONObject ? toObject(cls, (JSONObject) value) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJson(Object obj) {
        try {
            Object value = toJsonValue(obj);
            // A bare string is quoted into JSON text, and null becomes "null" through
            // JSONObject.NULL. Any reflection failure gives an empty string.
            return value instanceof String ? JSONObject.quote((String) value) : String.valueOf(value);
        } catch (Exception e) {
            return "";
        }
    }

    private static <T> T toObject(Class<T> cls, JSONObject json) throws Exception {
        // The no-arg constructor may be private, since setAccessible opens it; a class without one
        // throws here.
        Constructor<T> constructor = cls.getDeclaredConstructor();
        constructor.setAccessible(true);
        T obj = constructor.newInstance();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // A JSON null is skipped like an absent key, so the field keeps its initial value.
                if (skip(field) || !json.has(field.getName()) || json.isNull(field.getName())) {
                    continue;
                }
                Object value = fromJsonValue(field.getType(), field.getGenericType(), json.get(field.getName()));
                // An unsupported field type gives null from fromJsonValue, and the field is left
                // untouched.
                if (value != null) {
                    field.setAccessible(true);
                    field.set(obj, value);
                }
            }
        }
        return obj;
    }

    private static Object fromJsonValue(Class<?> type, Type genericType, Object value) throws Exception {
        if (type == String.class) {
            // Any JSON value fits a String field: the number 5 becomes "5", and a nested object
            // becomes its JSON text.
            return String.valueOf(value);
        } else if (type == int.class || type == Integer.class) {
            // Numbers narrow by truncation, so 3.9 into an int field gives 3. Text such as "42" is
            // parsed, and text that does not parse throws.
            return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString());
        } else if (type == long.class || type == Long.class) {
            return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString());
        } else if (type == double.class || type == Double.class) {
            return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
        } else if (type == float.class || type == Float.class) {
            return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(value.toString());
        } else if (type == boolean.class || type == Boolean.class) {
            // A number is true when nonzero. Text is true only for "true" in any case, so "yes"
            // gives false.
            return value instanceof Number ? ((Number) value).intValue() != 0 : Boolean.parseBoolean(value.toString());
        } else if (List.class.isAssignableFrom(type) && value instanceof JSONArray) {
            Class<?> elementType = Object.class;
            if (genericType instanceof ParameterizedType) {
                // A raw List or a wildcard argument leaves the element type as Object, and under
                // Object a scalar element maps to null.
                Type arg = ((ParameterizedType) genericType).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    elementType = (Class<?>) arg;
                }
            }
            JSONArray array = (JSONArray) value;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(array.isNull(i) ? null : fromJsonValue(elementType, elementType, array.get(i)));
            }
            return list;
        } else if (!type.isInterface() && !type.isPrimitive() && value instanceof JSONObject) {
            return toObject(type, (JSONObject) value);
        }
        return null;
    }

    private static Object toJsonValue(Object obj) throws Exception {
        if (obj == null) {
            return JSONObject.NULL;
        } else if (obj instanceof String || obj instanceof Number || obj instanceof Boolean) {
            return obj;
        } else if (obj instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) obj) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        JSONObject json = new JSONObject();
        for (Class<?> c = obj.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (skip(field)) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(obj);
                // The leaf class is visited first, so its value wins over a superclass field of
                // the same name. Null fields are left out.
                if (value != null && !json.has(field.getName())) {
                    json.put(field.getName(), toJsonValue(value));
                }
            }
        }
        return json;
    }

    /**
     * Static and synthetic fields are no data, and interface types (such as an ad object) no
     * model; neither are platform types.
     */
    private static boolean skip(Field field) {
        // Interface-typed fields are skipped unless they extend List, so a Map or Set field is
        // neither read nor written.
        Class<?> type = field.getType();
        String name = type.getName();
        return Modifier.isStatic(field.getModifiers()) || field.isSynthetic()
                || (type.isInterface() && !List.class.isAssignableFrom(type))
                || name.startsWith("android.") || name.startsWith("androidx.");
    }
}
