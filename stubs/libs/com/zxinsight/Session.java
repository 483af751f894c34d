// Stand-in for the MagicWindow link SDK (Session): there is no link service here, so nothing is recorded.
package com.zxinsight;

import android.content.Context;

public class Session {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
