/*
 * Feeds a subscriber with recording handlers synchronous observables and logs its callbacks in
 * order to the shared builder. Each test reads the whole log right after subscribe. This works
 * because just and error emit on the calling thread.
 */
package com.dalvivia.tiantianling.net;

import static org.junit.Assert.assertEquals;

import com.dalvivia.tiantianling.handler.httperrorhandler.HttpErrorHandler;
import com.dalvivia.tiantianling.model.BaseResult;

import org.junit.Test;

import java.io.IOException;

import rx.Observable;

/** How a server reply reaches the screens: success, a refused request, a failed one. */
public class BaseDataSubscriberTest {

    private final StringBuilder heard = new StringBuilder();

    private final HttpErrorHandler errors = new HttpErrorHandler() {
        @Override
        public void onHttpError(BaseResult result) {
            heard.append("error ").append(result.getCode()).append(';');
        }

        @Override
        public void onHttpException(Throwable e) {
            heard.append("exception ").append(e.getMessage()).append(';');
        }
    };

    private final ProgressHandler progress = new ProgressHandler() {
        @Override
        public void loadingStart() {
            heard.append("start;");
        }

        @Override
        public void loadingComplete() {
            heard.append("complete;");
        }
    };

    /**
     * A new subscriber is made for each observable, since an Rx subscriber is unsubscribed once it
     * has ended and takes no second stream.
     */
    private BaseDataSubscriber<BaseResult> subscriber() {
        return new BaseDataSubscriber<BaseResult>(errors, progress) {
            @Override
            public void onDataNext(BaseResult result) {
                heard.append("data ").append(result.getCode()).append(';');
            }
        };
    }

    private static BaseResult result(int code) {
        BaseResult result = new BaseResult();
        result.setCode(code);
        return result;
    }

    @Test
    public void successReachesTheScreenOtherCodesTheErrorHandler() {
        Observable.just(result(1000)).subscribe(subscriber());
        assertEquals("start;data 1000;complete;", heard.toString());

        heard.setLength(0);
        Observable.just(result(3017)).subscribe(subscriber());
        // Only code 1000 reaches onDataNext. Any other code goes to the error handler, still with
        // start before it and complete after it.
        assertEquals("start;error 3017;complete;", heard.toString());
    }

    @Test
    public void aFailedRequestReachesTheErrorHandlerAndEndsTheProgress() {
        Observable.<BaseResult>error(new IOException("refused")).subscribe(subscriber());
        // On failure the progress ends before the error handler hears of it.
        assertEquals("start;complete;exception refused;", heard.toString());
    }
}
