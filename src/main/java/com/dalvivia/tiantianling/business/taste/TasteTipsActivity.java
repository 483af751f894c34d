/*
 * Shows the detail screen of one trial-application order, identified by the "orderId" intent
 * extra. onCreate wires the click listeners, reads the id, starts the detail request and then
 * builds the winner-list adapter. When the response arrives, onDataNext stores the model into
 * shared fields (data, status, count, prizeList) and binds the buyer and seller view models. It
 * then fills the winner list and lets setDetailInfo pick the step bar and texts for the status
 * code. The bottom button and share board read those same fields, while a background thread
 * measures the first product picture in KB and hands the value to the main thread through mHandler
 * for shareMin's thumbnail choice.
 */
package com.dalvivia.tiantianling.business.taste;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalvivia.common.utils.ClipboardUtils;
import com.dalvivia.common.utils.ImageUtils;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.SpUtil;
import com.dalvivia.common.utils.TimeUtils;
import com.dalvivia.common.utils.ToastUtils;
import com.dalvivia.common.widget.superadapter.BaseQuickAdapter;
import com.dalvivia.common.widget.superadapter.BaseViewHolder;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.taste.viewModel.OrderBuyerViewModel;
import com.dalvivia.tiantianling.business.taste.viewModel.OrderSellerViewModel;
import com.dalvivia.tiantianling.constant.ApiConstant;
import com.dalvivia.tiantianling.databinding.ActivityTasteTipsBinding;
import com.dalvivia.tiantianling.model.ttl.taste.TasteModel;
import com.dalvivia.tiantianling.model.ttl.taste.WinListModel;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.dalvivia.tiantianling.net.ProgressHandler;
import com.bumptech.glide.Glide;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.Arrays;

public class TasteTipsActivity extends BaseActivity{

    ActivityTasteTipsBinding binding;
    /**
     * Buyer status code copied from the response; it stays 0 until data arrives and decides the
     * step bar, the prize-list visibility and what the bottom button does.
     */
    private int status =0;

    /**
     * Step labels for the five-step bar used by statuses 1, 2, 4, 6, 8, 9 and 10; setChooseStep
     * then marks how far along the order is.
     */
    private String []normalStep = {"申请试用","等待开奖", "领取奖品","收货评价", "试用完成"};
    /**
     * Shorter bars: unRewardStep is used for status 12 (no prize) and cancelStep for status 11
     * (cancelled).
     */
    private String []unRewardStep = {"申请试用","等待开奖","试用完成"};
    private String []cancelStep = {"申请试用","试用结束"};
    /**
     * Read from the "orderId" extra in initData; sent with the detail request and forwarded to the
     * appeal screen.
     */
    public String orderID;
    /**
     * Starts as an empty model so the field is not null before the response; onDataNext replaces
     * it.
     */
    TasteModel data;

    /**
     * Product picture URLs from comPics split on commas; filled only by getShareImage, so it stays
     * null when the seller has no pictures and share() then omits the thumbnail.
     */
    String[]split;
    BaseQuickAdapter<WinListModel> adapter;

    WinListModel[] prizeList ;

    /**
     * Remaining applicant count as a string; setDetailInfo and onClick parse it as an int.
     */
    String count;

