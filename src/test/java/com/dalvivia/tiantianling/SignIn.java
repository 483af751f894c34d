package com.dalvivia.tiantianling;

import com.dalvivia.backend.BackendServer;
import com.dalvivia.tiantianling.constant.ApiConstant;
import com.dalvivia.tiantianling.helper.UserDataHelper;
import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.model.ttl.user.RegisterBackResult;
import com.dalvivia.tiantianling.net.Api;
import com.dalvivia.tiantianling.net.HttpManager;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Request;

/**
 * Signs a user in for a test the way the app does: registers the phone through the API (picture
 * code, SMS code of type 1) unless the backend knows it, logs in with the password and saves the
 * session and the user with UserDataHelper.
 */
public final class SignIn {

    public static final String PASSWORD = "pass123";

    private SignIn() {
    }

    public static void as(BackendServer backend, String phone) throws IOException {
        Api api = HttpManager.getInstance().getApi();
        String device = "test-" + phone;
        if (backend.user(phone) == null) {
            HttpManager.getInstance().getOkHttpClient().newCall(new Request.Builder()
                    .url(ApiConstant.BASE_URL + "valicode/imagecode.do?imie=" + device).build()).execute().close();
            ok(api.getSmsCode("1", phone, backend.lastPictureCode(device), device).toBlocking().single());
            HashMap<String, Object> fields = new HashMap<>();
            fields.put("mobile", phone);
            fields.put("smscode", backend.lastSmsCode(phone));
            fields.put("pwd", PASSWORD);
            ok(api.ttlPhoneRegister(fields).toBlocking().single());
        }
        RegisterBackResult login = ok(api.phoneLogin(phone, PASSWORD, "test", device, "1").toBlocking().single());
        UserDataHelper.saveLoginData(login.getData());
        UserDataHelper.saveUserData(ok(api.getUserInfo().toBlocking().single()));
    }

    private static <T extends BaseResult> T ok(T result) {
        if (!result.isSuccess()) {
            throw new IllegalStateException(result.getCode() + " " + result.getMessage());
        }
        return result;
    }
}
