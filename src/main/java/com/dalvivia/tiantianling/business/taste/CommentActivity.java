/*
 * Shows the review step of a trial order and collects one screenshot as proof of the review. The
 * order id comes from the launching intent, the order detail is loaded with it, and buyer and
 * seller view models are bound from the response into `data`. The picture path runs from the image
 * picker through `onActivityResult`, `compressImage` and `inputImage`, which stores the uploaded
 * URL in `imgs`. `commit` sends that URL only after an upload has succeeded. The click handlers
 * that read `data.getData()` depend on the detail request having delivered.
 */
package com.dalvivia.tiantianling.business.taste;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dalvivia.common.utils.AndroidBug5497Workaround;
import com.dalvivia.common.utils.ClipboardUtils;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.ToastUtils;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.business.taste.viewModel.OrderBuyerViewModel;
import com.dalvivia.tiantianling.business.taste.viewModel.OrderSellerViewModel;
import com.dalvivia.tiantianling.databinding.ActivityCommentBinding;
import com.dalvivia.tiantianling.helper.AppPromptHelper;
import com.dalvivia.tiantianling.helper.BaseHelper;
import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.model.ttl.taste.TasteModel;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.dalvivia.tiantianling.net.ProgressHandler;
import com.bumptech.glide.Glide;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import me.nereo.multi_image_selector.MultiImageSelector;

import news.jaywei.com.compresslib.CompressTools;

public class CommentActivity extends BaseActivity{
    ActivityCommentBinding binding;

    /**
     * Required extra "orderId"; every request and every screen opened from here passes it on.
     */
    public String orderID;
    /**
     * Starts as an empty model and is replaced in `onDataNext`; click handlers read the buyer part
     * of the replaced value.
     */
    TasteModel data;

    /**
     * Full URL of the last uploaded picture (host + "/" + key). It is null until an upload
     * succeeds and reset to null when one fails, and `commit` refuses to send while it is empty.
     */
    private String imgs;

