/*
 * Holds one RxBus registration: the subject, its tag, and the class that post checks events
 * against. observeOnMainThread attaches a callback that receives each event posted after that
 * point on the Android main thread.
 */
package com.dalvivia.common.rxbus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.Subject;

/**
 * Rx事件
 */

public class SuperSubject<T> {
    /**
     * 真实事件
     */
    private Subject<T, T> subject;

    /**
     * 事件TAG
     */
    private String tag;

    /**
     * 事件类
     */
    private Class<T> kind;

    public SuperSubject(Class<T> kind, Subject<T, T> subject, String tag) {
        this.kind = kind;
        this.subject = subject;
        this.tag = tag;
    }

    public Subject<T, T> getSubject() {
        return this.subject;
    }

    public Class<T> getGenericClass() {
        return kind;
    }

    public String getTag() {
        return tag;
    }

    /**
     * The method's own T shadows the class's T, and the cast is unchecked, so the callback type is
     * chosen by the caller.
     */
    public <T> void observeOnMainThread(final onSubscribe<T> tCall) {
        Subject<T, T> subject = (Subject<T, T>) getSubject();
        subject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<T>() {
                    @Override
                    public void call(T s) {
                        tCall.call(s);
                    }
                });
    }

    /**
     * Callback invoked on the main thread once per delivered event.
     */
    public interface onSubscribe<T> {
        void call(T t);
    }

}
