/*
 * Lets the user type feedback and send it to the server, closing the screen after a successful
 * reply. onCreate binds the layout and registers the title bar and the commit button against the
 * activity's own onClick, which sends the back view to finish and the commit button to commit.
 * commit posts the text through the shared API client and shows the base class's progress dialog
 * while the request runs.
 */
package com.dalvivia.tiantianling.business.mine.ttl.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.ToastUtils;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.databinding.ActivityAdviceBackBinding;
import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.dalvivia.tiantianling.net.ProgressHandler;

/**
 * 意见反馈
 *
 */

public class AdviceBackActivity extends BaseActivity{

    ActivityAdviceBackBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_advice_back);
        initButtonObserver();
    }

    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
        // The title's back view reports the id normal_title_back, which onClick handles.
        binding.title.setOnClick(this);
        binding.commit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.normal_title_back:
                finish();
                break;
            case R.id.commit:
                commit();
                break;

        }
    }

    /**
     * The text is sent as typed, even when empty, and the second argument, marked as the image, is
     * always null.
     */
    private void commit() {
        HttpManager.getInstance()
                .getApi()
                .suggestBack(binding.suggestEt.getText().toString(),null)//图片
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<BaseResult>(httpErrorHandlerImp, new ProgressHandler() {
                    @Override
                    public void loadingStart() {
                        dialogHandlerImp.showDialog();
                    }

                    @Override
                    public void loadingComplete() {
                        dialogHandlerImp.dismissDialog();
                    }
                }) {
                    @Override
                    public void onDataNext(BaseResult data) {
                        // Only code 1000 counts as success; any other code that reaches this
                        // method leaves the screen open and shows nothing from here.
                        if (data.getCode() == 1000) {
                            ToastUtils.showShortToast(AdviceBackActivity.this,"提交成功");
                            finish();
                        }
                    }
                });
    }
}
