/*
 * Screen where a buyer writes a pre-evaluation for a trial order, may attach screenshots, and
 * submits it. onCreate attaches listeners, reads the order id from the intent and requests the
 * order detail. The response replaces the data field, binds the buyer and seller view models and
 * sets up the top bar and step view. Picked images are compressed, and each compressed file is
 * uploaded; every successful upload appends a URL to the shared imgUrl buffer and enables the
 * submit button. commit checks the text, and for comment types 3 and 4 also checks that imgUrl is
 * non-empty, then posts everything and moves on to TasteTipsActivity.
 */
package com.dalvivia.tiantianling.business.taste;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dalvivia.common.utils.AndroidBug5497Workaround;
import com.dalvivia.common.utils.ClipboardUtils;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.ToastUtils;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.AppConfig;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.business.taste.viewModel.OrderBuyerViewModel;
import com.dalvivia.tiantianling.business.taste.viewModel.OrderSellerViewModel;
import com.dalvivia.tiantianling.databinding.ActivityPreCommentBinding;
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
import java.util.List;
import java.util.UUID;

import me.nereo.multi_image_selector.MultiImageSelector;

import news.jaywei.com.compresslib.CompressTools;
import news.jaywei.com.compresslib.FileUtil;

public class PreCommentActivity extends BaseActivity {

