/*
 * Shows a two-column grid of goods for one home section, fetched from queryGoodByKey page by page,
 * with a filter bar, pull-to-refresh and load-more. onCreate reads the section id from the intent,
 * wires the filter view and list, then loads the first page unfiltered. Every request is built by
 * setHashParam from the section id plus the last filter map, stored in theFilterResult.
 * getFilterData replaces the list and restarts paging, and getMoreData appends the page at
 * pageIndex. Both advance pageIndex only after a full page arrives.
 */
package com.dalvivia.tiantianling.business.home.ttl;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.SpUtil;
import com.dalvivia.common.widget.filterview.FilterView;
import com.dalvivia.common.widget.superadapter.BaseQuickAdapter;
import com.dalvivia.common.widget.superadapter.BaseViewHolder;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.find.FindItemViewModel;
import com.dalvivia.tiantianling.business.find.gooddetail.FindGoodDetailActivity;
import com.dalvivia.tiantianling.callback.CallBackInterface;
import com.dalvivia.tiantianling.databinding.ActivityHomeSectionBinding;
import com.dalvivia.tiantianling.databinding.LayoutNoSearchResultBinding;
import com.dalvivia.tiantianling.handler.httperrorhandler.HttpErrorHandler;
import com.dalvivia.tiantianling.helper.RecyclerViewLineHelper;
import com.dalvivia.tiantianling.helper.UserDataHelper;
import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.model.ttl.find.GoodTypeModel;
import com.dalvivia.tiantianling.model.ttl.find.GoodTypeSearchResult;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.dalvivia.tiantianling.net.ProgressHandler;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.HashMap;
import java.util.List;

public class HomeSectionActivity extends BaseActivity {


    /**
     * Set in onCreate before any other step, since getExtra and every init method reach views
     * through it.
     */
    ActivityHomeSectionBinding binding;

    int index;

    /**
     * 商品列表适配器
     */

    BaseQuickAdapter<GoodTypeModel> adapter;

