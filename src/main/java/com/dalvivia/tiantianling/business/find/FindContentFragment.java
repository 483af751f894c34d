/*
 * Shows one goods category as a two-column, paged grid with a filter bar and pull-to-refresh. The
 * category arrives as JSON in the "titleJson" argument, and onCreate parses it into titleData.
 * Every request builds its parameters in setHashParam from that category plus a filter map.
 * getFilterData resets to page 1 and replaces the list. getMoreData appends the page named by
 * pageIndex, which either callback advances only after a full page arrives. The filter callback
 * stores its map in theFilterResult, so refresh and load-more keep sending the same filter.
 */
package com.dalvivia.tiantianling.business.find;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.SpUtil;
import com.dalvivia.common.widget.filterview.FilterView;
import com.dalvivia.common.widget.superadapter.BaseQuickAdapter;
import com.dalvivia.common.widget.superadapter.BaseViewHolder;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseFragment;
import com.dalvivia.tiantianling.business.find.gooddetail.FindGoodDetailActivity;
import com.dalvivia.tiantianling.callback.CallBackInterface;
import com.dalvivia.tiantianling.databinding.LayoutFindContentFragmentBinding;
import com.dalvivia.tiantianling.databinding.LayoutNoSearchResultBinding;
import com.dalvivia.tiantianling.handler.httperrorhandler.HttpErrorHandler;
import com.dalvivia.tiantianling.helper.RecyclerViewLineHelper;
import com.dalvivia.tiantianling.helper.UserDataHelper;
import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.model.ttl.find.GoodTypeModel;
import com.dalvivia.tiantianling.model.ttl.find.GoodTypeSearchResult;
import com.dalvivia.tiantianling.model.ttl.goods.GoodsSortModel;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.dalvivia.tiantianling.net.ProgressHandler;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.HashMap;
import java.util.List;

/**
 * 发现（商品列表）
 */

public class FindContentFragment extends BaseFragment {

    BaseQuickAdapter<GoodTypeModel> adapter;
    LayoutFindContentFragmentBinding binding;
    /**
     * Raw JSON from the "titleJson" argument, kept alongside its parsed form.
     */
    String titleJson;
    /**
     * Starts as an empty model so setHashParam can call getCategoryId even when there are no
     * arguments or the JSON parses to null.
     */
    GoodsSortModel titleData = new GoodsSortModel();
    /**
     * Tab position supplied by the parent pager in the "index" argument.
     */
    int index;
    /**
     * Last filter map returned by the filter view. It stays null until the user applies a filter,
     * and until then requests carry only the category and paging keys.
     */
    HashMap<String, String> theFilterResult;

