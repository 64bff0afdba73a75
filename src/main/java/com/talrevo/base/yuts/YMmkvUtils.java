/*
 * Reads and writes the default MMKV instance by key. set picks the typed encode from the value's
 * runtime type and stores anything else in its string form.
 */
package com.talrevo.base.yuts;

import com.tencent.mmkv.MMKV;

/**
 * Key-value store over the default MMKV instance; the app's BKMmkvUtil is the same store.
 */
public class YMmkvUtils {

    public static void set(String key, Object value) {
        MMKV kv = MMKV.defaultMMKV();
        if (value instanceof Boolean) {
            kv.encode(key, (Boolean) value);
        } else if (value instanceof Integer) {
            kv.encode(key, (Integer) value);
        } else if (value instanceof Long) {
            kv.encode(key, (Long) value);
        } else if (value instanceof Float) {
            kv.encode(key, (Float) value);
        } else {
            // Doubles, Strings and other objects go through toString, e.g. 2.5 is stored as "2.5"
            // and must be read back with getString.
            kv.encode(key, value == null ? null : value.toString());
        }
    }

    /**
     * The one-argument getters use fixed defaults for absent keys: false here, the empty string
     * for getString and 0 for getLong.
     */
    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }

    public static long getLong(String key) {
        return MMKV.defaultMMKV().decodeLong(key, 0L);
    }

    public static int getInt(String key, int defaultValue) {
        return MMKV.defaultMMKV().decodeInt(key, defaultValue);
    }
}
