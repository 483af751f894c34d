/*
 * Lets a user reset a forgotten password by phone number. On start the screen loads an image
 * captcha keyed to the device's Android ID. Once the phone number and captcha text are filled in,
 * it requests an SMS code, then submits the phone number, SMS code and new password to the
 * backend. While the SMS request runs and during a 60-second countdown, the send button is
 * disabled; the countdown uses a Handler and a self-reposting Runnable that share the sec field. A
 * reset answered with code 1000 opens PhoneLoginActivity and closes this screen.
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

import com.alibaba.fastjson.JSONObject;
import com.dalvivia.common.rxbus.RxBus;
import com.dalvivia.common.utils.DeviceUtils;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.ToastUtils;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.login.ttl.buttonchange.IEditTextChangeListener;
import com.dalvivia.tiantianling.business.login.ttl.buttonchange.WorksSizeCheckUtil;
import com.dalvivia.tiantianling.constant.ApiConstant;
import com.dalvivia.tiantianling.databinding.ActivityForgetPasswordBinding;
import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.model.ttl.user.RegisterBackResult;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.dalvivia.tiantianling.net.ProgressHandler;

import java.util.Random;

import rx.Subscriber;

public class ForgetPasswordActivity extends BaseActivity {
    ActivityForgetPasswordBinding binding;
    Handler handler = new Handler();
    /**
     * Countdown step built by startTimer; after each one-second delay it decides, from sec,
     * whether to post itself again.
     */
    Runnable runnable;
    //倒计时时间
    int sec = 60;
/**
 * Captcha URL from the latest tap on the image; each tap builds a new one, so it changes every
 * time.
 */
String verifyPic="";
/**
 * Android ID sent with the SMS request. It is read after initButtonObserver has already loaded the
 * first captcha, which is why the captcha URL calls DeviceUtils itself instead of using this
 * field.
 */
