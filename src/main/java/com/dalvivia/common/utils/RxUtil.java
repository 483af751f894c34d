package com.dalvivia.common.utils;

import android.view.View;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.concurrent.TimeUnit;

import rx.Emitter;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Cancellable;
import rx.schedulers.Schedulers;

public class RxUtil {
    /** Clicks closer together than this count as one. */
    private static final long CLICK_THROTTLE_SECONDS = 1;

    /**
     * Subscribes on the io scheduler and delivers on the main thread.
     */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * As applySchedulers, and the subscription ends with the lifecycle of the activity
     * (RxFragmentActivity) or fragment (RxFragment) given, so no result reaches a destroyed
     * screen.
     */
    public static <T> Observable.Transformer<T, T> bindLifecycleAndApplySchedulers(final LifecycleProvider<?> provider) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(provider.<T>bindToLifecycle());
            }
        };
    }

    /**
     * The view's clicks, at most one a second. Subscribing sets the view's click listener;
     * unsubscribing clears it.
     */
    public static Observable<Void> clickThrottle(final View view) {
        return Observable.create(new Action1<Emitter<Void>>() {
            @Override
            public void call(final Emitter<Void> emitter) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        emitter.onNext(null);
                    }
                });
                emitter.setCancellation(new Cancellable() {
                    @Override
                    public void cancel() {
                        view.setOnClickListener(null);
                    }
                });
            }
        }, Emitter.BackpressureMode.DROP).throttleFirst(CLICK_THROTTLE_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * Ticks 0, 1, 2, ... every period, the first one after one period, until unsubscribed; used
     * to poll (UpdateHelper's download progress).
     */
    public static Observable<Long> timer(long period, TimeUnit unit) {
        return Observable.interval(period, period, unit);
    }
}