    ActivityPreCommentBinding binding;
    /**
     * Labels for the five-stage step view that initView fills once the detail has loaded.
     */
    private String[] normalStep = {"申请试用", "等待开奖", "领取奖品", "收货评价","试用完成"};
    /**
     * Starts as an empty TasteModel so that listeners can test getData() for null before the fetch
     * returns; the detail response then replaces it.
     */
    TasteModel data;
    /**
     * Order id from the launching intent's orderId extra; it is used for the detail request, the
     * submission and the appeal screen.
     */
    public String orderID;
    /**
     * Comma-terminated list of uploaded image URLs: after two uploads with keys k1 and k2 it reads
     * "host/k1,host/k2,". It is cleared on each new selection and sent unchanged on commit.
     */
    private StringBuilder imgUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pre_comment);
        AndroidBug5497Workaround.assistActivity(this);
        initListener();
        initData();
        // Listeners are already attached at this point, but they only act on the order once this
        // request's response fills data.
        getData();
    }

    /**
     * Runs only from the detail callback, so the top bar's right-hand text and the step view
     * appear after the order has loaded; step 4 of the five labels is marked.
     */
    private void initView() {
        binding.topbar.setRightStr("申诉");
        binding. stepView.setNames(normalStep);
        binding. stepView.setChooseStep(4);
    }

    private void initData() {
        data = new TasteModel();
        orderID = getIntent().getStringExtra("orderId");
        imgUrl = new StringBuilder();
        Log.e("orderId", "" + orderID);
        if (TextUtils.isEmpty(orderID)) finish();
    }

    /**
     * Fetches the order detail on the lifecycle-bound schedulers; both progress callbacks are
     * empty, so no loading indicator is shown.
     */
    private void getData() {
        HttpManager.getInstance().getApi().getTasteDetail(orderID)
                .compose(RxUtil.<TasteModel>bindLifecycleAndApplySchedulers(PreCommentActivity.this))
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
                        // The buyer and seller parts of the response drive the layout bindings;
                        // initView runs only after both are set.
                        binding.setOrderBuyer(new OrderBuyerViewModel(data.getData().getOrderBuyer()));
                        binding.setOrderSeller(new OrderSellerViewModel(data.getData().getOrderSeller()));
                        Log.e("onDataNext1", "======" + data.getData().getOrderBuyer().getCommentType());
                        initView();
                    }

                });
    }

    private void initListener() {
        // The top bar's back and right-hand clicks are routed to onClick below, along with the
        // copy, submit and upload views.
        binding.topbar.setOnClick(this);
        binding.tvCommitPreComment.setOnClickListener(this);
        binding.tvCopy.setOnClickListener(this);
        binding.ivUploadImg.setOnClickListener(this);
        binding.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For comment types 3 and 4, typing never enables submit; the button is enabled
                // only when an image upload succeeds in inputImage. Any other type enables it on
                // the first text change, and clearing the text does not disable it again.
                if (data.getData() == null) return;
                switch (data.getData().getOrderBuyer().getCommentType()) {
                    case 3:
                    case 4:
                        break;
                    default:
                        binding.tvCommitPreComment.setEnabled(true);
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.normal_title_back:
                finish();
                break;
            case R.id.normal_right:
                // Opens the appeal screen with this order id and the seller's user id, which is
                // taken from the buyer record.
                Intent complain = new Intent(this, CreateAppealActivity.class);
                complain.putExtra("orderId", orderID);
                Log.e("beAppealUserId", "" + data.getData().getOrderBuyer().getSellUserid());
                complain.putExtra("beAppealUserId", data.getData().getOrderBuyer().getSellUserid());
                startActivity(complain);
                break;
            case R.id.tv_copy:
                if (data.getData() == null) break;
                // Copies the buyer order id from the response, not the intent's orderID.
                ClipboardUtils.copyText(this, data.getData().getOrderBuyer().getOrderBuyerId());
                ToastUtils.showShortToast(this, "订单编号复制成功");
                break;
            case R.id.tv_commit_pre_comment:
                commit();
                break;
            case R.id.iv_upload_img:
                // Request code 1; onActivityResult handles any successful result without checking
                // the request code.
                selectImage(1);
                break;
        }
    }

    private void commit() {
        if (TextUtils.isEmpty(binding.edContent.getText().toString()))
            ToastUtils.showShortToast(this, "请输入预评价内容");
        else {
            // comment types 3 and 4 require an uploaded screenshot
            switch (data.getData().getOrderBuyer().getCommentType()) {
                case 3:
                case 4:
                    if (TextUtils.isEmpty(imgUrl)) {
                        ToastUtils.showShortToast(this, "请上传相关的截图");
                        return;
                    }
                    break;
            }
            // The comment type is sent as text, so type 3 becomes "3". imgUrl goes as its raw
            // comma-terminated string, which is empty when nothing was uploaded.
            HttpManager.getInstance().getApi().commitPreComment(orderID, "" + data.getData().getOrderBuyer().getCommentType(), binding.edContent.getText().toString(), imgUrl.toString())
                    .compose(RxUtil.<BaseResult>bindLifecycleAndApplySchedulers(PreCommentActivity.this))
                    .subscribe(new BaseDataSubscriber<BaseResult>(httpErrorHandlerImp) {
                        @Override
                        public void onDataNext(BaseResult baseResult) {
                            // On success the user goes to TasteTipsActivity, and this screen
                            // closes so that Back does not return to the submitted form.
                            Intent intent = new Intent(PreCommentActivity.this, TasteTipsActivity.class);
                            intent.putExtra("orderId", orderID);
                            startActivity(intent);
                            finish();

                        }
                    });
        }
    }

    /**
     * Opens the multi-image picker without the camera and allows up to five images; tag becomes
     * the request code.
     */
    private void selectImage(int tag) {
        MultiImageSelector.create()
                .showCamera(false)
                .count(5)
                .multi()
                .start(this, tag);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Inside this method, data is the returned Intent and hides the TasteModel field of the
        // same name.
        if (resultCode == RESULT_OK) {
            ArrayList<String> selectResult = data.getStringArrayListExtra("select_result");
            binding.moreTv.setText("批量上传(" + selectResult.size() + ")");
            // URLs from earlier picks are dropped before the new batch starts uploading.
            imgUrl.setLength(0);
            compressImages(selectResult);
            // Only the first picked image is shown as a preview in the upload button.
            Glide.with(this).load(selectResult.get(0)).into(binding.ivUploadImg);
        }
    }

    /**
     * Builds a separate compressor for each image, which writes a JPEG at quality 50 with the
     * original resolution into the photo directory. Each onSuccess passes the file straight to
     * inputImage, so an upload can begin before the rest of the batch is compressed.
     */
    public void compressImages(List<String> images) {
        for (int i = 0; i < images.size(); i++) {
            CompressTools compressTools = new CompressTools.Builder(this)
                    .setKeepResolution(true)
                    .setQuality(50)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(FileUtil.getPhotoFileDir().getAbsolutePath())
                    .build();

            compressTools.compressToFileJni(new File(images.get(i)), new CompressTools.OnCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(File file) {
                    inputImage(file.getAbsolutePath());
                }
            });

        }
    }


    /**
     * Hands one inputImage task per path to AppConfig.execute; i is copied into the final index so
     * that each task reads its own element.
     */
    private void uploadImg(ArrayList<String> urls) {
        for (int i = 0; i < urls.size(); i++) {
            final int index = i;
            AppConfig.execute(new Runnable() {
                @Override
                public void run() {
                    inputImage(urls.get(index));
                }
            });
        }
    }

    private void inputImage(final String picAddress) {
        UploadManager uploadManager = HttpManager.uploadManager();
        // The key is "cart_img", the time in yyyyMMddHHmmss and a random part, so each picture
        // keeps its own key.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        StringBuilder key = new StringBuilder("cart_img");
        key.append(sdf.format(new Date())).append(UUID.randomUUID());
        String picPath = picAddress;
        // The upload token comes from MainActivity.fileToken, whose data must already be loaded
        // before any image is picked here.
        uploadManager.put(picPath, key.toString(), MainActivity.fileToken.getData().getUptoken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, org.json.JSONObject res) {

                        // Only a successful upload appends to imgUrl. A failed one leaves imgUrl
                        // and the button as they were. Entries follow the order in which uploads
                        // complete, and each is the token's host, a slash, the key passed to the
                        // callback, and a comma.
                        if (info.isOK()) {
                            imgUrl.append(MainActivity.fileToken.getData().getHost() + "/" + key + ",");
                            binding.tvCommitPreComment.setEnabled(true);
                        }

                    }

                }, null
        );
    }
}
