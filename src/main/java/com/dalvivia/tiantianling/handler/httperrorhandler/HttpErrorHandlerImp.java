/*
 * Turns failed requests into short toasts on the Context given at construction, and sends the user
 * back to login for one server code.
 */
package com.dalvivia.tiantianling.handler.httperrorhandler;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dalvivia.common.utils.NetworkUtils;
import com.dalvivia.common.utils.ToastUtils;
import com.dalvivia.tiantianling.base.AppManager;
import com.dalvivia.tiantianling.business.login.ttl.LoginActivity;
import com.dalvivia.tiantianling.helper.UserDataHelper;
import com.dalvivia.tiantianling.model.BaseResult;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

public class HttpErrorHandlerImp implements HttpErrorHandler {

    private Context context;

    public HttpErrorHandlerImp(Context context) {
        this.context = context;
    }

    @Override
    public void onHttpError(BaseResult result) {
        String msg = result.getMessage();
        // With a server message, that message is shown; without one, the numeric code and a
        // generic notice are toasted one after the other.
        if(!TextUtils.isEmpty(msg)) {
            ToastUtils.showShortToast(context, result.getMessage());
            // Code 9002 clears stored user data, asks AppManager to finish all activities and
            // starts LoginActivity; this happens only when the message is non-empty.
            if(result.getCode() == 9002) {
                UserDataHelper.clearUserData();
                AppManager.getInstance().finishAllActivity();
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
            }
        }else {
            ToastUtils.showShortToast(context, "错误代码:" + result.getCode());
            ToastUtils.showShortToast(context, "出小差了，请稍等哦~");
        }
    }

    @Override
    public void onHttpException(Throwable e) {
        e.printStackTrace();
        // Connectivity is checked first, so while offline every throwable, whatever its type, gets
        // the no-network toast.
        boolean isConnected = NetworkUtils.isConnected(context);
        if (!isConnected) {
            ToastUtils.showShortToast(context, "当前无可用的网络连接\n请打开手机网络开关");
        }else if (e instanceof HttpException){
            HttpException ee = (HttpException) e;
            ToastUtils.showShortToast(context, "请检查网络连接并重试哦~");
        }else if (e instanceof IOException) {
            ToastUtils.showShortToast(context, "请检查网络连接并重试~");
        } else {
            ToastUtils.showShortToast(context, "出小差了，请稍等哦~" + e.getMessage());

        }
    }
}
