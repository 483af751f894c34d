/*
 * Shows short or long toasts through one private path that checks which thread the caller is on
 * before touching the UI.
 */
package com.dalvivia.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts may be asked for from any thread; off the main thread they are posted to it.
 */
public class ToastUtils {

    public static void showShortToast(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_LONG);
    }

    private static void show(final Context context, final CharSequence text, final int duration) {
        // Comparing the current looper with the main one tells whether this thread may show the
        // toast directly; a thread without a looper gets null and so takes the posting branch.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, duration).show();
        } else {
            // A new Handler on the main looper queues the toast, so it shows after the calling
            // code returns rather than at once.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, duration).show();
                }
            });
        }
    }
}
