package com.dalvivia.common.widget.superlogger;

import android.text.TextUtils;
import android.util.Log;

/**
 * Debug logger. init sets the tag used when a call gives none.
 */
public class L {
    private static String defaultTag = "L";

    public static void init(String tag) {
        defaultTag = tag;
    }

    public static void d(String tag, String msg) {
        Log.d(TextUtils.isEmpty(tag) ? defaultTag : tag, String.valueOf(msg));
    }
}
