// Stand-in for the Tencent IM SDK (TIMManager): there is no IM service here, so login answers an
// error and logout succeeds.
package com.tencent;

public class TIMManager {

    /** Code given to onError when login is tried. */
    private static final int ERR_NO_SERVICE = -1;

    private static TIMManager instance;

    public static synchronized TIMManager getInstance() {
        if (instance == null) {
            instance = new TIMManager();
        }
        return instance;
    }

    public void login(int sdkAppId, TIMUser user, String userSig, TIMCallBack callBack) {
        if (callBack != null) {
            callBack.onError(ERR_NO_SERVICE, "no IM service here");
        }
    }

    public void logout(TIMCallBack callBack) {
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    public void configOfflinePushSettings(TIMOfflinePushSettings settings) {
    }
}