String deviceID="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        // Runs first so the click listeners exist before anything can be tapped; it also triggers
        // the first captcha load.
        initButtonObserver();
        initListener();
        deviceID=DeviceUtils.getAndroidID(this);
    }

    private void initListener() {
        binding.title.setOnClick(this);
        // Watches all four inputs, including the captcha field, and reports through the callback
        // below whether they have content.
        WorksSizeCheckUtil.textChangeListener addTextChangeListener = new WorksSizeCheckUtil.textChangeListener(binding.changeLogin);
        addTextChangeListener.addAllEditText(binding.createInputPhone, binding.edPicVerifycode,binding.createInputCode, binding.inputPassword);
        // setChangeListener is called on the class, not on the instance above, so this callback is
        // not tied to that watcher object.
        WorksSizeCheckUtil.setChangeListener(new IEditTextChangeListener() {
            @Override
            public void textChange(boolean isHasContent) {
                // The flag only picks the background colour, red_ef when true and text_db
                // otherwise; it does not enable or disable the button, and check still runs on
                // every tap.
                if (isHasContent) {
                    //改变按钮颜色
                    binding.changeLogin.setBackgroundColor(getResources().getColor(R.color.red_ef));
                } else {
                    binding.changeLogin.setBackgroundColor(getResources().getColor(R.color.text_db));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The title bar's clicks reach this method because initListener passes this activity to
        // binding.title, which is why normal_title_back is handled here.
        switch (v.getId()) {
            case R.id.change_login:
                //立即更改
                forgetNextOperator();
                break;
            case R.id.create_send_code:
                //发送验证码
                sendCode();
                break;
            case R.id.iv_verify:
                //获取图片验证码
                verifyPic=ApiConstant.BASE_URL + "valicode/imagecode.do?imie="+ DeviceUtils.getAndroidID(this)+"&random=" + new Random().nextInt();
                binding.setImageUrl(verifyPic);
                // Applies the new URL at once instead of waiting for the next frame, so the image
                // changes right after the tap.
                binding.executePendingBindings();
                break;
            case R.id.normal_title_back:
                finish();
                break;
            case R.id.phone_num_close:
                // Clearing the text calls onTextChanged with an empty sequence, which hides this
                // clear button again.
                binding.createInputPhone.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
        // The listener must be in place before performClick, or the first captcha load would reach
        // no handler and no image would appear.
        binding.ivVerify.setOnClickListener(this);
        //刷新相应的验证码图片
        binding.ivVerify.performClick();
        binding.createInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown only while the phone field has at least one character.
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
        binding.phoneNumClose.setOnClickListener(this);
        binding.changeLogin.setOnClickListener(this);
        binding.createSendCode.setOnClickListener(this);
    }


    /**
     * 忘记密码下一步操作
     */
    private void forgetNextOperator() {
        String phoneNum = binding.createInputPhone.getText().toString();
        String cHashCode = binding.createInputCode.getText().toString();
        String pwd = binding.inputPassword.getText().toString();
      // check shows its own toast when it fails, so no request is sent and nothing more is shown.
      boolean flag= check(phoneNum,cHashCode,pwd);
      if(flag){
          // The image captcha is not sent here; it only gates sendCode.
          HttpManager.getInstance().getApi().forgetPassNext(phoneNum, cHashCode, pwd)
                  .compose(RxUtil.<RegisterBackResult>bindLifecycleAndApplySchedulers(this))
                  .subscribe(new BaseDataSubscriber<RegisterBackResult>(httpErrorHandlerImp, new ProgressHandler() {
                      @Override
                      public void loadingStart() {
                          showDialog();
                      }

                      @Override
                      public void loadingComplete() {
                          dismissDialog();
                      }
                  }) {
                      @Override
                      public void onDataNext(RegisterBackResult userLoginResult) {
                          // The refresh event is posted for every response, before the code is
                          // checked, so subscribers hear it even when the reset is not accepted.
                          RxBus.getInstance().post("tag_login_refresh", "");
                          // Only code 1000 shows the success toast and opens phone login; any
                          // other code returns with no action in this method.
                          if (userLoginResult.getCode() == 1000){
                              Log.e("onDataNext","======"+ JSONObject.toJSONString(userLoginResult));
                              ToastUtils.showShortToast(ForgetPasswordActivity.this, "密码修改成功");
                              Intent intent = new Intent(ForgetPasswordActivity.this, PhoneLoginActivity.class);
                              startActivity(intent);
                              finish();
                          }
                      }
                  });
      }
    }


    /**
     * Checks run in order and stop at the first failure, showing one toast: empty phone, phone
     * shorter than 11 characters, empty SMS code, password shorter than 5 characters. Example: a
     * 10-digit phone fails on the second check, and a 4-character password fails on the last.
     */
    private boolean check(String phoneNum, String cHashCode, String pwd) {
        boolean b = false;
                if (phoneNum.equals("")) {
            ToastUtils.showShortToast(this, "请输入手机号");
        } else if (phoneNum.length() < 11) {
            ToastUtils.showShortToast(this, "请输入正确的手机号码哦");
        } else if (cHashCode.equals("")) {
            ToastUtils.showShortToast(this, "请输入验证码");
        } else if (pwd.length() < 5) {
            ToastUtils.showShortToast(this, "请设置五位以上密码");
        }else {
                    b = true;
                }
        return b;
    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        String type = "2";
        final String mobile = binding.createInputPhone.getText().toString();
        //判断手机号码是否为空
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShortToast(getApplicationContext(), "请填写手机号码");
            return;
        }else{
            String verify=binding.edPicVerifycode.getText().toString();
            if(TextUtils.isEmpty(verify)){
                ToastUtils.showShortToast(getApplicationContext(), "请填写图片验证码");
                return;
            }
        }
        // The phone number, captcha text and deviceID are sent together with the fixed type value.
        HttpManager.getInstance().getApi().getSmsCode(type, mobile,binding.edPicVerifycode.getText().toString(),deviceID)
                .compose(RxUtil.<BaseResult>bindLifecycleAndApplySchedulers(this))
                .subscribe(new Subscriber<BaseResult>() {
                    @Override
                    public void onStart() {
                        // onStart runs when the subscription is made, before any response, so the
                        // button is disabled at once and further taps are ignored while the
                        // request runs.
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
                        // Restores the button and resets sec, so the next successful send counts
                        // down from 60 again.
                        dismissDialog();
                        binding.createSendCode.setEnabled(true);
                        sec = 60;
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // On success the button stays disabled; startTimer re-enables it when the
                        // countdown reaches zero.
                        if (baseResult.isSuccess()) {
                            ToastUtils.showShortToast(getApplicationContext(), "发送成功");
                            //开始计时
                            startTimer();
                        } else {
                            dismissDialog();
                            ToastUtils.showShortToast(getApplicationContext(), baseResult.getMessage());
                            // Code 3034 also reloads the captcha image through the same click path
                            // used on start.
                            if(baseResult.getCode()==3034){
                                binding.ivVerify.performClick();
                            }
                            binding.createSendCode.setEnabled(true);
                            sec = 60;
                        }
                    }
                });
    }

    /**
     * 开始计时
     */
    private void startTimer() {
        // Each run lowers sec by one. At zero it restores the label, enables the button and sets
        // sec back to 60; otherwise it shows the seconds left and posts itself again 1000 ms
        // later. Example: starting from 60, the first tick one second after sending shows 59, and
        // the button returns on the 60th tick.
        runnable = new Runnable() {
            @Override
            public void run() {
                sec--;
                if (sec == 0) {
                    binding.createSendCode.setText("发送验证码");
                    // Passing null removes every callback and message queued on this handler, not
                    // just this runnable.
                    handler.removeCallbacksAndMessages(null);
                    binding.createSendCode.setEnabled(true);
                    sec = 60;
                } else {
                    binding.createSendCode.setText(sec + "秒后重发");
                    handler.postDelayed(runnable, 1000);
                }

            }
        };
        handler.postDelayed(runnable, 1000);
    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown, so the runnable does not touch the binding after the activity
        // is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
