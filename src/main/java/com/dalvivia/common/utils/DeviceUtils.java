/*
 * Reads device identifiers: the Android ID from secure settings, and the build's manufacturer and
 * model.
 */
package com.dalvivia.common.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class DeviceUtils {

    public static String getAndroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        // A null model gives "", and surrounding spaces are trimmed.
        return Build.MODEL == null ? "" : Build.MODEL.trim();
    }
}
