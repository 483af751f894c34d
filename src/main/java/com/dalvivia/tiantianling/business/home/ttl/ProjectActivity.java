/*
 * Shows a two-column grid of goods for one special, named by the "special_id" intent extra, under
 * a banner image taken from the response and a filter bar. onCreate reads the extra, wires the
 * back button and filter view, builds the adapter, then loads page one with no filter.
 * Pull-to-refresh and filter choices reload page one through getFilterData, and the adapter's
 * load-more callback appends pages through getMoreData. Both requests build their parameters in
 * setHashParam and share pageIndex: getFilterData resets it to 1, and each full page moves it on.
 * theFilterResult keeps the last filter so that refresh and paging repeat it.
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

import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.SpUtil;
import com.dalvivia.common.widget.filterview.FilterView;
import com.dalvivia.common.widget.superadapter.BaseQuickAdapter;
import com.dalvivia.common.widget.superadapter.BaseViewHolder;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.find.gooddetail.FindGoodDetailActivity;
import com.dalvivia.tiantianling.business.home.ttl.viewModel.ProjectViewModel;
import com.dalvivia.tiantianling.callback.CallBackInterface;
import com.dalvivia.tiantianling.databinding.ActivityProjectBinding;
import com.dalvivia.tiantianling.databinding.LayoutNoSearchResultBinding;
import com.dalvivia.tiantianling.handler.httperrorhandler.HttpErrorHandler;
import com.dalvivia.tiantianling.helper.RecyclerViewLineHelper;
import com.dalvivia.tiantianling.helper.UserDataHelper;
import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.model.ttl.home.ProjectData;
import com.dalvivia.tiantianling.model.ttl.home.ProjectItemModel;
import com.dalvivia.tiantianling.model.ttl.home.ProjectResult;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.dalvivia.tiantianling.net.ProgressHandler;
import com.bumptech.glide.Glide;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProjectActivity extends BaseActivity {


    /**
     * Data from the latest response, first page or later page; initTop reads the special's banner
     * from it.
     */
    ProjectData totalData;
    /**
     * Last filter chosen in the filter view, or null until the user filters, in which case refresh
     * and load-more send no filter fields.
     */
    HashMap<String, String> theFilterResult;
    BaseQuickAdapter<ProjectItemModel> adapter;
    /**
     * Used both as the requested page size and as the test for more pages: a page with at least 10
     * items counts as full, so another page may follow.
     */
    private int pageSize = 10;
    /**
     * Number of the next page to request; it only advances after a full page arrives.
     */
    private int pageIndex = 1;

    String special_id;
    ActivityProjectBinding binding;
    int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because every later init step reaches views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_project);
        // special_id has to be set before the first request, since setHashParam parses it with
        // Integer.valueOf and so needs a numeric string.
        getExtra();
        initButtonObserver();
        initView();
        // The adapter has to exist before getFilterData(null) below, because its onDataNext writes
        // into the adapter.
        initRecyclerView();
        initPtrRefreshLayout(this, binding.ptrFrame, new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is only allowed while the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh repeats the current filter and starts again from page 1.
                getFilterData(theFilterResult);
            }
        });
        getFilterData(null);
    }

    private void initView() {

    }

    private void getExtra() {
        special_id = getIntent().getStringExtra("special_id");
    }


    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
        binding.back.setOnClickListener(this);
        binding.filterView.setOnFilterClickListener(new FilterView.OnFilterClickListener() {
            @Override
            public void onFilterClick(int position) {
                binding.filterView.show(position);
            }
        });
        binding.filterView.setFilterData(this);
        binding.filterView.setCallBackInterface(new CallBackInterface() {
            @Override
            public void CallBack(HashMap<String, String> filterResult) {
                // Stored before the request so that later refreshes and load-more calls send the
                // same filter.
                theFilterResult = filterResult;
                getFilterData(filterResult);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

        }
    }

    //过滤器
    public void getFilterData(HashMap<String, String> filterResult) {
        // Starting again at page 1 means a new filter or a refresh never continues paging from an
        // earlier result set.
        pageIndex = 1;
        HashMap<String, Object> map = setHashParam(filterResult);
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("pageSize", String.valueOf(pageSize));
        HttpManager.getInstance().getApi().specialGood(map)
                .compose(RxUtil.<ProjectResult>bindLifecycleAndApplySchedulers(ProjectActivity.this))
                .subscribe(new BaseDataSubscriber<ProjectResult>(new HttpErrorHandler() {
                    @Override
                    public void onHttpError(BaseResult result) {
                        // Errors are passed to the activity's shared handler, the same one
                        // getMoreData hands over directly.
                        httpErrorHandlerImp.onHttpError(result);
                    }

                    @Override
                    public void onHttpException(Throwable e) {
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
                        // Ends the pull-to-refresh indicator on every completion, including the
                        // first load, which was not started by a pull.
                        binding.ptrFrame.refreshComplete();
                    }
                }) {
                    @Override
                    public void onDataNext(ProjectResult result) {

                        totalData = result.getData();
                        if (totalData != null && totalData.getSpagelist() != null) {
                            // setNewData replaces the list, so pages loaded under an older filter
                            // are dropped.
                            adapter.setNewData(totalData.getSpagelist());
                        } else {
                            // A missing data object or list shows an empty list, which brings up
                            // the "空空如也" empty view.
                            adapter.setNewData(new ArrayList<>());
                        }
                        initTop();
                        // For example, 10 items with pageSize 10 turn load-more on and raise
                        // pageIndex from 1 to 2, so the next scroll asks for page 2; 7 items turn
                        // it off.
                        if (totalData != null && totalData.getSpagelist() != null && totalData.getSpagelist().size() >= pageSize) {
                            adapter.openLoadMore(pageSize, true);
                            pageIndex++;
                        } else {
                            adapter.openLoadMore(false);
                        }
                    }
                });
    }

    private void initTop() {
        if (totalData == null) {
            return;
        }
        // Once data is present, the response is expected to carry a special whose inner picture
        // URL is the banner.
        String inner = totalData.getSpecial().getPicUrlInner();
        Glide.with(this)
                .load(inner)
                .into(binding.topPic);
    }


    /**
     * Builds the request map: special_id is always sent as an Integer, and filter fields are added
     * only when present. type, is_postage and is_apply become Integers, while the prices and
     * category_id stay strings. For example, {"type":"1","min_price":"10"} with special_id "4"
     * gives {special_id:4, type:1, min_price:"10"}. Callers then add pageIndex and pageSize.
     */
    private HashMap<String, Object> setHashParam(HashMap<String, String> result) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("special_id", Integer.valueOf(special_id));
        Log.e("setHashParam","======" + special_id);
        if (result != null) {
            String typeStr = result.get("type");
            String min_price = result.get("min_price");
            String max_price = result.get("max_price");
            String is_postage = result.get("is_postage");
            String is_apply = result.get("is_apply");
            String category_id = result.get("category_id");

            if(typeStr != null){
                // parseInt throws if the filter's type is not numeric; the same holds for
                // is_postage and is_apply below.
                hashMap.put("type",Integer.parseInt(typeStr));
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
            // is_apply is only sent for a logged-in user, together with that user's stored id;
            // otherwise both are left out.
            if (UserDataHelper.checkIsLogin() && is_apply != null) {
                hashMap.put("is_apply", Integer.valueOf(is_apply));
                hashMap.put("userid", SpUtil.find("key_userid"));
            }
            if (category_id != null) {
                hashMap.put("category_id", category_id);
            }
        }
        return hashMap;
    }

    private void initRecyclerView() {
        RecyclerView.LayoutManager manager = new GridLayoutManager(this, 2);
        binding.recyclerview.setLayoutManager(manager);
        // Each cell binds its model through ProjectViewModel, gets a struck-through price and, for
        // some specials, a visible extra layout.
        adapter = new BaseQuickAdapter<ProjectItemModel>(R.layout.item_project) {
            @Override
            protected void onBindContentViewHolder(BaseViewHolder holder, int realPosition) {
                ProjectItemModel result = mDataList.get(realPosition);
                holder.bindTo(new ProjectViewModel(result));
                TextView price = (TextView) holder.getView(R.id.price);
                price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                //设置布局
                if (realPosition % 2 == 0) {
                    // Items alternate layout params by position parity, giving the two grid
                    // columns different spacing.
                    holder.convertView.setLayoutParams(RecyclerViewLineHelper.getRightParams());
                } else {
                    holder.convertView.setLayoutParams(RecyclerViewLineHelper.getLeftParams());
                }

                // wing_layout is only made visible here, and only when special_id is "4" or "5".
                if (special_id.equals("4") || special_id.equals("5")) {
                    holder.getView(R.id.wing_layout).setVisibility(View.VISIBLE);
                }
            }
        };
        // Inflated against the RecyclerView's parent for correct layout params, but not attached
        // to it; the adapter shows it when the list is empty.
        LayoutNoSearchResultBinding emptyViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_no_search_result, (ViewGroup) binding.recyclerview.getParent(), false);
        emptyViewBinding.tvContent.setText("空空如也");
        adapter.setEmptyView(emptyViewBinding.getRoot());
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opening a detail page needs a logged-in user; otherwise the login screen is
                // opened. The item's orderSellerId and this special's id go along as extras.
                if (UserDataHelper.checkIsLogin()) {
                    Intent intent = new Intent(ProjectActivity.this, FindGoodDetailActivity.class);
                    intent.putExtra("orderSellerId", adapter.getData().get(position).getOrderSellerId());
                    intent.putExtra("specialId", special_id);
                    startActivity(intent);
                } else {
                    UserDataHelper.goLoginActivity(ProjectActivity.this);
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more reuses the last filter, and pageIndex was already advanced by the
                // previous full page.
                getMoreData(theFilterResult);
            }
        });
        binding.recyclerview.setAdapter(adapter);
    }

    /**
     * Requests page pageIndex with the given filter and appends it to the list, unlike
     * getFilterData, which replaces the list.
     */
    private void getMoreData(HashMap<String, String> result) {
        HashMap<String, Object> map = setHashParam(result);
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("pageSize", String.valueOf(pageSize));
        HttpManager.getInstance().getApi().specialGood(map)
                .compose(RxUtil.<ProjectResult>bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<ProjectResult>(httpErrorHandlerImp, new ProgressHandler() {
                    @Override
                    public void loadingStart() {
                        dialogHandlerImp.showDialog();
                    }

                    @Override
                    public void loadingComplete() {
                        dialogHandlerImp.dismissDialog();
                        binding.ptrFrame.refreshComplete();
                    }
                }) {
                    @Override
                    public void onDataNext(ProjectResult result) {
                        // totalData is overwritten with this page only, so the special read by
                        // initTop now comes from the latest page.
                        totalData = result.getData();
                        if (totalData != null) {
                            List<ProjectItemModel> data = totalData.getSpagelist();
                            if (data != null) {
                                // Appends instead of replacing, so earlier pages stay on screen.
                                adapter.addData(data);
                                //判断是否可以懂啊加载
                                if (data.size() < pageSize) {
                                    // For example, 4 items with pageSize 10 mean this was the last
                                    // page, so load-more stops and pageIndex stays where it is.
                                    adapter.notifyDataChangedAfterLoadMore(false);
                                } else {
                                    adapter.notifyDataChangedAfterLoadMore(true);
                                    // A full page of 10 means another page may exist, so the next
                                    // request asks for the following page.
                                    pageIndex++;
                                }
                            } else {
                                //直接关闭
                                adapter.notifyDataChangedAfterLoadMore(false);
                            }
                        } else {
                            //直接关闭
                            adapter.notifyDataChangedAfterLoadMore(false);
                        }
                    }
                });
    }
}
