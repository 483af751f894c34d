/*
 * Entry login screen offering WeChat login, with links to phone login and phone registration.
 * WeChat login runs as a chain. It checks that the app is installed, fetches the profile through
 * the UMeng share API (whose result arrives through onActivityResult), posts it to the backend
 * login and saves the returned login data. It then fetches and saves the user info before opening
 * MainActivity. The data field carries the first response to the second request, where its
 * gold-tip flag becomes an extra for MainActivity.
 */
package com.dalvivia.tiantianling.business.login.ttl;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvivia.TtlApplication;
import com.dalvivia.common.utils.AppUtils;
import com.dalvivia.common.utils.DeviceUtils;
import com.dalvivia.common.utils.PhoneUtils;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.ToastUtils;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.databinding.ActivityLoginBinding;
import com.dalvivia.tiantianling.handler.httperrorhandler.HttpErrorHandler;
import com.dalvivia.tiantianling.helper.MaterialDialogHelper;
import com.dalvivia.tiantianling.helper.UserDataHelper;
import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.model.ttl.mine.MineDataResult;
import com.dalvivia.tiantianling.model.ttl.user.RegisterBackResult;
import com.dalvivia.tiantianling.model.ttl.user.UserDataModel;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.dalvivia.tiantianling.net.ProgressHandler;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import rx.functions.Action1;

public class LoginActivity extends BaseActivity {
    ActivityLoginBinding binding;
    /**
     * Login response kept by login's onDataNext; getUserInfo reads its gold-tip value after the
     * second request succeeds.
     */
    UserDataModel data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // The bus observer override only calls the superclass.
        initBusObserver();
        initButtonObserver();
    }

    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
        binding.btnLogin.setOnClickListener(this);
        binding.phoneLogin.setOnClickListener(this);
        binding.phoneRegister.setOnClickListener(this);
        binding.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_login:
                //微信登录
                loginBtnClick();
                break;
            case R.id.phone_login:
                //手机登录
                Intent phoneLoginIntent = new Intent(this, PhoneLoginActivity.class);
                startActivity(phoneLoginIntent);
                break;
            case R.id.phone_register:
                //手机注册
                Intent phoneRegisterIntent = new Intent(this, RegisterActivity.class);
                startActivity(phoneRegisterIntent);
                break;
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    private void loginBtnClick() {
        // The package check chooses between SDK login and a dialog whose positive button opens a
        // download page through an ACTION_VIEW intent.
        if (AppUtils.isInstallApp(this, "com.tencent.mm")) {
            wxLogin();
        } else {
            MaterialDialogHelper.getNormalMaterialDialog(this)
                    .content("请先安装手机微信")
                    .positiveText("去下载微信")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            //打开微信下载页面
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse("http://weixin.qq.com");
                            intent.setData(content_url);
                            startActivity(intent);
                        }
                    })
                    .show();
        }
    }

    /**
     * 微信登录
     */
    private void wxLogin() {
        // The progress dialog opens before the SDK call. The error and cancel callbacks here close
        // it; after a completed profile fetch it stays open for the backend login.
        showDialog();
        TtlApplication.getInstance().getUmShareAPI().getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Map.get returns null for a missing key, and the values are passed on unchanged
                // to login.
                String openid = map.get("openid");
                final String headimgurl = map.get("iconurl");
                final String name = map.get("name");
                final String unionid = map.get("unionid");
                //后台登陆操作
                Log.e("onComplete", "==1====" + openid);
                Log.e("onComplete", "==2====" + unionid);
                Log.e("onComplete", "======" + headimgurl);
                Log.e("onComplete", "======" + name);
                // The dialog is still open at this point; login's callbacks close it.
                login(headimgurl,openid,name,unionid);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                ToastUtils.showShortToast(getApplicationContext(),"登陆失败");
                dismissDialog();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
              dismissDialog();
            }
        });
    }

    @Override
    protected void initBusObserver() {
        super.initBusObserver();
    }
    /**
     * Backend login with the WeChat profile. Result code 3017 opens WxBindPhoneActivity, with the
     * four profile values as extras. Other HTTP errors show nothing on this screen; exceptions show
     * a failure toast.
     */
    private void login(final String headimgurl, final String openid, final String name, final String unionid) {
        // The device model and the value from PhoneUtils.getIMEI describe the device; phoneType is
        // the fixed string "1".
        String phoneMessage = DeviceUtils.getModel();
        String imie = PhoneUtils.getIMEI(this);
        String phoneType = "1";
        // The argument order differs from this method's parameters: openid comes first, then
        // headimgurl, and unionid goes last.
        HttpManager.getInstance().getApi().login(openid, headimgurl, phoneType, phoneMessage, imie, name,unionid)
                .compose(RxUtil.<RegisterBackResult>bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<RegisterBackResult>(new HttpErrorHandler() {
                    @Override
                    public void onHttpError(BaseResult result) {
                        // Code 3017 sends the user to WxBindPhoneActivity with the same four
                        // profile values, so that screen can finish the account link. This screen
                        // stays open underneath.
                        if (result.getCode() == 3017) {
                            Intent intent = new Intent(LoginActivity.this, WxBindPhoneActivity.class);
                            intent.putExtra("headImgUrl", headimgurl);
                            intent.putExtra("openId", openid);
                            intent.putExtra("name", name);
                            intent.putExtra("unionid", unionid);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onHttpException(Throwable e) {
                        ToastUtils.showShortToast(getApplicationContext(), "登陆失败");
                    }
                }, new ProgressHandler() {
                    @Override
                    public void loadingStart() {

                    }

                    @Override
                    public void loadingComplete() {
                        dismissDialog();
                    }
                }) {
                    @Override
                    public void onDataNext(RegisterBackResult registerBackResult) {
                        dismissDialog();
                        // Stored in the field because getUserInfo needs it after its own request
                        // returns.
                        data = registerBackResult.getData();
                        //是否保存成功
                        boolean b = UserDataHelper.saveLoginData(data);
                        if (b) {
                            //获取个人相关信息
                            getUserInfo();
                        }
                    }
                });
    }

    /**
     * 获取个人信息
     */
    private void getUserInfo() {
        // Uses plain Action1 callbacks instead of BaseDataSubscriber, so no result code is
        // checked; the return of saveUserData alone decides whether MainActivity opens.
        HttpManager.getInstance().getApi().getUserInfo()
                .compose(RxUtil.<MineDataResult>bindLifecycleAndApplySchedulers(this))
                .subscribe(new Action1<MineDataResult>() {
                    @Override
                    public void call(MineDataResult model) {
                        boolean b = UserDataHelper.saveUserData(model);
                        if (b) {
                            ToastUtils.showShortToast(LoginActivity.this, "登录成功");
                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            // data is the login response saved earlier by login's onDataNext.
                            intent.putExtra("showDialog",data.getShowGoldTip());
                            startActivity(intent);
                            // Finishing removes this screen, so Back from MainActivity does not
                            // return to login.
                            finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error in the user-info request shows the failure toast, even though
                        // the login data was already saved.
                        ToastUtils.showShortToast(LoginActivity.this, "登陆失败");
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the UMeng SDK; without this the UMAuthListener given in wxLogin
        // would not get the WeChat authorization result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    }
