package com.dalvivia.tiantianling.business.taste;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.ToastUtils;
import com.dalvivia.common.widget.event.TagEvent;
import com.dalvivia.common.widget.superadapter.BaseQuickAdapter;
import com.dalvivia.common.widget.superadapter.BaseViewHolder;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseFragment;
import com.dalvivia.tiantianling.business.taste.viewModel.MissionViewModel;
import com.dalvivia.tiantianling.callback.CallBackInterface;
import com.dalvivia.tiantianling.databinding.FragmentTasteContentBinding;
import com.dalvivia.tiantianling.databinding.LayoutMissionItemBinding;
import com.dalvivia.tiantianling.databinding.LayoutNoSearchResultBinding;
import com.dalvivia.tiantianling.dialog.TtlTwoButtonDialog;
import com.dalvivia.tiantianling.handler.httperrorhandler.HttpErrorHandler;
import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.model.ttl.taste.ListOrderModel;
import com.dalvivia.tiantianling.model.ttl.taste.OrderModel;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.dalvivia.tiantianling.net.ProgressHandler;
import com.dalvivia.tiantianling.widget.CancelPopWindow;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TasteContentFragment extends BaseFragment implements CallBackInterface {
    private String tab = "0";
    /**
     * Loads order lists for one tab, pages them into the recycler, and runs the cancel flows for
     * each row. The page size of 10 is written out in both requests and in both "full page"
     * checks, so all four must change together.
     */
    private int pageIndex = 1;
    FragmentTasteContentBinding binding;
    BaseQuickAdapter<OrderModel> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_taste_content, container, false);
        // getArguments() must not be null here; a missing "type" falls back to tab "0", and the
        // tab is sent with every list request.
        tab = getArguments().getString("type", "0");
        initRecycle();
        initPtrRefreshLayout(getContext(), binding.ptrFrame, new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return super.checkCanDoRefresh(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                initData();
            }
        });
        // Created before any row button, picker or CallBack can run, since all of them write into
        // this one shared map.
        params = new HashMap<>();
        return binding.getRoot();
    }

    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
    }

    private void initData() {
        // A refresh always starts again from page 1. After a full page of 10, pageIndex becomes 2,
        // so the next load-more asks for page 2.
        pageIndex = 1;
        HttpManager.getInstance().getApi().getOrderList(tab, String.valueOf(pageIndex), String.valueOf(10))
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<ListOrderModel>(new HttpErrorHandler() {
                    @Override
                    public void onHttpError(BaseResult result) {
                        // Only code 2002, an empty page, clears the rows, stops the pull indicator
                        // and redraws here; other errors and exceptions are left to loadingComplete.
                        if (result.getCode() == 2002) {
                            adapter.setNewData(new ArrayList<OrderModel>());
                            binding.ptrFrame.refreshComplete();
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onHttpException(Throwable e) {
                    }
                }, new ProgressHandler() {
                    @Override
                    public void loadingStart() {
                        showDialog();
                    }

                    @Override
                    public void loadingComplete() {
                        dismissDialog();
                        // Ends the pull-to-refresh animation whether the refresh was pulled or
                        // came from onResume.
                        binding.ptrFrame.refreshComplete();
                    }
                }) {
                    @Override
                    public void onDataNext(ListOrderModel listOrderModel) {
                        // A null or empty page leaves the rows already shown in place; only the
                        // redraw below runs.
                        if (listOrderModel != null && listOrderModel.getData() != null && listOrderModel.getData().size() > 0) {
                            adapter.setNewData(listOrderModel.getData());
                            Log.e("onDataNext", "=列表===" + JSONObject.toJSONString(listOrderModel.getData()));
                            // Fewer than 10 rows means this was the last page, so load-more is
                            // turned off and pageIndex stays put.
                            if (listOrderModel.getData().size() >= 10) {
                                adapter.openLoadMore(10, true);
                                pageIndex++;
                            } else {
                                adapter.openLoadMore(false);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });

    }

    private void initRecycle() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.recyclerviewCart.setLayoutManager(manager);
        adapter = new BaseQuickAdapter<OrderModel>(R.layout.layout_mission_item) {
            @Override
            protected void onBindContentViewHolder(BaseViewHolder holder, final int realPosition) {
                LayoutMissionItemBinding binding = (LayoutMissionItemBinding) holder.getBinding();
                // Read when the row is bound; getIsGoldApply() must not return null, because
                // equals is called on it.
                final String apply = adapter.getData().get(realPosition).getIsGoldApply();
                binding.tvCancelReward.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button text is stored as reason and cancelType first; cancelData or
                        // CallBack later overwrite these keys before sending.
                        params.put("reason", binding.tvCancelReward.getText().toString());
                        params.put("cancelType", binding.tvCancelReward.getText().toString());
                        params.put("orderBuyerId", adapter.getItem(realPosition).getOrderBuyerId());
                        // A value of "1" takes the warning flow whatever the status. Otherwise
                        // only statuses 0, 1 and 3 react, and any other status ignores the tap.
                        if (apply.equals("1")) {
                            wingCancel(realPosition);
                        } else {
                            switch (adapter.getItem(realPosition).getStatus()) {
                                case 0:
                                    //申请
                                    cancelApply(realPosition);
                                    break;
                                case 1:
                                    //订单
                                    cancelOrder(realPosition);
                                    break;
                                case 3:
                                    giveUpPrize();
                                    break;
                            }
                        }
                    }
                });
                holder.bindTo(new MissionViewModel(adapter.getData().get(realPosition)));
            }
        };
        binding.recyclerviewCart.addItemDecoration(new HorizontalDividerItemDecoration.Builder(activity)
                .showLastDivider()
                .colorResId(R.color.background)
                .size(10)
                .build());
        binding.recyclerviewCart.setAdapter(adapter);

        LayoutNoSearchResultBinding emptyViewBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_no_search_result, (ViewGroup) binding.recyclerviewCart.getParent(), false);
        emptyViewBinding.tvContent.setText("空空如也");
        adapter.setEmptyView(emptyViewBinding.getRoot());

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getMoreData();
            }
        });

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Log.e("onItemClickaaa", "==status====" + adapter.getData().get(position).getStatus());
                Log.e("onItemClickaaa", "===openType===" + adapter.getData().get(position).getOpenType());
                Intent intent = new Intent(getContext(), TaseteDetailActivity.class);
                // A status with no case here keeps the TaseteDetailActivity set above.
                switch (adapter.getData().get(position).getStatus()) {
                    case 0:
                    case 1:
                        // 加入购物车不足两分钟时显示 TasteTipsActivity，否则显示 UnRewardActivity
                        if (adapter.getData().get(position).getSysTime() - adapter.getData().get(position).getCartTime() <  2 * 60 * 1000){
                            intent.setClass(getContext(), TasteTipsActivity.class);
                        } else{
                            intent.setClass(getContext(), UnRewardActivity.class);
                        }
                        break;
                    case 2:
                        intent.setClass(getContext(), TasteTipsActivity.class);
                        break;
                    case 3:
                        intent.setClass(getContext(), MissionsActivity.class);
                        break;
                    case 4:
                        intent.setClass(getContext(), TasteTipsActivity.class);
                        break;
                    case 5:
                        intent.setClass(getContext(), PreCommentActivity.class);
                        break;
                    case 6:
                        intent.setClass(getContext(), TasteTipsActivity.class);
                        break;
                    case 7:
                        intent.setClass(getContext(), CommentActivity.class);
                        break;
                    case 8:
                        intent.setClass(getContext(), TasteTipsActivity.class);
                        break;
                    case 9:
                        intent.setClass(getContext(), TasteTipsActivity.class);
                        break;
                    case 10:
                        intent.setClass(getContext(), TasteTipsActivity.class);
                        break;
                    case 11:
                        intent.setClass(getContext(), TasteTipsActivity.class);
                        break;
                    case 12:
                        intent.setClass(getContext(), TasteTipsActivity.class);
                        break;

                }
                // Every target screen gets the buyer order id and the raw status.
                intent.putExtra("orderId", adapter.getData().get(position).getOrderBuyerId());
                intent.putExtra("orderStatus", adapter.getData().get(position).getStatus());
                startActivity(intent);
            }
        });

    }

    /**
     * Same confirm-then-pick flow as cancelOrder, but it passes isWing = true so a successful
     * cancel shows the loss warning toast instead of "成功".
     */
    private void wingCancel(final int realPosition) {
        final TtlTwoButtonDialog dialog = new TtlTwoButtonDialog(getContext(), R.style.custom_dialog2);
        dialog.setTwoTitle("取消申请，元宝损失请自行承担哦");
        dialog.show();
        dialog.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.two_left:
                        dialog.dismiss();
                        break;
                    case R.id.two_right:
                        show(adapter.getItem(realPosition).getOrderBuyerId(), true);
                        dialog.dismiss();
                        break;
                }
            }
        });
    }

    private void giveUpPrize() {
        // This fragment is passed in as the callback, so the choice made in this window comes back
        // through CallBack.
        CancelPopWindow cancelPopWindow = new CancelPopWindow(getContext(), null, R.style.CustomDialog, this);
        cancelPopWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        //EventBus通知
        EventBus.getDefault().post(new TagEvent(100001));
        EventBus.getDefault().post(new TagEvent(100003));
    }

    private void cancelOrder(final int realPosition) {
        final TtlTwoButtonDialog dialog = new TtlTwoButtonDialog(getContext(), R.style.custom_dialog2);
        dialog.setTwoTitle("是否取消订单");
        dialog.show();
        dialog.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.two_left:
                        dialog.dismiss();
                        break;
                    case R.id.two_right:
                        show(adapter.getItem(realPosition).getOrderBuyerId(), false);
                        dialog.dismiss();
                        break;
                }
            }
        });
    }

    private void cancelApply(final int realPosition) {
        final TtlTwoButtonDialog dialog = new TtlTwoButtonDialog(getContext(), R.style.custom_dialog2);
        dialog.setTwoTitle("是否取消申请");
        dialog.show();
        dialog.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.two_left:
                        dialog.dismiss();
                        break;
                    case R.id.two_right:
                        show(adapter.getItem(realPosition).getOrderBuyerId(), false);
                        dialog.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Shows the reason wheel for one order. The confirm button sends the cancel with the reason at
     * the current wheel index.
     */
    private void show(final String id, final boolean isWing) {
        // Rebuilt on every call because cancelData reads the reason from mList by position.
        mList = new ArrayList<>();
        mList.add("我不想要了");
        mList.add("找不到商品");
        mList.add("图文不符");
        mList.add("商品不好");
        mList.add("其他理由");
        // 新弹窗的滚轮从第一项开始
        position = 0;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_cancel_pop, null);
        WheelView wheelView = (WheelView) view.findViewById(R.id.wheel_search);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView sure = (TextView) view.findViewById(R.id.tv_sure);
        // Non-cyclic so the wheel stops at the first and last of the five reasons.
        wheelView.setCyclic(false);
        wheelView.setAdapter(new ArrayWheelAdapter<String>(mList));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                position = index;
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelData(id, isWing);
            }
        });

        // Replaces the field each time, so the cancel button and cancelData always close the most
        // recent popup.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background together with focus lets a touch outside or the back key close the popup,
        // and that triggers the alpha reset below.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the host window while the picker is up; onDismiss puts it back to fully opaque.
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });

    }

    private void cancelData(final String id, final boolean isWing) {
        // Reason and cancelType carry the same chosen text. The order id is set again here because
        // the map is shared and may still hold an earlier order's id.
        params.put("reason", mList.get(position));
        params.put("cancelType", mList.get(position));
        params.put("orderBuyerId", id);
        HttpManager.getInstance().getApi().cancelOrder(params)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<BaseResult>(httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(BaseResult baseResult) {
                        // Only code 1000 counts as success. On any other code the picker stays
                        // open so the user can confirm again.
                        if (baseResult.getCode() == 1000) {
                            if (isWing) {
                                ToastUtils.showShortToast(getContext(), "取消申请，元宝损失请自行承担，如有其他原因，请联系客服");
                            } else {
                                ToastUtils.showShortToast(getContext(), "成功");
                            }
                            EventBus.getDefault().post(new TagEvent(100001));
                            EventBus.getDefault().post(new TagEvent(100003));
                            // Reloads page 1 so the cancelled order shows its new status.
                            initData();
                            popupWindow.dismiss();
                        }
                    }
                });
    }

    private void getMoreData() {
        HttpManager.getInstance().getApi().getOrderList(tab, String.valueOf(pageIndex), String.valueOf(10))
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<ListOrderModel>(new HttpErrorHandler() {
                    @Override
                    public void onHttpError(BaseResult result) {
                        if (result.getCode() == 2002) {
                            binding.ptrFrame.refreshComplete();
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onHttpException(Throwable e) {
                    }
                }, new ProgressHandler() {
                    @Override
                    public void loadingStart() {
                        showDialog();
                    }

                    @Override
                    public void loadingComplete() {
                        dismissDialog();
                        binding.ptrFrame.refreshComplete();
                    }
                }) {
                    @Override
                    public void onDataNext(ListOrderModel listOrderModel) {
                        if (listOrderModel != null && listOrderModel.getData() != null) {
                            // Appends to the rows already shown; pageIndex moves only after a full
                            // page of 10.
                            adapter.addData(listOrderModel.getData());
                            if (listOrderModel.getData().size() >= 10) {
                                adapter.notifyDataChangedAfterLoadMore(true);
                                pageIndex++;
                            } else {
                                adapter.notifyDataChangedAfterLoadMore(false);
                            }
                        } else {
                            // A null page also closes load-more, the same as a short page.
                            adapter.notifyDataChangedAfterLoadMore(false);
                        }
                    }
                });
    }

    /**
     * The reasons now in the wheel; cancelData indexes it by position.
     */
    private List<String> mList;
    private PopupWindow popupWindow;
    /**
     * Index of the selected wheel row, within 0 to 4 while the five reasons are in mList.
     */
    private int position;
    /**
     * Request body for cancelOrder. It is shared by the row button, the picker and CallBack, so
     * keys from an earlier cancel stay until they are overwritten.
     */
    private HashMap<String, String> params;

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this fragment reloads from page 1.
        initData();
    }

    @Override
    public void CallBack(HashMap<String, String> filterResult) {
        // Every key in the result is merged into the shared map, but a request is sent only when
        // "cancelType" is present.
        params.putAll(filterResult);
        if (filterResult.containsKey("cancelType")) {
            if (params.containsKey("reason")) {
                params.remove("reason");
            }
            // In this flow the reason sent is the chosen cancel type.
            params.put("reason", filterResult.get("cancelType"));
            HttpManager.getInstance().getApi().cancelOrder(params)
                    .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                    .subscribe(new BaseDataSubscriber<BaseResult>(httpErrorHandlerImp) {
                        @Override
                        public void onDataNext(BaseResult baseResult) {
                            // Shows the server message and reloads whatever code comes back.
                            ToastUtils.showShortToast(getContext(), baseResult.getMessage());
                            initData();
                        }
                    });
        }
    }
}
