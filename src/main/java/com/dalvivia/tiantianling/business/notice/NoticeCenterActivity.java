/*
 * Loads the notice summary once on creation and shows it through data binding: the response is
 * wrapped in a NoticeCenterViewModel and set on the layout, while a loading dialog covers the
 * request. The dialog helpers, the HTTP error handler and backNormalAction are inherited from
 * BaseActivity.
 */
package com.dalvivia.tiantianling.business.notice;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.notice.ttl.NoticeCenterViewModel;
import com.dalvivia.tiantianling.databinding.ActivityNoticeCenterBinding;
import com.dalvivia.tiantianling.model.ttl.notice.NoticeModel;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.dalvivia.tiantianling.net.ProgressHandler;

/**
 * Notice center, opened from the home tab's message entry: the latest system notice and the
 * latest message, each with its time.
 */
public class NoticeCenterActivity extends BaseActivity {

    ActivityNoticeCenterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before initBar and getData, because both use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_center);
        initBar();
        getData();
    }

    @Override
    protected void initBar() {
        super.initBar();
        binding.header.tvTitle.setText("消息中心");
        RxUtil.clickThrottle(binding.header.ivBack).subscribe(backNormalAction);
    }

    private void getData() {
        HttpManager.getInstance().getApi().getNoticeMessage()
                .compose(RxUtil.<NoticeModel>bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<NoticeModel>(httpErrorHandlerImp, new ProgressHandler() {
                    @Override
                    public void loadingStart() {
                        // The dialog opens when the request starts and closes when its progress
                        // ends.
                        showDialog();
                    }

                    @Override
                    public void loadingComplete() {
                        dismissDialog();
                    }
                }) {
                    @Override
                    public void onDataNext(NoticeModel noticeModel) {
                        // Each successful response replaces the whole view model; the layout reads
                        // both notices and their times from it.
                        binding.setViewModel(new NoticeCenterViewModel(noticeModel));
                    }
                });
    }
}
