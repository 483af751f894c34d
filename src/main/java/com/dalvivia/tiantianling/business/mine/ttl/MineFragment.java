/*
 * Shows the signed-in user's profile summary and sends taps to the other account screens, to a web
 * page, to an external app or to the avatar editor. Each time the fragment becomes visible, and
 * whenever a "tag_login_refresh" bus event arrives, it fetches the user info if logged in. It
 * passes the result to the UserViewModel bound to the layout and caches the data, the account and
 * the gold count for later intent extras. Most entries first check login and send a logged-out
 * user to the login screen. Changing the avatar runs as a chain: pick one image, crop it through
 * the system crop intent, save the returned bitmap as a jpg, upload it, then send the returned URL
 * to editAvatar.
 */
package com.dalvivia.tiantianling.business.mine.ttl;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dalvivia.common.rxbus.SuperSubject;
import com.dalvivia.common.utils.ClipboardUtils;
import com.dalvivia.common.utils.ImageUtils;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.SpUtil;
import com.dalvivia.common.utils.ToastUtils;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseFragment;
import com.dalvivia.tiantianling.business.commonui.web.WebActivity;
import com.dalvivia.tiantianling.business.mine.ttl.activities.AdviceBackActivity;
import com.dalvivia.tiantianling.business.mine.ttl.activities.CanWithDrawalActivity;
import com.dalvivia.tiantianling.business.mine.ttl.activities.MyCollectionActivity;
import com.dalvivia.tiantianling.business.mine.ttl.activities.MyWingActivity;
import com.dalvivia.tiantianling.business.mine.ttl.activities.SettingActivity;
import com.dalvivia.tiantianling.business.mine.ttl.authentication.AccountAuthActivity;
import com.dalvivia.tiantianling.business.mine.ttl.complaint.ComplaintCenterActivity;
import com.dalvivia.tiantianling.constant.ApiConstant;
import com.dalvivia.tiantianling.constant.AppConstant;
import com.dalvivia.tiantianling.databinding.FragmentMineBinding;
import com.dalvivia.tiantianling.dialog.FocusOnWxDialog;
import com.dalvivia.tiantianling.helper.UserDataHelper;
import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.model.QiNiuPicResult;
import com.dalvivia.tiantianling.model.ttl.mine.MineDataModel;
import com.dalvivia.tiantianling.model.ttl.mine.MineDataResult;
import com.dalvivia.tiantianling.model.ttl.mine.UserAccountModel;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.dalvivia.tiantianling.net.ProgressHandler;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Func1;

public class MineFragment extends BaseFragment {

