/*
 * Runs phone-number registration: the user loads a picture code, uses it to request an SMS code,
 * then submits phone, SMS code, password and an optional invite code. Every control's click goes
 * through onClick, which dispatches on view id. A register response that UserDataHelper accepts is
 * kept in data, then a user-info request stores the profile before MainActivity starts and this
 * screen finishes. The send-code button stays disabled while its request runs and during a
 * 60-second countdown driven by handler, runnable and sec, and onDestroy clears that countdown.
 */
package com.dalvivia.tiantianling.business.login.ttl;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dalvivia.common.utils.AppUtils;
import com.dalvivia.common.utils.DeviceUtils;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.ToastUtils;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.business.commonui.web.WebActivity;
import com.dalvivia.tiantianling.business.login.ttl.buttonchange.IEditTextChangeListener;
import com.dalvivia.tiantianling.business.login.ttl.buttonchange.WorksSizeCheckUtil;
import com.dalvivia.tiantianling.constant.ApiConstant;
import com.dalvivia.tiantianling.databinding.ActivityRegisterBinding;
import com.dalvivia.tiantianling.dialog.RegisterSellerDialog;
import com.dalvivia.tiantianling.dialog.TtlOneButtonDialog;
import com.dalvivia.tiantianling.helper.UserDataHelper;
import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.model.ttl.mine.MineDataResult;
import com.dalvivia.tiantianling.model.ttl.user.RegisterBackResult;
import com.dalvivia.tiantianling.model.ttl.user.UserDataModel;
import com.dalvivia.tiantianling.net.HttpManager;

import java.util.HashMap;
import java.util.Random;

import rx.Subscriber;
import rx.functions.Action1;

