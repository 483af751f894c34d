/*
 * Queues a system download of the update package named in its start intent, then stops itself at
 * once. DownloadManager runs the transfer, so the download goes on after the service ends. The
 * saved id is what lets a later completion be matched to this download.
 */
package com.dalvivia.tiantianling.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.dalvivia.tiantianling.constant.AppConstant;

/**
 * Hands the update file at the "url" extra to the system DownloadManager and stores the download
 * id under "key_download_apk_id", where InstallReceiver looks for it to install the file.
 */
public class DownloadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or an empty url skips the download, but the service still stops below.
        String url = intent == null ? null : intent.getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(AppConstant.APP_NAME);
            request.setMimeType("application/vnd.android.package-archive");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // A fixed file name, so every update download targets the same name in the public
            // Downloads folder.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, AppConstant.APP_NAME + ".apk");
            DownloadManager dm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            // Each enqueue overwrites the stored id, so only the latest download is the one later
            // matched for install.
            long downloadId = dm.enqueue(request);
            PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                    .edit().putLong("key_download_apk_id", downloadId).apply();
        }
        // Stops only if no newer start command has arrived since this startId, so a later request
        // keeps the service running.
        stopSelf(startId);
        // Not restarted if killed, since the download is already queued with the system.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service: binding always returns null.
        return null;
    }
}
