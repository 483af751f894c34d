/*
 * Shows a trial-tasting order the user did not win, loads its detail by the "orderId" extra, and
 * walks the user through verifying the product link and uploading cart, collection and shop-follow
 * screenshots. getData fetches the order and binds the buyer and seller view models, then initView
 * decides whether today's tasks are open yet. Each screenshot goes from MultiImageSelector to
 * onActivityResult, then compressImage, then inputImage, which uploads to Qiniu and stores the
 * resulting URL in a field. The flags verifyGoods and isOptional and those URL fields gate addCart
 * and commitFocus, which submit to the server and move on to the next screen.
 */
package com.dalvivia.tiantianling.business.taste;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dalvivia.common.utils.AndroidBug5497Workaround;
import com.dalvivia.common.utils.ClipboardUtils;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.ToastUtils;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.business.taste.viewModel.OrderBuyerViewModel;
import com.dalvivia.tiantianling.business.taste.viewModel.OrderSellerViewModel;
import com.dalvivia.tiantianling.databinding.ActivityUnRewardBinding;
import com.dalvivia.tiantianling.helper.AppPromptHelper;
import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.model.ttl.taste.TasteModel;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.dalvivia.tiantianling.net.ProgressHandler;
import com.bumptech.glide.Glide;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.nereo.multi_image_selector.MultiImageSelector;

import news.jaywei.com.compresslib.CompressTools;

import okhttp3.Call;

