package com.dalvivia.tiantianling.helper;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvivia.common.utils.StringUtils;
import com.dalvivia.common.utils.ToastUtils;

import java.io.File;
import java.util.Locale;

public class BaseHelper {

    /**
     * Opens the app with the given package, or shows toast when it is not installed.
     */
    public static void startAPPClientOrToast(Context context, String packageName, String toast) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            ToastUtils.showShortToast(context, toast);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Keeps the view's text in groups of four characters split by a space while it changes, as
     * card numbers are written ("6222 0212 3456").
     */
    public static void addSpaceEach4Chars(TextView textView) {
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String grouped = StringUtils.setBankNumStr(s.toString());
                if (!grouped.equals(s.toString())) {
                    // Replacing calls this watcher again, which then finds the text grouped.
                    s.replace(0, s.length(), grouped);
                }
            }
        });
    }

    /**
     * Size of the image disk cache, e.g. "0B", "512.00KB", "3.25MB".
     */
    public static String getCacheSize(Context context) {
        File dir = Glide.getPhotoCacheDir(context);
        return formatSize(dir == null ? 0 : sizeOf(dir));
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double size = bytes / 1024.0;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", size, units[unit]);
    }
}
