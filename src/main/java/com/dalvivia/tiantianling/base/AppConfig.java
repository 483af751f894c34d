/*
 * Holds one main-thread Handler for delayed UI work and one cached thread pool for background
 * tasks, both created by init; postDelayOnUiThread and execute throw a NullPointerException if
 * called before init.
 */
package com.dalvivia.tiantianling.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * App-wide main-thread handler and background executor, set up once by init.
 */
public class AppConfig {
    private static Handler uiHandler;
    private static ExecutorService executor;

    public static void init(Context context) {
        uiHandler = new Handler(Looper.getMainLooper());
        executor = Executors.newCachedThreadPool();
    }

    public static void postDelayOnUiThread(Runnable runnable, long delayMillis) {
        uiHandler.postDelayed(runnable, delayMillis);
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
