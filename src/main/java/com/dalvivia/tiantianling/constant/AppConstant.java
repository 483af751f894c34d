package com.dalvivia.tiantianling.constant;

import android.os.Environment;

public class AppConstant {
    /** Shown as the update download's title and used for its file name. */
    public static final String APP_NAME = "天天领";

    /** This build's version, as in the manifest; the update check compares the server's with it. */
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";

    /** The app's folder on external storage; ends with "/". */
    public static final String APP_DIR = Environment.getExternalStorageDirectory().getPath() + "/tiantianling/";
    public static final String APP_DIR_SCREEN_SHOT = APP_DIR + "screenshot/";
    public static final String APP_DIR_CACHE = APP_DIR + "cache/";

    /** Distribution channel; MainActivity sets it at start. */
    public static String CHANNEL_NAME = "";
}
