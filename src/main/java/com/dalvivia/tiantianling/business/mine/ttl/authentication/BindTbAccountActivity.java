/*
 * Runs the form for binding a tb account: the user types a member name and optionally a qqNum,
 * picks a reputation level from a popup, toggles tags loaded from the server, pastes an order
 * number from the clipboard and picks two screenshots. Each screenshot goes from selectImage
 * through onActivityResult and compressImage to inputImage, which uploads it and records its URL
 * in imagesList. The click handler, the popup rows and the upload callbacks all share level,
 * likeStr, imagesList and bindBuyerId. bandTbAccount reads that shared state, checks it, and sends
 * both the account submission and a separate bindQq request.
 */
package com.dalvivia.tiantianling.business.mine.ttl.authentication;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvivia.common.utils.ClipboardUtils;
import com.dalvivia.common.utils.DialogUtils;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.StringUtils;
import com.dalvivia.common.utils.ToastUtils;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.databinding.ActivityBindTbAccountBinding;
import com.dalvivia.tiantianling.databinding.TbLevelPopLayoutBinding;
import com.dalvivia.tiantianling.dialog.TtlOneButtonDialog;
import com.dalvivia.tiantianling.helper.AppPromptHelper;
import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.model.ttl.mine.BindBuyerModel;
import com.dalvivia.tiantianling.model.ttl.mine.ShopLikeKindModel;
import com.dalvivia.tiantianling.model.ttl.mine.ShopLikeKindResult;
import com.dalvivia.tiantianling.net.HttpManager;
import com.bumptech.glide.Glide;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.dalvivia.common.widget.flowlayout.FlowLayout;
import com.dalvivia.common.widget.flowlayout.TagAdapter;
import com.dalvivia.common.widget.flowlayout.TagFlowLayout;
import com.dalvivia.common.widget.flowlayout.TagView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import me.nereo.multi_image_selector.MultiImageSelector;

import news.jaywei.com.compresslib.CompressTools;

import org.json.JSONObject;

import rx.functions.Action1;

/**
 * 绑定淘宝账号
 */

public class BindTbAccountActivity extends BaseActivity {

