package app.util;

import com.tencent.mmkv.MMKV;

/**
 * Typed key/value store over one MMKV id. Values are kept under their runtime type and read back
 * by the type of the default, which is returned when the key is absent.
 */
public final class KeyValueStore {
    public final String mmkvId;

    public final MMKV mmkv;

    public KeyValueStore(String id) {
        this.mmkvId = id;
        this.mmkv = MMKV.mmkvWithID(id);
    }

    /**
     * A null value, or one of another type than String, Boolean, Integer and Long, stores nothing.
     */
    public final void put(Object value, String key) {
        if (value instanceof String) {
            mmkv.encode(key, (String) value);
        } else if (value instanceof Boolean) {
            mmkv.encode(key, (Boolean) value);
        } else if (value instanceof Integer) {
            mmkv.encode(key, (Integer) value);
        } else if (value instanceof Long) {
            mmkv.encode(key, (Long) value);
        }
    }

    public final Object get(Object def, String key) {
        if (def instanceof Boolean) {
            return mmkv.decodeBool(key, (Boolean) def);
        } else if (def instanceof Integer) {
            return mmkv.decodeInt(key, (Integer) def);
        } else if (def instanceof Long) {
            return mmkv.decodeLong(key, (Long) def);
        }
        return mmkv.decodeString(key, (String) def);
    }

    /**
     * Never null: an absent key reads as "".
     */
    public final String getString(String key) {
        return (String) get("", key);
    }
}
