/*
 * The launch sequence is a chain of asynchronous steps. onCreate hands deep links to MLink's
 * router; otherwise checkYYB's failure callback starts checkUpdate. checkUpdate either shows
 * UpdateDialog or calls checkAd, and any error, null or unsuccessful response falls back to
 * finishAndGo. finishAndGo and finishAndGoAdActivity each post a 2-second Runnable on a new
 * Handler; it asks AppManager to finish all activities and then starts the next screen. The back
 * key is disabled, so the user leaves only through these paths.
 */
package com.dalvivia.tiantianling.business.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.baoyz.pg.PG;
import com.dalvivia.common.utils.DeviceUtils;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.SpUtil;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.AppManager;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.constant.AppConstant;
import com.dalvivia.tiantianling.dialog.UpdateDialog;
import com.dalvivia.tiantianling.model.AdData;
import com.dalvivia.tiantianling.model.VersionData;
import com.dalvivia.tiantianling.model.VersionResult;
import com.dalvivia.tiantianling.model.ttl.home.AdDataResult;
import com.dalvivia.tiantianling.net.HttpManager;
import com.dalvivia.tiantianling.service.DownloadService;
import com.zxinsight.MLink;
import com.zxinsight.mlink.YYBCallback;

import rx.Subscriber;

/**
 * Launch screen. Deep links go to MLink; otherwise it checks for a new version, then opens the
 * launch ad (if the backend has one) or the main screen after a 2 s delay, or the update dialog.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MLink.getInstance(this).registerWithAnnotation(this);
        // OPPO 机型 全屏
        if (!DeviceUtils.getManufacturer().equals("OPPO")) {
            // requestWindowFeature must run before any content is set, which is why it comes ahead
            // of setContentView. OPPO devices keep their title feature.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // On API 21 and above, the layout extends under a transparent status bar.
        if (Build.VERSION.SDK_INT >= 21){
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // 去除重复启动的activity
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // An instance brought to the front by a repeat launch ends here, before any network
            // request is made.
            finish();
            return;
        } else {
            Log.e("manchensda",""+ DeviceUtils.getManufacturer());
        }

        // A launch URI means a deep link: MLink routes it, and this screen closes without checking
        // for updates or ads.
        if (getIntent().getData() != null){
            MLink.getInstance(this).router(this, getIntent().getData());
            finish();
        }else {
            // Only the failure callback is handled here, and it is the sole route into
            // checkUpdate.
            MLink.getInstance(this).checkYYB(new YYBCallback() {
                @Override
                public void onFailed(Context context) {
                    checkUpdate();
                }
            });
        }
    }


    public void checkUpdate() {
        HttpManager.getInstance().getApi()
                .checkUpdate(1)
                .compose(RxUtil.applySchedulers())
                .subscribe(new Subscriber<VersionResult>() {
                    @Override public void onCompleted() {

                    }

                    @Override public void onError(Throwable e) {
                        finishAndGo();
                    }

                    @Override public void onNext(VersionResult versionResult) {
                        if (versionResult == null || !versionResult.isSuccess()) {
                            finishAndGo();
                            return;
                        }

                        VersionData data = versionResult.getData();
                        if (data == null) {
                            finishAndGo();
                            return;
                        }
                        int newestVersionCode = data.getVersionCode();

                        // For example, a server code of 12 against a local VERSION_CODE of 12
                        // counts as current and moves on to the ad check, while 13 leads to the
                        // update dialog.
                        if (newestVersionCode <= AppConstant.VERSION_CODE) {
                            //如果当前为最新版本
                            checkAd();
                        } else {
                            // Values 0 and 1 both show the same dialog, and showUpdateDialog reads
                            // getForced again to decide whether it can be dismissed. Any other
                            // value shows nothing.
                            int canIgnore = data.getForced();
                            // 版本不是最新的
                            if (canIgnore == 0) {
                                showUpdateDialog(SplashActivity.this, data);
                            } else if (canIgnore == 1) {
                                showUpdateDialog(SplashActivity.this, data);
                            }
                        }
                    }
                });
    }


    /** Opens the backend's launch ad if it has one, else the main screen. */
    public void checkAd() {
        HttpManager.getInstance().getApi()
                .getAdData()
                .compose(RxUtil.<AdDataResult>applySchedulers())
                .subscribe(new Subscriber<AdDataResult>() {
                    @Override public void onCompleted() {

                    }

                    @Override public void onError(Throwable e) {
                        finishAndGo();
                    }

                    @Override public void onNext(AdDataResult result) {
                        // Only the first ad in the list is used; the rest are ignored.
                        if (result != null && result.isSuccess() && result.getData() != null && !result.getData().isEmpty()) {
                            finishAndGoAdActivity(result.getData().get(0));
                        } else {
                            finishAndGo();
                        }
                    }
                });
    }


    /**
     * The left button skips this version: it saves the version code under
     * key_version_code_unchecked and goes on to the main screen. The right button starts
     * DownloadService with the download URL and also goes on.
     */
    public void showUpdateDialog(final Context context, VersionData versionData1) {
        final UpdateDialog dialog = new UpdateDialog(context, R.style.CustomDialog);
        final VersionData data = versionData1;
        dialog.setVersion("新版本V" + data.getVersionName());
        dialog.setContent(data.getVersionInfo());
        dialog.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.update_left:
                        SpUtil.saveOrUpdate("key_version_code_unchecked", String.valueOf(data.getVersionCode()));
                        dialog.dismiss();
                        finishAndGo();
                        break;
                    case R.id.update_right:
                        Intent intent2 = new Intent(context, DownloadService.class);
                        intent2.putExtra("url", data.getUrl());
                        context.startService(intent2);
                        dialog.dismiss();
                        finishAndGo();
                        break;
                    default:
                        break;
                }
            }
        });

        // Forced updates hide the skip button and block cancelling, which leaves download as the
        // only way past the dialog.
        if (data.getForced() == 1) {
            dialog.setCancelable(false);
            dialog.setUpdateLeftVis(View.GONE);
        }

        if (data.getForced() == 0) {
            dialog.setCancelable(true);
            dialog.setUpdateLeftVis(View.VISIBLE);

        }

        dialog.show();
    }

    /**
     * Each call makes its own Handler and waits 2000 ms before finishing all activities and
     * opening MainActivity. After a dialog button, this wait comes on top of the time the dialog
     * was open.
     */
    public void finishAndGo() {
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override public void run() {
                AppManager.getInstance().finishAllActivity();

                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
            }
        };
        handler.postDelayed(runnable, 2000);
    }

    public void finishAndGoAdActivity(AdData adData) {
        Handler handler = new Handler();
        final AdData adData1 = adData;
        Runnable runnable = new Runnable() {
            @Override public void run() {
                AppManager.getInstance().finishAllActivity();

                Intent intent = new Intent(getApplicationContext(), AdvertisementActivity.class);
                // PG converts the model into a Parcelable stored under "addata", the key that
                // AdvertisementActivity reads.
                intent.putExtra("addata",PG.convertParcelable(adData1));
                startActivity(intent);
            }
        };
        handler.postDelayed(runnable, 2000);
    }

    @Override public void onBackPressed() {
        // 屏蔽返回键
    }
}