    /**
     * The two request codes also serve as the keys of imagesList, so each picker result and upload
     * lands in its own slot.
     */
    private static final int REQUEST_IMAGE1 = 100;
    private static final int REQUEST_IMAGE2 = 101;
    ActivityBindTbAccountBinding binding;
    TbLevelPopLayoutBinding popBinding;
    PopupWindow window;
    /**
     * -1 means no level has been picked yet; the popup rows set it to 1 through 6.
     */
    int level = -1;
    /**
     * Holds the selected tag labels joined by StringUtils.listToString; it stays empty until the
     * user toggles a tag.
     */
    String likeStr = "";
    /**
     * Host-prefixed URLs of finished uploads, one per screenshot slot (keyed by its request code),
     * so picking a screenshot again replaces it. Submission requires both.
     */
    Map<Integer, String> imagesList = new TreeMap<>();
    /**
     * Optional extra, present when an existing record is shown again; it supplies bindBuyerId and
     * the status banner.
     */
    BindBuyerModel data;
    /**
     * Sent with the submission; a blank value is turned into null just before the request.
     */
    String bindBuyerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned first, because getExtra writes into binding.bindTbFailInfo.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_tb_account);
        getExtra();
        getData();
        initView();
        initButtonObserver();
    }

    private void getExtra() {
        // When the extra is absent, bindBuyerId stays null and the banner keeps its layout
        // visibility.
        data = (BindBuyerModel) getIntent().getSerializableExtra("tabAccountData");
        if (data != null) {
            bindBuyerId = data.getBindBuyerId();
            // Only status 3 or 4 reveals the banner, each with its own prefix followed by the
            // server's reason; any other status leaves the banner untouched.
            if (data.getStatus() == 3) {
                binding.bindTbFailInfo.setVisibility(View.VISIBLE);
                binding.bindTbFailInfo.setText("审核失败！原因：" + data.getReason());
            } else if (data.getStatus() == 4) {
                binding.bindTbFailInfo.setVisibility(View.VISIBLE);
                binding.bindTbFailInfo.setText("已冻结！原因：" + data.getReason());
            }
        }
    }

    private void initView() {
        // The popup is full width and sized to its content, and it is focusable so it takes key
        // input while it is open.
        window = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popBinding = TbLevelPopLayoutBinding.inflate(getLayoutInflater());
        window.setContentView(popBinding.getRoot());
        window.setFocusable(true);
        window.setOutsideTouchable(false);
        // Gives the popup a non-null background, which older PopupWindow implementations need
        // before they can be dismissed with the back key.
        window.setBackgroundDrawable(new BitmapDrawable());
        // Routes clicks on the six level rows to this activity's onClick.
        setPopClick(popBinding);
    }

    private void getData() {
        // Loads the tag categories; a failure is only logged, which leaves the flow layout without
        // tags.
        HttpManager.getInstance().getApi().shopLikeKind()
                .compose(RxUtil.<ShopLikeKindResult>bindLifecycleAndApplySchedulers(this))
                .subscribe(new Action1<ShopLikeKindResult>() {
                    @Override
                    public void call(ShopLikeKindResult likeKindResult) {
                        setFlowLayout(likeKindResult.getData());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("getData", "======" + throwable.getMessage());
                    }
                });
    }

    private void setFlowLayout(final List<ShopLikeKindModel> list) {
        // Each tag is inflated from item_bind_tb_flow and labelled with its model's getCateName.
        binding.flowlayout.setAdapter(new TagAdapter<ShopLikeKindModel>(list) {
            @Override
            public View getView(FlowLayout parent, int position, ShopLikeKindModel shopLikeKindModel) {
                TextView tv = (TextView) LayoutInflater.from(BindTbAccountActivity.this).inflate(R.layout.item_bind_tb_flow,
                        binding.flowlayout, false);
                tv.setText(list.get(position).getCateName());
                return tv;
            }
        });
        // The listener receives the full set of selected positions each time, so likeStr is
        // rebuilt from scratch. For example, selecting positions 0 and 2 yields the labels of
        // those two tags.
        binding.flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                List<String> list = new ArrayList<String>();
                list.clear();
                for (Integer i : selectPosSet) {
                    // This assumes the flow layout's children are in adapter order, so child index
                    // i is tag position i; the label is read back from the view's text.
                    TagView tag = (TagView) binding.flowlayout.getChildAt(i);
                    TextView textView = (TextView) tag.getTagView();
                    list.add(textView.getText().toString());
                }
                likeStr = StringUtils.listToString(list);
            }
        });
    }

    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
        binding.title.setOnClick(this);
        binding.reputationLevel.setOnClickListener(this);
        binding.clickCopy.setOnClickListener(this);
        binding.bindTbAccount.setOnClickListener(this);
        binding.uploadImageTb.setOnClickListener(this);
        binding.uploadImageReal.setOnClickListener(this);
        binding.howCopyOrderNum.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // One switch handles both screen clicks and popup row clicks. Each level row clears all
        // check marks, shows its own mark, sets the matching icon on tbLevel, closes the popup and
        // records the level.
        switch (view.getId()) {
            case R.id.normal_title_back:
                finish();
                break;
            case R.id.reputation_level:
                showPop();
                break;
            // For example, level_3 shows ttl_five_heart_icon and stores level 3.
            case R.id.level_1:
                clearPopSel();
                popBinding.level1Sel.setVisibility(View.VISIBLE);
                setDrawableLeft(R.mipmap.ttl_three_heart_icon);
                window.dismiss();
                level = 1;
                break;
            case R.id.level_2:
                clearPopSel();
                popBinding.level2Sel.setVisibility(View.VISIBLE);
                setDrawableLeft(R.mipmap.ttl_four_heart_icon);
                window.dismiss();
                level = 2;
                break;
            case R.id.level_3:
                clearPopSel();
                popBinding.level3Sel.setVisibility(View.VISIBLE);
                setDrawableLeft(R.mipmap.ttl_five_heart_icon);
                window.dismiss();
                level = 3;
                break;
            case R.id.level_4:
                clearPopSel();
                popBinding.level4Sel.setVisibility(View.VISIBLE);
                setDrawableLeft(R.mipmap.ttl_one_drill_icon);
                window.dismiss();
                level = 4;
                break;
            case R.id.level_5:
                clearPopSel();
                popBinding.level5Sel.setVisibility(View.VISIBLE);
                setDrawableLeft(R.mipmap.ttl_two_drill_icon);
                window.dismiss();
                level = 5;
                break;
            case R.id.level_6:
                clearPopSel();
                popBinding.level6Sel.setVisibility(View.VISIBLE);
                setDrawableLeft(R.mipmap.ttl_three_drill_icon);
                window.dismiss();
                level = 6;
                break;
            case R.id.click_copy:
                // Clipboard text is pasted only when non-null, and the button label then changes
                // so the user can paste again.
                CharSequence text = ClipboardUtils.getText(BindTbAccountActivity.this);
                if (text != null) {
                    binding.tbOrderNum.setText(text);
                    binding.clickCopy.setText("重新粘贴");
                }
                break;
            case R.id.bind_tb_account:
                bandTbAccount();
                break;
            case R.id.upload_image_tb:
                selectImage(REQUEST_IMAGE1);
                break;
            case R.id.upload_image_real:
                selectImage(REQUEST_IMAGE2);
                break;
            case R.id.how_copy_order_num:
                // Opens a help page identified by the key "tb_bd_fuzhidanhao".
                AppPromptHelper.goAppPromptActivity(this, "tb_bd_fuzhidanhao", "如何复制订单号");
                break;
        }
    }

    /**
     * Checks the inputs in a fixed order and shows only the toast for the first failure: the
     * member name must be non-empty, a level must be chosen, both image slots must hold an
     * uploaded URL, and the order field must not still hold the prompt text.
     */
    private void bandTbAccount() {
        final String tbNum = binding.tbNum.getText().toString();
        final String tbOrderNum = binding.tbOrderNum.getText().toString();
        if (tbNum.equals("")) {
            ToastUtils.showShortToast(this, "请输入淘宝会员名");
        } else if (level == -1) {
            ToastUtils.showShortToast(this, "请选择信誉等级");
        } else if (imagesList.size() != 2) {
            ToastUtils.showShortToast(this, "请选择两张认证图");
        } else if (tbOrderNum.equals("请将需要认证的淘宝账号订单号粘贴在这里")) {
            ToastUtils.showShortToast(this, "请输入淘宝订单号");
        } else {
            // The URLs are joined in slot order, slot 100 first and then slot 101; URLs U1 and U2
            // become "U1,U2".
            final String images = imagesList.get(REQUEST_IMAGE1) + "," + imagesList.get(REQUEST_IMAGE2);
            if (TextUtils.isEmpty(bindBuyerId)) bindBuyerId = null;
            // The bindQq request starts separately and its outcome does not affect the account
            // submission.
            bindQq();
            HttpManager.getInstance().getApi().bindTbAccount(tbNum, String.valueOf(level), images, likeStr, tbOrderNum, bindBuyerId)
                    .compose(RxUtil.<BaseResult>bindLifecycleAndApplySchedulers(this))
                    .subscribe(new Action1<BaseResult>() {
                        @Override
                        public void call(BaseResult baseResult) {
                            Log.e("call", "======" + baseResult.getMessage());
                            // Code 1000 is treated as success and opens a dialog that cannot be
                            // cancelled by touching outside it. Its close button opens
                            // AccountAuthActivity and its confirm button opens MainActivity, and
                            // both finish this screen. Any other code shows the server message in
                            // a toast.
                            if (baseResult.getCode() == 1000) {
                                final TtlOneButtonDialog dialog = DialogUtils.showOneButtonDialog(BindTbAccountActivity.this,
                                        "你已成功提交淘宝号认证，请等待后台完成审核。", "我知道了");
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setOnClick(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (v.getId()) {
                                            case R.id.close:
                                                dialog.dismiss();
                                                Intent intent = new Intent(BindTbAccountActivity.this, AccountAuthActivity.class);
                                                startActivity(intent);
                                                finish();
                                                break;
                                            case R.id.one_sure:
                                                dialog.dismiss();
                                                Intent intent1 = new Intent(BindTbAccountActivity.this, MainActivity.class);
                                                startActivity(intent1);
                                                finish();
                                                break;
                                        }
                                    }
                                });
                            } else {
                                ToastUtils.showShortToast(BindTbAccountActivity.this, baseResult.getMessage());
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Network errors go to the shared handler from the base class.
                            httpErrorHandlerImp.onHttpException(throwable);
                        }
                    });
        }
    }

    /**
     * Sends the qqNum text exactly as typed, including an empty value; the result is only logged.
     */
    private void bindQq() {
        String s = binding.qqNum.getText().toString();
        HttpManager.getInstance().getApi().bindQq(s)
                .compose(RxUtil.<BaseResult>bindLifecycleAndApplySchedulers(this))
                .subscribe(new Action1<BaseResult>() {
                    @Override
                    public void call(BaseResult baseResult) {
                        if (baseResult.getCode() == 1000) {
                            Log.e("绑定QQ", "===1===QQ绑定成功");
                        } else {
                            Log.e("绑定QQ", "====2==" + baseResult.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("绑定QQ", "======" + throwable.getMessage());
                    }
                });
    }

    /**
     * Uploads one compressed file with the token from MainActivity.fileToken and keeps the
     * progress dialog up until the upload completes. On success it stores the host-prefixed URL in
     * the given slot; on failure it shows a toast and leaves the slot's earlier value, if any.
     */
    private void inputImage(String picAddress, final int slot) {
        UploadManager uploadManager = HttpManager.uploadManager();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");//设置时间格式
        // The key is "icon_", a seconds timestamp and a random part, so each upload keeps its own key.
        final String key = "icon_" + sdf.format(new Date()) + UUID.randomUUID();
        String picPath = picAddress;
        // The dialog is dismissed inside complete whether or not the upload succeeds.
        dialogHandlerImp.showDialog();
        uploadManager.put(picPath, key, MainActivity.fileToken.getData().getUptoken(),
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        dialogHandlerImp.dismissDialog();
                        if (info.isOK()) {
                            // A host H and a key K give the stored URL "H/K".
                            String pic = MainActivity.fileToken.getData().getHost() + "/" + key;
                            Log.e("complete", "======" + pic);
                            imagesList.put(slot, pic);
                        } else {
                            ToastUtils.showShortToast(BindTbAccountActivity.this, "图片上传失败，请重试");
                        }
                    }
                }, null);
    }

    private void selectImage(int tag) {
        // Opens the picker for a single image without the camera; the result comes back to
        // onActivityResult with tag as the request code.
        MultiImageSelector.create()
                .showCamera(false) // 不显示相机
                .count(1) // 最多选择一张
                .single() // 单选模式
                .start(this, tag);
    }

    public void setDrawableLeft(int mipmap) {
        // setCompoundDrawables draws nothing without bounds, so the drawable is given its minimum
        // size. The text is cleared so that only the icon shows.
        Drawable drawable = getResources().getDrawable(mipmap);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.tbLevel.setCompoundDrawables(drawable, null, null, null);
        binding.tbLevel.setText("");
    }

    private void showPop() {
        // Shows the mask and the up arrow; the dismiss listener, set again on each show, hides the
        // mask and restores the down arrow.
        window.showAsDropDown(binding.reputationLevel);
        binding.mask.setVisibility(View.VISIBLE);
        binding.arrow.setImageResource(R.mipmap.ttl_upward_selection_icon);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.mask.setVisibility(View.GONE);
                binding.arrow.setImageResource(R.mipmap.ttl_downward_selection_icon);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored. With count 1 the chosen path is always entry 0 of
        // "select_result".
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_IMAGE1:
                    ArrayList<String> images1 = data.getStringArrayListExtra("select_result");
                    Log.e("onActivityResult", "======" + images1.get(0));
                    // The preview loads the original file right away while compression and upload
                    // run in the background, so the preview can appear before the URL is recorded.
                    compressImage(new File(images1.get(0)), requestCode);
                    Glide.with(this).load(images1.get(0)).into(binding.uploadImageTb);
                    break;
                case REQUEST_IMAGE2:
                    ArrayList<String> images2 = data.getStringArrayListExtra("select_result");
                    compressImage(new File(images2.get(0)), requestCode);
                    Glide.with(this).load(images2.get(0)).into(binding.uploadImageReal);
                    break;
            }
        }


    }

    /**
     * 压缩照片
     */
    public void compressImage(File file, final int slot) {
        // Only onSuccess continues to the upload; the chosen slot is passed along so the result
        // lands under the right key.
        CompressTools.getDefault(this)
                .compressToFileJni(file, new CompressTools.OnCompressListener() {
                    @Override
                    public void onStart() {//开始压缩

                    }

                    @Override
                    public void onSuccess(File file) {//压缩成功
                        inputImage(file.getAbsolutePath(), slot);
                    }
                });
    }

    /**
     * The parameter is the same binding that initView creates and passes in.
     */
    private void setPopClick(TbLevelPopLayoutBinding popBinding) {
        popBinding.level1.setOnClickListener(this);
        popBinding.level2.setOnClickListener(this);
        popBinding.level3.setOnClickListener(this);
        popBinding.level4.setOnClickListener(this);
        popBinding.level5.setOnClickListener(this);
        popBinding.level6.setOnClickListener(this);
    }

    /**
     * Hides all six check marks so that only the newly chosen row shows one afterwards.
     */
    public void clearPopSel() {
        popBinding.level1Sel.setVisibility(View.INVISIBLE);
        popBinding.level2Sel.setVisibility(View.INVISIBLE);
        popBinding.level3Sel.setVisibility(View.INVISIBLE);
        popBinding.level4Sel.setVisibility(View.INVISIBLE);
        popBinding.level5Sel.setVisibility(View.INVISIBLE);
        popBinding.level6Sel.setVisibility(View.INVISIBLE);
    }

}
