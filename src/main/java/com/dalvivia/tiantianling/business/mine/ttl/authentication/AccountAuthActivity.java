/*
 * Shows the account verification page. It fetches user info, keeps it in `data` and pushes it into
 * AccountAuthViewModel for the bound views. Clicks on the Taobao, real-name and bank-card rows
 * each re-fetch user info first and then route by the fresh record. The QQ and WeChat rows use the
 * cached `data` and do nothing until a fetch has succeeded. onResume fetches again, so coming back
 * from a bind page refreshes the screen. WeChat binding gets the user's WeChat profile through the
 * UMShare API, sends it in a bindWx request and refetches after a successful bind.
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
import com.alibaba.fastjson.JSONObject;
import com.dalvivia.TtlApplication;
import com.dalvivia.common.utils.AppUtils;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.ToastUtils;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.mine.ttl.bindbank.BankBindActivity;
import com.dalvivia.tiantianling.business.mine.ttl.bindbank.BankBindInfoActivity;
import com.dalvivia.tiantianling.business.mine.ttl.viewModel.AccountAuthViewModel;
import com.dalvivia.tiantianling.databinding.ActivityAccountAuthBinding;
import com.dalvivia.tiantianling.handler.httperrorhandler.HttpErrorHandler;
import com.dalvivia.tiantianling.helper.MaterialDialogHelper;
import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.model.ttl.mine.BindBankModel;
import com.dalvivia.tiantianling.model.ttl.mine.BindBuyerModel;
import com.dalvivia.tiantianling.model.ttl.mine.BindIdCardModel;
import com.dalvivia.tiantianling.model.ttl.mine.MineDataModel;
import com.dalvivia.tiantianling.model.ttl.mine.MineDataResult;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.dalvivia.tiantianling.net.ProgressHandler;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import rx.functions.Action1;

/**
 * 账户认证
 */
public class AccountAuthActivity extends BaseActivity {