public class RegisterActivity extends BaseActivity {
    /**
     * Assigned in onCreate; every other method reaches views through it, so none of them can run
     * before setContentView.
     */
    ActivityRegisterBinding binding;
    /**
     * Set from the register response just before getUserInfo runs, whose success path reads
     * getShowGoldTip from it.
     */
    UserDataModel data;
    /**
     * Created without a Looper argument, so it posts to the thread that constructs the activity,
     * where the countdown touches views.
     */
    Handler handler = new Handler();
    /**
     * Seconds left in the countdown; 60 means idle, and every path that re-enables the send-code
     * button puts it back to 60.
     */
    int sec = 60;
    /**
     * Kept in a field so the countdown task can post itself again on each tick.
     */
    Runnable runnable;
    private String phoneNumber;
    private String verifyPic = "";
    /**
     * Read once in onCreate and sent with the SMS request; the picture URL and the register map
     * use the same Android ID.
     */
    String deviceID = "";
    String inviteCode = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        // Fills the phone field from the caller's "phoneNumber" extra only when one was given.
        if (!TextUtils.isEmpty(phoneNumber)) {
            binding.createInputPhone.setText(phoneNumber);
        }
        deviceID = DeviceUtils.getAndroidID(this);
        initView();
        initButtonObserver();
        // Runs after initButtonObserver, so the phone field already has its clear-icon watcher
        // when the commit-button watcher is added.
        initListener();
    }

    private void initView() {
        SpannableStringBuilder style = new SpannableStringBuilder("我要注册商家");
        UnderlineSpan span = new UnderlineSpan();
        // The span covers the whole text, from 0 to its length, so the full label is underlined.
        style.setSpan(span, 0, style.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.registerSeller.setText(style);

    }

    private void initListener() {
        // Watches phone, picture code, SMS code and password; the invite-code field is not passed,
        // so it plays no part in the button's color.
        WorksSizeCheckUtil.textChangeListener mTextListener = new WorksSizeCheckUtil.textChangeListener(binding.createCommitBt);
        mTextListener.addAllEditText(binding.createInputPhone, binding.edPicVerifycode, binding.createInputCode, binding.inputPassword);
        // The callback only recolors the button, red when the flag is true and grey otherwise; it
        // stays clickable either way, and check() does the actual validation on submit.
        WorksSizeCheckUtil.setChangeListener(new IEditTextChangeListener() {
            @Override
            public void textChange(boolean isHasContent) {
                if (isHasContent) {   //改变按钮颜色
                    binding.createCommitBt.setBackgroundColor(getResources().getColor(R.color.red_ef));
                } else {
                    binding.createCommitBt.setBackgroundColor(getResources().getColor(R.color.text_db));

                }
            }
        });
    }

    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
        // The title binding takes this activity as its click handler; the normal_title_back and
        // normal_right cases in onClick handle its ids.
        binding.title.setOnClick(this);
        binding.createSendCode.setOnClickListener(this);
        binding.createCommitBt.setOnClickListener(this);
        binding.ivVerify.setOnClickListener(this);
        // Goes through the iv_verify case in onClick, so a first picture code loads as soon as the
        // screen opens.
        binding.ivVerify.performClick();
        binding.userAgreement.setOnClickListener(this);
        binding.createInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the phone field has text; clearing it through
                // phone_num_close fires this with length 0 and hides it again.
                if (s.length() == 0) {
                    binding.phoneNumClose.setVisibility(View.GONE);
                } else {
                    binding.phoneNumClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.phoneNumClose.setOnClickListener(this);
        binding.registerSeller.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Dispatches on view id; ids with no case fall through and do nothing here.
        switch (view.getId()) {
            case R.id.create_commit_bt:
                createCommiteRegister();
                break;
            case R.id.normal_title_back:
                finish();
                break;
            case R.id.create_send_code:
                sendCode();
                break;
            case R.id.iv_verify:
                // The appended random number makes the URL differ on every click, so the bound
                // image loads a new picture rather than showing the last one.
                verifyPic = ApiConstant.BASE_URL + "valicode/imagecode.do?imie=" + DeviceUtils.getAndroidID(this) + "&random=" + new Random().nextInt();
                binding.setImageUrl(verifyPic);
                // Applies the new image URL right away instead of waiting for the next frame.
                binding.executePendingBindings();
                break;
            case R.id.normal_right:
                Intent pwLoginIntent = new Intent(this, PhoneLoginActivity.class);
                // CLEAR_TOP removes activities above an existing PhoneLoginActivity in the task
                // rather than stacking another on top.
                pwLoginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(pwLoginIntent);
                break;
            case R.id.phone_num_close:
                binding.createInputPhone.setText("");
                break;
            case R.id.user_agreement:
                Intent helpIntent = new Intent(this, WebActivity.class);
                helpIntent.putExtra("title", "用户协议");
                helpIntent.putExtra("url", ApiConstant.USER_AGRESSMENT);
                startActivity(helpIntent);
                break;
            case R.id.register_seller:
                showGoSeller();
                break;

        }
    }

    private void showGoSeller() {
        // The left button only dismisses; the right one opens the fixed chat URL with a VIEW
        // intent when AppUtils finds the checked package, otherwise it shows a toast, and it
        // dismisses the dialog in both cases.
        RegisterSellerDialog dialog = new RegisterSellerDialog(this, R.style.CustomDialog);
        dialog.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_left:
                        dialog.dismiss();
                        break;
                    case R.id.tv_right:
                        String qq = "100000001";
                        if (AppUtils.checkApkExist(RegisterActivity.this, "com.tencent.mobileqq")) {
                            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1";
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                            startActivity(intent);
                        } else {
                            Toast.makeText(RegisterActivity.this, "本机未安装QQ应用",
                                    Toast.LENGTH_SHORT).show();
                        }
                        dialog.dismiss();
                        break;
                }

            }
        });
        dialog.show();
    }


    private void createCommiteRegister() {
        // Raw field text is read without trimming, so spaces count toward the length checks in
        // check().
        String phone = binding.createInputPhone.getText().toString();
        String code = binding.createInputCode.getText().toString();
        String pwd = binding.inputPassword.getText().toString();
        int phoneType = 1;    //移动端类型：android
        String imei = DeviceUtils.getAndroidID(this);
        String phoneMessage = Build.MODEL; //机型
        // No request is sent unless every check passes; check() has already shown a toast for the
        // first rule that fails.
        boolean check = check(phone, code, pwd);
        if (check) {
            HashMap<String, Object> regMap = new HashMap<String, Object>();
            regMap.put("mobile", phone);
            regMap.put("smscode", code);
            regMap.put("pwd", pwd);
            regMap.put("phoneType", Integer.valueOf(phoneType));
            regMap.put("imie", imei);
            regMap.put("phoneMessage", phoneMessage);
            // The invite code is sent only when the field is non-empty; otherwise the key is left
            // out of the map.
            if (!binding.inputInviteCode.getText().toString().equals(""))
                regMap.put("inviteCode", binding.inputInviteCode.getText().toString());
            HttpManager.getInstance().getApi().ttlPhoneRegister(regMap)
                    .compose(RxUtil.bindLifecycleAndApplySchedulers(RegisterActivity.this))
                    .subscribe(new Action1<RegisterBackResult>() {
                        @Override
                        public void call(RegisterBackResult backResult) {
                            Log.e("call", "======" + backResult.getMessage());
                            // saveLoginData's boolean decides the outcome: on true the data is
                            // kept and user info fetched, on false the server message is shown.
                            if (UserDataHelper.saveLoginData(backResult.getData())) {
                                data = backResult.getData();
                                // data must be assigned first, because the success callback of
                                // getUserInfo reads it.
                                getUserInfo();
                            } else
                                ToastUtils.showShortToast(RegisterActivity.this, backResult.getMessage());
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable e) {
                            // Network or parse errors are only logged, so the user stays on the
                            // form with no message.
                            Log.e("call", String.valueOf(e));
                        }
                    });
        }

    }

    private void getUserInfo() {
        HttpManager.getInstance().getApi().getUserInfo()
                .compose(RxUtil.<MineDataResult>bindLifecycleAndApplySchedulers(this))
                .subscribe(new Action1<MineDataResult>() {
                    @Override
                    public void call(MineDataResult model) {
                        // Only a code of 1000 together with a successful save leads on; any other
                        // result leaves the screen open with no toast.
                        if (model.getCode() == 1000 && UserDataHelper.saveUserData(model)) {
                            ToastUtils.showShortToast(RegisterActivity.this, "注册成功");
                            Intent intent = new Intent(RegisterActivity.this, MainActivity.class);
                            // Passes on the register response's gold-tip value as the "showDialog"
                            // extra for MainActivity.
                            intent.putExtra("showDialog", data.getShowGoldTip());
                            startActivity(intent);
                            finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        Log.e("call", String.valueOf(e));
                    }
                });
    }

    private boolean check(String phone, String code, String pwd) {
        // Rules are checked in order and only the first failure is reported: an empty phone is
        // caught before the length rule, a 10-digit phone fails as too short, and a 4-character
        // password fails while a 5-character one passes. There is no upper limit on phone length.
        boolean flag = false;
        if (phone.equals("")) {
            ToastUtils.showShortToast(this, "请输入手机号");
        } else if (phone.length() < 11) {
            ToastUtils.showShortToast(this, "请输入正确的手机号码哦");
        } else if (code.equals("")) {
            ToastUtils.showShortToast(this, "请输入验证码");
        } else if (pwd.length() < 5) {
            ToastUtils.showShortToast(this, "请设置五位以上密码");
        } else
            flag = true;
        return flag;
    }

    private void sendCode() {
        // Sent as the first getSmsCode argument for this request.
        String type = "1";
        String phoneNum = binding.createInputPhone.getText().toString();
        // Both the phone and the picture code must be non-empty before the request is made; each
        // missing one stops with its own toast.
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showShortToast(getApplicationContext(), "请填写手机号码");
            return;
        }
        String picCode = binding.edPicVerifycode.getText().toString();
        if (TextUtils.isEmpty(picCode)) {
            ToastUtils.showShortToast(getApplicationContext(), "请填写图片验证码");
            return;
        }
        // Sends the picture code typed by the user with the same device ID used in the image URL.
        HttpManager.getInstance().getApi().getSmsCode(type, phoneNum, picCode, deviceID).compose(RxUtil
                .<BaseResult>bindLifecycleAndApplySchedulers(RegisterActivity.this))
                .subscribe(new Subscriber<BaseResult>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialog();
                        binding.createSendCode.setEnabled(false);
                    }

                    @Override
                    public void onCompleted() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        Log.e("Throwabkle", String.valueOf(e.getMessage()));
                        binding.createSendCode.setEnabled(true);
                        sec = 60; //空闲
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // On success the button stays disabled and the countdown takes over; the
                        // loading dialog is closed by onCompleted.
                        if (baseResult.isSuccess()) {
                            ToastUtils.showShortToast(getApplicationContext(), "发送成功");
                            startTimer();
                        } else {
                            dismissDialog();
                            // Code 3002 opens the one-button dialog that leads to
                            // PhoneLoginActivity in place of the toast; any other failure code
                            // shows the server message.
                            if (baseResult.getCode() == 3002) {
                                showHaveRegisterDialog();
                            } else
                                ToastUtils.showShortToast(getApplicationContext(), baseResult.getMessage());
                            // Code 3034 also loads a fresh picture code through the iv_verify
                            // click.
                            if (baseResult.getCode() == 3034) {
                                binding.ivVerify.performClick();
                            }
                            // Any failure re-enables sending and returns sec to idle, since no
                            // countdown was started.
                            binding.createSendCode.setEnabled(true);
                            sec = 60; //空闲
                        }
                    }
                });
    }

    private void showHaveRegisterDialog() {
        TtlOneButtonDialog dialog = new TtlOneButtonDialog(this, R.style.CustomDialog);
        dialog.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // The close button only dismisses; one_sure opens PhoneLoginActivity with
                    // CLEAR_TOP, the same way the title's normal_right case does.
                    case R.id.close:
                        dialog.dismiss();
                        break;
                    case R.id.one_sure:
                        Intent pwLoginIntent = new Intent(RegisterActivity.this, PhoneLoginActivity.class);
                        pwLoginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(pwLoginIntent);
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialog.show();

    }

    private void startTimer() {
        // Ticks once a second: the first tick takes sec from 60 to 59 and shows "59秒后重发", and the
        // sixtieth tick reaches 0, restores the label, re-enables the button and sets sec back to
        // 60 without posting again.
        runnable = new Runnable() {
            @Override
            public void run() {
                sec--;
                if (sec == 0) {
                    binding.createSendCode.setText("发送验证码");
                    // Clears anything still queued on the handler once the countdown ends.
                    handler.removeCallbacksAndMessages(null);
                    binding.createSendCode.setEnabled(true);
                    sec = 60;
                } else {
                    binding.createSendCode.setText(sec + "秒后重发");
                    handler.postDelayed(runnable, 1000);
                }
            }
        };
        // The first tick comes one second after the success toast; the button text does not change
        // until then.
        handler.postDelayed(runnable, 1000);
    }

    @Override
    protected void onDestroy() {
        // Removes any queued countdown tick so it can't update the button after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
