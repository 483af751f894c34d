/*
 * Shows the withdrawable and pending balances and takes the user through a withdrawal: a bank-card
 * check, a minimum-amount check, a confirmation dialog, and then a dialog for the SMS security
 * code, which is sent with the withdrawal request. Balances are first set from intent extras in
 * initView. getData runs on create and on every resume and, when the user is logged in, fetches
 * the user info and the withdrawal rules. The canMoney, limit and userInfo fields that those
 * requests fill control the withdraw button. The code dialog and its 60-second resend countdown
 * share the handler, sec, runnable and accountDialog fields. Dismissing the dialog or destroying
 * the activity removes pending ticks.
 */
package com.dalvivia.tiantianling.business.mine.ttl.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.dalvivia.common.utils.DialogUtils;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.SpUtil;
import com.dalvivia.common.utils.ToastUtils;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.mine.ttl.authentication.AccountAuthActivity;
import com.dalvivia.tiantianling.business.mine.ttl.bindbank.BandSuccessActivity;
import com.dalvivia.tiantianling.databinding.ActivityCanWithDrawalBinding;
import com.dalvivia.tiantianling.dialog.AccountSafeAuthDialog;
import com.dalvivia.tiantianling.dialog.TtlOneButtonDialog;
import com.dalvivia.tiantianling.dialog.TtlTwoButtonDialog;
import com.dalvivia.tiantianling.handler.httperrorhandler.HttpErrorHandler;
import com.dalvivia.tiantianling.helper.UserDataHelper;
import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.model.ttl.mine.BindBankModel;
import com.dalvivia.tiantianling.model.ttl.mine.MineDataModel;
import com.dalvivia.tiantianling.model.ttl.mine.MineDataResult;
import com.dalvivia.tiantianling.model.ttl.mine.WithDrawInfoResult;
import com.dalvivia.tiantianling.model.ttl.mine.WithDrawModel;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * 可提现
 */

public class CanWithDrawalActivity extends BaseActivity {

    ActivityCanWithDrawalBinding binding;
    private Handler handler = new Handler();
    /**
     * Seconds left on the resend countdown; it is reset to 60 when the countdown ends, a send
     * fails, or the code dialog is dismissed.
     */
    private int sec = 60;
    /**
     * Tick that reposts itself every second while the countdown runs.
     */
    private Runnable runnable;
    private String canMoney;
    private String checkingMoney;
    /**
     * Recreated each time the code dialog opens, so sendCode and the timer always work on the
     * latest dialog.
     */
    private AccountSafeAuthDialog accountDialog;

    /**
     * Minimum withdrawal amount from the withdrawal-info response; it stays 0 until that response
     * arrives.
     */
    int limit;

