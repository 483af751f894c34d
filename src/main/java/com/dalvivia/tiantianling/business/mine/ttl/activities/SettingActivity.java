/*
 * Settings screen with entries for about us, cache clearing, account management and logout. The
 * cache size label comes from BaseHelper when the screen opens. Clearing empties Glide's disk
 * cache on the io scheduler, then sets the label to "0B" and shows a toast on the main thread.
 * Logout asks for confirmation in a two-button dialog before exit runs. exit takes down IM, push
 * and local user data, then waits for the WeChat revoke callback before closing every screen and
 * restarting at MainActivity.
 */
package com.dalvivia.tiantianling.business.mine.ttl.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.dalvivia.TtlApplication;
import com.dalvivia.common.utils.SpUtil;
import com.dalvivia.common.utils.ToastUtils;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.AppManager;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.business.commonui.web.WebActivity;
import com.dalvivia.tiantianling.business.mine.ttl.authentication.AccountManagerActivity;
import com.dalvivia.tiantianling.constant.ApiConstant;
import com.dalvivia.tiantianling.databinding.ActivitySettingBinding;
import com.dalvivia.tiantianling.dialog.TtlTwoButtonDialog;
import com.dalvivia.tiantianling.helper.BaseHelper;
import com.dalvivia.tiantianling.helper.IMHelper;
import com.dalvivia.tiantianling.helper.UserDataHelper;
import com.bumptech.glide.Glide;
import com.igexin.sdk.PushManager;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SettingActivity extends BaseActivity {
    ActivitySettingBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_setting);
        initView();
        initButtonObserver();
    }

    private void initView() {
        // The label is read once, when the screen opens. After a clear it is set to "0B" rather
        // than measured again.
        binding.tvCache.setText(BaseHelper.getCacheSize(getApplicationContext()));
    }

    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
        binding.title.setOnClick(this);
        binding.linAboutUs.setOnClickListener(this);
        binding.linCache.setOnClickListener(this);
        binding.linExitAccount.setOnClickListener(this);
        binding.linChangePwd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.lin_about_us:
                Intent intentAbout=new Intent(this, WebActivity.class);
                // The web page URL is built from the stored user id and app sign, so it reflects
                // the logged-in account.
                intentAbout.putExtra("url", ApiConstant.aboutUs(SpUtil.find("key_userid"),SpUtil.find("key_app_sign")));
                intentAbout.putExtra("title","关于我们");
                startActivity(intentAbout);
                break;
            case R.id.lin_cache:
                // Glide's clearDiskCache has to run off the main thread, so it is wrapped in an
                // Observable that runs on Schedulers.io.
                Observable.OnSubscribe<String> subscribe =new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        Glide.get(SettingActivity.this).clearDiskCache();
                        // The empty string is only a signal that clearing is done. The subscriber
                        // ignores its value.
                        subscriber.onNext("");
                    }
                };
                Observable.create(subscribe).subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {
                                // Set on the main thread through observeOn, since the clear itself
                                // ran on an io thread.
                                binding.tvCache.setText("0B");
                                ToastUtils.showShortToast(SettingActivity.this,"缓存清理成功");
                            }
                        });
                break;
            case R.id.lin_change_pwd:
                Intent intentChangePwd=new Intent(this, AccountManagerActivity.class);
                startActivity(intentChangePwd);
                break;
            case R.id.lin_exit_account:
                // The dialog is captured by its own click listener so either button can dismiss
                // it.
                TtlTwoButtonDialog dialog=new TtlTwoButtonDialog(this, R.style.CustomDialog);
                dialog.setTwoTitle("确定退出当前账号吗？");
                dialog.setTwoRight("确认");
                dialog.setRightEmptyBg();
                dialog.setOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()){
                            // The left button only closes the dialog, and nothing is logged out.
                            case R.id.two_left:
                                dialog.dismiss();
                                break;
                            case R.id.two_right:
                                // The logout sequence starts before the dialog is dismissed.
                                exit();
                                dialog.dismiss();
                                break;
                        }
                    }
                });
                dialog.show();

                break;
            case R.id.normal_title_back:
                finish();
                break;
        }
    }

    /**
     * Logs out of IM, unbinds the push alias (while the user id is still stored), clears local user
     * data and revokes the WeChat authorization. Only then does it close all screens and return
     * to MainActivity.
     */
    private void exit() {
        // The progress dialog stays up until onDone dismisses it, which covers the wait for the
        // WeChat revoke.
        showDialog();
        IMHelper.logout();
        //个推注销
        PushManager.getInstance().unBindAlias(this, SpUtil.find("key_userid"),true);
        // Local user data is cleared only after the push alias is unbound, because the unbind
        // still reads key_userid from SpUtil.
        UserDataHelper.clearUserData();

        // The success toast appears as soon as local logout is done, before the WeChat revoke
        // callback arrives.
        ToastUtils.showShortToast(this,"退出登录成功");

        //友盟删除授权信息
        TtlApplication.getInstance().getUmShareAPI().deleteOauth(this, SHARE_MEDIA.WEIXIN, new DefaultAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onDone() {
                // Runs on complete, error or cancel, so navigation happens even when revoking
                // fails.
                dismissDialog();
                //关闭所有页面，跳转到首页
                AppManager.getInstance().finishAllActivity();

                // Started after finishAllActivity, so MainActivity becomes the screen the user
                // lands on after logout.
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
            }
        });
    }
    /**
     * Turns UMAuthListener's complete, error and cancel callbacks into one onDone. Subclasses
     * still implement onStart themselves.
     */
    public abstract class DefaultAuthListener implements UMAuthListener {
        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            onDone();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            onDone();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            onDone();
        }

        /**
         * Called once per auth callback, whatever the outcome, with no result data passed on.
         */
        public abstract void onDone();

    }
}
