/*
 * Lists the complaints of request type "0" in a paged RecyclerView and opens
 * ComplaintDetailActivity with type "0" for a tapped row. getData fetches page 1 with ten rows per
 * page, replaces the adapter data and decides from the page size whether load-more stays on. It
 * runs when the view is created and again on every onResume. getLoadMoreData, triggered by the
 * adapter, appends further pages and routes its errors to the inherited httpErrorHandlerImp
 * through BaseDataSubscriber. pageIndex is the state the two request methods share.
 */
package com.dalvivia.tiantianling.business.mine.ttl.complaint;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvivia.common.utils.EncryptUtils;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.SizeUtils;
import com.dalvivia.common.utils.SpUtil;
import com.dalvivia.common.widget.superadapter.BaseQuickAdapter;
import com.dalvivia.common.widget.superadapter.BaseViewHolder;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseFragment;
import com.dalvivia.tiantianling.databinding.LayoutFragmentInitiateComplaintBinding;
import com.dalvivia.tiantianling.databinding.LayoutNoSearchResultBinding;
import com.dalvivia.tiantianling.model.ttl.mine.ComplaintCenterResult;
import com.dalvivia.tiantianling.model.ttl.mine.ComplaintItemModel;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.Serializable;
import java.util.List;

import rx.functions.Action1;

public class InitiateComplaintFragment extends BaseFragment {

    LayoutFragmentInitiateComplaintBinding binding;

    RecyclerView.LayoutManager manager;
    BaseQuickAdapter<ComplaintItemModel> adapter;

    /**
     * Page to request next; reset to 1 by getData and incremented only after a page of at least 10
     * rows arrives.
     */
    int pageIndex = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.layout_fragment_initiate_complaint,container,false);

        // The adapter must exist before getData's callback runs, so the view is initialised first.
        initView();

        getData();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Calling getData here again reloads page 1 whenever the fragment comes back, for example
        // from the detail screen, replacing any rows load-more had added.
        getData();
    }

    private void getData() {
        pageIndex = 1;
        String type = "0";
        String page = String.valueOf(pageIndex);
        String pageSize = String.valueOf(10);
        String userid = SpUtil.find("key_userid");
        String sessionKey = SpUtil.find("key_sessionKey");
        String md5String = userid + sessionKey;
        // The signature is the MD5 of the user id and session key, joined and uppercased before
        // hashing.
        String appSign = (EncryptUtils.encryptMD5ToString(md5String.toUpperCase()));
        HttpManager.getInstance().getApi()
                .complaintCenter(userid,appSign,type,page,pageSize)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new Action1<ComplaintCenterResult>() {
                    @Override
                    public void call(ComplaintCenterResult centerResult) {
                        List<ComplaintItemModel> data = centerResult.getData();
                        adapter.setNewData(data);

                        // A full first page (10 or more rows) enables load-more with page size 10
                        // and moves pageIndex from 1 to 2; fewer rows or a null list disables it,
                        // so a user with 4 complaints never triggers getLoadMoreData.
                        if (data != null && data.size() >= 10) {
                            adapter.openLoadMore(10, true);
                            pageIndex++;
                        } else {
                            adapter.openLoadMore(false);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures of the first-page request are only logged; the adapter keeps
                        // whatever data it showed before.
                        Log.e("getData", "complaintCenter failed", throwable);
                    }
                });
    }

    private void initView() {
        manager = new LinearLayoutManager(activity);
        binding.initiateRec.setLayoutManager(manager);
        RecyclerView.ItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(activity)
                .size(SizeUtils.dp2px(activity, (float) 0.87))
                .color(activity.getResources().getColor(R.color.text_e6))
                .showLastDivider()
                .build();
        binding.initiateRec.addItemDecoration(itemDecoration);

        adapter = new BaseQuickAdapter<ComplaintItemModel>(R.layout.complaint_item_layout) {
            @Override
            protected void onBindContentViewHolder(BaseViewHolder holder, int realPosition) {
                // A fresh ComplaintItemViewModel is built on every bind from the item at
                // realPosition.
                holder.bindTo(new ComplaintItemViewModel(adapter.getData().get(realPosition)));
            }
        };

        // The empty view takes layout params from the RecyclerView's parent but is not attached;
        // the adapter holds it and its text reads "no complaints".
        LayoutNoSearchResultBinding noSearchResultBinding = DataBindingUtil.inflate(LayoutInflater.from(activity)
                , R.layout.layout_no_search_result, (ViewGroup) binding.initiateRec.getParent(), false);
        noSearchResultBinding.tvContent.setText("暂无申诉");
        adapter.setEmptyView(noSearchResultBinding.getRoot());

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getLoadMoreData();
            }
        });
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Logs the be-appealed user id of the tapped item before opening the detail
                // screen.
                Log.e("onItemClick","======" + adapter.getData().get(position).getBeAppealUserid());
                Intent intent = new Intent(activity, ComplaintDetailActivity.class);
                intent.putExtra("order_buyer_id", adapter.getData().get(position).getOrderBuyerId());
                intent.putExtra("status", String.valueOf(adapter.getData().get(position).getAppealStatus()));
                // Type "0" is the same value sent to complaintCenter for this list; the status
                // goes as its string form.
                intent.putExtra("type", "0");
                // The item is passed whole as a Serializable extra; the cast fails at runtime if
                // ComplaintItemModel does not implement Serializable.
                intent.putExtra("item_data", (Serializable) adapter.getData().get(position));
                startActivity(intent);
            }
        });

        binding.initiateRec.setAdapter(adapter);
    }

    /**
     * Requests the page in pageIndex without resetting it; for 15 complaints, page 1 gives 10 rows
     * and sets pageIndex to 2, then page 2 gives 5 rows and load-more is turned off.
     */
    private void getLoadMoreData() {

        String type = "0";
        String page = String.valueOf(pageIndex);
        String pageSize = String.valueOf(10);
        String userid = SpUtil.find("key_userid");
        String sessionKey = SpUtil.find("key_sessionKey");
        String md5String = userid + sessionKey;
        String appSign = (EncryptUtils.encryptMD5ToString(md5String.toUpperCase()));
        HttpManager.getInstance().getApi()
                .complaintCenter(userid,appSign,type,page,pageSize)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<ComplaintCenterResult>(httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(ComplaintCenterResult centerResult) {
                        List<ComplaintItemModel> data = centerResult.getData();
                        // Rows are appended only for a non-null list; 10 or more keeps load-more
                        // on and advances pageIndex, and anything shorter or null passes false so
                        // no further page is requested.
                        if (data != null) {
                            adapter.addData(data);
                            if (data.size() >= 10) {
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
