/*
 * Lists the complaints of request type "1" in a paged RecyclerView and opens
 * ComplaintDetailActivity for a tapped row. getData loads the first page of 10 and replaces the
 * adapter contents; it runs on view creation and again on every resume. When a page comes back
 * full, load-more is switched on and pageIndex advances, and the adapter's load-more listener then
 * calls getLoadMoreData to append the next page. Both requests are bound to the fragment lifecycle
 * through RxUtil and deliver results on the schedulers it applies.
 */
package com.dalvivia.tiantianling.business.mine.ttl.complaint;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.dalvivia.tiantianling.databinding.FragmentGetComplaintBinding;
import com.dalvivia.tiantianling.databinding.LayoutNoSearchResultBinding;
import com.dalvivia.tiantianling.model.ttl.mine.ComplaintCenterResult;
import com.dalvivia.tiantianling.model.ttl.mine.ComplaintItemModel;
import com.dalvivia.tiantianling.net.HttpManager;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.Serializable;
import java.util.List;

import rx.functions.Action1;

public class GetComplaintFragment extends BaseFragment {

    FragmentGetComplaintBinding binding;

    RecyclerView.LayoutManager manager;
    BaseQuickAdapter<ComplaintItemModel> adapter;

    /**
     * Number of the next page to request; getData resets it to 1 and each full page advances it by
     * one.
     */
    int pageIndex = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_get_complaint,container,false);

        // initView must run first, because the getData callback writes into the adapter it
        // creates.
        initView();

        getData();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on each resume refreshes the list after returning from the detail screen, and
        // drops any pages load-more had appended.
        getData();
    }

    private void getData() {
        pageIndex = 1;
        String type = "1";
        String page = String.valueOf(pageIndex);
        String pageSize = String.valueOf(10);
        String userid = SpUtil.find("key_userid");
        String sessionKey = SpUtil.find("key_sessionKey");
        String md5String = userid + sessionKey;
        // Request signature: the MD5 of the user id followed by the session key, uppercased before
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

                        // With 10 items, load-more turns on and pageIndex goes from 1 to 2, so the
                        // next request asks for page 2; with 7 items or a null list, load-more
                        // turns off and paging ends at the first page.
                        if (data != null && data.size() >= 10) {
                            // The 10 given to the adapter matches the pageSize sent in the
                            // request.
                            adapter.openLoadMore(10, true);
                            pageIndex++;
                        } else {
                            adapter.openLoadMore(false);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    private void initView() {
        manager = new LinearLayoutManager(activity);
        binding.initiateRec.setLayoutManager(manager);
        // The divider is 0.87 dp converted to pixels for the device density and is also drawn
        // after the last row.
        RecyclerView.ItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(activity)
                .size(SizeUtils.dp2px(activity, (float) 0.87))
                .color(activity.getResources().getColor(R.color.text_e6))
                .showLastDivider()
                .build();
        binding.initiateRec.addItemDecoration(itemDecoration);

        adapter = new BaseQuickAdapter<ComplaintItemModel>(R.layout.complaint_item_layout) {
            @Override
            protected void onBindContentViewHolder(BaseViewHolder holder, int realPosition) {
                // Each bind wraps the item at realPosition in a new ComplaintItemViewModel and
                // hands it to the row's binding.
                holder.bindTo(new ComplaintItemViewModel(adapter.getData().get(realPosition)));
            }
        };

        // Inflated against the RecyclerView's parent only for layout params, without attaching,
        // then registered as the adapter's empty view with a "no complaints" text.
        LayoutNoSearchResultBinding noSearchResultBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_no_search_result, (ViewGroup) binding.initiateRec.getParent(), false);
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
                Intent intent = new Intent(activity, ComplaintDetailActivity.class);
                // The position indexes straight into the adapter's data list for the order id, the
                // status and the item itself.
                intent.putExtra("order_buyer_id", adapter.getData().get(position).getOrderBuyerId());
                // Type "1" is the same value this fragment sends to complaintCenter; the status is
                // passed as a string.
                intent.putExtra("type", "1");
                intent.putExtra("status", String.valueOf(adapter.getData().get(position).getAppealStatus()));
                // The cast throws ClassCastException unless ComplaintItemModel implements
                // Serializable.
                intent.putExtra("item_data", (Serializable) adapter.getData().get(position));
                startActivity(intent);
            }
        });

        binding.initiateRec.setAdapter(adapter);
    }

    /**
     * Unlike getData, this keeps pageIndex as it is, so it continues from the last full page; for
     * 23 complaints, pages 1 and 2 return 10 each and move pageIndex to 3, and page 3 returns 3
     * and ends load-more.
     */
    private void getLoadMoreData() {

        String type = "1";
        String page = String.valueOf(pageIndex);
        String pageSize = String.valueOf(10);
        String userid = SpUtil.find("key_userid");
        String sessionKey = SpUtil.find("key_sessionKey");
        String md5String = userid + sessionKey;
        String appSign = (EncryptUtils.encryptMD5ToString(md5String.toUpperCase()));
        HttpManager.getInstance().getApi()
                .complaintCenter(userid,appSign,type,page,pageSize)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new Action1<ComplaintCenterResult>() {
                    @Override
                    public void call(ComplaintCenterResult centerResult) {
                        List<ComplaintItemModel> data = centerResult.getData();
                        // Rows are appended only for a non-null list; a full page keeps load-more
                        // on and advances pageIndex, and a short one passes false.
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
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure is handled like a short page, passing false, and pageIndex is
                        // left unchanged.
                        adapter.notifyDataChangedAfterLoadMore(false);
                    }
                });
    }
}
