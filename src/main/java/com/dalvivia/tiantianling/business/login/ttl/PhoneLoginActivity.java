/*
 * Phone-number and password login. phoneLogin checks the two fields, then posts them with the
 * device's Android ID and model and saves the returned login data. getUserInfo then fetches the
 * profile, saves it and, on code 1000, opens MainActivity. The data field carries the first
 * response into the second step for the gold-tip extra. The screen also links to password reset
 * and to registration.
 */
package com.dalvivia.tiantianling.business.login.ttl;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.dalvivia.common.utils.DeviceUtils;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.ToastUtils;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.business.login.ttl.buttonchange.IEditTextChangeListener;
import com.dalvivia.tiantianling.business.login.ttl.buttonchange.WorksSizeCheckUtil;
import com.dalvivia.tiantianling.databinding.ActivityPhoneLoginBinding;
import com.dalvivia.tiantianling.handler.httperrorhandler.HttpErrorHandler;
import com.dalvivia.tiantianling.helper.UserDataHelper;
import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.model.ttl.mine.MineDataResult;
import com.dalvivia.tiantianling.model.ttl.user.RegisterBackResult;
import com.dalvivia.tiantianling.model.ttl.user.UserDataModel;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;

public class PhoneLoginActivity extends BaseActivity {
    ActivityPhoneLoginBinding binding;
    /**
     * Login response, set only after saveLoginData succeeds; getUserInfo reads its gold-tip value.
     */
    UserDataModel data;
    boolean phoneFlag;
    boolean passFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_login);
        initButtonObserver();
    }

    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
        // The title bar sends its back and right-side clicks to this activity's onClick.
        binding.title.setOnClick(this);
        binding.forgetPass.setOnClickListener(this);
        binding.phoneLogin.setOnClickListener(this);
        // Watches the phone and password fields and reports through the callback below whether
        // they have content.
        WorksSizeCheckUtil.textChangeListener addTextChangeListener = new WorksSizeCheckUtil.textChangeListener(binding.phoneLogin);
        addTextChangeListener.addAllEditText(binding.loginPhoneInput, binding.loginInputPassword);
        WorksSizeCheckUtil.setChangeListener(new IEditTextChangeListener() {
            @Override
            public void textChange(boolean isHasContent) {
                // The flag only tints the login button; taps are still validated by check.
                if (isHasContent) {
                    //改变按钮颜色
                    binding.phoneLogin.setBackgroundColor(getResources().getColor(R.color.red_ef));
                } else {
                    binding.phoneLogin.setBackgroundColor(getResources().getColor(R.color.text_db));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.phone_login:
                //手机号登录
                phoneLogin();
                break;
            case R.id.forget_pass:
                //忘记密码
                Intent forgetPwdIntent = new Intent(this, ForgetPasswordActivity.class);
                startActivity(forgetPwdIntent);
                break;
            case R.id.normal_title_back:
                finish();
                break;
            case R.id.normal_right:
                //没有账号，跳注册
                Intent phoneRegisterIntent = new Intent(this, RegisterActivity.class);
                // With CLEAR_TOP, if a RegisterActivity is already in the task, the activities
                // above it are finished instead of a new copy being stacked, so back-and-forth
                // between login and register does not pile up screens.
                phoneRegisterIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(phoneRegisterIntent);
                break;
            default:
                break;
        }
    }

    private void phoneLogin() {
        final String phoneNum = binding.loginPhoneInput.getText().toString();
        String pwd = binding.loginInputPassword.getText().toString();
        String phoneType = "1";
        //   设备标识描述
        String imie = DeviceUtils.getAndroidID(this);
        String phoneMessage = Build.MODEL;
        boolean validateFlag = check(phoneNum,pwd);
        if(validateFlag){
            // Argument order is phone, password, model, Android ID, then type.
            HttpManager.getInstance().getApi().phoneLogin(phoneNum, pwd, phoneMessage, imie, phoneType)
                    .compose(RxUtil.<RegisterBackResult>bindLifecycleAndApplySchedulers(this))
                    .subscribe(new BaseDataSubscriber<RegisterBackResult>(new HttpErrorHandler() {
                        @Override
                        public void onHttpError(BaseResult result) {
                            // The backend message is shown for error results; onHttpException is
                            // empty, so a network failure leaves no message on this screen.
                            ToastUtils.showShortToast(PhoneLoginActivity.this, result.getMessage());
                        }

                        @Override
                        public void onHttpException(Throwable e) {

                        }
                    }) {
                        @Override
                        public void onDataNext(RegisterBackResult backResult) {
                            // The field is set only after saving succeeds; if saving fails, the
                            // response message is shown and no user-info request follows.
                            boolean b = UserDataHelper.saveLoginData(backResult.getData());
                            if (b) {
                                data = backResult.getData();
                                getUserInfo();
                            } else {
                                ToastUtils.showShortToast(PhoneLoginActivity.this, backResult.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * 获取个人相关信息
     */
    private void getUserInfo() {
        HttpManager.getInstance().getApi().getUserInfo()
                .compose(RxUtil.<MineDataResult>bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<MineDataResult>(httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(MineDataResult result) {
                        // Only code 1000 leads to saving the profile; with any other code the
                        // screen stays as it is, with no message.
                        if (result.getCode()==1000) {
                            boolean b = UserDataHelper.saveUserData(result);
                            if (b) {
                                ToastUtils.showShortToast(PhoneLoginActivity.this, "登录成功");
                                Intent intent = new Intent(PhoneLoginActivity.this, MainActivity.class);
                                // data was set in phoneLogin's onDataNext, before this request was
                                // made.
                                intent.putExtra("showDialog", data.getShowGoldTip());
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                });
    }



    /**
     * The phone must have at least 11 characters (so an empty field fails here too) and the
     * password at least 5; the first failure shows one toast. Example: an 11-digit phone with a
     * 4-character password fails on the password.
     */
    private boolean check(String phoneNum, String pwd) {
        boolean b = false;
        if (phoneNum.length() < 11) {
            ToastUtils.showShortToast(this, "请输入正确的手机号码哦");
        } else if (pwd.length() < 5) {
            ToastUtils.showShortToast(this, "请输入五位以上密码");
        } else {
                b = true;
        }
        return b;
    }
}
