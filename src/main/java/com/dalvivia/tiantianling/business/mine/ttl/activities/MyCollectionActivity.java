/*
 * Shows the user's collected goods in a two-column grid, with pull-to-refresh and paging at 10
 * items per request. getData runs at startup and on each pull. It resets pageIndex to 1, replaces
 * the list and ends the refresh indicator through the ProgressHandler. getMoreData runs when the
 * adapter asks for more and appends the page at pageIndex. Tapping an item opens
 * FindGoodDetailActivity for that good.
 */
package com.dalvivia.tiantianling.business.mine.ttl.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.widget.superadapter.BaseQuickAdapter;
import com.dalvivia.common.widget.superadapter.BaseViewHolder;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.find.FindItemViewModel;
import com.dalvivia.tiantianling.business.find.gooddetail.FindGoodDetailActivity;
import com.dalvivia.tiantianling.databinding.ActivityMyCollectionBinding;
import com.dalvivia.tiantianling.databinding.LayoutNoSearchResultBinding;
import com.dalvivia.tiantianling.helper.RecyclerViewLineHelper;
import com.dalvivia.tiantianling.model.ttl.find.GoodTypeModel;
import com.dalvivia.tiantianling.model.ttl.mine.CollectionListResult;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.dalvivia.tiantianling.net.ProgressHandler;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import rx.functions.Action1;

public class MyCollectionActivity extends BaseActivity {
    ActivityMyCollectionBinding binding;
    BaseQuickAdapter<GoodTypeModel> adapter;
    /**
     * Next page to request. getData sets it back to 1, and it goes up only after a full page of 10
     * arrives.
     */
    int pageIndex=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_my_collection);
        initButtonObserver();
        // The adapter is created here, before getData sends the first request, so the callback has
        // an adapter to fill.
        iniView();
        getData();
    }

    /**
     * Shared by the first load and pull-to-refresh. It always restarts from page 1, so a refresh
     * drops the appended pages.
     */
    private void getData() {
        pageIndex=1;
        HttpManager.getInstance().getApi()
                .collectionList(String.valueOf(pageIndex), String.valueOf(10))
                .compose(RxUtil.<CollectionListResult>bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<CollectionListResult>(httpErrorHandlerImp, new ProgressHandler() {
                    @Override
                    public void loadingStart() {

                    }

                    @Override
                    public void loadingComplete() {
                        // Stops the pull-to-refresh indicator once the request ends, so a pull
                        // doesn't leave the spinner running.
                        binding.ptrFrame.refreshComplete();
                    }
                }) {
                    @Override
                    public void onDataNext(CollectionListResult result) {
                        // With null data, the list that was already shown stays and only load-more
                        // is turned off.
                        if(result.getData()!=null){
                            adapter.setNewData(result.getData());
                            // 10 or more items opens load-more and moves to page 2. Fewer items
                            // means this was the last page.
                            if(result.getData()!=null&&result.getData().size()>=10){
                                adapter.openLoadMore(10,true);
                                pageIndex++;
                            }else {
                                adapter.openLoadMore(false);
                            }
                        }else {
                            adapter.openLoadMore(false);
                        }
                    }
                });
    }
    /**
     * Appends the page at pageIndex. This path has no progress callback, unlike
     * getData.
     */
    public void getMoreData() {
        // Uses the same pageIndex that getData left, so it runs only after a full first page has
        // moved pageIndex past 1.
        HttpManager.getInstance().getApi()
                .collectionList(String.valueOf(pageIndex), String.valueOf(10))
                .compose(RxUtil.<CollectionListResult>bindLifecycleAndApplySchedulers(this))
                .subscribe(new Action1<CollectionListResult>() {
                    @Override
                    public void call(CollectionListResult collectionListResult) {
                        if(collectionListResult.getData()!=null){
                            adapter.addData(collectionListResult.getData());
                            // Appends the page, then keeps paging only when it was full. For
                            // example, 10 items moves pageIndex from 2 to 3, while 3 items closes
                            // load-more.
                            if(collectionListResult.getData().size()>=10){
                                adapter.notifyDataChangedAfterLoadMore(true);
                                pageIndex++;
                            }else {
                                adapter.notifyDataChangedAfterLoadMore(false);
                            }
                        }else {
                            // Null data and a thrown error both close load-more without appending
                            // anything.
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

    private void iniView() {
        // A pull gesture simply runs getData again.
        initPtrRefreshLayout(this, binding.ptrFrame, new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getData();
            }
        });
        // Two columns, so data indices alternate between the left and right column.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,2);
        binding.collectionRec.setLayoutManager(gridLayoutManager);
        adapter=new BaseQuickAdapter<GoodTypeModel>(R.layout.item_find_good) {
            @Override
            protected void onBindContentViewHolder(BaseViewHolder baseViewHolder, int i) {
                TextView price= (TextView)baseViewHolder.getView(R.id.price);
                // ORs in the strike-through flag and keeps the other paint flags. Repeating it on
                // a recycled view changes nothing.
                price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // The layout params depend on whether the data index is odd or even: even indices
                // take getRightParams and odd ones take getLeftParams. This keeps each cell's
                // spacing matched to its column when views are recycled.
                if(i%2==0){
                    baseViewHolder.convertView.setLayoutParams(RecyclerViewLineHelper.getRightParams());
                }else {
                    baseViewHolder.convertView.setLayoutParams(RecyclerViewLineHelper.getLeftParams());
                }

                baseViewHolder.bindTo(new FindItemViewModel(adapter.getData().get(i)));
            }
        };
        LayoutNoSearchResultBinding layoutNoSearchResultBinding=DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_no_search_result, (ViewGroup) binding.collectionRec.getParent(), false);
        // Empty-state text, shown when the adapter has no data.
        layoutNoSearchResultBinding.tvContent.setText("空空如也");
        adapter.setEmptyView(layoutNoSearchResultBinding.getRoot());
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent=new Intent(MyCollectionActivity.this, FindGoodDetailActivity.class);
                // Only orderSellerId is passed, under the "orderSellerId" key, and it is read from
                // the adapter's current data at the tapped position.
                intent.putExtra("orderSellerId",adapter.getData().get(i).getOrderSellerId());
                startActivity(intent);
            }
        });
        // Fired when the list reaches its end while load-more is open.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getMoreData();
            }
        });
        binding.collectionRec.setAdapter(adapter);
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
}
