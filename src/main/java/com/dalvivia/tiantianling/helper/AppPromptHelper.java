/*
 * Fetches prompt content for a tag and opens it in WebActivity under the caller's title. The
 * request runs on the io scheduler and results arrive on the main thread, where the activity is
 * started.
 */
package com.dalvivia.tiantianling.helper;

import android.content.Context;
import android.content.Intent;

import com.dalvivia.tiantianling.business.commonui.web.WebActivity;
import com.dalvivia.tiantianling.handler.httperrorhandler.HttpErrorHandler;
import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.model.ttl.taste.AppPromptResult;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppPromptHelper {

    public static void goAppPromptActivity(final Context context, String tag, final String title) {
        HttpManager.getInstance().getApi().appPrompt(tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseDataSubscriber<AppPromptResult>(new HttpErrorHandler() {
                    // Both failure callbacks are empty, so a failed request shows no toast and
                    // opens nothing.
                    @Override
                    public void onHttpError(BaseResult result) {

                    }

                    @Override
                    public void onHttpException(Throwable e) {

                    }
                }) {
                    @Override
                    public void onDataNext(AppPromptResult appPromptResult) {
                        // Only the response data's content is forwarded, under the extra "content"
                        // beside "title".
                        String content = appPromptResult.getData().getContent();
                        Intent intent = new Intent(context, WebActivity.class);
                        intent.putExtra("title", title);
                        intent.putExtra("content", content);
                        context.startActivity(intent);
                    }
                });
    }

}
