/*
 * Shows a paged list of detail records in a RecyclerView, with pull-to-refresh and load-more.
 * initData resets to page 1 and replaces the adapter's rows; getMoreData appends the page at
 * pageIndex. Both requests ask for pages of 10, and pageIndex is the state they share: it moves
 * forward only after a full page arrives. Load-more stays enabled only while pages keep coming
 * back full.
 */
package com.dalvivia.tiantianling.business.mine.ttl.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.widget.superadapter.BaseQuickAdapter;
import com.dalvivia.common.widget.superadapter.BaseViewHolder;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.mine.ttl.viewModel.WingDetailItemViewModel;
import com.dalvivia.tiantianling.databinding.ActivityWingDetailBinding;
import com.dalvivia.tiantianling.databinding.LayoutNoSearchResultBinding;
import com.dalvivia.tiantianling.model.ttl.mine.WingDetailModel;
import com.dalvivia.tiantianling.model.ttl.mine.WingDetailResult;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.dalvivia.tiantianling.net.ProgressHandler;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 羽量明细
 */
public class WingDetailActivity extends BaseActivity {

    ActivityWingDetailBinding binding;
    BaseQuickAdapter<WingDetailModel> adapter;
    /**
     * Page number the next request asks for. It starts at 1, initData resets it, and it goes up by
     * one after each response holding 10 or more rows.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wing_detail);
        // Pulling down reloads from page 1 through initData, dropping any pages loaded before.
        initPtrRefreshLayout(this, binding.ptrFrame, new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The library helper lets a pull start only when the content cannot scroll further
                // up, so a pull mid-list scrolls instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                initData();
            }
        });
        initData();
        initView();
        initButtonObserver();
    }

    /**
     * 十个为一组
     */
    private void initData() {
        // Reset before the request so a refresh always starts over, even after several load-more
        // pages.
        pageIndex = 1;
        HttpManager.getInstance().getApi().wingDetail(String.valueOf(pageIndex), String.valueOf(10))
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<WingDetailResult>(httpErrorHandlerImp, new ProgressHandler() {
                    @Override
                    public void loadingStart() {

                    }

                    @Override
                    public void loadingComplete() {
                        // Runs when the request finishes, so the pull-to-refresh header is closed
                        // whatever the outcome.
                        binding.ptrFrame.refreshComplete();
                    }
                }) {
                    @Override
                    public void onDataNext(WingDetailResult result) {
                        // setNewData replaces the list rather than appending, discarding rows from
                        // earlier pages.
                        adapter.setNewData(result.getData());
                        adapter.notifyDataSetChanged();
                        //满一页时开启加载更多
                        if (result.getData() != null && result.getData().size() >=10) {
                            // Example: a first page of 10 rows opens load-more and sets pageIndex
                            // to 2, so the next getMoreData asks for page 2. A page of 7 rows, or
                            // null data, closes load-more and leaves pageIndex at 1.
                            adapter.openLoadMore(10, true);
                            pageIndex++;
                        } else {
                            adapter.openLoadMore(false);
                        }
                    }
                });
    }

    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
        binding.title.setOnClick(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.normal_title_back:
                finish();
                break;
        }
    }

    private void initView() {
        //RecyclerView
        RecyclerView.LayoutManager manager = new LinearLayoutManager(this);
        binding.wingDetailRec.setLayoutManager(manager);
        adapter = new BaseQuickAdapter<WingDetailModel>(R.layout.item_wing_detail) {

            @Override
            protected void onBindContentViewHolder(BaseViewHolder holder, int realPosition) {
                // realPosition indexes the adapter's own data list, and each row is bound through
                // a fresh item view model.
                holder.bindTo(new WingDetailItemViewModel(adapter.getData().get(realPosition), WingDetailActivity.this));
            }
        };
        // Inflated with the RecyclerView's parent for layout parameters but not attached (false),
        // because the adapter takes the view as its empty view.
        LayoutNoSearchResultBinding emptyViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.layout_no_search_result, (ViewGroup) binding.wingDetailRec.getParent(), false);
        emptyViewBinding.tvContent.setText("暂无数据");
        adapter.setEmptyView(emptyViewBinding.getRoot());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getMoreData();
            }
        });
        binding.wingDetailRec.setAdapter(adapter);
    }

    private void getMoreData() {
        // Same request as initData but with the current pageIndex, which earlier full pages have
        // already advanced.
        HttpManager.getInstance().getApi().wingDetail(String.valueOf(pageIndex), String.valueOf(10))
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<WingDetailResult>(httpErrorHandlerImp, new ProgressHandler() {
                    @Override
                    public void loadingStart() {

                    }

                    @Override
                    public void loadingComplete() {
                        binding.ptrFrame.refreshComplete();
                    }
                }) {
                    @Override
                    public void onDataNext(WingDetailResult result) {
                        if (result.getData() != null) {
                            // Rows are appended after the existing ones, not replacing them.
                            adapter.addData(result.getData());
                            // Example: on page 2, 10 rows keep load-more on and move pageIndex to
                            // 3. Fewer rows, or null data, end load-more and leave pageIndex
                            // unchanged.
                            if (result.getData().size() >= 10) {
                                adapter.notifyDataChangedAfterLoadMore(true);
                                pageIndex++;
                            } else {
                                adapter.notifyDataChangedAfterLoadMore(false);
                            }
                        } else {
                            adapter.notifyDataChangedAfterLoadMore(false);
                        }

                    }
                });
    }
}