    ActivityAccountAuthBinding binding;
    AccountAuthViewModel viewModel;
    /**
     * Latest user info from a response with code 1000. It is null until the first such response
     * and is overwritten by every later one, including the fetches made on clicks.
     */
    MineDataModel data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_auth);
        // initView runs before getData so viewModel already exists when a response arrives.
        initView();
        getData();
        initButtonObserver();
    }

    private void getData() {
        // Only a response with code 1000 updates the page; other codes are ignored without notice,
        // and errors are only logged.
        HttpManager.getInstance().getApi().getUserInfo().compose(RxUtil.<MineDataResult>bindLifecycleAndApplySchedulers(this))
                .subscribe(new Action1<MineDataResult>() {
                    @Override
                    public void call(MineDataResult model) {
                        if (model.getCode() == 1000) {
                            data = model.getData();
                            Log.e("call","===123==="+JSONObject.toJSONString(data));

                            // notifyChange makes every binding on the view model re-read after the
                            // new info is set.
                            viewModel.setInfoModel(model.getData(), AccountAuthActivity.this);
                            viewModel.notifyChange();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("getData", "======" + throwable);
                    }
                });
    }

    /**
     * Sends failures of the click-time fetches to the shared HTTP error handler, unlike getData,
     * which only logs them.
     */
    private Action1<Throwable> infoErrorAction() {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                httpErrorHandlerImp.onHttpException(throwable);
            }
        };
    }

    private void initView() {
        viewModel = new AccountAuthViewModel();
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Together with the call in onCreate, the page fetches user info twice when it first
        // opens.
        getData();
    }

    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
        binding.title.setOnClick(this);
        binding.bindTaobao.setOnClickListener(this);
        binding.bindRealName.setOnClickListener(this);
        binding.bindBankCard.setOnClickListener(this);
        binding.bindQq.setOnClickListener(this);
        binding.bindWx.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.normal_title_back:
                finish();
                break;
            // Each of the three routing cases fetches fresh info first; if the code is not 1000,
            // the click does nothing.
            case R.id.bind_taobao:
                //绑定淘宝账号
                HttpManager.getInstance().getApi().getUserInfo().compose(RxUtil.<MineDataResult>bindLifecycleAndApplySchedulers(this))
                        .subscribe(new Action1<MineDataResult>() {
                            @Override
                            public void call(MineDataResult model) {
                                if (model.getCode() == 1000) {
                                    data = model.getData();
                                    bindTaoBaoAccount();
                                }
                            }
                        }, infoErrorAction());
                break;
            case R.id.bind_real_name:
                //实名认证
                HttpManager.getInstance().getApi().getUserInfo().compose(RxUtil.<MineDataResult>bindLifecycleAndApplySchedulers(this))
                        .subscribe(new Action1<MineDataResult>() {
                            @Override
                            public void call(MineDataResult model) {
                                if (model.getCode() == 1000) {
                                    data = model.getData();
                                    authReal();
                                }
                            }
                        }, infoErrorAction());
                break;
            case R.id.bind_bank_card:
                //绑定银行卡
                HttpManager.getInstance().getApi().getUserInfo().compose(RxUtil.<MineDataResult>bindLifecycleAndApplySchedulers(this))
                        .subscribe(new Action1<MineDataResult>() {
                            @Override
                            public void call(MineDataResult model) {
                                if (model.getCode() == 1000) {
                                    data = model.getData();
                                    bindBankCard();
                                }
                            }
                        }, infoErrorAction());
                break;
            case R.id.bind_qq:
                //绑定QQ（如果未绑定，进入绑定页）
                if (data != null) {
                    String qq = data.getUserInfo().getQq();
                    if ("".equals(qq)) {
                        Intent bindQqIntent = new Intent(this, BindQqActivity.class);
                        startActivity(bindQqIntent);
                    }
                }
                break;
            case R.id.bind_wx:
                //绑定微信（如果未绑定）
                if (data != null) {
                    String openid = data.getUserInfo().getOpenid();
                    String mpopenid = data.getUserInfo().getMpopenid();
                    // The WeChat flow starts only when both openid and mpopenid are empty strings.
                    if ("".equals(openid) && "".equals(mpopenid)) {
                        bindWx();
                    }
                }
                break;
        }
    }

    /**
     * 绑定淘宝账号
     */
    private void bindTaoBaoAccount() {

        if (data != null) {
            //是否有绑定淘宝账号的信息
            int size = data.getBindBuyer().size();
            if (size == 0) {
                Intent tbIntent = new Intent(AccountAuthActivity.this, BindTbAccountActivity.class);
                startActivity(tbIntent);
            } else {
                int status = data.getBindBuyer().get(0).getStatus();
                // Status 1 only shows a toast; 3 or 4 reopens the bind page with the record; 2
                // opens the result page; any other status does nothing.
                if (status == 1) {
                    ToastUtils.showShortToast(this, "淘宝号审核中");
                } else if (status == 3 || status == 4) {
                    Intent tbIntent = new Intent(AccountAuthActivity.this, BindTbAccountActivity.class);
                    tbIntent.putExtra("tabAccountData", data.getBindBuyer().get(0));
                    startActivity(tbIntent);
                } else if (status == 2) {
                    BindBuyerModel model = data.getBindBuyer().get(0);
                    Intent tbIntent = new Intent(AccountAuthActivity.this, BindTbResultActivity.class);
                    tbIntent.putExtra("tabAccountData", model);
                    startActivity(tbIntent);
                }
            }
        }
    }

    /**
     * 实名认证
     */
    private void authReal() {
        if (data != null) {
            BindIdCardModel card = data.getBindIdCard();
            Log.e("onClick", "======" + card);
            //有无绑定信息
            if (card == null) {
                Intent realIntent = new Intent(AccountAuthActivity.this, RealNameAuthActivity.class);
                startActivity(realIntent);
            } else {
                int status = card.getIdcardStatus();
                //审核状态 1未通过 2通过
                //已经通过
                if (status == 2) {
                    Intent realInfoIntent = new Intent(AccountAuthActivity.this, RealAuthResultActivity.class);
                    realInfoIntent.putExtra("idCardData", card);
                    startActivity(realInfoIntent);
                } else if (status == 1) {
                    //未通过
                    Intent realIntent = new Intent(AccountAuthActivity.this, RealNameAuthActivity.class);
                    realIntent.putExtra("info", card.getReason());
                    startActivity(realIntent);
                }
            }
        }
    }

    /**
     * 绑定银行卡
     */
    private void bindBankCard() {

        if (data != null) {
            BindIdCardModel card = data.getBindIdCard();
            //先要实名认证
            if (card == null) {
                ToastUtils.showShortToast(AccountAuthActivity.this, "为了您的账户安全，请先实名认证");
            } else {
                int status = card.getIdcardStatus();
                //实名认证后才可绑定
                if (status == 2) {
                    BindBankModel bank = data.getBindBank();
                    // With no bank record, the bind page gets the identity record. Otherwise the
                    // info page gets the bank record and the identity card number and record, which
                    // it hands on to the bind page.
                    if (bank == null) {
                        Intent intent = new Intent(AccountAuthActivity.this, BankBindActivity.class);
                        intent.putExtra("realInfo", card);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(AccountAuthActivity.this, BankBindInfoActivity.class);
                        intent.putExtra("bankBindData", bank);
                        intent.putExtra("id_card", data.getBindIdCard().getIdcard());
                        intent.putExtra("realInfo", card);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showShortToast(AccountAuthActivity.this, "为了您的账户安全，请先实名认证");
                }
            }
        }
    }

    /**
     * 绑定微信
     */
    private void bindWx() {
        // Checks for the WeChat package before starting; if missing, the dialog's positive button
        // opens the WeChat website in a browser.
        if (!AppUtils.isInstallApp(this, "com.tencent.mm")) {
            MaterialDialogHelper.getNormalMaterialDialog(this)
                    .content("请先安装手机微信")
                    .positiveText("去下载微信")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            Intent intent = new Intent();
                            // This action string is the value of Intent.ACTION_VIEW.
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse("http://weixin.qq.com");
                            intent.setData(content_url);
                            startActivity(intent);
                        }
                    })
                    .show();
        } else {
            wxBind();
        }
    }

    private void wxBind() {
        // The progress dialog shown here must be closed on every path. onError and onCancel close
        // it directly; onComplete leaves it to the loadingComplete callback of the bind request.
        showDialog();
        TtlApplication.getInstance().getUmShareAPI().getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Profile fields are read from the map by key and passed on as given, so a missing
                // key arrives as null.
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
        // A dedicated error handler turns a server error into its message toast and an exception
        // into a failure toast. loadingComplete closes the dialog opened in wxBind.
        HttpManager.getInstance().getApi().bindWx(openid, name, iconurl, unionid).compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<BaseResult>(new HttpErrorHandler() {
                    @Override
                    public void onHttpError(BaseResult result) {
                        ToastUtils.showShortToast(AccountAuthActivity.this, result.getMessage());
                    }

                    @Override
                    public void onHttpException(Throwable e) {
                        ToastUtils.showShortToast(AccountAuthActivity.this, "绑定失败");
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
                        if (baseResult != null) {
                            // On code 1000 the page refetches user info, so `data` and the WeChat
                            // row reflect the new binding.
                            if (baseResult.getCode() == 1000) {
                                ToastUtils.showShortToast(AccountAuthActivity.this, "绑定成功");
                                getData();
                            }
                        }
                    }
                });
    }
}
