/*
 * Shows one trial product's details, lets the user add it to or remove it from favorites, share
 * it, and either apply for a free trial or exchange in-app currency for it. On each create and
 * resume, getData sends the user-info and product-detail requests together and stores the results
 * in fields. The click handlers read those fields, so sharing and the convert button do nothing
 * until both results have arrived. A successful application or exchange, or an application that
 * already exists, ends in getRouteData. That method looks up the buyer order, opens the page that
 * matches its status and closes this one. An EventBus subscription lets other screens hide the
 * countdown badge.
 */
package com.dalvivia.tiantianling.business.find.gooddetail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalvivia.common.utils.ClipboardUtils;
import com.dalvivia.common.utils.DeviceUtils;
import com.dalvivia.common.utils.DialogUtils;
import com.dalvivia.common.utils.ImageUtils;
import com.dalvivia.common.utils.NumberUtils;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.SizeUtils;
import com.dalvivia.common.utils.SpUtil;
import com.dalvivia.common.utils.ToastUtils;
import com.dalvivia.common.widget.customcountdowm.CountDownUtils;
import com.dalvivia.common.widget.event.TagEvent;
import com.dalvivia.common.widget.superadapter.BaseQuickAdapter;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.business.mine.ttl.authentication.BindTbAccountActivity;
import com.dalvivia.tiantianling.business.taste.CommentActivity;
import com.dalvivia.tiantianling.business.taste.MissionsActivity;
import com.dalvivia.tiantianling.business.taste.PreCommentActivity;
import com.dalvivia.tiantianling.business.taste.TaseteDetailActivity;
import com.dalvivia.tiantianling.business.taste.TasteTipsActivity;
import com.dalvivia.tiantianling.business.taste.UnRewardActivity;
import com.dalvivia.tiantianling.constant.ApiConstant;
import com.dalvivia.tiantianling.databinding.ActivityFindGoodDetailBinding;
import com.dalvivia.tiantianling.dialog.TtlTwoButtonDialog;
import com.dalvivia.tiantianling.handler.httperrorhandler.HttpErrorHandler;
import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.model.ttl.find.ApplyTryResult;
import com.dalvivia.tiantianling.model.ttl.find.TryGoodDetailModel;
import com.dalvivia.tiantianling.model.ttl.find.TryGoodDetailResult;
import com.dalvivia.tiantianling.model.ttl.mine.BindBuyerModel;
import com.dalvivia.tiantianling.model.ttl.mine.MineDataModel;
import com.dalvivia.tiantianling.model.ttl.mine.MineDataResult;
import com.dalvivia.tiantianling.model.ttl.taste.TasteModel;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.dalvivia.tiantianling.net.ProgressHandler;
import com.bumptech.glide.Glide;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.functions.Action1;

public class FindGoodDetailActivity  extends BaseActivity {

