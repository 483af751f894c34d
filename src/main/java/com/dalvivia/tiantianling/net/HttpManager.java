package com.dalvivia.tiantianling.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.dalvivia.common.utils.SpUtil;
import com.dalvivia.tiantianling.constant.ApiConstant;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.net.URI;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Holds the one OkHttp client and the Retrofit API built on it. The API's base address is
 * ApiConstant.BASE_URL as it is when the first instance is made. Every request to that address
 * carries the signed-in user's identity as the headers "userid" and "sessionKey", added here and
 * nowhere else; they are left out while nobody is signed in.
 */
public class HttpManager {

    private static final int TIMEOUT_SECONDS = 20;

    private static volatile HttpManager instance;

    private final OkHttpClient okHttpClient;
    private final Api api;

    private HttpManager() {
        final String baseUrl = ApiConstant.BASE_URL;
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        if (!request.url().toString().startsWith(baseUrl)) {
                            return chain.proceed(request);
                        }
                        Request.Builder builder = request.newBuilder();
                        String userid = SpUtil.find("key_userid");
                        String sessionKey = SpUtil.find("key_sessionKey");
                        if (!TextUtils.isEmpty(userid)) {
                            builder.header("userid", userid);
                        }
                        if (!TextUtils.isEmpty(sessionKey)) {
                            builder.header("sessionKey", sessionKey);
                        }
                        return chain.proceed(builder.build());
                    }
                })
                .build();
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(Retrofit2ConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public Api getApi() {
        return api;
    }

    /**
     * Fetches the page at url (a goods link the user pasted) and hands its text to the callback
     * on the main thread; a failed request or an HTTP error status goes to onError instead.
     */
    public static void requestCheckGoodsId(String url, final StringCallback callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (final IllegalArgumentException e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(null, e, 0);
                }
            });
            return;
        }
        getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, e, 0);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    final String body = response.body() == null ? "" : response.body().string();
                    final int status = response.code();
                    final boolean ok = response.isSuccessful();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (ok) {
                                callback.onResponse(body, 0);
                            } else {
                                callback.onError(call, new IOException("HTTP " + status), 0);
                            }
                        }
                    });
                } catch (final IOException e) {
                    onFailure(call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * A Qiniu upload manager that sends its form uploads to the server at ApiConstant.BASE_URL
     * instead of to Qiniu's own upload hosts.
     */
    public static UploadManager uploadManager() {
        String host = URI.create(ApiConstant.BASE_URL).getAuthority();
        return new UploadManager(new Configuration.Builder().zone(new FixedZone(new String[]{host}))
                .useHttps(ApiConstant.BASE_URL.startsWith("https:")).build());
    }
}
