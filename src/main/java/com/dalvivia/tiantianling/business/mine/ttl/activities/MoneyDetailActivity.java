/*
 * Shows a paged list of detail records fetched from the moneyDetail endpoint, 10 records per
 * request. onCreate sends the first-page request, then builds the adapter in initView, and the
 * request's callback fills that adapter. pageIndex is shared between the first load and
 * getMoreData: the first load resets it to 1, and each full page of 10 moves it forward so the
 * next scroll-triggered request asks for the following page. A short page closes load-more, which
 * ends paging.
 */
package com.dalvivia.tiantianling.business.mine.ttl.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.widget.superadapter.BaseQuickAdapter;
import com.dalvivia.common.widget.superadapter.BaseViewHolder;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.mine.ttl.viewModel.WingDetailItemViewModel;
import com.dalvivia.tiantianling.databinding.ActivityMoneyDetailBinding;
import com.dalvivia.tiantianling.databinding.LayoutNoSearchResultBinding;
import com.dalvivia.tiantianling.model.ttl.mine.WingDetailModel;
import com.dalvivia.tiantianling.model.ttl.mine.WingDetailResult;
import com.dalvivia.tiantianling.net.HttpManager;

import rx.functions.Action1;

public class MoneyDetailActivity extends BaseActivity {
    ActivityMoneyDetailBinding binding;
    /**
     * Page number for the next request. It starts at 1 and only goes up after a page comes back
     * with at least 10 items.
     */
    int pageIndex=1;
    BaseQuickAdapter<WingDetailModel> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_money_detail);
        initData();
        initView();
        initButtonObserver();
    }

    /**
     * Always reloads from page 1 and replaces the whole list rather than appending to it.
     */
    private void initData() {
        pageIndex=1;
        HttpManager.getInstance().getApi()
                .moneyDetail(String.valueOf(pageIndex), String.valueOf(10))
                .compose(RxUtil.<WingDetailResult>bindLifecycleAndApplySchedulers(this))
                .subscribe(new Action1<WingDetailResult>() {
                    @Override
                    public void call(WingDetailResult wingDetailResult) {
                        // Only code 1000 is handled. Any other code, like a thrown error, leaves
                        // the list and paging state as they were.
                        if(wingDetailResult.getCode()==1000){
                            adapter.setNewData(wingDetailResult.getData());
                            adapter.notifyDataSetChanged();
                            // A page of 10 is taken to mean more data may follow. For example, 10
                            // items enables load-more and sets pageIndex to 2, while 7 items, an
                            // empty list or null turns load-more off.
                            if(wingDetailResult.getData()!=null&&wingDetailResult.getData().size()>=10){
                                adapter.openLoadMore(10,true);
                                pageIndex++;
                            }else {
                                adapter.openLoadMore(false);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request leaves the list and paging as they were.
                    }
                });
    }

    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
        binding.title.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.normal_title_back:
                finish();
                break;
        }
    }

    /**
     * Sets up a vertical list with an adapter that wraps each record in a WingDetailItemViewModel,
     * an empty-state view and a load-more hook.
     */
    private void initView() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        binding.moneyDetailRec.setLayoutManager(linearLayoutManager);

        adapter=new BaseQuickAdapter<WingDetailModel>(R.layout.item_wing_detail) {
            @Override
            protected void onBindContentViewHolder(BaseViewHolder baseViewHolder, int i) {
                // Reads the record from the adapter's own data by position, so it always matches
                // whatever setNewData or addData last stored.
                baseViewHolder.bindTo(new WingDetailItemViewModel(adapter.getData().get(i),MoneyDetailActivity.this));
            }
        };
        // The RecyclerView's parent is passed only to supply layout params; with attachToParent
        // false, the adapter decides where the view is shown.
        LayoutNoSearchResultBinding layoutNoSearchResultBinding=DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_no_search_result, (ViewGroup) binding.moneyDetailRec.getParent(), false);
        layoutNoSearchResultBinding.tvContent.setText("暂无数据");
        adapter.setEmptyView(layoutNoSearchResultBinding.getRoot());
        // Scrolling to the end calls getMoreData, but only while load-more is open, which depends
        // on the last page having been full.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getMoreData();
            }
        });
        binding.moneyDetailRec.setAdapter(adapter);

    }

    /**
     * Appends the page at the current pageIndex. Every outcome calls
     * notifyDataChangedAfterLoadMore, so the adapter's loading state always ends.
     */
    private void getMoreData() {
        HttpManager.getInstance().getApi()
                .moneyDetail(String.valueOf(pageIndex), String.valueOf(10))
                .compose(RxUtil.<WingDetailResult>bindLifecycleAndApplySchedulers(this))
                .subscribe(new Action1<WingDetailResult>() {
                    @Override
                    public void call(WingDetailResult wingDetailResult) {
                        if(wingDetailResult.getCode()==1000){
                            if(wingDetailResult.getData()!=null){
                                adapter.addData(wingDetailResult.getData());
                                if(wingDetailResult.getData().size()>=10){
                                    // Passing true keeps load-more open, and pageIndex moves
                                    // forward only on this branch. If 4 items come back on page 2,
                                    // they are appended, load-more closes and pageIndex stays at
                                    // 2.
                                    adapter.notifyDataChangedAfterLoadMore(true);
                                    pageIndex++;
                                }else {
                                    adapter.notifyDataChangedAfterLoadMore(false);
                                }
                            }else {
                                // Null data, a code other than 1000 and a thrown error all close
                                // load-more with nothing appended.
                                adapter.notifyDataChangedAfterLoadMore(false);
                            }
                        }else {
                            adapter.notifyDataChangedAfterLoadMore(false);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        adapter.notifyDataChangedAfterLoadMore(false);
                    }
                });

    }
}
