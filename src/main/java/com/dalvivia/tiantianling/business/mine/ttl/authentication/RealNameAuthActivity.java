/*
 * Collects a real name, an ID number and an ID photo, then submits them for identity verification.
 * Tapping the photo checks camera and storage permissions. If both are granted, it creates an
 * empty timestamped JPEG under FileUtils.getRootPath() and starts the camera to write into it. If
 * not, it shows a dialog that can open this app's settings page. After a successful capture,
 * onActivityResult fixes the rotation, re-saves the picture and compresses it, and the compressed
 * copy is uploaded through the shared UploadManager; on success the remote address is stored in
 * pic and shown. commit only calls the server when name, ID number and pic are all non-empty.
 */
package com.dalvivia.tiantianling.business.mine.ttl.authentication;

import android.Manifest.permission;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import com.dalvivia.common.utils.CameraUtils;
import com.dalvivia.common.utils.DialogUtils;
import com.dalvivia.common.utils.FileUtils;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.ToastUtils;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.business.mine.ttl.bindbank.BandSuccessActivity;
import com.dalvivia.tiantianling.databinding.ActivityRealNameAuthBinding;
import com.dalvivia.tiantianling.dialog.TtlOneButtonDialog;
import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.net.HttpManager;
import com.bumptech.glide.Glide;
import com.fastaccess.permission.base.PermissionHelper;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import news.jaywei.com.compresslib.CompressTools;

import org.json.JSONObject;

import rx.functions.Action1;

public class RealNameAuthActivity extends BaseActivity {
    /**
     * Request code passed to the camera and matched again in onActivityResult.
     */
    private static final int TAKE_PHOTO = 101;
    ActivityRealNameAuthBinding binding;
    /**
     * Camera output file. onActivityResult reads it, so its path is saved under "photo_file" and
     * restored in onCreate when the activity is recreated while the camera is in front.
     */
    File file;
    private Uri imageUri;
    private String mFileName;
    private String mFilePath;
    /**
     * Rejection reason from the "info" extra; any non-empty value is shown above the form.
     */
    String refuseInfo = "";

