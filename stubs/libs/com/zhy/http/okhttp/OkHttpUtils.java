// Stand-in for the okhttputils library (com.zhy.http.okhttp), which no registry serves here; the requests are OkHttp's.
package com.zhy.http.okhttp;

import okhttp3.OkHttpClient;

/**
 * Keeps the OkHttpClient given at start-up. The app sends its requests through HttpManager's
 * client directly, so only initClient is needed here.
 */
public class OkHttpUtils {

    private static OkHttpClient okHttpClient;

    public static void initClient(OkHttpClient client) {
        okHttpClient = client;
    }
}
