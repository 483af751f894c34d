package com.dalvivia.tiantianling.helper;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

/**
 * Opens the installer when the update download whose id is stored under "key_download_apk_id"
 * (UpdateHelper, DownloadService) completes. The stored id is removed first, so of the receivers
 * that every open screen registers only one opens it.
 */
public class InstallReceiver extends BroadcastReceiver {
    private static final String KEY_DOWNLOAD_APK_ID = "key_download_apk_id";
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            return;
        }
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        if (id == -1 || id != sp.getLong(KEY_DOWNLOAD_APK_ID, -1)) {
            return;
        }
        sp.edit().remove(KEY_DOWNLOAD_APK_ID).apply();
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Null when the download failed.
        Uri apk = dm.getUriForDownloadedFile(id);
        if (apk == null) {
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(apk, APK_MIME_TYPE);
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(install);
    }
}
