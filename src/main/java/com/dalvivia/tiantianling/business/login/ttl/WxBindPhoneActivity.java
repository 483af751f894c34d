/*
 * Binds a third-party account, whose identifiers, nickname and avatar arrive as Intent extras, to
 * a phone number, password and optional invite code. On start it loads an image captcha. sendCode
 * sends the phone number, captcha text and device ID to request an SMS code, then runs a 60-second
 * resend countdown on the shared handler and sec counter. Submitting checks the fields locally and
 * calls bindPhoneNum. On success it saves the login data into the data field, then calls
 * getUserInfo, saves the profile and opens MainActivity with that data's gold-tip flag.
 */
package com.dalvivia.tiantianling.business.login.ttl;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.dalvivia.common.utils.DeviceUtils;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.ToastUtils;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.business.login.ttl.buttonchange.IEditTextChangeListener;
import com.dalvivia.tiantianling.business.login.ttl.buttonchange.WorksSizeCheckUtil;
import com.dalvivia.tiantianling.constant.ApiConstant;
import com.dalvivia.tiantianling.databinding.ActivityWxBindPhoneBinding;
import com.dalvivia.tiantianling.handler.httperrorhandler.HttpErrorHandler;
import com.dalvivia.tiantianling.helper.UserDataHelper;
import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.model.ttl.login.WxBindPhoneResult;
import com.dalvivia.tiantianling.model.ttl.mine.MineDataResult;
import com.dalvivia.tiantianling.model.ttl.user.UserDataModel;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;

import java.util.HashMap;
import java.util.Random;

import rx.Subscriber;