    private int status = 0;
    /**
     * Five labels for the progress step view, set in `initView`.
     */
    private String[] normalStep = {"申请试用", "等待开奖", "领取奖品", "收货评价", "试用完成"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_comment);
        AndroidBug5497Workaround.assistActivity(this);
        // `initData` must run before `getData` because the request uses `orderID`.
        initData();
        getData();
        initListener();
        initView();
    }

    private void initData() {
        data = new TasteModel();
        orderID = getIntent().getStringExtra("orderId");
        Log.e("orderId", "" + orderID);
        // A null or empty id closes the screen.
        if (TextUtils.isEmpty(orderID)){
            finish();
        }
    }

    private void getData() {
        HttpManager.getInstance().getApi()
                .getTasteDetail(orderID)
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
                        data = tasteDetailModel;
                        // Buyer and seller halves of the response each feed their own binding
                        // variable.
                        binding.setOrderBuyer(new OrderBuyerViewModel(data.getData().getOrderBuyer()));
                        binding.setOrderSeller(new OrderSellerViewModel(data.getData().getOrderSeller()));
                        Log.e("onDataNext", "===type===" + data.getData().getOrderBuyer().getCommentType());
                    }
                });
    }

    private void initView() {
        binding.stepView.setNames(normalStep);
        binding.stepView.setChooseStep(4);
    }

    private void initListener() {
        binding.topbar.setOnClick(this);
        binding.ivUploadImg.setOnClickListener(this);
        binding.tvCopy.setOnClickListener(this);
        binding.tvCommitComment.setOnClickListener(this);
        // The top bar's right button gets this label; its clicks arrive in `onClick` as
        // `R.id.normal_right`.
        binding.topbar.setRightStr("申诉");
        binding.tvCopyComment.setOnClickListener(this);
        binding.howCommentGetImage.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.how_comment_get_image:
                // The buyer's comment type selects the help page: 0 and 1 each open their own
                // page, and any other value opens the general one.
                int type = data.getData().getOrderBuyer().getCommentType();
                if (type == 0) {
                    AppPromptHelper.goAppPromptActivity(this,"tb_cz_morenhaoping","如何默认评价截图");
                } else if (type == 1) {
                    AppPromptHelper.goAppPromptActivity(this,"tb_cz_wuxingpingjia","如何五星评价截图");
                } else {
                    AppPromptHelper.goAppPromptActivity(this,"tb_cz_pingjiajietu","如何评价截图");
                }
                break;
            case R.id.iv_upload_img:
                selectImage(1);
                break;
            // Opens the appeal screen, passing the order id and the seller's user id taken from
            // the buyer record as the appealed user.
            case R.id.normal_right:
                Log.e("onClickaa", "======" + data.getData().getOrderBuyer().getSellUserid());
                Intent intent22 = new Intent(this, CreateAppealActivity.class);
                intent22.putExtra("orderId", orderID);
                intent22.putExtra("beAppealUserId", data.getData().getOrderBuyer().getSellUserid());
                startActivity(intent22);
                break;
            case R.id.normal_title_back:
                finish();
                break;
            case R.id.tv_commit_comment:
                commit();
                break;
            case R.id.tv_copy:
                //复制订单编号
                ClipboardUtils.copyText(this, data.getData().getOrderBuyer().getOrderBuyerId());
                ToastUtils.showShortToast(this, "订单编号复制成功");
                break;
            case R.id.tv_copy_comment:
                // Launches the external shopping app by its package name, or shows the toast text
                // if that app is not installed.
                BaseHelper.startAPPClientOrToast(this, "com.taobao.taobao", "请先安装淘宝客户端");
                break;
            default:break;
        }
    }

    private void commit() {
        // Without an uploaded picture only a toast is shown; no request is made.
        if (TextUtils.isEmpty(imgs)){
            ToastUtils.showShortToast(this, "请上传相关图片");
        }else {
            HttpManager.getInstance().getApi()
                    .commitComment(orderID, imgs)
                    .compose(RxUtil.<BaseResult>bindLifecycleAndApplySchedulers(this))
                    .subscribe(new BaseDataSubscriber<BaseResult>(httpErrorHandlerImp) {
                        @Override
                        public void onDataNext(BaseResult baseResult) {
                            // On success the tips screen opens for the same order and this screen
                            // closes, so back does not return here.
                            Intent intent = new Intent(CommentActivity.this, TasteTipsActivity.class);
                            intent.putExtra("orderId", orderID);
                            startActivity(intent);
                            finish();
                        }
                    });
        }
    }

    /**
     * `tag` becomes the picker's request code; `onActivityResult` does not check it because the
     * picker is the only result source here.
     */
    private void selectImage(int tag) {
        MultiImageSelector.create()//下面是图片选择器
                .showCamera(false)// 是否显示相机
                .count(1)// 最大选择图片数量
                .single()
                .start(this, tag);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only `RESULT_OK` is handled. The first picked path is compressed for upload and, at the
        // same time, shown as the preview in the upload button.
        if (resultCode == RESULT_OK) {
            ArrayList<String> path1 = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
            compressImage(new File(path1.get(0)));
            Glide.with(this).load(path1.get(0)).into(binding.ivUploadImg);
        }
    }

    /**
     * Uses the library's default compression settings; the upload starts only in `onSuccess`, with
     * the compressed file's path.
     */
    public void compressImage(File file) {
        CompressTools.getDefault(this).compressToFileJni(file, new CompressTools.OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                inputImage(file.getAbsolutePath());
            }

        });
    }

    /**
     * Uploads with the token held in `MainActivity.fileToken`. The completion handler either
     * stores the public URL and enables the submit button, or clears `imgs` and shows the error.
     * Example: host "h" and key k give `imgs` = "h/k".
     */
    private void inputImage(final String picAddress) { //图片上传
        UploadManager uploadManager = HttpManager.uploadManager();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // The key is "cart_img", the time (yyyyMMddHHmmss) and a random part of its own.
        final String key = "cart_img" + sdf.format(new Date()) + UUID.randomUUID();
        String picPath = picAddress;
        uploadManager.put(picPath, key, MainActivity.fileToken.getData().getUptoken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, org.json.JSONObject res) {
                        if (info.isOK()) {
                            imgs = MainActivity.fileToken.getData().getHost() + "/" + key;
                            binding.tvCommitComment.setEnabled(true);
                        } else {
                            imgs = null;
                            ToastUtils.showShortToast(CommentActivity.this, "图片上传失败：" + info.error);
                        }
                    }
                }
                , null);
    }
}
