/*
 * Asks the server for the latest version, compares its version code with AppConstant.VERSION_CODE,
 * prompts the user and downloads the file at the version's URL through the system DownloadManager.
 * checkUpdateManual reports failure and the already-newest case, while checkUpdateAuto stays
 * silent and honours the forced flag and any version the user chose to ignore. The update dialog's
 * positive button leads to downloadApk, which enqueues the download, stores its id in the default
 * SharedPreferences and opens a progress dialog that reads getBytesAndStatus on each timer
 * emission.
 */
package com.dalvivia.tiantianling.helper;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.SpUtil;
import com.dalvivia.tiantianling.constant.AppConstant;
import com.dalvivia.tiantianling.model.VersionData;
import com.dalvivia.tiantianling.model.VersionResult;
import com.dalvivia.tiantianling.net.HttpManager;

import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.functions.Action1;

public class UpdateHelper {
    /**
     * User-triggered check: a failed request shows a toast, and a successful one shows either the
     * update dialog or a dialog saying the app is up to date.
     */
    public static void checkUpdateManual(final Context context){
        HttpManager.getInstance().getApi().checkUpdate(1)
                .compose(RxUtil.<VersionResult>applySchedulers())
                .subscribe(new Subscriber<VersionResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "检查更新失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(VersionResult versionResult) {
                        // An unsuccessful result or missing data shows nothing at all, unlike a
                        // request error.
                        if(versionResult != null && versionResult.isSuccess()){
                            VersionData data = versionResult.getData();
                            if(data != null){
                                int newestVersionCode = data.getVersionCode();
                                // Equal counts as up to date: with local code 12, a server code of
                                // 12 or 11 shows the newest dialog and 13 shows the update dialog.
                                if(newestVersionCode <= AppConstant.VERSION_CODE){
                                    showNewestDialog(context);
                                }else {
                                    UpdateHelper.showUpdateDialog(context, data);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Background check: errors and the up-to-date case are silent, and only a strictly newer
     * version code can produce a dialog.
     */
    public static void checkUpdateAuto(final Context context){
        HttpManager.getInstance().getApi().checkUpdate(1)
                .compose(RxUtil.<VersionResult>applySchedulers())
                .subscribe(new Subscriber<VersionResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(VersionResult versionResult) {
                        if(versionResult != null && versionResult.isSuccess()){
                            VersionData data = versionResult.getData();
                            if(data != null){
                                int newestVersionCode = data.getVersionCode();
                                if(newestVersionCode > AppConstant.VERSION_CODE) {
                                    // Forced 0 is optional: the dialog appears unless the stored
                                    // ignored code equals this version, e.g. ignoring 13 hides 13
                                    // but 14 prompts again. Forced 1 always prompts; any other
                                    // value shows nothing.
                                    if (data.getForced() == 0) {
                                        String spCode = SpUtil.find("key_version_code_unchecked");
                                        if (TextUtils.isEmpty(spCode)) {
                                            UpdateHelper.showUpdateDialog(context, data);
                                        } else {
                                            // The stored text is written from an int by the ignore
                                            // button in showUpdateDialog, so it parses back to a
                                            // version code.
                                            int code = Integer.valueOf(spCode);
                                            if (code != newestVersionCode) {
                                                UpdateHelper.showUpdateDialog(context, data);
                                            }
                                        }
                                    } else if (data.getForced() == 1) {
                                        UpdateHelper.showUpdateDialog(context, data);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Titles the dialog with "V" plus the version name and shows its info text; the positive
     * button dismisses it and starts downloadApk.
     */
    public static void showUpdateDialog(final Context context, final VersionData data){
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .title("新版本V" + data.getVersionName())
                .content(data.getVersionInfo())
                .positiveText("立即更新")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        downloadApk(context, data);
                    }
                });

        // A forced update turns off back-key and outside-touch cancelling, leaving the update
        // button as the only way out.
        if (data.getForced() == 1) {
            builder = builder.cancelable(false)
                    .canceledOnTouchOutside(false);
        }

        // Optional updates add a centered ignore button that stores this version code under
        // key_version_code_unchecked, which checkUpdateAuto reads. A forced value other than 0 or
        // 1 gets neither block.
        if (data.getForced() == 0) {
            builder = builder.buttonsGravity(GravityEnum.CENTER)
                    .neutralText("忽略本次更新")
                    .onNeutral(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction
                                which) {
                            SpUtil.saveOrUpdate("key_version_code_unchecked", String.valueOf(data.getVersionCode()));
                            dialog.dismiss();
                        }
                    });
        }
        MaterialDialog dialog = builder.build();
        dialog.show();

    }

    /**
     * Hands urlStr to any app that handles ACTION_VIEW for the parsed Uri.
     */
    public static void startWebBrowser(Context context, String urlStr) {
        Uri uri = Uri.parse(urlStr);
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    /**
     * Used only by the manual check; the OK button just dismisses.
     */
    private static void showNewestDialog(final Context context) {
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title("提示")
                .content("您已经是" + AppConstant.VERSION_NAME + "最新版本")
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction
                            which) {
                        dialog.dismiss();
                    }
                })
                .build();
        dialog.show();
    }

    public static void downloadApk(Context context, VersionData data) {
        DownloadManager dm;
        DownloadManager.Request request;
        // A URL that the Request constructor rejects (it accepts only http and https) is printed
        // and the method returns, so no dialog appears.
        try {
            request = new DownloadManager.Request(
                    Uri.parse(data.getUrl()));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        String apkName = AppConstant.APP_NAME;
        request.setTitle(apkName + data.getVersionName());
        request.setDescription("");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);

        // Saved in the public Downloads folder as APP_NAME directly followed by the version name,
        // with no separator or extension added; the same text is the notification title.
        request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, apkName + data.getVersionName());
        // The system service and preferences come from the application context, while the passed
        // context is kept for the dialog, which needs a window.
        Context appContext = context.getApplicationContext();
        dm = (DownloadManager) appContext
                .getSystemService(Context.DOWNLOAD_SERVICE);
        Long downloadId= dm.enqueue(request);
        SharedPreferences sp
                = PreferenceManager.getDefaultSharedPreferences(appContext);
        // The id is written to the default SharedPreferences rather than through SpUtil, under
        // key_download_apk_id.
        sp.edit().putLong("key_download_apk_id",downloadId).apply();
        showDownloadingDialog(context, data, dm, downloadId);

    }

    /**
     * Shows a dialog with a 0 to 100 progress bar that the user cannot dismiss while the download
     * runs; each emission of the 500 ms timer refreshes it from DownloadManager. Failure makes it
     * cancelable, and success closes it.
     */
    private static void showDownloadingDialog(final Context context, final VersionData data, final DownloadManager dm, final long downloadId) {
        final MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .title("提示")
                .content("正在下载最新版本")
                .progress(false, 100, true)
                .build();
        materialDialog.show();

        RxUtil.timer(500, TimeUnit.MILLISECONDS)
                .compose(RxUtil.<Long>applySchedulers())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        int[] progressBytes = getBytesAndStatus(dm, downloadId);
                        // Index 2 is the DownloadManager status; a missing row leaves it 0, which
                        // falls through to the progress branch.
                        final int downStatus = progressBytes[2];
                        if(downStatus ==  DownloadManager.STATUS_FAILED) {
                            materialDialog.setContent("下载失败");
                            materialDialog.setCancelable(true);
                            materialDialog.setCanceledOnTouchOutside(true);
                        }else if(downStatus ==  DownloadManager.STATUS_SUCCESSFUL) {
                            materialDialog.setProgress(100);
                            materialDialog.setContent("下载成功");
                            materialDialog.dismiss();
                        } else {
                            double sofar = (double) progressBytes[0];
                            double all = (double) progressBytes[1];
                            // The percent is computed from the two byte counts in double and
                            // truncated at the cast: 2,500,000 of 10,000,000 bytes gives 25.
                            int progress = (int) (sofar / all * 100);
                            materialDialog.setProgress(progress);
                        }
                    }
                });
    }

    /**
     * Returns {bytes so far, total bytes, status} for one download id, closing the cursor even
     * when a column lookup throws.
     */
    public static int[] getBytesAndStatus(DownloadManager dm, long downloadId) {
        // These defaults are kept when no row matches the id.
        int[] bytesAndStatus = new int[]{-1, -1, 0};
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor c = null;
        try {
            c = dm.query(query);
            if (c != null && c.moveToFirst()) {
                bytesAndStatus[0] = c.getInt(c.getColumnIndexOrThrow(
                        DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                bytesAndStatus[1] = c.getInt(c.getColumnIndexOrThrow(
                        DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                bytesAndStatus[2] = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return bytesAndStatus;
    }


}