    /**
     * Remote address of the uploaded ID photo. It is empty until an upload succeeds and is cleared
     * again when an upload fails, and commit refuses to submit while it is empty.
     */
    String pic = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the file before any result arrives, so a capture that finishes after recreation
        // still finds its picture.
        if (savedInstanceState != null && savedInstanceState.getString("photo_file") != null) {
            file = new File(savedInstanceState.getString("photo_file"));
        }
        binding = DataBindingUtil.setContentView(this,R.layout.activity_real_name_auth);
        refuseInfo = getIntent().getStringExtra("info");
        initView();
        initButtonObserver();
    }

    private void initView()
    {
        mFilePath = FileUtils.getRootPath();
        // A null extra and an empty extra both hide the result line; any other text is shown after
        // a failure prefix.
        if(refuseInfo == null){
            binding.realAutheResultInfo.setVisibility(View.GONE);
        }else if("".equals(refuseInfo)){
            binding.realAutheResultInfo.setVisibility(View.GONE);
        }else {
            binding.realAutheResultInfo.setVisibility(View.VISIBLE);
            binding.realAutheResultInfo.setText("认证失败:"+refuseInfo);
        }
    }

    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
        binding.idImage.setOnClickListener(this);
        binding.commitBtn.setOnClickListener(this);
        binding.title.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.id_image:
                // Both camera and storage permissions are needed, because the camera writes its
                // picture into a file on external storage.
                if (PermissionHelper.getInstance(RealNameAuthActivity.this).isPermissionGranted(permission.CAMERA) && PermissionHelper.getInstance(RealNameAuthActivity.this).isPermissionGranted(permission.WRITE_EXTERNAL_STORAGE)) {
                    // granted
                    selectImage();
                } else {
                    // not granted
                    TtlOneButtonDialog dialog = DialogUtils.showOneButtonDialog(this, "请开启相机和存储权限，否则无法正常使用该功能", "设置");
                    dialog.setCanceledOnTouchOutside(false);
                    // The close button only dismisses the dialog. The confirm button opens the
                    // system app-details page for this package, where the user can grant the
                    // permissions.
                    dialog.setOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.close:
                                    dialog.dismiss();
                                    break;
                                case R.id.one_sure:
                                    dialog.dismiss();
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                    break;
                            }
                        }
                    });
                }
                break;
            case R.id.commit_btn:
                commit();
                break;
            case R.id.normal_title_back:
                finish();
                break;
        }
    }

    private void commit()
    {
        String name = binding.inputName.getText().toString();
        String idNum = binding.inputIdNum.getText().toString();
        // Fields are checked in order (name, ID number, photo), and only the first empty one is
        // reported.
        if(name.equals(""))
        {
            ToastUtils.showShortToast(RealNameAuthActivity.this,"请填写真实姓名");
        }else if(idNum.equals("")){
            ToastUtils.showShortToast(RealNameAuthActivity.this,"请填写身份证号码");
        }else if(pic.equals("")){
            ToastUtils.showShortToast(RealNameAuthActivity.this,"请上传身份证照片");
        }else {
            HttpManager.getInstance().getApi().realNameAuth(pic,idNum,name).compose(RxUtil.<BaseResult<Object>>bindLifecycleAndApplySchedulers(RealNameAuthActivity.this)).subscribe(new Action1<BaseResult<Object>>() {
                @Override
                public void call(BaseResult<Object> objectBaseResult) {
                    // Result code 1000 means success. It opens BandSuccessActivity with type 2,
                    // which shows the submitted-for-review text, and finish removes this form from
                    // the back stack; any other code shows the server message and keeps the form
                    // open.
                    if(objectBaseResult.getCode() == 1000)
                    {
                        Intent intent = new Intent(RealNameAuthActivity.this,BandSuccessActivity.class);
                        intent.putExtra("type",2);
                        startActivity(intent);
                        finish();
                    }else {
                        ToastUtils.showShortToast(RealNameAuthActivity.this,objectBaseResult.getMessage());
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    httpErrorHandlerImp.onHttpException(throwable);
                }
            });
        }
    }

    private void selectImage() {
        takePhoto();
    }

    private void takePhoto() {
        // Runs only when external storage is mounted; otherwise it only logs and no camera is
        // started.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File path = new File(mFilePath);
            if (!path.exists()) {
                path.mkdirs();
            }
            // The name is the current time in milliseconds, so a capture at 1234 ms gives
            // "1234.jpg".
            mFileName = System.currentTimeMillis() + ".jpg";
            file = new File(path, mFileName);
            // Any file already at that path is deleted and an empty one created in its place. If
            // creation fails, write permission is requested and the camera is still started.
            if (file.exists()) {
                file.delete();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                PermissionHelper.getInstance(RealNameAuthActivity.this).request(permission.WRITE_EXTERNAL_STORAGE);
            }
            FileUtils.startActionCapture(this, file, TAKE_PHOTO);
            imageUri = Uri.fromFile(file);
        }
        else {
            Log.e("main","sdcard not exists");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the capture path across recreation; onCreate reads it back under the same key.
        if (file != null) {
            outState.putString("photo_file", file.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled capture leaves pic and the shown image
        // unchanged.
        if(resultCode == Activity.RESULT_OK)
            switch (requestCode){
                case TAKE_PHOTO:
                    Log.e("complete1","======压缩之前");
                    int degree = CameraUtils.readPictureDegree(file.getAbsolutePath());
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    // A sample size of 2 keeps every second pixel on each axis: a 4000x3000 photo
                    // decodes as 2000x1500, a quarter of the memory.
                    opts.inSampleSize = 2;
                    Bitmap cbitmap = BitmapFactory.decodeFile(file.getAbsolutePath(),opts);
                    Bitmap newbitmap = CameraUtils.rotaingImageView(degree, cbitmap);
                    // The rotated bitmap is written back over the captured file. A null result
                    // means saving failed, so the user is told and nothing is compressed or
                    // uploaded.
                    File photoFile = CameraUtils.saveBitmapFile(newbitmap, file.getAbsolutePath());
                    if (photoFile == null) {
                        ToastUtils.showShortToast(RealNameAuthActivity.this,"无法保存图片，请重试");
                        break;
                    }
                    compressImage(photoFile);
                    break;
            }
    }

    /**
     * @param compressFile 压缩的文件
     *                     压缩图片
     */
    public void compressImage(File compressFile) {
        // Compression runs through the listener. Only onSuccess carries on, passing the compressed
        // file's path to inputImage for upload.
        CompressTools.getDefault(RealNameAuthActivity.this).compressToFileJni(compressFile, new CompressTools.OnCompressListener() {
            @Override
            public void onStart() {
                Log.e("complete1","======压缩开始");
            }

            @Override
            public void onSuccess(File file) {
                Log.e("complete1","======压缩成功");
                inputImage(file.getAbsolutePath());
            }
        });
    }

    /**
     * 上传身份证照片
     * @param picAddress 本地图片路径
     */
    private void inputImage(String picAddress) {
        // The progress dialog stays up until the upload callback dismisses it, on success or
        // failure alike.
        dialogHandlerImp.showDialog();

        UploadManager uploadManager = HttpManager.uploadManager();

        // The pattern gives 14 digits, running from the year down to the second.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");

        // The key has a seconds timestamp and a random part, so each upload keeps its own key.
        final String key = "icon_" + sdf.format(new Date()) + UUID.randomUUID() + ".jpg";

        String picPath = picAddress;

        uploadManager.put(
                picPath,key,MainActivity.fileToken.getData().getUptoken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        dialogHandlerImp.dismissDialog();
                        if(info.isOK())
                        {
                            // The displayed address is the token's host joined to the upload key
                            // with a slash, and Glide loads it into the photo view so the user
                            // sees what was uploaded.
                            pic =  MainActivity.fileToken.getData().getHost() + "/" + key;
                            Glide.with(RealNameAuthActivity.this).load(pic).into(binding.idImage);
                            Log.e("complete1", "======" + pic);
                        } else {
                            ToastUtils.showShortToast(RealNameAuthActivity.this,"图片上传失败");
                            // Clearing pic blocks commit until a new upload succeeds, and the
                            // placeholder picture is put back.
                            pic = "";
                            binding.idImage.setImageDrawable(getResources().getDrawable(R.mipmap.ttl_id_mine_icon));
                        }
                    }
                },null);
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
            }
        }
    }
}