    private MineDataModel userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_can_with_drawal);
        initButtonObserver();

        // If this response arrives after initView, its values overwrite the ones initView sets
        // from the extras.
        getData();

        initView();
    }

    private void getData() {
        if (UserDataHelper.checkIsLogin()) {
            HttpManager.getInstance()
                    .getApi()
                    .getUserInfo()
                    .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                    .subscribe(new Action1<MineDataResult>() {
                        @Override
                        public void call(MineDataResult model) {
                            if (model.getCode() == 1000) {
                                userInfo = model.getData();
                                // Kept as a string because showSureDialog measures its length; it
                                // is parsed as a double only for the limit check.
                                canMoney = userInfo.getUserAccount().getMoney();
                                checkingMoney = userInfo.getUserAccount().getFreezeMoney();
                                binding.theMoney.setText(canMoney);
                                binding.checking.setText("确认中金额：" + checkingMoney + "元");
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Failures of the user-info request go to the shared error handler.
                            httpErrorHandlerImp.onHttpException(throwable);
                        }
                    });

            HttpManager.getInstance()
                    .getApi()
                    .withDrawInfo()
                    .compose(RxUtil.<WithDrawInfoResult>bindLifecycleAndApplySchedulers(this))
                    .subscribe(new BaseDataSubscriber<WithDrawInfoResult>(httpErrorHandlerImp) {
                        @Override
                        public void onDataNext(WithDrawInfoResult data) {
                            if (data != null) {
                                WithDrawModel model = data.getData();
                                limit = model.getLimit();
                                desc = model.getDesc();
                                // The description is split on '@'. Piece 0 is skipped, pieces 1 to
                                // 3 fill their own lines, and pieces 4 and 5 are joined on the
                                // fourth line. For example, "x@a@b@c@d@e" gives a, b, c and "de".
                                String[] strings = desc.split("@");
                                binding.tvContent.setText(strings[1]);
                                binding.tvContent2.setText(strings[2]);
                                binding.tvContent3.setText(strings[3]);
                                binding.tvContent4.setText(strings[4]+strings[5]);
                            }
                        }
                    });
        }
    }

    private void initView() {
        canMoney = getIntent().getStringExtra("canMoney");
        checkingMoney = getIntent().getStringExtra("checkingMoney");

        binding.theMoney.setText(canMoney);
        binding.checking.setText("确认中金额：" + checkingMoney + "元");

    }

    String desc;

    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
        binding.title.setOnClick(this);
        binding.goWithdrawal.setOnClickListener(this);
        binding.checkingMoneyHelp.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.go_withdrawal:
                // Tapping withdraw does nothing until the user info has arrived.
                if (userInfo != null) {
                    BindBankModel bankModel = userInfo.getBindBank();
                    if (bankModel == null) {
                        // Without a bound card, the right-hand button, labelled "go bind", opens
                        // AccountAuthActivity.
                        final TtlTwoButtonDialog dialog = DialogUtils.showTwoButtonDialog(this, "请先绑定银行卡", "取消", "去绑定");
                        dialog.setOnClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.two_left:
                                        dialog.dismiss();
                                        break;
                                    case R.id.two_right:
                                        Intent intent = new Intent(CanWithDrawalActivity.this, AccountAuthActivity.class);
                                        startActivity(intent);
                                        dialog.dismiss();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                        return;
                    }
                    // Example: canMoney "35.5" with limit 50 gives 35.5 < 50, so the "minimum 50
                    // yuan" message is shown and no confirmation follows.
                    if (Double.parseDouble(canMoney) < limit) {
                        showLessMoneyDialog("满" + limit + "元起提，目前不满" + limit + "元");
                        return;
                    }
                    showSureDialog();
                }
                break;
            case R.id.normal_title_back:
                finish();
                break;
            case R.id.checking_money_help:
                showLessMoneyDialog("确认中金额即处于商家审核过程中，试用成功后，金额将自动返回到您的账户");
                break;
            // Opens the money detail screen when the title's right-hand view is clicked.
            case R.id.normal_right:
                Intent intent = new Intent(this, MoneyDetailActivity.class);
                startActivity(intent);
                break;
            default:
                break;

        }
    }

    /**
     * 提现
     */
    private void goWithDrawal() {
        // The security code typed in the dialog is the request's only argument. The custom error
        // handler shows a one-button dialog for code 3033, which means a withdrawal was already
        // made today, and a toast with the server message for other codes.
        HttpManager.getInstance()
                .getApi()
                .getMoney(accountDialog.getEditStr())
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<BaseResult>(new HttpErrorHandler() {
                    @Override
                    public void onHttpError(BaseResult result) {
                        if (result.getCode() == 3033) {
                            showLessMoneyDialog("今天已经提现过了，明日再来");
                        } else {
                            ToastUtils.showShortToast(CanWithDrawalActivity.this, result.getMessage());
                        }
                    }

                    @Override
                    public void onHttpException(Throwable e) {

                    }
                }) {
                    @Override
                    public void onDataNext(BaseResult data) {
                        // On code 1000 the success screen opens with type 1. This screen stays in
                        // the back stack and refreshes in onResume when the user returns.
                        if (data.getCode() == 1000) {
                            Intent intent = new Intent(CanWithDrawalActivity.this, BandSuccessActivity.class);
                            intent.putExtra("type", 1);
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * 是否确定提现
     */
    public void showSureDialog() {
        // The red span starts at index 4 because "确定提现" has four characters, and it covers exactly
        // the amount. For example, "120.00" is 6 characters, so characters 4 to 10 are coloured
        // and "元吗？" keeps the default colour.
        int length = canMoney.length();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("确定提现" + canMoney + "元吗？");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_ef)), 4, 4 + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        final TtlTwoButtonDialog ifDialog = new TtlTwoButtonDialog(this, R.style.CustomDialog);
        ifDialog.setTwoTitle(spannableStringBuilder);
        ifDialog.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.two_left:
                        ifDialog.dismiss();
                        break;
                    case R.id.two_right:
                        // Confirming sends the code and opens the code dialog before this dialog
                        // is closed.
                        sendCodeAndShowDialog();
                        ifDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        ifDialog.show();
    }

    private void sendCodeAndShowDialog() {
        accountDialog = new AccountSafeAuthDialog(this, R.style.CustomDialog);
        String mobile = SpUtil.find("key_mobile");
        // Shows only the last four characters of the mobile number stored under "key_mobile".
        accountDialog.setTv("安全码已发送至您尾号" + mobile.substring((mobile.length() - 4), mobile.length()) + "的手机");

        accountDialog.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.account_close:
                        accountDialog.dismiss();
                        break;
                    case R.id.account_sure:
                        String str = accountDialog.getEditStr();
                        // Only a non-empty code is submitted. Dismissing right after the request
                        // starts also fires the dismiss listener, which stops the countdown.
                        if (!TextUtils.isEmpty(str)) {
                            goWithDrawal();
                            accountDialog.dismiss();
                        } else {
                            ToastUtils.showShortToast(CanWithDrawalActivity.this, "请输入安全码");
                        }
                        break;
                    case R.id.account_send:
                        sendCode();
                        break;
                    default:
                        break;
                }
            }
        });

        accountDialog.show();

        // The first code is requested as soon as the dialog appears. The dismiss listener is
        // attached just after this call.
        sendCode();//首次开始倒计时
        accountDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // A null token removes every pending runnable on this handler, which stops the
                // countdown; sec is reset so the next dialog starts from 60.
                handler.removeCallbacksAndMessages(null);//去掉handler处理的事件
                sec = 60;
            }
        });
    }

    /**
     * Requests a new SMS code. The send button is disabled from the start of the request. On
     * failure it is enabled again at once; on success it stays disabled until startTimer's
     * countdown ends.
     */
    private void sendCode() {
        HttpManager.getInstance()
                .getApi()
                .getMoneyCode()
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new Subscriber<BaseResult>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Shows the base class's progress dialog; onCompleted or onError closes
                        // it.
                        showDialog();
                        accountDialog.getSend().setEnabled(false);
                    }

                    @Override
                    public void onCompleted() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        accountDialog.getSend().setEnabled(true);
                        sec = 60;
                    }

                    @Override
                    public void onNext(BaseResult data) {//对结果进行判断
                        if (data.isSuccess()) {
                            ToastUtils.showShortToast(getApplicationContext(), "发送成功");
                            // The countdown starts only after the server confirms the code was
                            // sent.
                            startTimer();
                        } else {
                            dismissDialog();
                            ToastUtils.showShortToast(getApplicationContext(), data.getMessage());
                            accountDialog.getSend().setEnabled(true);
                            sec = 60;
                        }
                    }
                });
    }

    /**
     * 开始倒计时,重复利用重复发送
     */
    private void startTimer() {
        // Each tick lowers sec and reposts itself one second later. Starting from 60, the label
        // reads "59s" after the first second and turns into "重发" (resend) about 60 seconds in. At
        // that point the send button is enabled again and sec returns to 60.
        runnable = new Runnable() {
            @Override
            public void run() {
                sec--;
                if (sec == 0) { //倒计时已经结束了
                    accountDialog.getSend().setText("重发");
                    // Clears any pending ticks before the button is enabled again.
                    handler.removeCallbacksAndMessages(null);//去掉handler处理的事件
                    accountDialog.getSend().setEnabled(true);
                    sec = 60;
                } else {
                    accountDialog.getSend().setText(sec + "s");
                    handler.postDelayed(runnable, 1000);
                }
            }
        };
        handler.postDelayed(runnable, 1000);
    }

    /**
     * 单按钮提示对话框
     */
    public void showLessMoneyDialog(String s) {
        // Both the close view and the confirm button only dismiss the dialog; it is used for
        // information messages such as the minimum-amount notice.
        final TtlOneButtonDialog lessDialog = new TtlOneButtonDialog(this, R.style.CustomDialog);
        lessDialog.setOne_title(s);
        lessDialog.setOne_sure("确定");
        lessDialog.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.close:
                        lessDialog.dismiss();
                        break;
                    case R.id.one_sure:
                        lessDialog.dismiss();
                        break;
                    default:
                        break;

                }
            }
        });
        lessDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching again on every resume makes the balances and bank status current after the user
        // returns from binding a card or from the success screen.
        getData();//重新获取数据
    }

    @Override
    protected void onDestroy() {
        // Removes pending countdown ticks so none runs against the dialog after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
