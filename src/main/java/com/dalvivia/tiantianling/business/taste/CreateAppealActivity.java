/*
 * Creates an appeal for an order against another user. The appeal has a type picked from a popup,
 * a written explanation, and up to two pictures. Each picked picture is compressed and uploaded,
 * and each successful upload adds its URL to `urls`. `pendingUploads` counts uploads that have not
 * finished, and `commit` will not send while it is above zero. After the server returns code 1000,
 * the screen closes, posting a refresh event first when the "flag" extra is "list".
 */
package com.dalvivia.tiantianling.business.taste;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.ToastUtils;
import com.dalvivia.common.widget.event.TagEvent;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.AppConfig;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.callback.CallBackInterface;
import com.dalvivia.tiantianling.databinding.ActivityCreateAppealBinding;
import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.dalvivia.tiantianling.widget.AppealTypePopu;
import com.bumptech.glide.Glide;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import me.nereo.multi_image_selector.MultiImageSelector;

import news.jaywei.com.compresslib.CompressTools;
import news.jaywei.com.compresslib.FileUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 创建申诉
 */
public class CreateAppealActivity extends BaseActivity implements CallBackInterface {
    ActivityCreateAppealBinding binding;
    private String orderId = "";
    private String flag;
    private String beAppealUserId = "";
    /**
     * Comma-terminated list of uploaded picture URLs. It is cleared on each new pick and appended
     * to by each successful upload, so two uploads give "h/k1,h/k2,".
     */
    private StringBuilder urls;
    /**
     * Set to the number of picked pictures, then lowered by one in every upload completion,
     * whether the upload succeeded or failed.
     */
    private int pendingUploads;
    /**
     * Defaults to "0" and is replaced only by a non-empty "type" extra; it is sent unchanged with
     * the appeal.
     */
    private String type = "0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_create_appeal);
        orderId = getIntent().getStringExtra("orderId");
        flag = getIntent().getStringExtra("flag");
        beAppealUserId = getIntent().getStringExtra("beAppealUserId");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))){
            type = getIntent().getStringExtra("type");
        }
        urls = new StringBuilder();
        Log.e("beAppealUserid", beAppealUserId);
        initButtonObserver();
    }

    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
        binding.tvCommit.setOnClickListener(this);
        binding.topbar.setOnClick(this);
        binding.tvType.setOnClickListener(this);
        binding.llUpload.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.ll_upload:
                selectImage();
                break;
            case R.id.tv_commit:
                commit();
                break;

            case R.id.normal_title_back:
                finish();
                break;
            case R.id.tv_type:
                AppealTypePopu pop = new AppealTypePopu(CreateAppealActivity.this, null, R.style.CustomDialog, this);
                pop.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
                break;
            default:break;
        }
    }

    private void commit() {
        // The type view still holding its placeholder text means no type was picked; `CallBack`
        // replaces that text once one is chosen.
        if ("请选择".equals(binding.tvType.getText().toString())){
            ToastUtils.showShortToast(this, "请选择申诉类型");
        }else if (TextUtils.isEmpty(binding.edContent.getText().toString())){
            ToastUtils.showShortToast(this, "请输入申诉说明");
        }else if (pendingUploads > 0){
            ToastUtils.showShortToast(this, "图片上传中，请稍候");
        }else {
            Log.e("commit", "======" + beAppealUserId);
            HttpManager.getInstance().getApi()
                    .addAppeal(orderId, beAppealUserId, binding.tvType.getText().toString(), binding.edContent.getText().toString(), type, urls.toString())
                    .compose(RxUtil.<BaseResult>bindLifecycleAndApplySchedulers(this))
                    .subscribe(new BaseDataSubscriber<BaseResult>(httpErrorHandlerImp) {
                        @Override
                        public void onDataNext(BaseResult baseResult) {
                            // Only code 1000 counts as success; any other code leaves the screen
                            // open without a message from this handler.
                            if (baseResult.getCode() == 1000){
                                ToastUtils.showShortToast(CreateAppealActivity.this, "申诉提交成功");
                                if ("list".equals(flag)){
                                    // Tells a listening list screen, through the event bus, that a
                                    // new appeal exists.
                                    EventBus.getDefault().post(new TagEvent(100002));
                                    finish();
                                }
                                finish();
                            }
                        }
                    });

        }
    }

    /**
     * Allows up to two pictures with request code 1; the result arrives in `onActivityResult`.
     */
    private void selectImage() {
        MultiImageSelector.create()//下面是图片选择器
                .showCamera(false)// 是否显示相机
                .count(2)// 最大选择图片数量
                .start(this, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            ArrayList<String> path = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
            // Clears the URLs of any earlier pick and resets the counter before the new uploads
            // start.
            urls.setLength(0);
            pendingUploads = path.size();
            compressImages(path);
            // Only the first picture is previewed, even when two were picked.
            Glide.with(this).load(path.get(0)).into(binding.ivUpload);
        }
    }

    /**
     * Each picture is compressed separately into the app's photo directory as JPEG at quality 50,
     * keeping its resolution, and its upload starts from `onSuccess`.
     */
    public void compressImages(List<String> images) {
        for (int i = 0; i < images.size(); i++) {
            CompressTools.Builder builder = new CompressTools.Builder(this)
                    .setKeepResolution(true)
                    .setQuality(50)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(FileUtil.getPhotoFileDir().getAbsolutePath());
            builder.build().compressToFileJni(new File(images.get(i)), new CompressTools.OnCompressListener() {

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

    private void uploadImg(final ArrayList<String> urls) {
        for (int i = 0; i < urls.size(); i++) {
            final int j = i;
            AppConfig.execute(new Runnable() {
                @Override
                public void run() {
                    inputImage(urls.get(j));
                }
            });
        }
    }

    private void inputImage(final String picAddress) { //图片上传
        UploadManager uploadManager = HttpManager.uploadManager();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // The key is "appeal_img", a seconds timestamp and a random part, so each picture keeps its
        // own key.
        final String key = "appeal_img" + sdf.format(new Date()) + UUID.randomUUID();
        String picPath = picAddress;
        uploadManager.put(picPath, key, MainActivity.fileToken.getData().getUptoken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        // Decremented before checking the result, so a failed upload still
                        // releases the `commit` guard; it just adds no URL.
                        pendingUploads--;
                        if (info.isOK()) {
                            urls.append(MainActivity.fileToken.getData().getHost() + "/" + key + ",");
                        }
                    }
                }
                , null);
    }

    @Override
    public void CallBack(HashMap<String, String> filterResult) {
        binding.tvType.setText(filterResult.get("appealType"));
    }
}