    /**
     * Size in KB of the first product picture, written on the main thread by mHandler; it stays 0
     * until the download reports, so shareMin treats it as small until then.
     */
    int imageSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_taste_tips);
        initListener();
        initData();
        // setPrizeList, run from the response callback, uses the adapter that initView creates
        // here, so the callback relies on initView having run first.
        getData();
        initView();

    }

    private void initView() {
        // The layout manager refuses vertical scrolling, so the winner list lays out its rows
        // without scrolling on its own.
        LinearLayoutManager manager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.bottomRec .setLayoutManager(manager);

        // Each row shows the head image, nickname and date of the WinListModel at realPosition in
        // the adapter's data.
        adapter = new BaseQuickAdapter<WinListModel>(R.layout.item_task_detail_tip) {
            @Override
            protected void onBindContentViewHolder(BaseViewHolder holder, int realPosition) {
                ImageView iv = (ImageView) holder.getView(R.id.item_task_iv);
                TextView nickName = (TextView) holder.getView(R.id.item_task_nick_name);
                TextView time = (TextView) holder.getView(R.id.item_task_time);

                String img = adapter.getData().get(realPosition).getHeadImg();
                String name = adapter.getData().get(realPosition).getNickNameStr();
                String t = adapter.getData().get(realPosition).getDateStr();

                // Both branches set an image, so a reused row never keeps the previous winner's
                // picture; an empty URL falls back to the default head icon.
                if (TextUtils.isEmpty(img)){
                    iv.setImageDrawable(getResources().getDrawable(R.mipmap.ttl_head_image_mine_icon));
                }else {
                    Glide.with(TasteTipsActivity.this).load(img).into(iv);
                }


                nickName .setText(name);
                time.setText(t);
            }
        };
        binding.bottomRec .setAdapter(adapter);
    }

    private void initData() {
        data = new TasteModel();
        orderID = getIntent().getStringExtra("orderId");
    }

    private void getData() {

        // The request is bound to the activity lifecycle by RxUtil, errors go to
        // httpErrorHandlerImp, and the empty progress callbacks mean no loading indicator is shown
        // here.
        HttpManager.getInstance().getApi().getTasteDetail(orderID)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<TasteModel>(httpErrorHandlerImp, new ProgressHandler() {
                    @Override
                    public void loadingStart() {

                    }

                    @Override
                    public void loadingComplete() {

                    }

                }) {
                    @Override
                    public void onDataNext(TasteModel model) {

                        data = model;
                        Log.e("orderInfo",("") +  JSONObject.toJSONString(model));

                        // View models are bound first; status, count and prizeList are then copied
                        // into fields because setPrizeList, setDetailInfo and onClick read them
                        // later.
                        binding.setOrderBuyer(new OrderBuyerViewModel(data.getData().getOrderBuyer()));
                        binding.setOrderSeller(new OrderSellerViewModel(data.getData().getOrderSeller()));

                        status =  data.getData().getOrderBuyer().getStatus();

                        count = data.getData().getRemainCount();

                        prizeList = data.getData().getPrizeList();

                        // The picture-size fetch starts only when comPics is not null, which is
                        // also the only place split is filled.
                        if (data.getData().getOrderSeller().getComPics() != null){
                            getShareImage();
                        }

                        // Here the prize section shows only for status 2; setDetailInfo may also
                        // show it for status 12 when the list is non-empty.
                        if (status ==2){
                            binding.prizeList.setVisibility(View.VISIBLE);
                        }else {
                            binding.prizeList.setVisibility(View.GONE);
                        }
                        setPrizeList();
                        setDetailInfo(status);
                    }
                });
    }

    /**
     * A null list leaves the adapter untouched. Otherwise the list is replaced, and a footer is
     * added only for 0 or at least 20 winners: 0 gives the invite-friends message, 25 gives the
     * latest-20 note, and 5 adds no footer.
     */
    private void setPrizeList() {

        Log.e("setPrizeList",("======")+(prizeList == null ? 0 : prizeList.length));

        if (prizeList !=null){
            adapter.setNewData(Arrays.asList(prizeList));

            LayoutInflater inflater = LayoutInflater.from(this);
            // Inflating with bottomRec as parent but not attaching gives the footer proper layout
            // params while the adapter decides where it goes.
            View footerView = inflater.inflate(R.layout.prize_list_footer, binding.bottomRec, false);
            TextView footTv = (TextView) footerView.findViewById(R.id.foot_tv);
            if (prizeList.length == 0){
                footTv.setText("这个商品还没有人中过奖哦，快快邀请好友来申请吧！");
            }else {
                footTv.setText("——只显示最近20位幸运儿——");
            }

            if (prizeList.length >=20 || prizeList.length == 0 ){
                adapter.addFooterView(footerView);
            }

        }
    }

    private void initListener() {
        // The top bar gets this activity as its listener, so its back button and right text arrive
        // in onClick as normal_title_back and normal_right.
        binding.topbar.setOnClick(this);
        binding.tvCopy.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handler runs first, then the view id picks the action.
        super.onClick(v);
        switch (v.getId()){
            // Appeal entry, shown as the top bar's right text only for statuses 4, 6, 8, 9 and 10;
            // it passes the order id and the seller's user id taken from the buyer record.
            case R.id.normal_right:
                // 申诉
                Intent complain = new Intent(this, CreateAppealActivity.class);
                complain.putExtra("orderId",orderID);
                complain.putExtra("beAppealUserId",data.getData().getOrderBuyer().getSellUserid());
                startActivity(complain);
                break;
            case R.id.normal_title_back:
                finish();
                break;
            case R.id.tv_copy:
                // Copies the buyer order id to the clipboard.
                ClipboardUtils.copyText(this,data.getData().getOrderBuyer().getOrderBuyerId());
                ToastUtils.showShortToast(this,"订单编号复制成功");
                break;
            case R.id.tv_sure:

                // Only status 2 with a positive remaining count opens the share board: count "3"
                // shares, while "0" or any other status closes the screen. For status 11 the
                // button is hidden.
                if (status == 2 ){

                    if (Integer.parseInt(count)<=0){
                        finish();
                    }else {
                        //邀请好友
                        if (data.getData() !=null){
                            share();
                        }
                    }

                }else {
                    finish();
                }
                break;


        }
    }

    // 友盟分享
    private void share(){

        // The goods link is built from the seller order id; it is used both as the web share
        // target and in the copied text.
        String link = ApiConstant.getGoodDetailCopyLink("1.4.2",data.getData().getOrderSeller().getOrderSellerId());
        UMWeb web = new UMWeb(link);
        web.setTitle("竟然可以免费领取" + data.getData().getOrderSeller().getComName() );
        web.setDescription("天天领App，新品抢试免费领用平台,填写邀请码" +SpUtil.find("invite_code") + "领取新人大礼包");
        // The thumbnail is set only when getShareImage has filled split.
        if (split != null) {
            web.setThumb(new UMImage(this, split[0]));
        }

        ShareAction shareAction = new ShareAction(this);
        shareAction.withMedia(web);
        // The board shows WeChat and Moments plus two custom buttons identified by their show word
        // in the callback.
        shareAction.setDisplayList( SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
                .addButton("复制链接", "复制链接", "copy_str", "copy_str")
                .addButton("分享小程序", "分享小程序", "program_icon", "program_icon")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

                        // The custom buttons return early, so only real platforms reach the share
                        // call below.
                        if (snsPlatform.mShowWord.equals("复制链接")){

                            String str = "快来使用天天领，新人特权100%免费领取商品 (天天领App，新品抢试免费领用平台,填写邀请码" +SpUtil.find("invite_code") + "领取新人大礼包)地址:";
                            // The copied text is the invite sentence followed by the web link.
                            ClipboardUtils.copyText(TasteTipsActivity.this,str + web.toUrl());
                            ToastUtils.showShortToast(TasteTipsActivity.this,"复制成功");
                            return;
                        }else if ( snsPlatform.mShowWord.endsWith("分享小程序")){
                            shareMin();
                            return;
                        }

                        // The same ShareAction is reused with the chosen platform; on success it
                        // toasts and closes the screen, while a mini-program share in shareMin
                        // does not close it.
                        shareAction.setPlatform(share_media).
                                setCallback(new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {
                                    }

                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {
                                        ToastUtils.showLongToast(TasteTipsActivity.this,"分享成功了");
                                        finish();

                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                        ToastUtils.showLongToast(TasteTipsActivity.this,"分享失败了");
                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA share_media) {
                                        ToastUtils.showLongToast(TasteTipsActivity.this,"分享取消了");
                                    }
                                }).share();
                    }
                }).open();
    }
    // 分享小程序功能
    private void shareMin(){
        // comPics is split again into a local array rather than reusing the field.
        String [] split = data.getData().getOrderSeller().getComPics().split(",");
        String str = ApiConstant.getGoodDetailCopyLink("1.4.2",data.getData().getOrderSeller().getOrderSellerId());

        UMMin umMin = new UMMin(str);
        // A picture over 128 KB is swapped for the bundled share_icon: 300 KB uses the icon, while
        // 90 KB, or 0 before the download reports, uses the first picture URL.
        if (imageSize > 128 ){
            umMin.setThumb(new UMImage(this, BitmapFactory.decodeResource(getResources(), R.mipmap.share_icon)));
        }else {
            umMin.setThumb(new UMImage(this, split[0]));
        }

        umMin.setTitle("竟然可以免费领取" + data.getData().getOrderSeller().getComName()  );
        umMin.setDescription( "天天领App，新品抢试免费领用平台,填写邀请码" + SpUtil.find("invite_code") + "领取新人大礼包");
        // The mini-program page path carries the seller order id and the stored invite code.
        umMin.setPath("pages/pdetail/pdetail?id="+data.getData().getOrderSeller().getOrderSellerId()+"&inviteCode="+SpUtil.find("invite_code"));
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        new ShareAction(this)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)  //传入平台
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        Log.e("onStart",("")+"======onStart");
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.showLongToast(TasteTipsActivity.this,"分享成功了");

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.showLongToast(TasteTipsActivity.this,"分享失败了");

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showLongToast(TasteTipsActivity.this,"分享取消了");

                    }
                }).share();
    }

    /**
     * The handler is created with the activity on the main thread, so handleMessage runs there and
     * imageSize is written only on that thread.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.what carries the picture size in KB sent from getShareImage.
            imageSize = msg.what;
        }
    };
    //获取分享图片的大小（KB）
    private void getShareImage() {
        // The field is filled before the thread starts because the thread reads split[0].
        split = data.getData().getOrderSeller().getComPics().split(",");
        Log.e("getShareImage", ("===123===") + data.getData().getOrderSeller().getComPics());

        new Thread(new Runnable() {
            @Override
            public void run() {

                if (split[0] != null) {
                    // The download runs off the main thread; when it yields no bytes no message is
                    // sent and imageSize keeps its value.
                    byte[] bytes = ImageUtils.getImageFromURL(split[0]);
                    if (bytes != null) {
                        Log.e("share", ("======") + bytes.length);
                        Message message = new Message();
                        // Integer division rounds down: 131000 bytes gives 127 KB, and exactly 128
                        // KB still counts as small in shareMin.
                        message.what = bytes.length / 1024;
                        mHandler.sendMessage(message);
                    }
                }

            }
        }).start();
    }


    /**
     * Maps the status code to step labels, the selected step, the icon and the texts. Codes
     * without a case, such as 0, 3, 5 or 7, leave the layout's defaults untouched.
     */
    private void setDetailInfo(int status) {

        Log.e("setDetailInfo",("======")+status);
        switch (status) {
            case 1:
                binding.stepView.setNames(normalStep);
                binding.stepView.setChooseStep(1);

                binding.ivTips.setImageResource(R.mipmap.ttl_success_mine_icon);
                binding.tvStatusInfo.setText("已递交加购");
                binding.tvStatusDetail.setText("10分钟内商家完成审核");
                break;
            //等待开奖
            case 2:
                binding.stepView.setNames(normalStep);
                binding.stepView.setChooseStep(2);

                binding.ivTips.setImageResource(R.mipmap.ttl_success_mine_icon);
                binding.tvStatusInfo.setText("已递交收藏关注");
                // A count at or below zero means enough applicants: the button reads "好的" and
                // closes the screen in onClick. Otherwise open type 1 shows the remaining number,
                // so count "3" reads "再集齐3人申请，即可开奖", and other open types show a plain waiting
                // text.
                if (Integer.parseInt(count)<=0) {
                    binding.tvStatusDetail.setText("已满足申请人数，请等待开奖\n" +
                            "中奖后我们将以短信形式通知到你，请注意查看!");
                    binding.tvSure.setText("好的");
                } else {
                    if (data.getData().getOrderSeller().getOpenType( ) == 1){
                        binding.tvStatusDetail.setText("再集齐" + count + "人申请，即可开奖");
                    }else {
                        binding.tvStatusDetail.setText("等待开奖");
                    }

                    binding.tvSure.setText("邀请好友来申请");
                }

                binding.inviteTv.setVisibility(View.VISIBLE);

                // The list is shown when prizeList is non-null, even if empty, so the empty-state
                // footer can appear.
                if (prizeList != null){
                    binding.bottomRec.setVisibility(View.VISIBLE);
                    binding.prizeList.setVisibility(View.VISIBLE);
                }
                break;
            //领取奖品
            case 4:
                binding.stepView.setNames(normalStep);
                binding.stepView.setChooseStep(3);
                // From status 4 onward the top bar offers the appeal entry.
                binding.topbar.setRightStr("申诉");

                binding.ivTips.setImageResource(R.mipmap.ttl_success_mine_icon);
                binding.tvStatusInfo.setText("已递交付款订单");
                // The feedback deadline comes from the buyer's opEndTime, formatted by TimeUtils.
                binding.tvStatusDetail.setText("预计" + TimeUtils.orderDetailTipsMillion2String(data.getData().getOrderBuyer().getOpEndTime()) + "前反馈结果\n48小时商家未处理则自动通过");
                break;
            case 6:
                binding.stepView.setNames(normalStep);
                binding.stepView.setChooseStep(4);
                binding.topbar.setRightStr("申诉");

                binding.ivTips.setImageResource(R.mipmap.ttl_success_mine_icon);
                binding.tvStatusInfo.setText("已递交预评价");
                binding.tvStatusDetail.setText("预计" + TimeUtils.orderDetailTipsMillion2String(data.getData().getOrderBuyer().getOpEndTime()) + "前反馈结果\n48小时商家未处理则自动通过");
                break;


            case 8:
                binding.stepView.setNames(normalStep);
                binding.stepView.setChooseStep(4);
                binding.topbar.setRightStr("申诉");

                binding.ivTips.setImageResource(R.mipmap.ttl_success_mine_icon);
                binding.tvStatusInfo.setText("已递交评价");
                binding.tvStatusDetail.setText("预计" + TimeUtils.orderDetailTipsMillion2String(data.getData().getOrderBuyer().getOpEndTime()) + "前反馈结果\n48小时商家未处理则自动通过");
                break;
            // Statuses 9 and 10 show the same content: the deposit return deadline and the refund
            // amount.
            case 9:
                binding.stepView.setNames(normalStep);
                binding.stepView.setChooseStep(5);

                binding.ivTips.setImageResource(R.mipmap.ttl_complete_task_icon);
                binding.tvStatusInfo.setText("恭喜完成任务");
                binding.topbar.setRightStr("申诉");
                binding.tvStatusDetail.setText("预计"
                        + TimeUtils.orderDetailTipsMillion2String(data.getData().getOrderBuyer().getOpEndTime()) + "前返回押金\n" + "¥" + data.getData().getOrderBuyer().getBackMoney());


                break;

            case 10:
                binding.stepView.setNames(normalStep);
                binding.stepView.setChooseStep(5);
                binding.topbar.setRightStr("申诉");

                binding.ivTips.setImageResource(R.mipmap.ttl_complete_task_icon);
                binding.tvStatusInfo.setText("恭喜完成任务");
                binding.tvStatusDetail.setText("预计" + TimeUtils.orderDetailTipsMillion2String(data.getData().getOrderBuyer().getOpEndTime()) + "前返回押金\n" + "¥" + data.getData().getOrderBuyer().getBackMoney());

                break;

            //已取消
            case 11:
                // Cancelled orders show the server's cancel type and reason, and hide the bottom
                // button.
                binding.stepView.setNames(cancelStep);
                binding.stepView.setChooseStep(2);

                binding.ivTips.setImageResource(R.mipmap.ttl_cancel_task_icon);
                binding.tvStatusInfo.setText(data.getData().getOrderBuyer().getCancelType());
                binding.tvStatusDetail.setText(data.getData().getOrderBuyer().getCancelReason());
                binding.tvSure.setVisibility(View.GONE);

                break;

            //未中奖
            case 12:
                binding.stepView.setNames(unRewardStep);
                binding.stepView.setChooseStep(3);

                binding.ivTips.setImageResource(R.mipmap.ttl_no_prize_task_icon);
                binding.tvStatusInfo.setText("哎呀！这次没有中奖！");
                // Zero gold means the daily reward cap was reached; otherwise the granted amount
                // is shown.
                if (data.getData().getOrderBuyer().getGold() == 0) {
                    binding.tvStatusDetail.setText("未中奖，元宝赠送已达到每日上限");
                } else {
                    binding.tvStatusDetail.setText("作为奖励,系统将额外赠送您" + data.getData().getOrderBuyer().getGold() + "元宝," + "\n" + "已发送至您的账号!");
                }

                // Unlike status 2, the winner list appears here only when it has at least one
                // entry.
                if (prizeList != null && prizeList.length >0 ){
                    binding.prizeList.setVisibility(View.VISIBLE);
                    binding.bottomRec.setVisibility(View.VISIBLE);
                }
                break;

        }
    }

}
