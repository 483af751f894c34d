/*
 * Shows the account-management screen and keeps it in step with the server's user info.
 * getUserInfo runs from onCreate and again from every onResume, so opening the screen sends two
 * requests. Each response with code 1000 replaces the shared data field, updates the view model
 * and decides whether the change-QQ button is clickable. Clicks go to the password screen, to
 * BindQqActivity, or to the Weixin flow: bindWx checks the app is installed, wxBind fetches
 * platform info through the UMeng share API, and bind posts it to the server, then reloads user
 * info.
 */
package com.dalvivia.tiantianling.business.mine.ttl.authentication;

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
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.ToastUtils;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.login.ttl.ForgetPasswordActivity;
import com.dalvivia.tiantianling.business.mine.ttl.viewModel.AccountAuthViewModel;
import com.dalvivia.tiantianling.databinding.ActivityAccountManagerBinding;
import com.dalvivia.tiantianling.handler.httperrorhandler.HttpErrorHandler;
import com.dalvivia.tiantianling.helper.MaterialDialogHelper;
import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.model.ttl.mine.MineDataModel;
import com.dalvivia.tiantianling.model.ttl.mine.MineDataResult;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.dalvivia.tiantianling.net.ProgressHandler;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import rx.functions.Action1;

public class AccountManagerActivity extends BaseActivity {

    /**
     * Null until the first successful getUserInfo response, so the bind click handlers check it
     * before reading user info.
     */
    ActivityAccountManagerBinding binding;
    AccountAuthViewModel viewModel;
    MineDataModel data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_manager);
        initView();
        getData();
        initButtonObserver();

    }

    private void initView() {
        viewModel = new AccountAuthViewModel();
        binding.setViewModel(viewModel);
    }

    private void getData() {
        HttpManager.getInstance().getApi().getUserInfo()
                .compose(RxUtil.<MineDataResult>bindLifecycleAndApplySchedulers(AccountManagerActivity.this))
                .subscribe(new Action1<MineDataResult>() {
                    @Override
                    public void call(MineDataResult model) {
                        // Only code 1000 updates the screen; any other code keeps the previous
                        // data and state, and a failed request is only logged.
                        if(model.getCode() == 1000){
                            data = model.getData();
                            viewModel.setInfoModel(model.getData(),AccountManagerActivity.this);
                            viewModel.notifyChange();
                            // The change-QQ button is clickable only when getQqIsCanUpdate prints
                            // as "1"; for example 1 gives "1" and enables it, while 0 or a null
                            // value ("null") disables it, as does missing user info.
                            if (data.getUserInfo() == null){
                                binding.btnChangeQq.setClickable(false);
                            }else if ("1".equals(String.valueOf(data.getUserInfo().getQqIsCanUpdate()))){
                                binding.btnChangeQq.setClickable(true);
                            }else {
                                binding.btnChangeQq.setClickable(false);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("getUserInfo", "request failed", throwable);
                    }
                });
    }





    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
        // setOnClickListener also marks a view clickable, so the change-QQ button accepts clicks
        // until a getUserInfo response sets its real state.
        binding.topbar.setOnClick(this);
        binding.linChangePwd.setOnClickListener(this);
        binding.btnBindWx.setOnClickListener(this);
        binding.btnBindQq.setOnClickListener(this);
        binding.btnChangeQq.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.normal_title_back:
                finish();
                break;
            case R.id.lin_change_pwd://        修改密码
                Intent intent = new Intent(AccountManagerActivity.this, ForgetPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_bind_wx:
                // Binding starts only when both openid and mpopenid are exactly empty strings; a
                // null value fails "".equals, so nothing happens.
                if (data != null && data.getUserInfo() != null) {
                    String openid = data.getUserInfo().getOpenid();
                    String mpopenid = data.getUserInfo().getMpopenid();
                    if ("".equals(openid) && "".equals(mpopenid)) {
                        bindWx();
                    }
                }

                break;
            case R.id.btn_bind_qq:

                if (data != null && data.getUserInfo() != null) {
                    String qq = data.getUserInfo().getQq();

                    // The bind screen opens only for an empty-string QQ; a null or already-set QQ
                    // leaves the click with no effect.
                    if ("".equals(qq)) {
                        Intent bindQqIntent = new Intent(this, BindQqActivity.class);
                        startActivity(bindQqIntent);
                    }

                }
                break;
            // Opens the same bind screen with no check, since its clickability was already set
            // from qqIsCanUpdate in getData.
            case R.id.btn_change_qq:
                Intent bindQqIntent = new Intent(this, BindQqActivity.class);
                startActivity(bindQqIntent);
                break;
        }
    }


    private void bindWx() {
        // When the app package is missing, a dialog offers a button that opens the download page
        // through an ACTION_VIEW intent instead of starting authorization.
        if (!AppUtils.isInstallApp(this, "com.tencent.mm")) {
            MaterialDialogHelper.getNormalMaterialDialog(this)
                    .content("请先安装手机微信")
                    .positiveText("去下载微信").onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("http://weixin.qq.com");
                    intent.setData(content_url);
                    startActivity(intent);
                }
            }).show();
        } else {
            wxBind();
        }
    }

    private void wxBind() {
        // The progress dialog shown here is closed by onError, by onCancel, or, after success, by
        // the ProgressHandler in bind; onComplete itself does not close it.
        showDialog();
        TtlApplication.getInstance().getUmShareAPI().getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // A key missing from the returned map gives null, which is passed on to the server
                // unchanged.
                String openid = map.get("openid");
                String unionid = map.get("unionid");
                String iconurl = map.get("iconurl");
                String name = map.get("name");
                Log.e("onComplete", "======" + iconurl);
                Log.e("onComplete", "======" + name);

                bind(iconurl, openid, name, unionid);

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                ToastUtils.showShortToast(getApplicationContext(), "登陆失败");
                dismissDialog();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                dismissDialog();
            }
        });
    }

    private void bind(String iconurl, String openid, String name, String unionid) {

        // The endpoint's argument order (openid, name, iconurl, unionid) differs from this
        // method's parameter order.
        HttpManager.getInstance().getApi().bindWx(openid, name, iconurl, unionid)
                .compose(RxUtil.<BaseResult>bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<BaseResult>(new HttpErrorHandler() {
                    @Override
                    public void onHttpError(BaseResult result) {
                        ToastUtils.showShortToast(AccountManagerActivity.this, result.getMessage());
                    }
                    @Override
                    public void onHttpException(Throwable e) {
                        ToastUtils.showShortToast(AccountManagerActivity.this, "绑定失败");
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
                    public void onDataNext(BaseResult baseResult) {
                        // After a successful bind, getData is called again so data holds the new
                        // openid and a second tap no longer starts binding.
                        if (baseResult != null && baseResult.getCode() == 1000) {
                            ToastUtils.showShortToast(AccountManagerActivity.this, "绑定成功");
                            getData();
                        }
                    }
                });

    }

    /**
     * Reloading here means that after BindQqActivity finishes, the new QQ binding shows up and the
     * button states are recomputed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }
}