    /**
     * Product id read from the launching Intent. It is 0 when the extra is absent and is sent as
     * text to the detail request.
     */
    long orderSellerId;
    ActivityFindGoodDetailBinding binding;
    DetailLoopAdapter loopAdapter;
    FindGoodDetailViewModel viewModel;
    BaseQuickAdapter<String> detailAdapter;
    /**
     * Created once by setCountDown. Because it stays non-null afterwards, later detail reloads do
     * not add a second timer.
     */
    TextView countDown;
    /**
     * 1 when the product is in the user's favorites. The save button uses it to choose between
     * removing and adding, and it changes only after the server answers with code 1000.
     */
    int favorite;
    TryGoodDetailModel detailData;
    MineDataResult userInfo;
    /**
     * Number of bound buyer accounts in the user info. 0 makes the convert button show the binding
     * dialog.
     */
    int tbAccount;
    /**
     * Status of the first bound buyer account, left at 0 when no account is bound. A value of 1
     * makes the convert button do nothing.
     */
    int status;
    /**
     * Copy of the detail's acerPrice. Above 0, the convert button asks to spend currency;
     * otherwise it asks to apply for a free trial.
     */
    long acrePrice;
    /**
     * User info fetched again from the binding dialog and read by bindTaoBaoAccount.
     */
    MineDataModel data;
    /**
     * Apply flag from the detail, kept as text and parsed on each click. A value of "1" sends the
     * user straight to the existing order.
     */
    String apply;
    int canOpen;
    /**
     * Size in KiB of the first product picture, set by mHandler after a background download. It
     * stays 0 until that download reports.
     */
    int imageSize;
    String specialId;
    /**
     * Picture URLs split from comPics by getShareImage. Element 0 is the thumbnail for the web
     * share.
     */
    String[] split;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound before initView and initButtonObserver use the views in
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_good_detail);
        // Registered here and unregistered in onDestroy, so detailEvent receives TagEvents only
        // while this activity exists.
        EventBus.getDefault().register(this);
        initExtra();
        // onResume also calls getData and runs right after onCreate, so on first launch both
        // requests go out twice. The countDown guard and the container reset in setBottomIvs keep
        // repeated results from duplicating views.
        getData();
        initView();

        initButtonObserver();
    }

    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
        // Every listener is this activity, so onClick tells the buttons apart by view id.
        binding.btnConvert.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.goodDetailSave.setOnClickListener(this);
        binding.goodDetailShare.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check means unregister is only called for an instance that EventBus holds.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.btn_convert:
                convertBtnClick();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.good_detail_save:
                // favorite 1 means the product is already saved, so the same button removes it.
                // Any other value adds it.
                if(favorite==1) cancelCollection();
                else collection();
                break;
            case R.id.good_detail_share:
                // Sharing needs the product, the invite code from user info and the thumbnail URL,
                // so the tap is ignored until both requests have returned.
                if(detailData==null||userInfo==null||userInfo.getData()==null) return;
                share();
                break;
            default:
                break;
        }
    }
    /**
     * 分享
     */
    private void share() {
        Log.e("shareMin","======"+String.valueOf(imageSize));
            // The link is built from the seller order id. Title and description embed the product
            // name and the user's invite code, and split[0] becomes the thumbnail.
            UMWeb web = new UMWeb(ApiConstant.getGoodDetailCopyLink("1.4.2",detailData.getOrderSellerId()));
            web.setTitle("竟然可以免费领取"+detailData.getComName());
            web.setDescription("天天领App，新品抢试免费领用平台,填写邀请码"+userInfo.getData().getUserInfo().getInviteCode()+"领取新人大礼包");
            web.setThumb(new UMImage(this, split[0]));
            ShareAction shareAction = new ShareAction(this);
            shareAction.withMedia(web);
            // The board shows the WeChat chat and moments targets plus two added buttons. The
            // callback tells these apart by their mShowWord label.
            shareAction.setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
                    .addButton("复制链接", "复制链接", "copy_str", "copy_str")
                    .addButton("分享小程序", "分享小程序", "program_icon", "program_icon")
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            // The copy button puts a text on the clipboard that embeds the invite
                            // code stored under "invite_code" and the web link. It returns without
                            // sharing.
                            if (snsPlatform.mShowWord.equals("复制链接")) {
                                ClipboardUtils.copyText(FindGoodDetailActivity.this, "快来使用天天领，新人特权100%免费领取商品 (天天领App，新品抢试免费领用平台,填写邀请码"+SpUtil.find ("invite_code")+"领取新人大礼包)地址:" + web.toUrl());
                                ToastUtils.showShortToast(FindGoodDetailActivity.this, "复制成功");
                                return;

                            } else  if (snsPlatform.mShowWord.endsWith("分享小程序")) {
                                shareMin();
                                return;
                            }
                            // Any other entry reuses this shareAction with the chosen platform, so
                            // the web media set above is what gets sent. The callback only shows
                            // toasts.
                            shareAction
                                    .setPlatform(share_media)
                                    .setCallback(new UMShareListener() {
                                        @Override
                                        public void onStart(SHARE_MEDIA share_media) {

                                        }

                                        @Override
                                        public void onResult(SHARE_MEDIA share_media) {
                                            ToastUtils.showLongToast(FindGoodDetailActivity.this,"分享成功了");
                                        }

                                        @Override
                                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                            ToastUtils.showLongToast(FindGoodDetailActivity.this,"分享失败了");
                                        }

                                        @Override
                                        public void onCancel(SHARE_MEDIA share_media) {
                                            ToastUtils.showLongToast(FindGoodDetailActivity.this,"分享取消了");
                                        }
                                    })
                                    .share();
                        }
                    })
                    .open();
        }

    /**
     * 分享小程序
     */
    private void shareMin() {
            String comPics = detailData.getComPics();
            // Splits comPics again locally, so the picture URL is taken straight from the current
            // detail.
            String[] split = comPics.split(",");
//兼容低版本的网页链接
            UMMin umMin = new UMMin(ApiConstant.getGoodDetailCopyLink("1.4.2",detailData.getOrderSellerId()));
//小程序消息封面图片
            if (imageSize >128)  umMin.setThumb(new UMImage(FindGoodDetailActivity.this, BitmapFactory.decodeResource(getResources(), R.mipmap.share_icon)));
             else umMin.setThumb(new UMImage(FindGoodDetailActivity.this, split[0]));
//小程序消息title
            umMin.setTitle("竟然可以免费领取"+detailData.getComName());
            umMin.setDescription("天天领App，新品抢试免费领用平台,填写邀请码"+userInfo.getData().getUserInfo().getInviteCode()+"领取新人大礼包");
//小程序页面路径
            umMin.setPath("pages/pdetail/pdetail?id="+detailData.getOrderSellerId()+"&inviteCode="+SpUtil.find ("invite_code"));
//小程序原始id,在微信平台查询
            umMin.setUserName("YOUR_MINI_PROGRAM_ID");

        // Goes straight to WeChat without a share board. The callback only reports the outcome in
        // toasts.
        new ShareAction(this)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        Log.e("onStart","======"+"onStart");
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.showLongToast(FindGoodDetailActivity.this,"分享成功了");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtils.showLongToast(FindGoodDetailActivity.this,"分享失败了");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtils.showLongToast(FindGoodDetailActivity.this,"分享取消了");
                    }
                })
                .share();
    }

    /**
     * 取消收藏
     */
    private void cancelCollection() {
        // Only code 1000 resets favorite to 0 and restores the plain icon and label. Other codes
        // show the server's message and leave the state unchanged.
        HttpManager.getInstance().getApi()
                .cancelCollection(detailData.getOrderSellerId())
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new Action1<BaseResult>() {
                    @Override
                    public void call(BaseResult baseResult) {
                        if(baseResult.getCode()==1000){
                            ToastUtils.showShortToast(FindGoodDetailActivity.this,"取消收藏成功");
                            favorite = 0;
                            binding.collectionIv.setImageResource(R.mipmap.ttl_collection_commodity_icon);
                            binding.collectionTv.setText("收藏");
                        }else {
                            ToastUtils.showShortToast(FindGoodDetailActivity.this,baseResult.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request is only logged, so the button keeps its previous state.
                        Log.e("cancelCollection", "======" + throwable.getMessage());
                    }
                });

    }

    /**
     * 收藏
     */
    private void collection() {
        // Mirrors cancelCollection: only code 1000 sets favorite to 1 and switches to the red icon
        // and the cancel label.
        if(detailData!=null){
            HttpManager.getInstance().getApi()
                    .collection(detailData.getOrderSellerId())
                    .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                    .subscribe(new Action1<BaseResult>() {
                        @Override
                        public void call(BaseResult baseResult) {
                            if(baseResult.getCode()==1000){
                                ToastUtils.showShortToast(FindGoodDetailActivity.this,"收藏成功");
                                favorite = 1;
                                binding.collectionIv.setImageResource(R.mipmap.ttl_collection_red_commodity_icon_copy);
                                binding.collectionTv.setText("取消收藏");
                            }else {
                                ToastUtils.showShortToast(FindGoodDetailActivity.this,baseResult.getMessage());
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Log.e("collection", "======" + throwable.getMessage());
                        }
                    });
        }
    }


    /**
     * Checks run in this order: first-account status 1 stops; missing data stops; gold below the
     * price stops; an existing application opens its order; no bound account, or a first account
     * with status 3 or 4, asks the user to bind; isCanOpen 0 stops. Otherwise a price above 0 asks
     * to spend currency, and a price of 0 asks to apply. Example: gold 500, acerPrice 300, apply
     * "0", one account with status 2 and canOpen 1 lead to showConvertDialog.
     */
    private void convertBtnClick() {
        if(status==1)return;
        if(userInfo==null||userInfo.getData()==null||detailData==null)return;
        // Compares against the detail's own price, which is the same value stored in acrePrice.
        if(userInfo.getData().getUserAccount().getGold()<detailData.getAcerPrice())return;
        //请求获取试用指标的Api 根据返回结果选择到达的页面
        if(Integer.valueOf(apply)==1) {
            // The user already applied, so the buyer order id from the detail is used to open its
            // current step.
            getRouteData(detailData.getOrderBuyerId());
            return;
        }
        if(tbAccount==0){
            showRealAuthDialog();
        }else {
            // This local is read fresh from userInfo, not from the status field.
            int status = userInfo.getData().getBindBuyer().get(0).getStatus();
            if(status==3||status==4) showRealAuthDialog();
            else if(canOpen==0) return;
            else {
                if(acrePrice>0) showConvertDialog();
                else showAskIfApplyDialog();
            }
        }

    }

    private void showRealAuthDialog() {
        String title;
        if(acrePrice>0) title = "您还未绑定淘宝号，绑定后可以申请试用哦！";
        else title = "您还未绑定淘宝号，绑定后可以申请试用哦！";

        String leftStr = "取消";
        String rightStr = "前往绑定";

        // The listener tells the two dialog buttons apart by view id.
        TtlTwoButtonDialog dialog = DialogUtils.showTwoButtonDialog(this, title, leftStr, rightStr);
        dialog.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.two_left:

                        dialog.dismiss();
                        break;

                    case R.id.two_right:
                        // Fetches user info again instead of reusing userInfo, stores it in data
                        // and lets bindTaoBaoAccount choose the next step. The dialog closes right
                        // away without waiting for the request.
                        HttpManager.getInstance().getApi().getUserInfo()
                                .compose(RxUtil.bindLifecycleAndApplySchedulers(FindGoodDetailActivity.this))
                                .subscribe(new Action1<MineDataResult>() {
                                    @Override
                                    public void call(MineDataResult model) {
                                        if(model.getCode()==1000) {
                                            data = model.getData();
                                            bindTaoBaoAccount();
                                        }
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        // Request failures go to httpErrorHandlerImp, which this
                                        // class inherits.
                                        httpErrorHandlerImp.onHttpException(throwable);
                                    }
                                });
                        dialog.dismiss();
                        break;


                    default:
                        break;
                }
            }
        });

    }
    /**
     * With no bound account, opens the binding screen empty. First-account status 1 shows a toast.
     * Status 3 or 4 opens the binding screen with that account passed as a Serializable under
     * "tabAccountData". Any other status does nothing.
     */
    private void bindTaoBaoAccount() {
        if(data==null)return;
        int size = data.getBindBuyer().size();
        if(size==0){
            Intent tbIntent = new Intent(this, BindTbAccountActivity.class);
            startActivity(tbIntent);
        }else {
            int status =  data.getBindBuyer().get(0).getStatus();
            if(status==1) ToastUtils.showShortToast(this,"淘宝号审核中");
            else if(status==3||status==4) {
                Intent tbIntent = new Intent(this, BindTbAccountActivity.class);
                tbIntent.putExtra("tabAccountData",(Serializable)data.getBindBuyer().get(0));
                startActivity(tbIntent);
            }
        }

    }
    private void initView() {
        viewModel = new FindGoodDetailViewModel();
        binding.setViewModel(viewModel);
        // ORing STRIKE_THRU_TEXT_FLAG into the current flags strikes through the price and keeps
        // the other paint flags.
        binding.detailPrice.setPaintFlags(binding.detailPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        loopAdapter = new DetailLoopAdapter(binding.loopViewpager);
        // Page dots use red_ef for the active page and a translucent color, given as ARGB hex, for
        // the others.
        binding.loopViewpager.setHintView(new ColorPointHintView(this, getResources().getColor(R.color.red_ef), Color.parseColor("#21EF5070")));
        binding.loopViewpager.setAdapter(loopAdapter);
    }

    private void getData() {
        // Each request is bound to the activity lifecycle and scheduled by RxUtil before merging.
        // Results therefore arrive where the views can be touched and stop with the activity.
        Observable<MineDataResult> userInfoObservable = HttpManager.getInstance().getApi().getUserInfo()
                .compose(RxUtil.<MineDataResult>bindLifecycleAndApplySchedulers(this));

        Observable<TryGoodDetailResult> detailObservable = HttpManager.getInstance().getApi().tryGoodDetail(String.valueOf(orderSellerId))
                .compose(RxUtil.<TryGoodDetailResult>bindLifecycleAndApplySchedulers(FindGoodDetailActivity.this));

        // merge subscribes to both requests at once and emits results in arrival order, so the
        // handler branches on the runtime type. An error from either one ends the merged stream,
        // and the other result is dropped.
        Observable.merge(userInfoObservable, detailObservable
        ).subscribe(new Action1<BaseResult>() {
            @Override
            public void call(BaseResult baseResult) {
                if (baseResult == null) return;
                if (baseResult instanceof TryGoodDetailResult) {
                    // Only code 1000 with non-null data updates anything; otherwise the previously
                    // loaded detail stays in place.
                    if (baseResult.getCode() == 1000) {
                        TryGoodDetailResult result = (TryGoodDetailResult) baseResult;
                        Log.e("call", "==234====" + JSONObject.toJSONString(result));
                        if (result.getData() == null) return;
                        viewModel.setGoodDetail(FindGoodDetailActivity.this, result.getData());
                        detailData = result.getData();
                        favorite = detailData.getFavorite();
                        acrePrice = detailData.getAcerPrice();
                        canOpen = detailData.getIsCanOpen();
                        apply = detailData.getIsApply();
                        // The carousel gets one page per comma-separated URL, so "a,b" gives two
                        // pages.
                        loopAdapter.setData(detailData.getComPics().split(","));
                        loopAdapter.notifyDataSetChanged();
                        viewModel.notifyChange();
                        // Adds the countdown only on the first successful load.
                        if (countDown == null) setCountDown();
                        if(detailData.getComPics()!=null) getShareImage();
                        setBottomIvs();
                    }
                } else if (baseResult instanceof MineDataResult) {
                    // userInfo is stored before the null check, so share and convert still see it
                    // and then stop on its null data.
                    userInfo = (MineDataResult) baseResult;
                    if(userInfo.getData()==null)return;
                    viewModel.setMineDataResult(userInfo);
                    viewModel.notifyChange();
                    List<BindBuyerModel> buyer = userInfo.getData().getBindBuyer();
                    tbAccount = buyer.size();
                    // With no bound account, status keeps its previous value and the view model is
                    // not told about it.
                    if( tbAccount==0) return;
                    status =  buyer.get(0).getStatus();
                    viewModel.setStatus(status);
                    viewModel.notifyChange();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Log.e("getData", "======" + throwable.getMessage());
            }
        });

    }
    private void setBottomIvs() {
        // comDetail is a comma-separated list of image URLs. Each one becomes a full-width,
        // wrap-height ImageView, since -1 is MATCH_PARENT and -2 is WRAP_CONTENT. The detail
        // arrives again on every onResume, so the pictures of the last one are replaced.
        binding.bottomContainer.removeAllViews();
        String[] split = detailData.getComDetail().split(",");
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1,-2);
        for (int i = 0 ;i<split.length;i++){
            ImageView iv = new ImageView(FindGoodDetailActivity.this);
            iv.setLayoutParams(params);
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(FindGoodDetailActivity.this)
                    .load(split[i]).into(iv);
            binding.bottomContainer.addView(iv);
        }
    }
    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * handleMessage runs there. msg.what carries the KiB size from the download thread.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
           imageSize = msg.what;
        }
    };
    private void getShareImage() {
         // Stores the URLs in the field that share() reads for its thumbnail.
         split = detailData.getComPics().split(",");
        Log.e("getShareImage","===123==="+detailData.getComPics());
        // A plain thread downloads the first picture only to measure it, keeping the network read
        // off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(split[0]!=null){
                    byte[] imageFromURL = ImageUtils.getImageFromURL(split[0]);
                    // A download that returns null sends nothing, so imageSize keeps its previous
                    // value.
                    if(imageFromURL!=null)
                    {
                        Log.e("share","======"+imageFromURL.length);
                        Message message = new Message();
                        // Integer division turns bytes into whole KiB, for example 150000 bytes
                        // becomes 146.
                        message.what =  imageFromURL.length/1024;
                            mHandler.sendMessage(message);
                    }

                }
            }
        }).start();

    }


    private void setCountDown() {
        long time = detailData.getEndTime();
        Log.e("setCountDown","======"+time);
        long current = System.currentTimeMillis();
        // Remaining milliseconds are the end time minus now. Example: an end time 90000000 ms
        // ahead gives 90000000, which is 25 hours. A past end time gives a negative value that is
        // passed on unchanged.
        long countDownTime = time - current;
        Log.e("setCountDown","======"+countDownTime);
        countDown = CountDownUtils.getTimer(0, FindGoodDetailActivity.this, countDownTime, "dd天HH时mm分",R.drawable.timer_shape2)
                .setTimerPadding(10,10,10,10)
                .setTimerTextColor(Color.WHITE)
                .setTimerTextSize(SizeUtils.sp2px(FindGoodDetailActivity.this,12.17f))
                .setTimerGapColor(Color.BLACK)
                .getmDateTv();
        // The view must be added before setmLayoutParams reads its layout params.
        binding.countDown.addView(countDown);
        setmLayoutParams(countDown);
    }


    private void initExtra() {
         // With no extra, the id stays 0. specialId below is null when absent.
         orderSellerId = getIntent().getLongExtra("orderSellerId",0);
         specialId = getIntent().getStringExtra("specialId");
        Log.e("initExtra","======"+orderSellerId);
    }



    /**
     * The cast expects the params that addView assigned when countDown went into
     * binding.countDown. Margins are 20 px on each side.
     */
    private void setmLayoutParams(TextView countDown) {
        countDown.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) countDown.getLayoutParams();
        params.setMargins(20,20,20,20);
        countDown.setLayoutParams(params);
    }
    /**
     * Shown when apply or wingConvert gets code 3030. The right button opens MainActivity with
     * "tab" set to the rb_bar_cart id; the left one only closes the dialog.
     */
    public void showRemainTaskDialog() {
        String title = "您已有申请中的任务还没完成";
        String leftStr = "确定";
        String rightStr = "前往查看任务";

        TtlTwoButtonDialog dialog = DialogUtils.showTwoButtonDialog(this, title, leftStr, rightStr);
        dialog.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.two_left:

                        dialog.dismiss();
                        break;

                    case R.id.two_right:
                        Intent intent = new Intent(FindGoodDetailActivity.this, MainActivity.class);
                        intent.putExtra("tab",R.id.rb_bar_cart);
                        startActivity(intent);
                        dialog.dismiss();
                        break;

                    default:
                        break;
                }
            }
        });

    }
    /**
     * Confirming calls apply and then closes the dialog; cancelling only closes it.
     */
    public void showAskIfApplyDialog() {
        String title = "确定申请免费试用吗？";
        String leftStr = "取消";
        String rightStr = "确认申请";

        TtlTwoButtonDialog dialog = DialogUtils.showTwoButtonDialog(this, title, leftStr, rightStr);
        dialog.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.two_left:

                        dialog.dismiss();
                        break;

                    case R.id.two_right:
                        apply();
                        dialog.dismiss();
                        break;

                    default:
                        break;
                }
            }
        });

    }
    /**
     * Sends the seller order id and the Android ID as the device id. On success, posts TagEvent
     * 100001, which detailEvent here ignores, and opens the new buyer order through getRouteData.
     */
    private void apply() {
        if(detailData==null) return;
        String orderSellerId = String.valueOf(detailData.getOrderSellerId());
        String imie = DeviceUtils.getAndroidID(this);
        HttpManager.getInstance().getApi().applyTry(orderSellerId,imie)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<ApplyTryResult>(new HttpErrorHandler() {
                    @Override
                    public void onHttpError(BaseResult result) {
                        if(result==null) return;
                        // 3030 opens the pending-task dialog, 3031 shows a long toast and any
                        // other code shows the server's message.
                        if(result.getCode()==3030) showRemainTaskDialog();
                        else if(result.getCode()==3031) ToastUtils.showLongToast(FindGoodDetailActivity.this,"你已申请过但是未完成任务，请选择其他商品进行申请");
                        else ToastUtils.showShortToast(FindGoodDetailActivity.this,result.getMessage());
                    }

                    @Override
                    public void onHttpException(Throwable e) {
                        // Network failures get their own toast instead of a server message.
                        ToastUtils.showShortToast(FindGoodDetailActivity.this,"网络异常，申请失败");
                    }
                }) {
                    @Override
                    public void onDataNext(ApplyTryResult result) {
                        if(result.getCode()!=1000)return;
                        Log.e("call11","======"+ JSONObject.toJSONString(result.getData()));
                        ToastUtils.showShortToast(FindGoodDetailActivity.this,"试用申请成功");
                        EventBus.getDefault().post(new TagEvent(100001));
                        long id = result.getData().getOrderBuyerId();
                        getRouteData(String.valueOf(id));
                    }
                });

    }


    public void showConvertDialog() {
        // The red span starts after the 14-character prefix, which is ten characters including the
        // full-width question mark plus four more. If getNumLength gives 3 for a price of 250, the
        // span covers positions 14 to 17, exactly the digits "250".
        int length = NumberUtils.getNumLength(detailData.getAcerPrice());
        SpannableStringBuilder content = new SpannableStringBuilder("确定进行免费兑换吗？将扣除您"+detailData.getAcerPrice()+"元宝");
        content.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_ef)),14,14+length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder title = content;
        String leftStr = "取消";
        String rightStr = "确定兑换";

        TtlTwoButtonDialog dialog = DialogUtils.showTwoButtonDialog(this, title, leftStr, rightStr);
        dialog.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.two_left:

                        dialog.dismiss();
                        break;

                    case R.id.two_right:
                        wingConvert();
                        dialog.dismiss();
                        break;

                    default:
                        break;
                }
            }
        });

    }

    /**
     * An empty or absent specialId is sent as null. Unlike apply, there is no 3031 branch; any
     * code other than 3030 shows the server's message.
     */
    private void wingConvert() {
        String specialRes;
        if(TextUtils.isEmpty(specialId)) specialRes = null;
        else specialRes = specialId;
        HttpManager.getInstance().getApi().wingConvert(detailData.getOrderSellerId(), specialRes)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<ApplyTryResult>(new HttpErrorHandler() {
                    @Override
                    public void onHttpError(BaseResult result) {
                        if(result.getCode()==3030) showRemainTaskDialog();
                        else ToastUtils.showShortToast(FindGoodDetailActivity.this,result.getMessage());
                    }

                    @Override
                    public void onHttpException(Throwable e) {
                        ToastUtils.showShortToast(FindGoodDetailActivity.this,"网络异常，兑换失败");
                    }
                }) {
                    @Override
                    public void onDataNext(ApplyTryResult result) {
                        if(result==null||result.getCode()!=1000)return;
                        Log.e("call11","======"+ JSONObject.toJSONString(result.getData()));
                        ToastUtils.showShortToast(FindGoodDetailActivity.this,"元宝兑换成功");
                        // Same success path as apply: broadcast TagEvent 100001, then route to the
                        // new buyer order.
                        EventBus.getDefault().post(new TagEvent(100001));
                        long id = result.getData().getOrderBuyerId();
                        getRouteData(String.valueOf(id));
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the page becomes visible, so changes made on other screens, such as a
        // newly bound account or favorites, show up here.
        getData();
    }
    private void getRouteData(String orderID) {
        HttpManager.getInstance().getApi().getTasteDetail(orderID)
                .compose(RxUtil.<TasteModel>bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<TasteModel>(httpErrorHandlerImp, new ProgressHandler() {
                    @Override
                    public void loadingStart() {

                    }

                    @Override
                    public void loadingComplete() {

                    }
                }) {
                    @Override
                    public void onDataNext(TasteModel tasteDetailModel) {

                        // TaseteDetailActivity stays the target for any status not listed in the
                        // switch.
                        Intent intent = new Intent(FindGoodDetailActivity.this,TaseteDetailActivity.class);
                        // pick the target page by the order's status
                        switch (tasteDetailModel.getData().getOrderBuyer().getStatus()) {
                            case 2:
                            case 4:
                            case 6:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                                intent.setClass(FindGoodDetailActivity.this, TasteTipsActivity.class);
                                break;

                            case 3:
                                intent.setClass(FindGoodDetailActivity.this, MissionsActivity.class);
                                break;

                            case 1:
                                // cartTime is parsed from text as milliseconds. Under 120000 ms
                                // after it goes to the tips page. Example: sysTime 1000500000 and
                                // cartTime "1000400000" differ by 100000, so TasteTipsActivity
                                // opens; a difference of 130000 opens UnRewardActivity.
                                if((tasteDetailModel.getData().getOrderBuyer().getSysTime()
                                        -Long.parseLong(tasteDetailModel.getData().getOrderBuyer().getCartTime()))<120*1000)
                                intent.setClass(FindGoodDetailActivity.this, TasteTipsActivity.class);
                                else intent.setClass(FindGoodDetailActivity.this, UnRewardActivity.class);
                                break;
                            case 5:
                                intent.setClass(FindGoodDetailActivity.this, PreCommentActivity.class);
                                break;
                            case 7:
                                intent.setClass(FindGoodDetailActivity.this, CommentActivity.class);
                                break;
                            case 0:
                                intent.setClass(FindGoodDetailActivity.this, UnRewardActivity.class);
                                break;
                        }
                        // The target page receives the buyer order id and its status.
                        intent.putExtra("orderId",tasteDetailModel.getData().getOrderBuyer().getOrderBuyerId());
                        intent.putExtra("orderStatus", tasteDetailModel.getData().getOrderBuyer().getStatus());
                        startActivity(intent);
                        // Closing this page means Back from the order page does not return to the
                        // product.
                        finish();
                    }
                });
    }
    /**
     * Hides the right-side badge, its text and the countdown together.
     */
    public void cancelRight() {
        binding.detailRightBg.setVisibility(View.GONE);
        binding.detailRightTv.setVisibility(View.GONE);
        binding.countDown.setVisibility(View.GONE);
    }
    /**
     * Runs on the main thread, so it may touch views. Only tag 1001 is handled, and every other
     * tag, including the 100001 this class posts, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void detailEvent(TagEvent tagEvent){
        int tag = tagEvent.getTag();
        switch (tag) {
            case 1001:
               cancelRight();
                break;
        }
    }
}
