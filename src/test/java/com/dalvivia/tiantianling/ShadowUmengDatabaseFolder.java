package com.dalvivia.tiantianling;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Umeng analytics (the served library, started by TtlApplication) keeps its database in the
 * device path /data/data/&lt;package&gt;/databases/, which it builds itself in this class (its
 * version 6.1.4). Under Robolectric that path is the host's own folder at the file system's
 * root, so the tests (robolectric.properties) point it at the app's database folder instead.
 */
@Implements(className = "com.umeng.analytics.pro.v", isInAndroidSdk = false)
public class ShadowUmengDatabaseFolder {

    @Implementation
    public static String a(Context context) {
        return context.getDatabasePath("ua.db").getParent() + "/";
    }
}
