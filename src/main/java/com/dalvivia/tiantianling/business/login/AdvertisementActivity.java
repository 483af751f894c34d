/*
 * Full-screen launch ad shown after the splash screen, with a three-second skip countdown.
 * onCreate reads the ad from the "addata" extra, loads a screen-sized image and posts a one-second
 * Runnable that counts sec down and calls finishAndGo at zero. A missing ad or image skips
 * straight to finishAndGo. Every tap that navigates away first clears the Handler, so the
 * countdown cannot navigate a second time. finishAndGo picks the guide or the main screen from the
 * first-open state.
 */
package com.dalvivia.tiantianling.business.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dalvivia.common.utils.AppUtils;
import com.dalvivia.common.utils.ClipboardUtils;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.ScreenUtils;
import com.dalvivia.common.widget.superlogger.L;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.AppManager;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.business.commonui.web.WebActivity;
import com.dalvivia.tiantianling.databinding.ActivityAdvertisementBinding;
import com.dalvivia.tiantianling.helper.BaseHelper;
import com.dalvivia.tiantianling.helper.UserDataHelper;
import com.dalvivia.tiantianling.model.AdData;
import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.dalvivia.tiantianling.net.ProgressHandler;
import com.bumptech.glide.Glide;

import rx.functions.Action1;

public class AdvertisementActivity extends BaseActivity {

  ActivityAdvertisementBinding binding;

  Handler handler = new Handler();
  Runnable runnable;

  AdData adData;

  /**
   * Seconds left. The Runnable decrements before it updates the label, so the label reads 2s, 1s
   * and then 0s, and navigation happens on the third tick.
   */
  int sec = 3;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_advertisement);
    initButtonObserver();

    // The key must match the one SplashActivity uses when it starts this screen.
    adData = getIntent().getParcelableExtra("addata");
    if (adData != null && !TextUtils.isEmpty(adData.getImage())){
      String picOriUrl = adData.getImage();
      int h = ScreenUtils.getScreenHeight(this);
      int w = ScreenUtils.getScreenWidth(this);
      // Appends a resize query sized to the screen; for example, a 1080 by 1920 screen gives
      // "<image>?imageView2/2/w/1080/h/1920".
      String imgUrl = String.format("%s?imageView2/2/w/%s/h/%s", picOriUrl, w, h);
      L.d("msg", imgUrl);
      Glide.with(this).fromString().load(imgUrl).into(binding.ivAd);
      runnable = new Runnable() {
        @Override public void run() {
          sec -- ;
          binding.timer.setText("跳过"+sec+"s");
          if (sec ==0){

            finishAndGo();
          }else {
            // 每隔1s循环执行run方法
            handler.postDelayed(this, 1000);
          }
        }
      };

      // 1s以后执行run方法
      handler.postDelayed(runnable, 1000);
    }else {
      finishAndGo();
    }
  }

  @Override protected void initButtonObserver() {
    super.initButtonObserver();
    binding.linTimer.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Cancels the pending tick before leaving, so the countdown cannot call finishAndGo again.
        handler.removeCallbacksAndMessages(null);
        finishAndGo();
      }
    });

    RxUtil.clickThrottle(binding.ivAd).subscribe(new Action1<Void>() {
      @Override public void call(Void aVoid) {

        // Open type 0 leaves the countdown running, while types 1 and 2 stop it before acting.
        if (adData.getOpenType() == 0){
          // 0--- 无动作；
        } else if (adData.getOpenType() == 1){
          // 1--- 打开h5页面；
          handler.removeCallbacksAndMessages(null);
          Intent it = new Intent(getApplicationContext(), WebActivity.class);
          it.putExtra("url",adData.getUrl());
          it.putExtra("title",adData.getTitle());
          startActivity(it);
          // This branch finishes only this activity and opens the web page, instead of going on to
          // the guide or main screen.
          finish();
        } else if (adData.getOpenType() == 2){
          // 2--- 打开淘口令；
          if (UserDataHelper.checkIsLogin() && AppUtils.isInstallApp(getApplicationContext(), "com.taobao.taobao")){
            //第一步： 请求接口 查看次淘口令是否有权限
            handler.removeCallbacksAndMessages(null);
            // Sends the ad's product id to commitOrder, with the shared error handler and a
            // progress dialog shown while the request runs.
            HttpManager.getInstance().getApi()
                .commitOrder(adData.getProductid())
                .compose(RxUtil.bindLifecycleAndApplySchedulers(AdvertisementActivity.this))
                .subscribe(new BaseDataSubscriber<BaseResult>(httpErrorHandlerImp,new ProgressHandler(){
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
                  public void onDataNext(BaseResult result) {

                    // Navigation starts first; then the store code is copied to the clipboard and
                    // the shopping app is launched, or a toast asks the user to install it.
                    finishAndGo();

                    String taoKey = adData.getTaoKouLing();
                    ClipboardUtils.copyText(AdvertisementActivity.this,taoKey);
                    BaseHelper.startAPPClientOrToast(getApplicationContext(), "com.taobao.taobao","请先安装淘宝客户端");
                  }
                });
          }
        }
      }
    });

  }

  /**
   * Asks AppManager to finish all activities, then opens GuideActivity on first launch and
   * MainActivity otherwise.
   */
  public void finishAndGo() {
    AppManager.getInstance().finishAllActivity();

    if (UserDataHelper.isFirstOpen()){
      Intent intent = new Intent(getApplicationContext(), GuideActivity.class);
      startActivity(intent);
    }else {
      Intent intent = new Intent(getApplicationContext(), MainActivity.class);
      startActivity(intent);
    }
  }

  @Override protected void onDestroy() {
    // Drops any pending countdown tick so it cannot run after this activity is gone.
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  @Override public void onBackPressed() {
    // 屏蔽返回键
  }
}
