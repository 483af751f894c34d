/*
 * Gives each fragment a dialog helper and an HTTP error helper, both created on attach, plus the
 * lifecycle wiring that subclasses rely on. Bus subscriptions made through registerObserver are
 * collected in superSubjectList and unregistered in onDestroyView, while the loading dialog is
 * dismissed in onDestroy. Subclasses override the empty hooks initButtonObserver, initBusObserver,
 * onClick and onFragmentVisibleResume, and call initPtrRefreshLayout to set up pull-to-refresh.
 */
package com.dalvivia.tiantianling.base;

import android.content.Context;
import android.view.View;

import com.dalvivia.common.rxbus.RxBus;
import com.dalvivia.common.rxbus.SuperSubject;
import com.dalvivia.common.utils.EmptyUtils;
import com.dalvivia.common.widget.ptrcustomheader.PtrMyTextHeader;
import com.dalvivia.tiantianling.handler.dialoghandler.DialogHandlerImp;
import com.dalvivia.tiantianling.handler.httperrorhandler.HttpErrorHandlerImp;
import com.trello.rxlifecycle.components.support.RxFragment;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragments' counterpart of BaseActivity. The hosts show and hide fragments instead of
 * replacing them, so onFragmentVisibleResume marks the moments a fragment comes into sight: a
 * resume while it is shown, and being shown while resumed.
 */
public class BaseFragment extends RxFragment implements View.OnClickListener {

    /**
     * Holds every SuperSubject returned by registerObserver; they are released with the view that
     * registered them.
     */
    protected List<SuperSubject> superSubjectList = new ArrayList<>();

    /**
     * The host activity, set on attach.
     */
    protected Context activity;

    /**
     * Created in onAttach, so showDialog and dismissDialog must not be called before the fragment
     * is attached.
     */
    protected DialogHandlerImp dialogHandlerImp;

    protected HttpErrorHandlerImp httpErrorHandlerImp;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = context;
        httpErrorHandlerImp = new HttpErrorHandlerImp(context);
        dialogHandlerImp = new DialogHandlerImp(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment also receives onResume when its host resumes; this check keeps that
        // from counting as the fragment coming into sight.
        if (!isHidden()) {
            onFragmentVisibleResume();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Being shown while paused is left to onResume, so each appearance triggers the hook once.
        if (!hidden && isResumed()) {
            onFragmentVisibleResume();
        }
    }

    /**
     * Called each time the fragment is resumed and shown.
     */
    public void onFragmentVisibleResume() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends every bus subscription made through registerObserver, so their callbacks stop once
        // the view is gone.
        unRegisterObserver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog();
    }

    @Override
    public void onClick(View view) {
    }

    protected void initBusObserver() {
    }

    protected void initButtonObserver() {
    }

    protected <T> SuperSubject<T> registerObserver(String tag, Class<T> tClass, SuperSubject.onSubscribe<T> tCall) {
        SuperSubject<T> tagClass = RxBus.getInstance().register(tag, tClass);
        // The callback is delivered on the main thread, so it may touch views directly.
        tagClass.observeOnMainThread(tCall);
        superSubjectList.add(tagClass);
        return tagClass;
    }

    protected void unRegisterObserver() {
        if (!EmptyUtils.isEmpty(superSubjectList)) {
            // Each subject is unregistered from the shared RxBus and the list is emptied, so a
            // second call does nothing.
            for (SuperSubject rxBus : superSubjectList) {
                RxBus.getInstance().unRegister(rxBus);
            }
            superSubjectList.clear();
        }
    }

    protected synchronized void showDialog() {
        dialogHandlerImp.showDialog();
    }

    protected synchronized void dismissDialog() {
        dialogHandlerImp.dismissDialog();
    }

    protected PtrMyTextHeader initPtrRefreshLayout(Context context, PtrFrameLayout mPtr, PtrHandler mPtrHandler) {
        PtrMyTextHeader header = new PtrMyTextHeader(context);
        mPtr.setHeaderView(header);
        mPtr.addPtrUIHandler(header);
        // Horizontal drags do not start a refresh, so horizontally scrolling content inside the
        // page keeps working; a pull of 0.2 times the header height is enough to refresh.
        mPtr.disableWhenHorizontalMove(true);
        mPtr.setPtrHandler(mPtrHandler);
        mPtr.setRatioOfHeaderHeightToRefresh(0.2f);
        return header;
    }
}
