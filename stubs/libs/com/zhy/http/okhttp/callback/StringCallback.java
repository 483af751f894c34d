// Stand-in for the okhttputils library (com.zhy.http.okhttp), which no registry serves here; the requests are OkHttp's.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

/**
 * Receives the outcome of a text request: the body on success, the failure otherwise. The id
 * names the request; 0 when the sender gives none.
 */
public abstract class StringCallback {

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