public class WxBindPhoneActivity extends BaseActivity {
    ActivityWxBindPhoneBinding binding;
    UserDataModel data;
    /**
     * The first four come from the launching Intent; inviteCode is read from its field only at
     * submit time.
     */
    String headImgUrl, openId, name, unionid, inviteCode;
    Handler handler = new Handler();
    /**
     * Countdown seconds shared by the timer and the SMS callbacks; every path that ends or aborts
     * a countdown sets it back to 60.
     */
    int sec = 60;
    /**
     * Kept in a field so the runnable can re-post itself each second.
     */
    Runnable runnable;
    private String phoneNumber;
    private String verifyPic = "";
    String deviceID = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wx_bind_phone);
        // Sent with the SMS request; the captcha URL calls getAndroidID again for its imie
        // parameter.
        deviceID = DeviceUtils.getAndroidID(this);
        getExtra();
        // Must come after setContentView, because it registers listeners on binding views and
        // immediately clicks the captcha view.
        initButtonObserver();
        initListener();
    }


    private void getExtra() {
        Intent intent = getIntent();
        headImgUrl = intent.getStringExtra("headImgUrl");
        openId = intent.getStringExtra("openId");
        name = intent.getStringExtra("name");
        unionid = intent.getStringExtra("unionid");
    }

    private void initListener() {
        // Only these four fields are watched, so the invite code field never affects the commit
        // button's color.
        WorksSizeCheckUtil.textChangeListener changeListener = new WorksSizeCheckUtil.textChangeListener(binding.createCommitBt);
        changeListener.addAllEditText(binding.createInputPhone, binding.edPicVerifycode, binding.createInputCode, binding.inputPassword);

        // The callback is registered through a static setter on the utility, not on
        // changeListener; true gives the button red_ef, false gives text_db.
        WorksSizeCheckUtil.setChangeListener(new IEditTextChangeListener() {
            @Override
            public void textChange(boolean isHasContent) {
                if (isHasContent) {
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
        binding.title.setOnClick(this);
        binding.createSendCode.setOnClickListener(this);
        binding.createCommitBt.setOnClickListener(this);
        binding.ivVerify.setOnClickListener(this);

        // 首次启动加载图片
        binding.ivVerify.performClick();


        binding.createInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible exactly while the phone field has text.
                if (s.length() != 0) {
                    binding.phoneNumClose.setVisibility(View.VISIBLE);
                } else {
                    binding.phoneNumClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Its onClick case sets the text to "", which fires onTextChanged with length 0 and hides
        // the icon again.
        binding.phoneNumClose.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.create_commit_bt:
                createCommiteRegister();
                break;
            case R.id.create_send_code:
                sendCode();
                break;
            case R.id.iv_verify:
                //追加随机参数，强制刷新验证码图片
                verifyPic = ApiConstant.BASE_URL + "valicode/imagecode.do?imie=" + DeviceUtils.getAndroidID(this) + "&random=" + new Random().nextInt();
                binding.setImageUrl(verifyPic);
                // Applies the new image URL now instead of waiting for the next frame.
                binding.executePendingBindings();
                break;
            case R.id.normal_title_back:
                finish();
                break;
            case R.id.phone_num_close:
                binding.createInputPhone.setText("");
                break;
        }
    }

    /**
     * Builds the request map before validating; if check fails nothing is sent and only a toast
     * appears.
     */
    private void createCommiteRegister() {
        String mobile = binding.createInputPhone.getText().toString();
        String checkCode = binding.createInputCode.getText().toString();
        String pwd = binding.inputPassword.getText().toString();
        inviteCode = binding.inputInviteCode.getText().toString();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("mobile", mobile);
        map.put("smscode", checkCode);
        map.put("pwd", pwd);
        // Values from absent extras go in as null, which HashMap accepts.
        map.put("openid", openId);
        map.put("unionid", unionid);
        map.put("nickname", name);
        map.put("headImage",headImgUrl);
        // The invite code is sent only when the field is non-empty.
        if(!"".equals(inviteCode)){
            map.put("inviteCode",inviteCode);
        }

        boolean check = check(mobile, checkCode, pwd);
        if (check) {
            HttpManager.getInstance().getApi().bindPhoneNum(map)
                    .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                    .subscribe(new BaseDataSubscriber<WxBindPhoneResult>(httpErrorHandlerImp) {
                        @Override
                        public void onDataNext(WxBindPhoneResult result) {
                            // Only code 1000 continues; other codes end silently here, and
                            // transport errors go to httpErrorHandlerImp.
                            if (result.getCode() == 1000) {
                                if (UserDataHelper.saveLoginData(result.getData())) {
                                    // data must be set before getUserInfo, whose success path
                                    // reads data.getShowGoldTip().
                                    data = result.getData();
                                    getUserInfo();
                                }
                            }
                        }
                    });
        }

    }

    /**
     * Fetches the profile after a successful bind; its error handler logs each failure and then
     * hands it to httpErrorHandlerImp.
     */
    private void getUserInfo() {
        HttpManager.getInstance().getApi().getUserInfo()
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<MineDataResult>(new HttpErrorHandler() {
                    @Override
                    public void onHttpError(BaseResult result) {
                        Log.e("onHttpError", "======" + result.getMessage());
                        httpErrorHandlerImp.onHttpError(result);
                    }

                    @Override
                    public void onHttpException(Throwable e) {
                        Log.e("onHttpException", "======" + e.getMessage());
                        httpErrorHandlerImp.onHttpException(e);
                    }
                }) {
                    @Override
                    public void onDataNext(MineDataResult result) {
                        if (result.getCode() == 1000) {
                            // The toast and the move to MainActivity happen only when the profile
                            // is saved; if it isn't, the user stays on this screen.
                            if (UserDataHelper.saveUserData(result)) {
                                Log.e("onDataNext", "======" + data.getShowGoldTip());
                                ToastUtils.showShortToast(getApplicationContext(), "绑定成功");
                                Intent intent = new Intent(WxBindPhoneActivity.this, MainActivity.class);
                                intent.putExtra("showDialog", data.getShowGoldTip());
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                });
    }

    /**
     * Checks run in order and only the first failure is toasted. For example, "1380013" has 7
     * characters and gets the phone-format toast. The phone check is only a minimum length of 11,
     * with no digit check or maximum, and a 5-character password passes while "abcd" fails.
     */
    private boolean check(String mobile, String checkCode, String pwd) {
        if (mobile.equals("")) {
            ToastUtils.showShortToast(this, "请输入手机号");
        } else if (mobile.length() < 11) {
            ToastUtils.showShortToast(this, "请输入正确的手机号码哦");
        } else if (checkCode.equals("")) {
            ToastUtils.showShortToast(this, "请输入验证码");
        } else if (pwd.length() < 5) {
            ToastUtils.showShortToast(this, "请设置五位以上密码");
        } else {
            return true;
        }
        return false;
    }

    private void sendCode() {
        // Passed to getSmsCode unchanged.
        String type = "3";
        String mobile = binding.createInputPhone.getText().toString();
        // The phone number and captcha text are checked only for emptiness before the request.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShortToast(getApplicationContext(), "请填写手机号码");
            return;
        }
        String imageCode = binding.edPicVerifycode.getText().toString();
        if (TextUtils.isEmpty(imageCode)) {
            ToastUtils.showShortToast(getApplicationContext(), "请填写图片验证码");
            return;
        }
        HttpManager.getInstance().getApi().getSmsCode(type, mobile, imageCode, deviceID)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new Subscriber<BaseResult>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialog();
                        // The button is disabled before the request runs, so taps while it is in
                        // flight are ignored.
                        binding.createSendCode.setEnabled(false);
                    }

                    @Override
                    public void onCompleted() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure re-enables the button and resets the counter, so the user
                        // can retry at once.
                        dismissDialog();
                        Log.e("Throwabkle", String.valueOf(e.getMessage()));
                        binding.createSendCode.setEnabled(true);
                        sec = 60;
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // On success the button stays disabled; only the countdown reaching 0
                        // re-enables it.
                        if (baseResult.isSuccess()) {
                            ToastUtils.showShortToast(getApplicationContext(), "发送成功");
                            startTimer();
                        } else {
                            dismissDialog();
                            ToastUtils.showShortToast(getApplicationContext(), baseResult.getMessage());
                            binding.createSendCode.setEnabled(true);
                            sec = 60;
                        }
                    }
                });

    }

    /**
     * 获取验证码计时器
     */
    private void startTimer() {
        // Each tick lowers sec by one. Starting from 60, the first tick shows "59秒后重发". After the
        // 60th tick sec is 0, so the label is restored, the button is re-enabled and sec goes back
        // to 60.
        runnable = new Runnable() {
            @Override
            public void run() {
                sec--;
                if (sec == 0) {
                    binding.createSendCode.setText("发送验证码");
                    // Clears every pending post on this handler, not just this runnable.
                    handler.removeCallbacksAndMessages(null);
                    binding.createSendCode.setEnabled(true);
                    sec = 60;
                } else {
                    binding.createSendCode.setText(sec + "秒后重发");
                    // Re-posts the same runnable, giving one tick per second until sec reaches 0.
                    handler.postDelayed(runnable, 1000);
                }
            }
        };
        handler.postDelayed(runnable, 1000);
    }

    @Override
    protected void onDestroy() {
        // Drops pending ticks so none run against the binding after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
