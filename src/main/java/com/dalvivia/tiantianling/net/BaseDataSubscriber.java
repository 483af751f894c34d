package com.dalvivia.tiantianling.net;

import com.dalvivia.tiantianling.handler.httperrorhandler.HttpErrorHandler;
import com.dalvivia.tiantianling.model.BaseResult;

import rx.Subscriber;

/**
 * Routes a server reply: code 1000 goes to onDataNext, any other code to
 * HttpErrorHandler.onHttpError, and a failed request to HttpErrorHandler.onHttpException. The
 * optional ProgressHandler hears loadingStart on subscribe and loadingComplete at the end, on
 * success and on failure alike.
 */
public abstract class BaseDataSubscriber<T> extends Subscriber<T> {

    private final HttpErrorHandler httpErrorHandler;
    private final ProgressHandler progressHandler;

    public BaseDataSubscriber(HttpErrorHandler httpErrorHandler) {
        this(httpErrorHandler, null);
    }

    public BaseDataSubscriber(HttpErrorHandler httpErrorHandler, ProgressHandler progressHandler) {
        this.httpErrorHandler = httpErrorHandler;
        this.progressHandler = progressHandler;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (progressHandler != null) {
            progressHandler.loadingStart();
        }
    }

    @Override
    public void onCompleted() {
        if (progressHandler != null) {
            progressHandler.loadingComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (progressHandler != null) {
            progressHandler.loadingComplete();
        }
        httpErrorHandler.onHttpException(e);
    }

    @Override
    public void onNext(T t) {
        if (t instanceof BaseResult && !((BaseResult) t).isSuccess()) {
            httpErrorHandler.onHttpError((BaseResult) t);
        } else {
            onDataNext(t);
        }
    }

    public abstract void onDataNext(T t);
}