    public FindContentFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initButtonObserver and initRecyclerView must run before the first getFilterData, because
        // its response handler uses adapter and binding.ptrFrame, and adapter is created in
        // initRecyclerView.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_find_content_fragment, container, false);
        initButtonObserver();
        initRecyclerView();
        initPtrRefreshLayout(activity, binding.ptrFrame, new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-down reloads page 1 with the stored filter, so the current filter
                // survives a refresh.
                getFilterData(theFilterResult);
            }
        });
        //获取筛选的数据
        getFilterData(null);
        return binding.getRoot();
    }

    /**
     * Returns a fragment without arguments, so the caller must call setArguments before it is
     * created; FindFragment's pager does this. Otherwise requests use the empty default category.
     */
    public static FindContentFragment getInstance() {
        FindContentFragment fragment = new FindContentFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs in onCreate, which precedes onCreateView, so titleData is ready before the
        // first request is built.
        Bundle bunde = getArguments();
        if (bunde != null) {
            index = bunde.getInt("index");
            titleJson = bunde.getString("titleJson");
            GoodsSortModel goodsSortModel = JSON.parseObject(titleJson, GoodsSortModel.class);
            if (goodsSortModel != null) {
                titleData = goodsSortModel;
            }
        }
    }

    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();

        binding.filterView.setOnFilterClickListener(new FilterView.OnFilterClickListener() {
            @Override
            public void onFilterClick(int i) {
                // Tapping filter tab i opens that tab's filter panel.
                binding.filterView.show(i);
            }
        });

        binding.filterView.setFilterData(this.getActivity());
        binding.filterView.setCallBackInterface(new CallBackInterface() {
            @Override
            public void CallBack(HashMap<String, String> filterResult) {
                // Stored first so that later pull-to-refresh and load-more calls reuse this
                // filter, then the list reloads from page 1.
                theFilterResult = filterResult;
                getFilterData(filterResult);
            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Closes any open filter panel when the fragment is hidden.
        if (hidden) {
            binding.filterView.hide();
        }
    }

    /**
     * A response with fewer items than this is treated as the last page.
     */
    private int pageSize = 10;
    /**
     * Page number that the next request sends. It starts at 1 and only the success callbacks move
     * it forward.
     */
    private int pageIndex = 1;

    public void getFilterData(HashMap<String, String> filterResult) {
        // Resets paging so the list is replaced from the start. For example, after two full pages
        // pageIndex is 3; a refresh sets it to 1, and a full first page then moves it to 2.
        pageIndex = 1;
        HashMap<String, Object> map = setHashParam(filterResult);
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("pageSize", String.valueOf(pageSize));

        // The request is bound to this fragment's lifecycle through RxUtil. Errors here are only
        // logged, and the list keeps its old contents.
        HttpManager.getInstance().getApi().queryGoodByKey(map)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<GoodTypeSearchResult>(new HttpErrorHandler() {
                    @Override
                    public void onHttpError(BaseResult result) {
                        Log.e("onHttpError", "======" + result.getMessage());
                    }

                    @Override
                    public void onHttpException(Throwable error) {
                        Log.e("onHttpException", "======" + error.getMessage());
                    }
                }, new ProgressHandler() {
                    @Override
                    public void loadingStart() {
                    }

                    @Override
                    public void loadingComplete() {
                        // Ends the pull-to-refresh animation once the request reports it has
                        // finished loading.
                        binding.ptrFrame.refreshComplete();
                    }
                }) {
                    @Override
                    public void onDataNext(GoodTypeSearchResult model) {
                        if (model != null) {
                            List<GoodTypeModel> list = model.getData();
                            // Replaces the whole list, including with a null list if the response
                            // has no data.
                            adapter.setNewData(list);
                            // With pageSize 10, a page of 10 items turns on load-more and moves
                            // pageIndex to 2, so the next getMoreData asks for page 2. A page of 7
                            // items turns load-more off.
                            if (list != null && list.size() >= pageSize) {
                                adapter.openLoadMore(pageSize, true);
                                pageIndex++;
                            } else {
                                adapter.openLoadMore(false);
                            }

                        }
                    }
                });
    }

    /**
     * Does not reset pageIndex. It sends whatever page getFilterData or an earlier getMoreData
     * left there.
     */
    public void getMoreData(HashMap<String, String> filterResult) {
        HashMap<String, Object> map = setHashParam(filterResult);
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("pageSize", String.valueOf(pageSize));

        // Unlike the first-page request, errors here go to the inherited httpErrorHandlerImp.
        HttpManager.getInstance().getApi().queryGoodByKey(map)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<GoodTypeSearchResult>(httpErrorHandlerImp, new ProgressHandler() {
                    @Override
                    public void loadingStart() {
                    }

                    @Override
                    public void loadingComplete() {
                        binding.ptrFrame.refreshComplete();
                    }
                }
                ) {
                    @Override
                    public void onDataNext(GoodTypeSearchResult model) {
                        if (model != null) {
                            List<GoodTypeModel> data = model.getData();
                            if (data != null) {
                                // Appends rather than replaces. A second page of 10 items keeps
                                // load-more on and moves pageIndex to 3. A page of 4 items ends
                                // load-more and leaves pageIndex unchanged.
                                adapter.addData(data);
                                if (data.size() >= pageSize) {
                                    adapter.notifyDataChangedAfterLoadMore(true);
                                    pageIndex += 1;
                                } else {
                                    adapter.notifyDataChangedAfterLoadMore(false);
                                }
                            } else {
                                // A response without a list also ends load-more.
                                adapter.notifyDataChangedAfterLoadMore(false);
                            }
                        }
                    }
                });
    }


    /**
     * 设置请求参数
     */
    private HashMap<String, Object> setHashParam(HashMap<String, String> result) {
        // category_id is sent on every request. The filter keys are added only when present in the
        // map, so a null map sends the category alone.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("category_id", titleData.getCategoryId());
        if (result != null) {
            String typeStr = result.get("type");
            String min_price = result.get("min_price");
            String max_price = result.get("max_price");
            String is_postage = result.get("is_postage");
            String is_apply = result.get("is_apply");

            if (typeStr != null) {
                // type and is_postage are sent as integers, and a non-numeric string throws
                // NumberFormatException here. min_price and max_price pass through as strings.
                hashMap.put("type", Integer.parseInt(typeStr));
            }

            if (min_price != null) {
                hashMap.put("min_price", min_price);
            }

            if (max_price != null) {
                hashMap.put("max_price", max_price);
            }

            if (is_postage != null) {
                hashMap.put("is_postage", Integer.valueOf(is_postage));
            }

            // is_apply, together with the stored user id, is sent only when the user is logged in
            // and the filter holds is_apply. Otherwise is_apply is left out.
            if (UserDataHelper.checkIsLogin()) {
                if (is_apply != null) {
                    hashMap.put("is_apply", Integer.valueOf(is_apply));
                    hashMap.put("userid", SpUtil.find("key_userid"));
                }
            }

        }
        return hashMap;
    }


    private void initRecyclerView() {
        // Two items per row.
        RecyclerView.LayoutManager manager = new GridLayoutManager(activity, 2);
        binding.recyclerview.setLayoutManager(manager);

        adapter = new BaseQuickAdapter<GoodTypeModel>(R.layout.item_find_good) {

            @Override
            protected void onBindContentViewHolder(BaseViewHolder holder, int layoutPosition) {
                GoodTypeModel goodTypeModel = mDataList.get(layoutPosition);
                holder.bindTo(new FindItemViewModel(goodTypeModel));
                TextView texta = (TextView) holder.getView(R.id.price);
                //中划线
                texta.setPaintFlags(texta.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                //设置左右对齐的的底部间距和右间距
                if (layoutPosition % 2 == 0) {
                    //偶数
                    holder.convertView.setLayoutParams(RecyclerViewLineHelper.getRightParams());
                } else {
                    //奇数
                    holder.convertView.setLayoutParams(RecyclerViewLineHelper.getLeftParams());
                }
            }
        };
        // Inflated with the list's parent for layout parameters but not attached to it, then given
        // to the adapter as its empty view.
        LayoutNoSearchResultBinding emptyViewBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_no_search_result, (ViewGroup) binding.recyclerview.getParent(), false);
        emptyViewBinding.tvContent.setText("空空如也");
        adapter.setEmptyView(emptyViewBinding.getRoot());
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opening a good's details requires login. The detail screen gets the item's
                // orderSellerId, and a logged-out user is sent to the login screen instead.
                if (UserDataHelper.checkIsLogin()) {
                    Intent intent = new Intent(FindContentFragment.this.activity, FindGoodDetailActivity.class);
                    intent.putExtra("orderSellerId", adapter.getData().get(position).getOrderSellerId());
                    startActivity(intent);
                } else {
                    UserDataHelper.goLoginActivity(FindContentFragment.this.activity);
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Loads the next page with the stored filter, which may be null.
                getMoreData(theFilterResult);
            }
        });
        binding.recyclerview.setAdapter(adapter);
    }
}
