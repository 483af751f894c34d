/*
 * Base class for the app's screens. In onCreate each instance adds itself to AppManager, builds
 * its HTTP-error and dialog handlers, and registers an InstallReceiver for finished downloads.
 * From Lollipop on, it also lays content out under a transparent status bar and requests whichever
 * storage, phone-state and camera permissions are still missing. onStart routes the intent's link
 * through MagicWindow, and onResume and onPause notify Session and MobclickAgent, with onResume
 * also reading the clipboard. Subjects created through registerObserver are kept in
 * superSubjectList so onDestroy can unregister them, and it also closes dialogs and drops the
 * receiver. The empty methods are hooks for subclasses to override.
 */
package com.dalvivia.tiantianling.base;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvivia.common.rxbus.RxBus;
import com.dalvivia.common.rxbus.SuperSubject;
import com.dalvivia.common.utils.ClipboardUtils;
import com.dalvivia.common.utils.EmptyUtils;
import com.dalvivia.common.widget.ptrcustomheader.PtrMyTextHeader;
import com.dalvivia.common.widget.superlogger.L;
import com.dalvivia.tiantianling.business.login.AdvertisementActivity;
import com.dalvivia.tiantianling.business.login.GuideActivity;
import com.dalvivia.tiantianling.business.login.SplashActivity;
import com.dalvivia.tiantianling.business.login.ttl.LoginActivity;
import com.dalvivia.tiantianling.handler.dialoghandler.DialogHandlerImp;
import com.dalvivia.tiantianling.handler.httperrorhandler.HttpErrorHandlerImp;
import com.dalvivia.tiantianling.helper.InstallReceiver;
import com.fastaccess.permission.base.PermissionHelper;
import com.fastaccess.permission.base.callback.OnPermissionCallback;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;
import com.umeng.analytics.MobclickAgent;
import com.zxinsight.MLink;
import com.zxinsight.MagicWindowSDK;
import com.zxinsight.Session;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class BaseActivity extends RxFragmentActivity implements  View.OnClickListener, OnPermissionCallback {

    /**
     * registerObserver appends every subject it creates here, so unRegisterObserver can pass each
     * one back to RxBus during onDestroy.
     */
    protected List<SuperSubject> superSubjectList = new ArrayList<>();
    /**
     * onCreate checks these four permissions, and any that are not yet granted are requested
     * together in one batch.
     */
    private static final String[] MULTI_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
    };
    /**
     * The singleton is fetched in onCreate, where this activity is added to it; onDestroy removes
     * the activity again.
     */
    AppManager appManager;

    /**
     * Holds the dialog from the most recent showProgressDialog call, so it can be dismissed before
     * a new one is built and again in onDestroy.
     */
    protected MaterialDialog progressDialog;

    /**
     * Built in onCreate with this activity; showDialog and dismissDialog delegate to it.
     */
    protected DialogHandlerImp dialogHandlerImp;

    /**
     * Built in onCreate; subclasses pass it to BaseDataSubscriber so failed requests are reported
     * through this activity.
     */
    protected HttpErrorHandlerImp httpErrorHandlerImp;

    /**
     * Set in onCreate; onRequestPermissionsResult forwards the system's results to it.
     */
    PermissionHelper permissionHelper;


    /**
     * Ready-made action that runs onBackPressed, so it follows a subclass override of Back, such
     * as MainActivity's move to the launcher.
     */
    protected Action1<Void> backNormalAction = new Action1<Void>() {
        @Override
        public void call(Void aVoid) {
            BaseActivity.this.onBackPressed();
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks every screen built on this class to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        appManager = AppManager.getInstance();
        appManager.addActivity(this);
        httpErrorHandlerImp = new HttpErrorHandlerImp(this);
        dialogHandlerImp = new DialogHandlerImp(this);
        // A new receiver listening for DownloadManager completion broadcasts is registered per
        // activity instance and unregistered in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        installReceiver = new InstallReceiver();
        registerReceiver(installReceiver, filter);

        // The content is drawn behind the status bar (LAYOUT_STABLE keeps insets steady,
        // LAYOUT_FULLSCREEN extends the layout) and the bar is made transparent; older versions
        // keep the default bar.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        permissionHelper = PermissionHelper.getInstance(this);

        // Permissions not yet granted are requested together in one call, and granted ones are
        // skipped. This runs on every creation of every subclass. Results come back through
        // onRequestPermissionsResult.
        List<String> missingPermissions = new ArrayList<>();
        for (int i = 0; i < MULTI_PERMISSIONS.length; i++) {
            Log.e("perExist",MULTI_PERMISSIONS[i] + "     " + permissionHelper.isPermissionGranted(MULTI_PERMISSIONS[i]));
            if (!(permissionHelper.isPermissionGranted( MULTI_PERMISSIONS[i]))) {
                missingPermissions.add(MULTI_PERMISSIONS[i]);
            }
        }
        // When all four are already granted, no request is sent; otherwise, with three missing,
        // say, one request for those three goes out as an array sized exactly to the list.
        if (!missingPermissions.isEmpty()) {
            permissionHelper.setForceAccepting(true).request(missingPermissions.toArray(new String[missingPermissions.size()]));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart. The intent's data URI goes to the MagicWindow router once and is
        // then taken off the intent, so a screen that returns does not route it again; checkYYB
        // runs when there is none.
        Uri mLink = getIntent().getData();
        if (mLink != null) {
            MagicWindowSDK.getMLink().router(mLink);
            getIntent().setData(null);
        } else {
            MLink.getInstance(this).checkYYB();
        }
    }

    @Override
    protected void onResume() {
        // Session and MobclickAgent get matching calls in onPause, with Session before super and
        // MobclickAgent after it in both methods.
        Session.onResume(this);
        super.onResume();
        MobclickAgent.onResume(this);
        // Runs on each resume, so text copied in another app is seen when the user returns.
        checkClipboard();
    }

    /**
     * Login, splash, guide and advertisement screens are skipped. Text starting with "pId:" has
     * the prefix cut off ("pId:42" gives "42"), and if anything remains the clipboard is
     * overwritten with an empty string, so the same text is not handled on the next resume. Only
     * then is the rest parsed as a long. Text such as "pId:abc" makes Long.valueOf throw, which
     * the catch logs after the clipboard was already cleared.
     */
    private void checkClipboard() {
        try {
            if (!(this instanceof LoginActivity) &&
                    !(this instanceof SplashActivity) &&
                    !(this instanceof GuideActivity) && !(this instanceof AdvertisementActivity)) {
                CharSequence s = ClipboardUtils.getText(this);
                String start = "pId:";
                if (!TextUtils.isEmpty(s) && s.toString().startsWith(start)) {
                    String pid = s.toString();
                    pid = pid.substring(start.length(), pid.length());
                    if (!TextUtils.isEmpty(pid)) {
                        ClipboardUtils.copyText(this, "");
                        long pInfo = Long.valueOf(pid);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        Session.onPause(this);
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // super runs first, then this activity is removed from AppManager, RxBus subjects are
        // unregistered and both kinds of dialog are dismissed.
        super.onDestroy();
        appManager.removeActivty(this);
        unRegisterObserver();
        dismissDialog();
        dismissProgressDialog();
        // The receiver is unregistered only when onCreate got as far as creating it.
        if(installReceiver != null){
            unregisterReceiver(installReceiver);
        }
    }

    @Override
    public void onClick(View view) {
    }

    InstallReceiver installReceiver;

    /**
     * Empty hook; BaseActivity never calls it.
     */
    protected void initBar() {

    }

    /**
     * Empty hook that BaseActivity itself never calls, so a subclass overriding it must call it,
     * as MainActivity does in onCreate.
     */
    protected void initBusObserver() {
    }

    protected void initButtonObserver() {
    }

    /**
     * Creates the RxBus subject for this tag and type without subscribing to it, so the caller
     * subscribes on the returned subject. The subject is tracked so it is unregistered in
     * onDestroy.
     */
    protected <T> SuperSubject<T> registerObserver(String tag, Class<T> tClass) {
        SuperSubject<T> tagClass = RxBus.getInstance().register(tag, tClass);
        superSubjectList.add(tagClass);
        return tagClass;
    }

    /**
     * Like the two-argument form, but it also attaches tCall through observeOnMainThread before
     * the subject is tracked for unregistration.
     */
    protected <T> SuperSubject<T> registerObserver(String tag, Class<T> tClass, SuperSubject.onSubscribe<T> tCall) {
        SuperSubject<T> tagClass = RxBus.getInstance().register(tag, tClass);
        tagClass.observeOnMainThread(tCall);
        superSubjectList.add(tagClass);
        return tagClass;
    }

    /**
     * Hands each tracked subject to RxBus.unRegister, and does nothing for an empty list. The list
     * keeps its entries afterwards.
     */
    protected void unRegisterObserver() {
        if (!EmptyUtils.isEmpty(superSubjectList)) {
            for (SuperSubject rxBus : superSubjectList) {
                RxBus.getInstance().unRegister(rxBus);
            }
        }
    }

    /**
     * Any earlier progress dialog is dismissed first. The new one is indeterminate (progress(true,
     * 0)) and does not close on a touch outside it.
     */
    public void showProgressDialog(String content) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = new MaterialDialog.Builder(this).content(content)
                .canceledOnTouchOutside(false)
                .progress(true, 0)
                .build();
        progressDialog.show();
    }

    /**
     * Does nothing when no progress dialog was ever shown; the field still holds the dialog after
     * it is dismissed.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * synchronized on the activity, so a show and a dismiss from different threads do not run at
     * the same time.
     */
    protected synchronized void showDialog() {
        dialogHandlerImp.showDialog();
    }

    protected synchronized void dismissDialog() {
        dialogHandlerImp.dismissDialog();
    }

    /**
     * The new header serves as both the header view and a UI handler of the layout. The layout
     * ignores horizontal drags, uses the caller's handler and has its refresh ratio set to 0.2 of
     * the header height. The header is returned so the caller can adjust it.
     */
    protected PtrMyTextHeader initPtrRefreshLayout(Context context, PtrFrameLayout mPtr, PtrHandler mPtrHandler) {
        PtrMyTextHeader mHoseasRefreshHeader = new PtrMyTextHeader(context);
        mPtr.setHeaderView(mHoseasRefreshHeader);
        mPtr.addPtrUIHandler(mHoseasRefreshHeader);
        mPtr.disableWhenHorizontalMove(true);
        mPtr.setPtrHandler(mPtrHandler);
        mPtr.setRatioOfHeaderHeightToRefresh(0.2f);

        return mHoseasRefreshHeader;
    }

    /**
     * Logs through L with tag "msg" and a "msg:" prefix.
     */
    public void print(String msg) {
        L.d("msg", "msg:" + msg);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted(@NonNull String[] permissionName) {

    }

    @Override
    public void onPermissionDeclined(@NonNull String[] permissionName) {

    }

    @Override
    public void onPermissionPreGranted(@NonNull String permissionsName) {

    }

    @Override
    public void onPermissionNeedExplanation(@NonNull String permissionName) {

    }

    @Override
    public void onPermissionReallyDeclined(@NonNull String permissionName) {

    }

    @Override
    public void onNoPermissionNeeded() {

    }
}
