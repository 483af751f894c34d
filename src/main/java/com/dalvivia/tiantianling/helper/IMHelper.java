/*
 * Wraps login, logout and offline-push settings of the Tencent IM SDK for the current app user.
 * getUserSigAndLoginIM reads the stored user id, fetches its signature from the app server, caches
 * it under key_im_user_sig and then calls loginIm, so one TIMCallBack receives either the fetch
 * error or the SDK login result.
 */
package com.dalvivia.tiantianling.helper;

import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.SpUtil;
import com.dalvivia.tiantianling.model.IMUserSigResult;
import com.dalvivia.tiantianling.net.HttpManager;
import com.tencent.TIMCallBack;
import com.tencent.TIMManager;
import com.tencent.TIMOfflinePushSettings;
import com.tencent.TIMUser;

import rx.Subscriber;

public class IMHelper {

    private static final int ACCOUNT_TYPE = 9396;
    /**
     * Sent both as the login app id and, as a string, as the user's third-party app id.
     */
    private static final int IM_SDK_APP_ID = 0;

    public static void loginIm(String userId, String userSig, final TIMCallBack callBack) {
        // A null userId skips login entirely, and callBack is never called.
        if (userId != null) {
            TIMUser user = new TIMUser();
            user.setAccountType(String.valueOf(ACCOUNT_TYPE));
            user.setAppIdAt3rd(String.valueOf(IM_SDK_APP_ID));
            user.setIdentifier(userId);

            //调用 IMSDK 登录接口
            TIMManager.getInstance().login(IM_SDK_APP_ID, user, userSig, callBack);
        }
    }

    public static void logout() {
        // The logout outcome is ignored; both callbacks are empty.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    public static void initTxIM(){
    }

    public static void getUserSigAndLoginIM(final TIMCallBack callBack){
        final String userId = SpUtil.find("key_userid");

        HttpManager.getInstance().getApi().getIMUserSig(userId)
                .compose(RxUtil.<IMUserSigResult>applySchedulers())
                .subscribe(new Subscriber<IMUserSigResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Fetch failures reach the caller as code -1 with the throwable's message.
                        callBack.onError(-1, e.getMessage());
                    }

                    @Override
                    public void onNext(IMUserSigResult imUserSigResult) {
                        String userSig = imUserSigResult.getData().getUserSig();
                        // Saved before login, so the signature stays cached even if the login then
                        // fails.
                        SpUtil.saveOrUpdate("key_im_user_sig", userSig);

                        loginIm(userId, userSig, callBack);
                    }
                });
    }

    public static void setTIMOfflinePushEnabled(boolean enabled){
        TIMOfflinePushSettings settings = new TIMOfflinePushSettings();
        //setEnabled 为 true 开启离线推送，false 为关闭离线推送
        settings.setEnabled(enabled);
        //设置离线推送配置
        TIMManager.getInstance().configOfflinePushSettings(settings);
    }
}