    /**
     * Category sent with every query unless the filter map carries its own category_id; it is null
     * if the launching intent omitted "section_id".
     */
    String section_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before getExtra, which writes the title into the bound title view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_section);

        // Runs before the first getFilterData so section_id is already set when setHashParam reads
        // it.
        getExtra();

        initButtonObserver();
        initRecyclerView();
        initPtrRefreshLayout(this, binding.ptrFrame, new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // A pull-down re-queries with the last filters applied (or none if the filter bar
                // was never used), restarting from page 1.
                getFilterData(theFilterResult);
            }
        });

        // Initial load has no filter map, so only category_id, pageIndex and pageSize are sent.
        getFilterData(null);
    }


    private void getExtra(){
        section_id = getIntent().getStringExtra("section_id");
        String title = getIntent().getStringExtra("title");
        binding.title.setTitleStr(title);

        Log.e("getExtra","======"+section_id);
    }


    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
        binding.title.setOnClick(this);

        binding.filterView.setOnFilterClickListener(new FilterView.OnFilterClickListener() {
            @Override
            public void onFilterClick(int position) {
                // Opens the filter panel for the tapped tab; the chosen values come back through
                // the CallBackInterface below.
                binding.filterView.show(position);
            }
        });


        binding.filterView.setFilterData(this);
        binding.filterView.setCallBackInterface(new CallBackInterface() {
            @Override
            public void CallBack(HashMap<String, String> filterResult) {
                Log.e("getFilterData", "===11===" + JSONObject.toJSONString(filterResult));

                // Saved so later refreshes and load-more requests keep the same filters instead of
                // dropping back to the plain section list.
                theFilterResult = filterResult;
                getFilterData(filterResult);
            }
        });
    }

    /**
     * A page is treated as "full", and load-more enabled, only when the server returns at least
     * this many items.
     */
    private int pageSize = 10;
    /**
     * Next page to request; set back to 1 by getFilterData and advanced only after a full page has
     * been received.
     */
    private int pageIndex = 1;


    /**
     * Latest filter selection, null until the filter callback first fires; shared by
     * pull-to-refresh and load-more.
     */
    HashMap<String,String> theFilterResult;



    /**
     * Fetches page 1 and replaces the adapter contents. Example with pageSize 10: 10 items
     * returned enables load-more and moves pageIndex to 2, so the next scroll requests page 2; 7
     * items (or a null list) turns load-more off and pageIndex stays 1.
     */
    public void getFilterData(HashMap<String, String> filterResult) {
        pageIndex = 1;
        HashMap<String, Object> map = setHashParam(filterResult);
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("pageSize", String.valueOf(pageSize));
        Log.e("getFilterData", "==22====" + JSONObject.toJSONString(map));
        HttpManager.getInstance().getApi().queryGoodByKey(map).compose(RxUtil.<GoodTypeSearchResult>bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<GoodTypeSearchResult>(new HttpErrorHandler() {
                               @Override
                               public void onHttpError(BaseResult baseResult) {
                                   httpErrorHandlerImp.onHttpError(baseResult);
                               }

                               @Override
                               public void onHttpException(Throwable e) {
                                   httpErrorHandlerImp.onHttpException(e);
                               }
                           }, new ProgressHandler() {
                               @Override
                               public void loadingStart() {
                                   // loadingComplete also ends the pull-to-refresh animation, so
                                   // the header closes whether the request was started by a pull,
                                   // a filter change or onCreate.
                                   dialogHandlerImp.showDialog();
                               }

                               @Override
                               public void loadingComplete() {
                                   dialogHandlerImp.dismissDialog();
                                   binding.ptrFrame.refreshComplete();

                               }
                           }
                ) {
                    @Override
                    public void onDataNext(GoodTypeSearchResult data) {
                        List<GoodTypeModel> list = data.getData();
                        // Called before the size check so a null or empty result still clears the
                        // old list and lets the adapter show its empty view.
                        adapter.setNewData(list);

                        if (list != null && list.size() >= pageSize) {
                            adapter.openLoadMore(pageSize, true);
                            pageIndex++;
                        } else {
                            adapter.openLoadMore(false);

                        }
                    }
                });
    }

    /**
     * 设置提交参数
     */
    private HashMap<String, Object> setHashParam(HashMap<String, String> result) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("category_id", section_id);

        Log.e("setHashParam","======"+section_id);

        if (result != null) {
            String type = result.get("type");
            String min_price = result.get("min_price");
            String max_price = result.get("max_price");
            String is_postage = result.get("is_postage");
            String is_apply = result.get("is_apply");
            String category_id = result.get("category_id");

            if (type != null) {
                map.put("type", type);
            }

            if (min_price != null) {
                map.put("min_price", min_price);
            }

            if (max_price != null) {
                map.put("max_price", max_price);
            }

            if (is_postage != null) {
                map.put("is_postage", is_postage);
            }


            // is_apply and userid are sent only for a logged-in user whose filter includes
            // is_apply; otherwise both are omitted.
            if (UserDataHelper.checkIsLogin()) {

                if (is_apply != null) {
                    // is_apply is the one parameter sent as an Integer, so its string must be
                    // numeric or Integer.valueOf throws NumberFormatException.
                    map.put("is_apply", Integer.valueOf(is_apply));

                    map.put("userid", SpUtil.find("key_userid"));
                }
            }


            if (category_id != null) {
                // Overrides the section_id placed earlier, so a category picked in the filter
                // replaces the section's own.
                map.put("category_id", category_id);
            }

        }

        return map;
    }


    /**
     * 初始化列表
     */

    private void initRecyclerView() {

        // Two columns; the position parity used in onBindContentViewHolder matches this span
        // count.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.recyclerview.setLayoutManager(layoutManager);

        adapter = new BaseQuickAdapter<GoodTypeModel>(R.layout.item_find_good) {
            @Override
            protected void onBindContentViewHolder(BaseViewHolder baseviewholder, int realposition) {
                GoodTypeModel theModel = mDataList.get(realposition);

                baseviewholder.bindTo(new FindItemViewModel(theModel));

                //删除线
                TextView price = baseviewholder.getView(R.id.price);
                // OR-ing keeps the view's existing paint flags and adds strike-through to show the
                // price as crossed out.
                price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // Even positions sit in the first column and get the right-hand params, odd
                // positions the left-hand ones, giving different spacing to each column's cells.
                if (realposition % 2 == 0) {
                    baseviewholder.convertView.setLayoutParams(RecyclerViewLineHelper.getRightParams());

                } else {
                    baseviewholder.convertView.setLayoutParams(RecyclerViewLineHelper.getLeftParams());
                }

            }
        };

        ViewGroup parent = (ViewGroup) binding.recyclerview.getParent();
        // Inflated against the list's parent without attaching, so it gets layout params from that
        // parent while the adapter decides where it appears.
        LayoutNoSearchResultBinding emptyViewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.layout_no_search_result,
                parent,
                false);
        emptyViewBinding.tvContent.setText("商品空空如也");

        adapter.setEmptyView(emptyViewBinding.getRoot());
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opening a product's detail requires login; guests are sent to the login screen
                // instead, and the tap is not replayed afterwards.
                if (UserDataHelper.checkIsLogin()) {
                    Intent intent = new Intent(HomeSectionActivity.this, FindGoodDetailActivity.class);
                    intent.putExtra("orderSellerId", adapter.getData().get(position).getOrderSellerId());
                    startActivity(intent);
                } else {
                    UserDataHelper.goLoginActivity(HomeSectionActivity.this);
                }
            }
        });


        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // Uses the saved filters so appended pages match what is already on screen.
                getMoreData(theFilterResult);

            }
        });

        binding.recyclerview.setAdapter(adapter);

    }


    /**
     * 滑动加载更多
     */

    private void getMoreData(HashMap<String, String> result) {

        HashMap<String, Object> map = setHashParam(result);
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("pageSize", String.valueOf(pageSize));
        HttpManager.getInstance().getApi().queryGoodByKey(map).compose(RxUtil.<GoodTypeSearchResult>bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<GoodTypeSearchResult>(new HttpErrorHandler() {
                               @Override
                               public void onHttpError(BaseResult baseResult) {
                                   // Load-more is switched off on failure so the footer stops
                                   // loading, and the error is then passed to the shared handler.
                                   adapter.notifyDataChangedAfterLoadMore(false);
                                   httpErrorHandlerImp.onHttpError(baseResult);
                               }

                               @Override
                               public void onHttpException(Throwable e) {
                                   adapter.notifyDataChangedAfterLoadMore(false);
                                   httpErrorHandlerImp.onHttpException(e);
                               }
                           }, new ProgressHandler() {
                               @Override
                               public void loadingStart() {
                                   dialogHandlerImp.showDialog();
                               }

                               @Override
                               public void loadingComplete() {
                                   dialogHandlerImp.dismissDialog();
                                   // Also ends any pull-to-refresh still showing, just as in
                                   // getFilterData.
                                   binding.ptrFrame.refreshComplete();

                               }
                           }
                ) {
                    @Override
                    public void onDataNext(GoodTypeSearchResult data) {
                        List<GoodTypeModel> list = data.getData();

                        if (list != null) {

                            adapter.addData(list);

                            if (list.size() >= pageSize) {
                                adapter.notifyDataChangedAfterLoadMore(true);
                                pageIndex++;
                            } else {
                                adapter.notifyDataChangedAfterLoadMore(false);
                            }

                        } else {
                            // A null list appends nothing and ends paging.
                            adapter.notifyDataChangedAfterLoadMore(false);
                        }

                    }
                });


    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            // Only the title's back button is handled here; other clicks go through super.onClick.
            case R.id.normal_title_back:
                finish();
                break;

        }

    }
}
