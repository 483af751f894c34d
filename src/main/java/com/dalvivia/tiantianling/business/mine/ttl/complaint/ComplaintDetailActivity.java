/*
 * Shows one appeal's details for the order buyer id passed in the intent, and lets the user reply,
 * end or re-file the appeal, ask for platform intervention, and copy the shop QQ or the order
 * number. The intent extras decide the title and which bottom buttons show. A single detail fetch
 * then fills shared state: detailData and platform drive the buttons and image grid, the view
 * model feeds the bound layout, and the reply adapter receives the reply list. Sending a reply
 * triggers a refetch. Ending the appeal, a successful intervention request or a tag-100002 event
 * closes the page.
 */
package com.dalvivia.tiantianling.business.mine.ttl.complaint;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvivia.common.utils.ClipboardUtils;
import com.dalvivia.common.utils.DialogUtils;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.TimeUtils;
import com.dalvivia.common.utils.ToastUtils;
import com.dalvivia.common.widget.event.TagEvent;
import com.dalvivia.common.widget.superadapter.BaseQuickAdapter;
import com.dalvivia.common.widget.superadapter.BaseViewHolder;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.mine.ttl.activities.BigImageActivity;
import com.dalvivia.tiantianling.business.taste.CreateAppealActivity;
import com.dalvivia.tiantianling.databinding.ActivityComplaintDetailBinding;
import com.dalvivia.tiantianling.dialog.ReplyComplaintDialog;
import com.dalvivia.tiantianling.dialog.TtlOneButtonDialog;
import com.dalvivia.tiantianling.dialog.TtlTwoButtonDialog;
import com.dalvivia.tiantianling.handler.httperrorhandler.HttpErrorHandler;
import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.model.ttl.mine.AppealReplyModel;
import com.dalvivia.tiantianling.model.ttl.mine.ComplaintDetailModel;
import com.dalvivia.tiantianling.model.ttl.mine.ComplaintDetailResult;
import com.dalvivia.tiantianling.model.ttl.mine.ComplaintItemModel;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.bumptech.glide.Glide;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

/**
 * 投诉详情
 */

public class ComplaintDetailActivity extends BaseActivity {
    ActivityComplaintDetailBinding binding;
    ComplaintDetailViewModel viewModel;
    BaseQuickAdapter<AppealReplyModel> adapter;//回复详情适配器
    /**
     * Null until the first fetch returns code 1000; the copy buttons and the re-file path check it
     * before use.
     */
    ComplaintDetailModel detailData;

    /**
     * Key for every request on this page; reply and end parse it with Long.valueOf, so it must be
     * numeric there.
     */
    String orderBuyerId;
    /**
     * "0" is an appeal the user started and "1" is one they received, as the titles set in
     * getExtra show; replyMethod maps it to a reply role.
     */
    String type;
    /**
     * Status string from the intent; "2" or "3" turns the end button into a re-file button, both
     * here and in onClick.
     */
    String status;
    /**
     * Copied from the fetched detail; "1" locks the intervention button.
     */
    String platform;//平台是否介入