    /**
     * Inflated in onCreateView; the click wiring and the avatar update after a successful upload
     * both use it.
     */
    FragmentMineBinding binding;
    UserViewModel viewModel;
    /**
     * These three fields are filled only by a successful getUserInfo response, so they stay null
     * or 0 until then.
     */
    MineDataModel userTotalData;
    UserAccountModel account;
    long myWing;
    /**
     * Request codes that let onActivityResult tell the image picker's result apart from the crop
     * result.
     */
    private static final int REQUEST_IMAGE = 100;
    private static final int IMAGE_CAPTURE =101;

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    public MineFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        // The binding must exist before this call; the view model is attached first, then the
        // listeners and bus observers that rely on it are set up.
        initView();
        initButtonObserver();
        initBusObserver();
        return binding.getRoot();
    }


    private void initView() {
        viewModel = new UserViewModel();
        binding.setViewModel(viewModel);
    }

    /**
     * Fetches the current user's info and, on success, updates both the bound view model and the
     * cached fields used by the click handlers.
     */
    private void getData() {
        // When logged out, no request is made, so the view keeps whatever the view model already
        // holds.
        if (!UserDataHelper.checkIsLogin()) {
            return;
        }
        HttpManager.getInstance()
                .getApi()
                .getUserInfo()
                .compose(RxUtil.<MineDataResult>bindLifecycleAndApplySchedulers(MineFragment.this))
                .subscribe(new BaseDataSubscriber<MineDataResult>(httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(MineDataResult result) {
                        // Only code 1000 counts as success; any other code, or a null result,
                        // leaves the view and the caches unchanged.
                        if (result == null || result.getCode() != 1000) {
                            return;
                        }

                        // setUserData notifies only some property ids; notifyChange then refreshes
                        // every binding, including the nickname and avatar getters that
                        // setUserData does not notify.
                        viewModel.setUserData(result);
                        viewModel.notifyChange();
                        userTotalData = result.getData();
                        account = result.getData().getUserAccount();
                        myWing = result.getData().getUserAccount().getGold();
                    }
                });
    }

    @Override
    protected void initBusObserver() {
        super.initBusObserver();
        // A login elsewhere posts this tag, so the profile is reloaded without waiting for the
        // next visible resume.
        registerObserver("tag_login_refresh", String.class, new SuperSubject.onSubscribe<String>() {
            @Override
            public void call(String s) {
                getData();
            }
        });
    }

    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
        // Every registered view reports to this fragment's onClick, which dispatches on the view
        // id.
        binding.clickLogin.setOnClickListener(this);
        binding.ivAvatar.setOnClickListener(this);
        binding.wing.setOnClickListener(this);
        binding.canWithdrawalMoney.setOnClickListener(this);
        binding.accountAuthentication.setOnClickListener(this);
        binding.centerAppeal.setOnClickListener(this);
        binding.myCollection.setOnClickListener(this);
        binding.iniviteFriend.setOnClickListener(this);
        binding.helpCenter.setOnClickListener(this);
        binding.focusWeixin.setOnClickListener(this);
        binding.backAdvice.setOnClickListener(this);
        binding.setting.setOnClickListener(this);
        binding.sureMoney.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent;
        switch (v.getId()) {
            // When the user is logged in, tapping the name does nothing and the avatar picks a new
            // one.
            case R.id.click_login:
                if (!UserDataHelper.checkIsLogin()) {
                    UserDataHelper.goLoginActivity(activity);return;
                }
                break;
            case R.id.iv_avatar:
                if (!UserDataHelper.checkIsLogin()) {
                    UserDataHelper.goLoginActivity(activity);return;
                }
                // Picks exactly one existing image with the camera option hidden; the path comes
                // back to onActivityResult under REQUEST_IMAGE.
                MultiImageSelector.create().showCamera(false).count(1).single().start(this, REQUEST_IMAGE);
                break;
            case R.id.wing:
                if (!UserDataHelper.checkIsLogin()) {
                    UserDataHelper.goLoginActivity(activity);return;
                }
                intent = new Intent(activity, MyWingActivity.class);
                // Before the first successful fetch, myWing is still 0, and that value is what
                // gets passed.
                intent.putExtra("myWing", myWing);
                startActivity(intent);
                break;

            case R.id.can_withdrawal_money:
                if (!UserDataHelper.checkIsLogin()) {
                    UserDataHelper.goLoginActivity(activity);return;
                }

                intent = new Intent(activity, CanWithDrawalActivity.class);
                // The money extras and user data are attached only once an account has been
                // loaded; otherwise the screen opens with no extras.
                if (account != null) {
                    intent.putExtra("canMoney", account.getMoney());
                    intent.putExtra("checkingMoney", account.getFreezeMoney());
                    intent.putExtra("userInfo",userTotalData);
                }
                startActivity(intent);
                break;
            // Opens the same screen with the same extras as the can_withdrawal_money entry.
            case R.id.sure_money:
                if (!UserDataHelper.checkIsLogin()) {
                    UserDataHelper.goLoginActivity(activity);return;
                }

                intent = new Intent(activity, CanWithDrawalActivity.class);
                if (account != null) {
                    intent.putExtra("canMoney", account.getMoney());
                    intent.putExtra("checkingMoney", account.getFreezeMoney());
                    intent.putExtra("userInfo",userTotalData);
                }
                startActivity(intent);

                break;
            case R.id.account_authentication:


                if (!UserDataHelper.checkIsLogin()) {
                    UserDataHelper.goLoginActivity(activity);return;
                }
                intent = new Intent(activity, AccountAuthActivity.class);
                startActivity(intent);
                break;
            case R.id.center_appeal:

                if (!UserDataHelper.checkIsLogin()) {
                    UserDataHelper.goLoginActivity(activity);return;
                }


                intent = new Intent(activity, ComplaintCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.my_collection:

                if (!UserDataHelper.checkIsLogin()) {
                    UserDataHelper.goLoginActivity(activity);return;
                }

                intent = new Intent(activity, MyCollectionActivity.class);
                startActivity(intent);
                break;
            case R.id.inivite_friend:
                if (!UserDataHelper.checkIsLogin()) {
                    UserDataHelper.goLoginActivity(activity);return;
                }

                intent = new Intent(activity, WebActivity.class);
                intent.putExtra("title", "邀请好友");
                // The page URL is built from the user id and app sign kept in SpUtil.
                intent.putExtra("url", ApiConstant.inviteFriend(SpUtil.find("key_userid"),SpUtil.find("key_app_sign")));
                startActivity(intent);
                break;
            // Unlike most entries, help center, the follow dialog and feedback open without a
            // login check.
            case R.id.help_center:
               intent = new Intent(activity, WebActivity.class);
               intent.putExtra("title", "帮助中心");
               intent.putExtra("url", ApiConstant.helpCenter(SpUtil.find("key_userid"), SpUtil.find("key_app_sign")));
               startActivity(intent);
                break;
            case R.id.focus_weixin:
                showFocusWxDialog();
                break;
            case R.id.back_advice:
                intent = new Intent(activity, AdviceBackActivity.class);
                startActivity(intent);
                break;
            case R.id.setting:
                if (!UserDataHelper.checkIsLogin()) {
                    UserDataHelper.goLoginActivity(activity);return;
                }

                intent = new Intent(activity, SettingActivity.class);
                startActivity(intent);
                break;

        }
    }

    private void showFocusWxDialog() {
        // Copies the text to the clipboard before the dialog opens, so the user can paste it after
        // switching apps.
        ClipboardUtils.copyText(activity,"天天领管家");
        final FocusOnWxDialog dialog = new FocusOnWxDialog(activity, R.style.CustomDialog);

        dialog.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.open_wx:
                        goWx();
                        dialog.dismiss();
                        break;
                    case R.id.open_wx_close:
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialog.show();
    }


    /**
     * Launches the other app's launcher activity directly by package and class name; if it is not
     * installed, startActivity throws ActivityNotFoundException and a long toast is shown instead.
     */
    private void goWx() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE) {
                // The picker returns its paths under "select_result"; because count(1) was
                // requested, the first entry is the chosen image.
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                String realPath = images.get(0);
                if (!TextUtils.isEmpty(realPath)) {
                    Uri imageUri=Uri.fromFile(new File(realPath));
                    startPhotoZoom(imageUri);
                }
            }else if (requestCode==IMAGE_CAPTURE){
                //将选择的图片显示
                getImageToView(data);

            }
        }
    }


    /**
     * Asks for a 1:1 crop scaled to 174×174. return-data true makes the cropped bitmap come back
     * in the result extras under "data", which getImageToView reads in the IMAGE_CAPTURE branch.
     */
    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 174);
        intent.putExtra("outputY", 174);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, IMAGE_CAPTURE);
    }

    /**
     * Extracts the cropped bitmap from the crop result, saves it and starts the upload; if there
     * are no extras, nothing happens.
     */
    private void getImageToView(Intent data) {
        Bundle extras = data.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            if (photo==null){
                ToastUtils.showShortToast(activity,"无法获取图片，请重试");
                return;
            }

            // A fixed file name is used, so each new crop overwrites the previous file; 100 is the
            // quality passed to the encoder.
            String path = AppConstant.APP_DIR + "avatar_crop.jpg";
            boolean isToFile=ImageUtils.bitmapToFile(photo, path, 100);
            if (!isToFile){
                ToastUtils.showShortToast(activity,"无法保存图片，请重试");
            }else {
                upLoadImage(path);
            }
        }
    }


    /**
     * Chains two requests: first the multipart upload of the saved file, then, through flatMap,
     * editAvatar with the URL from the upload response. Only the second response reaches the
     * subscriber.
     */
    private void upLoadImage(String path){
        final File file=new File(path);
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/jpg"),file);
        // The file is sent in the form field "filename"; the extra part is a plain text body with
        // no media type.
        MultipartBody.Part part = MultipartBody.Part.createFormData("filename", "avatar_crop.jpg", photoRequestBody);
        HttpManager.getInstance().getApi().upLoadPic(part,RequestBody.create(null,"chengbenmai"))
                .compose(RxUtil.<QiNiuPicResult>bindLifecycleAndApplySchedulers(this))
                .flatMap(new Func1<QiNiuPicResult, Observable<BaseResult>>() {
                     @Override
                    public Observable<BaseResult> call(QiNiuPicResult qiNiuPicResult) {
                          Observable<BaseResult> ob = null;
                          QiNiuPicResult.QiNiuPicData qiNiuPicData=qiNiuPicResult.getData();
                          // The URL is taken from the upload data; when the data or the URL is
                          // missing, an "upload failed" toast is shown and editAvatar is not
                          // called.
                          if (null!=qiNiuPicData){
                              String path=qiNiuPicData.getUrl();
                                  if (!TextUtils.isEmpty(path)){
                                      ob= HttpManager.getInstance().getApi().editAvatar(path)
                                              .compose(RxUtil.<BaseResult>bindLifecycleAndApplySchedulers(MineFragment.this));

                                  }else {
                                    ToastUtils.showShortToast(activity,"上传失败");
                                  }
                          }else {
                              ToastUtils.showShortToast(activity,"上传失败");
                          }
                          return ob;
                  }
                 }).subscribe(new BaseDataSubscriber<BaseResult>(httpErrorHandlerImp, new ProgressHandler() {
            @Override
            public void loadingStart() {
                showDialog();
            }

            @Override
            public void loadingComplete() {
                dismissDialog();
            }
        }) {
            @Override
            public void onDataNext(BaseResult baseResult) {
                // On success the avatar shows the local cropped file rather than reloading the
                // image from the server.
                ToastUtils.showShortToast(getActivity(),"修改成功");
                    binding.ivAvatar.setImageURI(Uri.fromFile(file));
            }
        });
    }

    @Override
    public void onFragmentVisibleResume() {
        super.onFragmentVisibleResume();
        getData();
    }
}
