// Stand-in for the Tencent IM SDK: the outcome of login or logout.
package com.tencent;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
