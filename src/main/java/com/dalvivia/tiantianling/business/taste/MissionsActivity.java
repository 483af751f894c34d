/*
 * Screen where the user of a trial order enters the order number, the amount paid and the postage,
 * uploads chat and order screenshots, and submits them. onCreate wires the click handlers, reads
 * the order id from the intent and requests the order detail. The detail reply fills the buyer and
 * seller view models, keeps the seller part in sellerData and attaches a watcher to the order
 * number field. Each picked image is compressed and then uploaded with MainActivity's upload
 * token. The resulting URLs are kept in chatImgURL and orderImgURL, which commitOrder joins and
 * sends with the form fields.
 */
package com.dalvivia.tiantianling.business.taste;

import android.content.Intent;
import android.databinding.DataBindingUtil;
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
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.business.taste.viewModel.OrderBuyerViewModel;
import com.dalvivia.tiantianling.business.taste.viewModel.OrderSellerViewModel;
import com.dalvivia.tiantianling.databinding.ActivityMissionsBinding;
import com.dalvivia.tiantianling.helper.AppPromptHelper;
import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.model.ttl.taste.OrderSellerModel;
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

public class MissionsActivity extends BaseActivity{

    /**
     * Views of activity_missions, set first in onCreate; every listener and callback below reaches
     * the screen through it.
     */
    ActivityMissionsBinding binding;
    /**
     * Starts as an empty TasteModel from initData and is replaced by the detail reply; the tv_copy
     * branch checks getData() for null before using it.
     */
    TasteModel data;
    /**
     * Seller part of the detail reply; it stays null until that reply arrives, and commitOrder
     * returns early while it is null.
     */
    OrderSellerModel sellerData;
    /**
     * Labels for the step view; initView passes 3 as the chosen step among these five.
     */
    private String[] normalStep = {"申请试用", "等待开奖", "领取奖品", "收货评价", "试用完成"};
    /**
     * Reused buffer for building the image text; it is created only in initView, which runs in the
     * same reply handler that sets sellerData.
     */
    private StringBuilder imgURL;
    /**
     * Hosted URL of the uploaded chat screenshot; it stays empty until an upload succeeds, and
     * verify requires it when chat is "1".
     */
    public String chatImgURL = "";
    /**
     * Hosted URL of the uploaded order screenshot; it is optional and goes into the image text
     * only when non-empty.
     */
    private String orderImgURL = "";
    /**
     * Order id from the "orderId" extra, used for the detail request and the submission, and
     * passed on to the screens opened from here.
     */
    public String orderID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_missions);
        AndroidBug5497Workaround.assistActivity(this);
        // Runs after binding is set, because it registers listeners on binding's views.
        initListener();
        initData();

        // Runs after initData, so orderID has been read from the intent before the request is
        // built.
        getData();
    }

    private void initData() {
        data = new TasteModel();

        orderID = getIntent().getStringExtra("orderId");
        Log.e("orderId", "" + orderID);
        if (TextUtils.isEmpty(orderID)) {
            finish();
        }
    }

    private void getData(){
        HttpManager.getInstance().getApi()
                .getTasteDetail(orderID)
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
                    public void onDataNext(TasteModel tasteDetailModel) {//数据转model
                        Log.e("orderInfo", "" + JSONObject.toJSONString(tasteDetailModel));
                        // The reply replaces the placeholder model; the view models and sellerData
                        // below all come from this one object.
                        data = tasteDetailModel;
                        binding.setOrderBuyer(new OrderBuyerViewModel(data.getData().getOrderBuyer()));
                        binding.setOrderSeller(new OrderSellerViewModel(data.getData().getOrderSeller()));
                        sellerData = data.getData().getOrderSeller();
                        // A new watcher is attached each time a detail reply arrives; it drives
                        // the commit button from the order number text.
                        binding.edTbOrder.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // With chat "1" typing does not change the button; there an upload
                                // completion enables it. Example: with chat "0", typing one digit
                                // enables the button and clearing the field disables it again.
                                if (!sellerData.getChat().equals("1")) {
                                    if (s.length() != 0) {
                                        binding.tvCommitOrder.setEnabled(true);
                                    } else {
                                        binding.tvCommitOrder.setEnabled(false);
                                    }
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                        // Runs after sellerData is set, so by the time commitOrder passes its null
                        // check, imgURL exists too.
                        initView();
                    }
                });
    }

    private void initView(){
        binding.stepView.setNames(normalStep);
        binding.stepView.setChooseStep(3);
        imgURL = new StringBuilder();
    }

    /**
     * Each listener is this activity, and onClick tells the views apart by id; topbar takes this
     * activity through its own setOnClick.
     */
    private void initListener(){
        binding.topbar.setOnClick(this);
        binding.tvCommitOrder.setOnClickListener(this);
        binding.tvCopy.setOnClickListener(this);
        binding.tvCopyTbOrderNumber.setOnClickListener(this);
        binding.ivUploadChat.setOnClickListener(this);
        binding.ivUploadOrder.setOnClickListener(this);
        binding.tvFindNothing.setOnClickListener(this);
        binding.tvCopyTbOrderNumber.setOnClickListener(this);
        binding.howFindOrderNum.setOnClickListener(this);
        binding.howGetImg.setOnClickListener(this);
        binding.howChatGetImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.normal_title_back:
                finish();
                break;
            // Opens CreateAppealActivity with the order id and, as beAppealUserId, the sell user
            // id from the buyer part.
            case R.id.normal_right:
                //申请仲裁
                Intent complain = new Intent(MissionsActivity.this, CreateAppealActivity.class);
                complain.putExtra("orderId", orderID);
                complain.putExtra("beAppealUserId", data.getData().getOrderBuyer().getSellUserid());
                startActivity(complain);
                break;
            case R.id.tv_commit_order:
                commitOrder();
                break;
            case R.id.tv_copy:
                // Before the detail reply there is no order number to copy, so the tap is ignored.
                if (data.getData() == null) {
                    break;
                }
                ClipboardUtils.copyText(this, data.getData().getOrderBuyer().getOrderBuyerId());
                ToastUtils.showShortToast(this, "订单编号复制成功");
                break;
            case R.id.iv_upload_chat:
                selectImage(SELECT_CHAT_IMG);
                break;
            case R.id.iv_upload_order:
                selectImage(SELECT_ORDER_IMG);
                break;
            // Opens OrderInfoActivity for the same order id, where the goods link is checked.
            case R.id.tv_find_nothing:
                Intent intent = new Intent(this, OrderInfoActivity.class);
                intent.putExtra("orderId", orderID);
                startActivity(intent);
                break;
            case R.id.tv_copy_tb_order_number:
                // Pastes the clipboard only when it holds text; the field's watcher then updates
                // the commit button.
                if (!TextUtils.isEmpty(ClipboardUtils.getText(this))) {
                    binding.edTbOrder.setText(ClipboardUtils.getText(this));
                }
                break;
            case R.id.how_find_order_num:
                // Each prompt call passes a key to AppPromptHelper and the title text for the help
                // screen.
                AppPromptHelper.goAppPromptActivity(this, "tb_cz_chaozhaodingdan", "如何查找订单号");
                break;
            case R.id.how_get_img:
                AppPromptHelper.goAppPromptActivity(this, "tb_cz_dingdanjietu", "如何截图订单");
                break;
            case R.id.how_chat_get_img:
                AppPromptHelper.goAppPromptActivity(this, "tb_cz_liaotianjietu", "如何聊天截图");
                break;
            default:break;
        }
    }

    /**
     * Sends the order form after verify passes. The images go as comma-separated URL text: the
     * chat screenshot when chat is "1", then the order screenshot if one was uploaded, or null.
     */
    private void commitOrder() {
        if (sellerData == null || !verify()) {
            return;
        }
        // Clears text left from an earlier attempt, since the same buffer is reused on every tap.
        imgURL.setLength(0);
        imgURL.append(chatImgURL);
        String img;
        // Example: chat "1" with chat URL A and order URL B sends "A,B"; chat "0" with only B
        // sends "B"; chat "0" with no order upload sends null.
        if(sellerData.getChat().equals("1")) {
            img = imgURL.toString();
        } else {
            img = null;
        }
        // An uploaded order screenshot goes along, after the chat one and comma-separated.
        if (!TextUtils.isEmpty(orderImgURL)) {
            img = TextUtils.isEmpty(img) ? orderImgURL : img + "," + orderImgURL;
        }

        // Amounts and order number go as the raw field text; postage may be empty, since verify
        // does not check it.
        HttpManager.getInstance().getApi()
                .orderSubmit(img, orderID, binding.edMoney.getText().toString(),
                        binding.edPostMoney.getText().toString(), binding.edTbOrder.getText().toString())
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<BaseResult>(httpErrorHandlerImp, new ProgressHandler() {
                    @Override
                    public void loadingStart() {
                    }

                    @Override
                    public void loadingComplete() {
                    }
                }) {
                    // Code 1000 shows a success toast, opens TasteTipsActivity and finishes.
                    // Any other code shows the server message and keeps the form.
                    @Override
                    public void onDataNext(BaseResult baseResult) {//数据转model
                        Log.e("CommitResult", "" + JSONObject.toJSONString(baseResult));
                        if (baseResult.getCode() == 1000) {
                            Intent intent = new Intent(MissionsActivity.this, TasteTipsActivity.class);
                            intent.putExtra("orderId", orderID);
                            startActivity(intent);
                            finish();
                            ToastUtils.showShortToast(MissionsActivity.this, "成功");
                        } else {
                            ToastUtils.showShortToast(MissionsActivity.this, baseResult.getMessage());
                        }
                    }
                });
    }

    /**
     * Request codes for the image picker; onActivityResult and inputImage use them to tell which
     * slot a picture belongs to.
     */
    public static final int SELECT_CHAT_IMG = 0;
    public static final int SELECT_ORDER_IMG = 1;

    /**
     * Opens the picker without the camera, limited to one image; the result comes back to
     * onActivityResult under the given code.
     */
    private void selectImage(int type) {
        MultiImageSelector.create()
                .showCamera(false)
                .count(1)
                .single() // 单选模式
                .start(this, type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick is handled; a cancelled pick leaves earlier uploads as they were.
        if (resultCode == RESULT_OK) {

            // The picker returns its paths under "select_result"; with a single pick only the
            // first entry is read.
            ArrayList<String> list = data.getStringArrayListExtra("select_result");

            switch (requestCode) {
                case SELECT_CHAT_IMG:
                    if (!TextUtils.isEmpty(list.get(0))) {
                        compressImage(new File(list.get(0)), 0);
                        // The local file is shown at once, before the upload finishes, so the
                        // preview alone does not mean the upload succeeded.
                        Glide.with(this).load(list.get(0)).into(binding.ivUploadChat);
                    }
                    break;
                case SELECT_ORDER_IMG:
                    if (!TextUtils.isEmpty(list.get(0))) {
                        compressImage(new File(list.get(0)), 1);
                        Glide.with(this).load(list.get(0)).into(binding.ivUploadOrder);
                    }
                default:break;
            }
        }
    }

    /**
     * Compresses the picked file and hands the result to inputImage with the same code; a null
     * result ends the chain with no upload and no message.
     */
    public void compressImage(File file, final int code) {
        CompressTools.getDefault(this).compressToFileJni(file, new CompressTools.OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    inputImage(file.getAbsolutePath(), code);
                }
            }
        });
    }

    private void inputImage(String path, final int code) {

        // Uploads with the token and host held in MainActivity.fileToken, so that token must be
        // loaded before an image is picked.
        UploadManager uploadManager = HttpManager.uploadManager();
        // The key is "cart_img", the time to the second and a random part of its own.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        final String key = "cart_img" + sdf.format(new Date()) + UUID.randomUUID();
        String picPath = path;
        uploadManager.put(picPath, key, MainActivity.fileToken.getData().getUptoken(),
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, org.json.JSONObject res) {
                        //res包含hash、key等信息，具体字段取决于上传策略的设置
                        if (info.isOK()) {
                            // The public URL is the token's host, a slash and the upload key.
                            String pic = MainActivity.fileToken.getData().getHost() + "/" + key;
                            Log.e("complete", "======" + pic + " ==== " + info.path);
                            switch (code) {
                                case SELECT_CHAT_IMG:
                                    // A second upload of the same kind replaces the earlier URL;
                                    // either successful upload enables the commit button, and
                                    // verify still checks the fields on tap.
                                    chatImgURL = pic;
                                    binding.tvCommitOrder.setEnabled(true);
                                    break;
                                case SELECT_ORDER_IMG:
                                    orderImgURL = pic;
                                    binding.tvCommitOrder.setEnabled(true);
                                    break;
                                default:break;
                            }
                        }
                    }
                }, null);
    }

    /**
     * Checks, in order, the chat screenshot (only when chat is "1"), the advanced amount and the
     * order number. The first gap shows its toast and returns false, so each tap shows at most one
     * message. Postage and the order screenshot are not checked.
     */
    private boolean verify(){
        if(sellerData.getChat().equals("1") && TextUtils.isEmpty(chatImgURL)) {
            ToastUtils.showShortToast(MissionsActivity.this, "请上传聊天截图");
            return false;
        }

        if(TextUtils.isEmpty(binding.edMoney.getText().toString())) {
            ToastUtils.showShortToast(MissionsActivity.this, "请填写垫付金额");
            return false;
        }

        if(TextUtils.isEmpty(binding.edTbOrder.getText().toString())) {
            ToastUtils.showShortToast(MissionsActivity.this, "请填写或粘贴订单编号");
            return false;
        }
        return true;
    }
}