    /**
     * List item passed in by the caller; only its be-appealed user id is read, when re-filing.
     */
    ComplaintItemModel itemData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complaint_detail);
        EventBus.getDefault().register(this);
        // getExtra runs after the binding exists because it changes views. initView must run
        // before getData because the fetch callback uses viewModel and adapter.
        getExtra();
        initView();
        getData();
        initButtonObserver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus registration made in onCreate, so eventMethod stops receiving events
        // once the page is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initView() {
        viewModel = new ComplaintDetailViewModel();
        binding.setViewModel(viewModel);



        RecyclerView.LayoutManager manager = new LinearLayoutManager(this);

        binding.applyList.setLayoutManager(manager);
        // Turns off nested scrolling for the reply list.
        binding.applyList.setNestedScrollingEnabled(false);
        // Each row shows the reply time as yyyy-MM-dd HH:mm and the content prefixed by the
        // replier's role. For example, role 3 with content "ok" shows "管理员:ok", while role 4 or
        // any unlisted role gets no prefix.
        adapter = new BaseQuickAdapter<AppealReplyModel>(R.layout.item_complaint_detail) {
            @Override
            protected void onBindContentViewHolder(BaseViewHolder holder, int realPosition) {
                TextView time = (TextView) holder.getView(R.id.complaint_detail_item_time);
                TextView content = (TextView) holder.getView(R.id.complaint_detail_item_content);
                String timeStr = TimeUtils.millis2String(adapter.getData().get(realPosition).getReplyTime(), "yyyy-MM-dd HH:mm");
                time.setText(timeStr);
                int role = adapter.getData().get(realPosition).getReplyRole();
                String roleStr = "";
                switch (role) {
                    case 1:
                        roleStr = "申诉者:";
                        break;
                    case 2:
                        roleStr = "被申诉者:";
                        break;
                    case 3:
                        roleStr = "管理员:";
                        break;
                    case 4:
                        roleStr = "";
                        break;
                                          }
                content.setText(roleStr + adapter.getData().get(realPosition).getReplyContent());
                // The extra image shows only when the content is exactly "平台介入"; every other reply
                // hides it, which also resets recycled rows.
                if (adapter.getData().get(realPosition).getReplyContent().equals("平台介入")) {
                    holder.getView(R.id.item_image).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.item_image).setVisibility(View.GONE);
                }
            }

        };
        binding.applyList.setAdapter(adapter);
    }

    /**
     * 获取页面传递的值
     */
    private void getExtra() {
        // type and status must be present in the intent, because equals is called on both of them
        // below.
        orderBuyerId = getIntent().getStringExtra("order_buyer_id");
        type = getIntent().getStringExtra("type");
        status = getIntent().getStringExtra("status");
        Log.e("getExtra", "======" + status);
        itemData = (ComplaintItemModel) getIntent().getSerializableExtra("item_data");
        Log.e("getExtra", "======" + itemData.getBeAppealUserid());
        // A received appeal cannot be ended from here, so the end button is hidden.
        if (type.equals("1")) {
            binding.endComplaint.setVisibility(View.GONE);
            binding.title.setTitleStr("我收到的申诉");
        }
        if (type.equals("0")) {
            binding.title.setTitleStr("我发起的申诉");
        }

        // For statuses 2 and 3 only the end button stays, relabelled for re-filing. Because this
        // runs after the type check, a received appeal (type "1") with status 3 still gets its end
        // button back as "重新申诉".
        if (status.equals("2") || status.equals("3")) {
            binding.bottom.setVisibility(View.GONE);
            binding.bottom.setVisibility(View.VISIBLE);
            binding.replyComplaint.setVisibility(View.GONE);
            binding.byPlatform.setVisibility(View.GONE);
            binding.endComplaint.setVisibility(View.VISIBLE);
            binding.endComplaint.setText("重新申诉");
        }
    }

    /**
     * 获取网络数据
     */
    private void getData() {
        HttpManager.getInstance().getApi().complaintDetail(orderBuyerId)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<ComplaintDetailResult>(httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(ComplaintDetailResult result) {
                        // Only code 1000 updates the page; other codes leave it unchanged here.
                        if (result.getCode() == 1000) {
                            detailData = result.getData();
                            platform = detailData.getPlatJoin();
                            // Once the platform has joined, the button is greyed, relabelled and
                            // disabled so a second request cannot be sent.
                            if (platform.equals("1")) {
                                binding.byPlatform.setText("平台已介入");
                                binding.byPlatform.setTextColor(getResources().getColor(R.color.text_9c));
                                binding.byPlatform.setEnabled(false);
                            }
                            setImages();
                            viewModel.setComplaintDetailResult(result);
                            // The adapter is given the new reply list and refreshed, which also
                            // picks up a new reply after replyMethod refetches.
                            adapter.setNewData(result.getData().getAppealReply());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    private void setImages() {
        String img = detailData.getAppealImg();
        // A null or empty image string hides the grid entirely.
        if (TextUtils.isEmpty(img)) {
            binding.imgsGrid.setVisibility(View.GONE);
            return;
        }
        // Image URLs come as one comma-separated string. For example, "a.jpg,b.jpg" gives two
        // cells, and tapping the second opens BigImageActivity with both URLs, page 1 and isNetUrl
        // true.
        String[] split = img.split(",");

        List<String> images = Arrays.asList(split);
        binding.imgsGrid.setAdapter(new ImageAdapter(ComplaintDetailActivity.this, images));
        binding.imgsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(ComplaintDetailActivity.this, BigImageActivity.class);
                intent.putExtra("images", images.toArray(new String[images.size()]));
                intent.putExtra("page", position);
                intent.putExtra("isNetUrl", true);
                startActivity(intent);
            }
        });


    }

    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
        // Every listener is this activity, so clicks reach onClick and are told apart by view id.
        binding.title.setOnClick(this);
        binding.byPlatform.setOnClickListener(this);
        binding.endComplaint.setOnClickListener(this);
        binding.replyComplaint.setOnClickListener(this);
        binding.sellerQqCopy.setOnClickListener(this);
        binding.orderNumCopy.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            //返回键
            case R.id.normal_title_back:

                finish();
                break;
            //完结投诉
            case R.id.end_complaint:
                // For statuses 2 and 3 the button re-files. It needs the loaded detail, and it
                // opens CreateAppealActivity with the order id, the be-appealed user id as a
                // string, type "1" and flag "list".
                if (status.equals("2") || status.equals("3")) {
                    if (detailData == null) return;
                    Log.e("onClick12", "======" + itemData.getBeAppealUserid());
                    Intent intent = new Intent(ComplaintDetailActivity.this, CreateAppealActivity.class);
                    intent.putExtra("orderId", detailData.getOrderBuyerId());
                    intent.putExtra("beAppealUserId", String.valueOf(itemData.getBeAppealUserid()));
                    intent.putExtra("type", "1");
                    intent.putExtra("flag", "list");
                    startActivity(intent);
                } else {
                    // An appeal with no order id cannot be ended, so the tap is ignored.
                    if (orderBuyerId == null || "".equals(orderBuyerId)) return;
                    showEndComplaintDialog();
                }

                break;
            //回复投诉
            case R.id.reply_complaint:
                // Replying and requesting intervention both need an order id; without one, the tap
                // does nothing.
                if (orderBuyerId == null || "".equals(orderBuyerId)) return;
                showReplyDialog();
                break;
            //申请平台介入
            case R.id.by_platform:
                if (orderBuyerId == null || "".equals(orderBuyerId)) return;
                showPlatformDialog();
                break;
            //复制店铺qq号码
            case R.id.seller_qq_copy:
                // Copying waits for the detail to load; before that, the tap does nothing and
                // shows no toast.
                if (detailData != null) {
                    ClipboardUtils.copyText(ComplaintDetailActivity.this, detailData.getQq());
                    ToastUtils.showShortToast(ComplaintDetailActivity.this, "复制成功");
                }
                break;
            //复制订单编号
            case R.id.order_num_copy:

                if (detailData != null) {
                    ClipboardUtils.copyText(ComplaintDetailActivity.this, detailData.getOrderBuyerId());
                    ToastUtils.showShortToast(ComplaintDetailActivity.this, "复制成功");
                }
                break;
        }
    }

    /**
     * 展示回复投诉dialog
     */
    private void showReplyDialog() {
        final ReplyComplaintDialog replyComplaintDialog = new ReplyComplaintDialog(ComplaintDetailActivity.this, R.style.CustomDialog);
        replyComplaintDialog.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.reply_dialog_close:
                        replyComplaintDialog.dismiss();
                        break;
                    case R.id.reply_sure:
                        // The dialog text is sent and the dialog closes straight away; the result
                        // appears later as a toast and a refetch.
                        replyMethod(replyComplaintDialog.getEditText());
                        replyComplaintDialog.dismiss();
                        break;
                }
            }
        });
        replyComplaintDialog.show();
    }

    /**
     * 提交申诉回复
     */
    private void replyMethod(String content) {
        // The reply role follows the viewer's side: type "0" sends role "1" (appellant) and type
        // "1" sends role "2" (respondent), matching the row prefixes. Any other type sends
        // nothing.
        String replyRole = null;
        if (type.equals("0")) {
            replyRole = "1";
        } else if (type.equals("1")) {
            replyRole = "2";
        }
        if (replyRole != null) {
            HttpManager.getInstance().getApi().replyComplaint(Long.valueOf(orderBuyerId), content, replyRole)
                    .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                    .subscribe(new BaseDataSubscriber<BaseResult>(httpErrorHandlerImp) {
                        @Override
                        public void onDataNext(BaseResult baseResult) {
                            if (baseResult.getCode() == 1000) {
                                ToastUtils.showShortToast(ComplaintDetailActivity.this, "回复成功");
                                // Refetching reloads the whole detail so the new reply shows up in
                                // the list.
                                getData();
                            }
                        }
                    });
        }
    }

    /**
     * 完结投诉弹框
     */
    private void showEndComplaintDialog() {
        // The left button only closes the dialog; the right one ends the appeal, then closes it.
        final TtlTwoButtonDialog dialog = DialogUtils.showTwoEmptyButtonDialog(ComplaintDetailActivity.this, "确定完结申诉吗？");
        dialog.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.two_left:
                        dialog.dismiss();
                        break;
                    case R.id.two_right:
                        cancelComplaint();
                        dialog.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * 完结申诉
     */
    private void cancelComplaint() {
        // Code 1000 closes the page, anything else shows the server's message, and errors go to
        // the shared error handler.
        HttpManager.getInstance().getApi().endComplaint(Long.valueOf(orderBuyerId))
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new Action1<BaseResult>() {
                    @Override
                    public void call(BaseResult baseResult) {
                        if (baseResult.getCode() == 1000) {
                            ToastUtils.showShortToast(ComplaintDetailActivity.this, "申诉完结成功");
                            finish();
                        } else {
                            ToastUtils.showShortToast(ComplaintDetailActivity.this, baseResult.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        httpErrorHandlerImp.onHttpException(throwable);
                    }
                });
    }

    /**
     * 建议用户先与商家沟通的Dialog
     */
    private void showAdviceDialog() {
        // Shown when the server refuses intervention with code 2888; both the close and confirm
        // buttons just dismiss it.
        final TtlOneButtonDialog dialog = DialogUtils.showOneButtonDialog(ComplaintDetailActivity.this, "建议您先与商家沟通，请平台介入需要在申诉发起后6小时", "确定");
        dialog.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.close:
                        dialog.dismiss();
                        break;
                    case R.id.one_sure:
                        dialog.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * 申请平台介入Dialog
     */
    private void showPlatformDialog() {

        // The right button sends the intervention request, then closes the dialog; the left one
        // only closes it.
        final TtlTwoButtonDialog dialog = DialogUtils.showTwoEmptyButtonDialog(ComplaintDetailActivity.this, "确定申请平台介入吗？");
        dialog.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.two_left:
                        dialog.dismiss();
                        break;
                    case R.id.two_right:
                        platformJoin();
                        dialog.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * 请求平台介入
     */
    private void platformJoin() {
        // Uses its own error handler instead of the shared one. Code 2888 opens the advice dialog,
        // other error codes toast the server message, and thrown exceptions go to an empty method.
        HttpManager.getInstance().getApi().byPlatform(orderBuyerId)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<BaseResult>(new HttpErrorHandler() {
                    @Override
                    public void onHttpError(BaseResult baseResult) {
                        if (baseResult.getCode() == 2888) {
                            showAdviceDialog();
                        } else {
                            ToastUtils.showShortToast(ComplaintDetailActivity.this, baseResult.getMessage());
                        }
                    }

                    @Override
                    public void onHttpException(Throwable throwable) {

                    }
                }) {
                    @Override
                    public void onDataNext(BaseResult baseResult) {
                        // On success the page closes, so the detail is not reloaded with the new
                        // platform state.
                        if (baseResult.getCode() == 1000) {
                            ToastUtils.showShortToast(ComplaintDetailActivity.this, "平台已经介入");
                            finish();
                        }
                    }
                });
    }

    /**
     * Only tag 100002 is acted on, on the main thread, and it closes this page; other tags are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMethod(TagEvent tagEvent) {
        int tag = tagEvent.getTag();
        switch (tag) {
            case 100002:
                finish();
                break;
        }
    }

    /**
     * 申诉图片的gridview适配器
     */
    class ImageAdapter extends BaseAdapter {


        /**
         * URLs split from the detail's image string, one per grid cell.
         */
        private List<String> list;
        private LayoutInflater inflater;

        public ImageAdapter(Context context, List<String> list) {
            this.list = list;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public String getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh cell is inflated on every call. Glide loads the URL into it and shows the
            // launcher icon while loading and on failure.
            View view = inflater.inflate(R.layout.find_grid_item, null);
            ImageView imageItem = (ImageView) view.findViewById(R.id.find_item_image);
            String url = getItem(position);
            Glide.with(ComplaintDetailActivity.this)
                    .fromString()
                    .load(url)
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .into(imageItem);
            return view;
        }
    }

}