///试吃不领取
public class UnRewardActivity extends TaseteDetailActivity {
    /**
     * Request codes passed to the image selector, returned in onActivityResult, and carried
     * through compressImage to inputImage to pick which URL field an upload fills.
     */
    private static final int SELECT_ADD_CART_IMG = 0;
    private static final int SELECT_ADD_FOCUS = 1;
    private static final int SELECT_ADD_COLLECTION = 2;
    ActivityUnRewardBinding binding;
    public String orderID;
    TasteModel data;
    /**
     * Labels for the step indicator; initView passes 1 to setChooseStep.
     */
    private String[] normalStep = new String[]{"申请试用", "等待开奖", "领取奖品", "收货评价", "试用完成"};
    /**
     * Created in initView, so it stays null until the order detail arrives; commitFocus can only
     * reach it after isOptional is set in that same method.
     */
    private StringBuilder favImg;
    /**
     * Stays empty until a cart screenshot upload succeeds, and addCart sends whatever value it
     * holds at that moment.
     */
    private String addCartImgUrl = "";
    /**
     * Set to true only by verifyGoods on a successful check; addCart refuses to submit while it is
     * false.
     */
    private boolean verifyGoods = false;    // 校验商品
    /**
     * Set in initView once the server's current time has reached the task start time; commitFocus
     * refuses to submit while it is false.
     */
    private boolean isOptional = false; // 是否已到领奖时间
    /**
     * Uploaded collection screenshot URL with a "?picname=collection" suffix; it and addFocus must
     * both be non-empty before commitFocus sends anything.
     */
    private String addColllection = "";
    private String addFocus = "";
    /**
     * Read from getIsGoldApply in the order buyer; commitFocus routes to MissionsActivity when it
     * equals "1".
     */
    String isWing;
    int status;
    /**
     * Null until the order detail arrives; the tv_change click notifies it.
     */
    private OrderSellerViewModel orderSeller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initListener attaches click handlers to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_un_reward);
        AndroidBug5497Workaround.assistActivity(this);
        // initData runs before getData because the request uses orderID.
        initData();
        getData();
        initListener();
    }

    private void initData() {
        data = new TasteModel();
        orderID = getIntent().getStringExtra("orderId");
        Log.e("orderId", "" + orderID);
        // finish() only schedules the close, so onCreate still goes on to getData and initListener
        // with the empty id.
        if (TextUtils.isEmpty(orderID)) {
            finish();
        }
    }

    private void getData() {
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
                        Log.e("orderInfo", "" + JSONObject.toJSONString(tasteDetailModel));
                        // Replaces the empty placeholder TasteModel created in initData; handlers
                        // that read data.getData() depend on this having happened.
                        data = tasteDetailModel;
                        binding.setOrderBuyer(new OrderBuyerViewModel(data.getData().getOrderBuyer()));
                        //从订单信息中获取isWing,元宝翅膀
                        isWing = data.getData().getOrderBuyer().getIsGoldApply();
                        orderSeller = new OrderSellerViewModel(data.getData().getOrderSeller());
                        binding.setOrderSeller(orderSeller);
                        status = data.getData().getOrderBuyer().getStatus();
                        // Runs only after the detail arrives because it reads the buyer's start
                        // time and server time.
                        initView();
                    }
                });

    }

    private void initView() {
        binding.stepView.setNames(normalStep);
        binding.stepView.setChooseStep(1);
        favImg = new StringBuilder();
        // Compares against the server-supplied sysTime, not the device clock; for example
        // opBeginTime 1000 and sysTime 900 disable the button, while equal values make the tasks
        // available.
        if (data.getData().getOrderBuyer().getOpBeginTime() > data.getData().getOrderBuyer().getSysTime()) {
            binding.tvCommitFocus.setText("明日来做任务");
            binding.tvCommitFocus.setEnabled(false);
        } else {
            isOptional = true;
        }


    }

    private void initListener() {
        binding.topbar.setOnClick(this);
        binding.tvVerifyGoodsCar.setOnClickListener(this);
        binding.tvChange.setOnClickListener(this);
        binding.tvCommitAddCartStep.setOnClickListener(this);
        binding.tvCopy.setOnClickListener(this);
        binding.tvCommitFocus.setOnClickListener(this);
        binding.ivUploadCart.setOnClickListener(this);
        binding.ivUploadCollection.setOnClickListener(this);
        binding.ivUploadFocus.setOnClickListener(this);
        binding.tvGoodsHelpCar.setOnClickListener(this);
        binding.tvFindNothing.setOnClickListener(this);
        binding.howJoinCar.setOnClickListener(this);
        binding.howCollect.setOnClickListener(this);
        binding.howFocusShop.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // The parent class handles its own click ids first, then this switch handles this screen's
        // views.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_commit_focus://上传关注截图
                commitFocus();
                break;
            case R.id.iv_upload_cart:
                selectImage(SELECT_ADD_CART_IMG);
                break;
            case R.id.iv_upload_focus:
                selectImage(SELECT_ADD_FOCUS);
                break;
            case R.id.iv_upload_collection:
                selectImage(SELECT_ADD_COLLECTION);
                break;
            case R.id.tv_copy:
                // Copies the buyer order id to the clipboard, so it needs the order detail to have
                // loaded.
                ClipboardUtils.copyText(this, data.getData().getOrderBuyer().getOrderBuyerId());
                ToastUtils.showShortToast(this, "订单编号复制成功");
                break;
            case R.id.tv_commit_add_cart_step:////上传加入购物车步骤截图
                addCart();
                break;
            case R.id.tv_change:
                // Tells the bound layout to re-read the seller view model's searchKeyWord getter,
                // which refreshes the keyword shown.
                orderSeller.notifyPropertyChanged(BR.searchKeyWord);
                break;
            case R.id.tv_verify_goods_car://验证商品
                verifyGoods();
                break;
            case R.id.tv_goods_help_car:
                AppPromptHelper.goAppPromptActivity(this, "tb_cz_yanzhengshangpin", "如何复制商品链接");
                break;
            case R.id.tv_find_nothing:
                Intent intent = new Intent(this, OrderInfoActivity.class);
                intent.putExtra("orderId", orderID);
                startActivity(intent);
                break;
            case R.id.how_join_car:
                AppPromptHelper.goAppPromptActivity(this, "tb_cz_jiagouwuche", "如何加入购物车");
                break;
            case R.id.how_collect:
                AppPromptHelper.goAppPromptActivity(this, "tb_cz_shoucangshangpin", "如何收藏商品");
                break;
            case R.id.how_focus_shop:
                AppPromptHelper.goAppPromptActivity(this, "tb_cz_guanzhudianpu", "如何关注店铺");
                break;
            case R.id.normal_title_back:
                finish();
                break;
        }
    }

    private void addCart() {
        // The cart step can be submitted only after the product link passed verifyGoods.
        if (!verifyGoods) {
            ToastUtils.showShortToast(this, "您还未验证商品或验证商品失败");
        } else {
            HttpManager.getInstance().getApi().addCart(orderID, addCartImgUrl)
                    .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                    .subscribe(new BaseDataSubscriber<BaseResult>(httpErrorHandlerImp) {
                        @Override
                        public void onDataNext(BaseResult o) {
                            // Only response code 1000 triggers navigation; any other code leaves
                            // the user on this screen without a message from this handler.
                            if (o.getCode() == 1000) {
                                ToastUtils.showShortToast(UnRewardActivity.this, "成功");
                                Intent intent = new Intent(UnRewardActivity.this, TasteTipsActivity.class);
                                intent.putExtra("orderId", orderID);
                                startActivity(intent);
                                // Closing this screen after starting the tips screen keeps it out
                                // of the back stack.
                                finish();
                            }
                        }
                    });
        }
    }

    private void commitFocus() {
        if (!isOptional) {
            ToastUtils.showShortToast(this, "明日来做任务");
        } else {
            // Clearing the buffer first keeps repeated taps from appending to an earlier attempt;
            // for example "c?picname=collection" and "f?picname=focus" become
            // "c?picname=collection,f?picname=focus".
            favImg.setLength(0);
            favImg.append(addColllection);
            favImg.append("," + addFocus);
            // The joined string is built before this check, but it is sent only when both
            // screenshots have uploaded.
            if (TextUtils.isEmpty(addColllection) || TextUtils.isEmpty(addFocus)) {
                ToastUtils.showShortToast(this, "请上传收藏关注截图");
            } else {
                HttpManager.getInstance()
                        .getApi()
                        .addFav(orderID, favImg.toString())
                        .compose(RxUtil.<BaseResult>bindLifecycleAndApplySchedulers(this))
                        .subscribe(new BaseDataSubscriber<BaseResult>(httpErrorHandlerImp) {
                            @Override
                            public void onDataNext(BaseResult o) {
                                if (o.getCode() == 1000) {
                                    ToastUtils.showShortToast(UnRewardActivity.this, "成功");
                                    Log.e("onDataNextIswing","======"+isWing);
                                    // A value of "1" opens MissionsActivity with orderStatus "3";
                                    // any other value opens the tips screen, and both paths then
                                    // close this screen.
                                    if (isWing.equals("1")) {
                                        Intent intent = new Intent();
                                        intent.setClass(UnRewardActivity.this, MissionsActivity.class);
                                        intent.putExtra("orderId", orderID);
                                        intent.putExtra("orderStatus", "3");
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(UnRewardActivity.this, TasteTipsActivity.class);
                                        intent.putExtra("orderId", orderID);
                                        startActivity(intent);
                                    }
                                    finish();
                                }
                            }
                        });
            }
        }
    }

    /**
     * Lets the user pick one image without the camera; tag comes back as the requestCode in
     * onActivityResult.
     */
    private void selectImage(int tag) {
        MultiImageSelector.create()
                .showCamera(false)
                .count(1)
                .single()
                .start(this, tag);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            // The selector was limited to one image, so only the first entry is used.
            ArrayList<String> listExtra1 = data.getStringArrayListExtra("select_result");
            switch (requestCode) {
                case SELECT_ADD_CART_IMG:
                    // Compression and upload run asynchronously, while Glide shows the original
                    // local file as a preview straight away.
                    compressImage(new File(listExtra1.get(0)), SELECT_ADD_CART_IMG);
                    Glide.with(this).load(listExtra1.get(0)).into(binding.ivUploadCart);
                    break;
                case SELECT_ADD_FOCUS:
                    compressImage(new File(listExtra1.get(0)), SELECT_ADD_FOCUS);
                    Glide.with(this).load(listExtra1.get(0)).into(binding.ivUploadFocus);
                    break;
                case SELECT_ADD_COLLECTION:
                    compressImage(new File(listExtra1.get(0)), SELECT_ADD_COLLECTION);
                    Glide.with(this).load(listExtra1.get(0)).into(binding.ivUploadCollection);
                    break;
            }
        }
    }

    public void compressImage(File file, final int code) {

        CompressTools compressTools = CompressTools.getDefault(this);
        // Only onSuccess leads to an upload; if compression never reports success, the matching
        // URL field keeps its old value.
        compressTools.compressToFileJni(file, new CompressTools.OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                inputImage(file.getAbsolutePath(), code);
            }
        });
    }

    private void inputImage(String picAddress, final int code) {
        UploadManager uploadManager = HttpManager.uploadManager();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // Every upload kind uses the "cart_img" prefix plus a 14-digit timestamp and a random
        // UUID, so two uploads in the same second still get distinct keys.
        final String key = "cart_img" + sdf.format(new Date()) + UUID.randomUUID();
        String picPath = picAddress;
        // Uses the upload token held statically by MainActivity, which must already be loaded
        // before any screenshot is picked.
        uploadManager.put(picPath, key, MainActivity.fileToken.getData().getUptoken(),
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, org.json.JSONObject res) {
                        if (info.isOK()) {
                            // Builds the public URL as the token's host, a slash, and the storage
                            // key returned by the callback.
                            String pic = MainActivity.fileToken.getData().getHost() + "/" + key;
                            switch (code) {
                                case SELECT_ADD_CART_IMG:
                                    addCartImgUrl = pic;
                                    binding.tvCommitAddCartStep.setEnabled(true);
                                    break;
                                case SELECT_ADD_FOCUS:
                                    addFocus = pic + "?picname=focus";
                                    // The focus button turns on only when both screenshots are
                                    // uploaded, whichever of the two finishes second.
                                    if (!TextUtils.isEmpty(addColllection)) {
                                        binding.tvCommitFocus.setEnabled(true);
                                    }
                                    break;
                                case SELECT_ADD_COLLECTION:
                                    addColllection = pic + "?picname=collection";
                                    if (!TextUtils.isEmpty(addFocus)) {
                                        binding.tvCommitFocus.setEnabled(true);
                                    }
                                    break;
                            }
                        } else {
                            // On failure the field keeps its previous value, so an earlier
                            // successful upload still counts.
                            ToastUtils.showShortToast(UnRewardActivity.this, "图片上传失败，请重新上传");
                        }
                    }
                }, null);
    }

    private void verifyGoods() {
        String pattern = "(\\w+):\\/\\/([^/:]+)(:\\d*)?([^# ]*)";
        String content = binding.edGoodsUrlCar.getText().toString();
        Log.e("verifyGoods", "===1===" + content);
        ArrayList<String> urlss = getAllSatisfyStr(content, pattern);
        // Null means the input box was empty.
        if (urlss == null) {
            ToastUtils.showShortToast(this, "请输入正确的商品链接");
        } else if (urlss.size() == 0) {
            ToastUtils.showShortToast(this, "验证成功");
            binding.tvVerifyGoodsCar.setVisibility(View.GONE);
            binding.ivVerifyGoodsSuccessCar.setVisibility(View.VISIBLE);
            binding.tvCommitAddCartStep.setEnabled(true);
            verifyGoods = true;
        } else {
            String url = getAllSatisfyStr(content, pattern).get(0);
            // Fetches the first URL found in the input and checks the response body for the
            // order's goods id.
            HttpManager.requestCheckGoodsId(url, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showShortToast(UnRewardActivity.this, "验证失败");
                    binding.tvVerifyGoodsCar.setText("重新验证");
                }

                @Override
                public void onResponse(String response, int id) {
                    // 校验商品id
                    // Before the order's detail arrives, or without an id in the seller's link,
                    // there is nothing to match and the check fails.
                    String goodsId = data.getData() == null ? null
                            : Uri.parse(data.getData().getOrderSeller().getComUrl()).getQueryParameter("id");
                    // For a seller comUrl ending in "?id=123", goodsId is "123", and the check
                    // passes if "123" appears anywhere in the fetched page.
                    if (goodsId != null && response.contains(goodsId)) {
                        ToastUtils.showShortToast(UnRewardActivity.this, "验证成功");
                        binding.tvVerifyGoodsCar.setVisibility(View.GONE);
                        binding.ivVerifyGoodsSuccessCar.setVisibility(View.VISIBLE);
                        binding.tvCommitAddCartStep.setEnabled(true);
                        verifyGoods = true;
                    } else {
                        ToastUtils.showShortToast(UnRewardActivity.this, "验证失败");
                        binding.tvVerifyGoodsCar.setText("重新验证");
                    }
                }
            });
        }
    }

    // 目的  把符合编译regex的字符串提取出来 。
    private ArrayList<String> getAllSatisfyStr(String str, String regex) {
        // Returns null for null or empty input, a list holding the whole input when the regex is
        // missing, and otherwise every match in order.
        ArrayList<String> allSatisfyStr = null;
        if ((str == null) || str.isEmpty()) {
            return null;
        } else {
            allSatisfyStr = new ArrayList<String>();
            if ((regex == null) || regex.isEmpty()) {
                // With no regex, the whole input counts as one match.
                allSatisfyStr.add(str);
            } else {
                Pattern pattern = Pattern.compile(regex);   //编译成正则表达式
                Matcher matcher = pattern.matcher(str);
                // find() resumes after the previous match, so matches do not overlap; text with
                // none yields an empty, non-null list.
                while (matcher.find()) {
                    allSatisfyStr.add(matcher.group());
                }
            }

        }
        return allSatisfyStr;
    }
}
