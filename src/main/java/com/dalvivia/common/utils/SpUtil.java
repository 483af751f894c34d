package com.dalvivia.common.utils;

import android.content.SharedPreferences;

/**
 * String key-value store over the SharedPreferences handed to init. An absent key reads as "".
 */
public class SpUtil {
    private static SharedPreferences sp;

    public static void init(SharedPreferences preferences) {
        sp = preferences;
    }

    public static void saveOrUpdate(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static String find(String key) {
        return sp.getString(key, "");
    }

    public static void delete(String key) {
        sp.edit().remove(key).apply();
    }
}
