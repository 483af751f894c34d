/*
 * Sets up process-wide services when the app process starts. onCreate stores the singleton
 * instance, creates the app directories, and wraps the default SharedPreferences. It then installs
 * the data binding component and shares one OkHttp client, and configures Glide, AppConfig and the
 * default EventBus. It finishes with Umeng sharing and analytics. The class also exposes the
 * version code, version name and manifest meta-data, each falling back to a fixed value when the
 * package lookup fails.
 */
package com.dalvivia;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.preference.PreferenceManager;
import android.support.multidex.MultiDexApplication;

import com.dalvivia.common.utils.ChannelUtil;
import com.dalvivia.common.utils.SpUtil;
import com.dalvivia.common.widget.superlogger.L;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.AppConfig;
import com.dalvivia.tiantianling.constant.AppConstant;
import com.dalvivia.tiantianling.net.HttpManager;
import com.bumptech.glide.request.target.ViewTarget;
import com.tencent.tinker.loader.app.ApplicationLike;
import com.tinkerpatch.sdk.TinkerPatch;
import com.tinkerpatch.sdk.loader.TinkerPatchApplicationLike;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class TtlApplication extends MultiDexApplication {

    /**
     * Holds the first application object passed to initApplication; it stays null until onCreate
     * runs.
     */
    private static TtlApplication instance = null;
    private ApplicationLike tinkerApplicationLike;
    private UMShareAPI umShareAPI;

    /**
     * The WeChat platform config is set in the constructor, so it is already in place when
     * initUmengShare runs during onCreate.
     */
    public TtlApplication() {
        //替换成自己的
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The static instance is recorded before any other setup step in onCreate.
        initApplication();
        L.init("msg");

        initDir();

        SpUtil.init(PreferenceManager.getDefaultSharedPreferences(this));
        // Bindings created without an explicit component get their image adapters from this
        // AppComponent.
        DataBindingUtil.setDefaultComponent(new AppComponent());

        // OkHttpUtils reuses the client built by HttpManager, so both share one client
        // configuration.
        OkHttpUtils.initClient(HttpManager.getInstance().getOkHttpClient());


        // Glide stores its request on views under this id tag instead of the view's plain tag,
        // leaving View.setTag free for other code.
        ViewTarget.setTagId(R.id.glide_tag);

        AppConfig.init(this);

        // Subscriber exceptions are rethrown rather than only logged. installDefaultEventBus fails
        // if EventBus.getDefault() has already created the default bus, so this must run before
        // any code asks for it.
        EventBus.builder()
                .throwSubscriberException(true)
                .installDefaultEventBus();


        //init友盟分享
        initUmengShare();
        //init 友盟统计
        initUmengAnalytics();
    }

    private void initTinker() {
        // 我们可以从这里获得Tinker加载过程的信息

        tinkerApplicationLike = TinkerPatchApplicationLike.getTinkerPatchApplicationLike();

        // 初始化TinkerPatch SDK
        TinkerPatch.init(tinkerApplicationLike)
                .reflectPatchLibrary()
                .setPatchRollbackOnScreenOff(true)
                .setPatchRestartOnSrceenOff(true)
                .setFetchPatchIntervalByHours(1); // 设置定时获取补丁的时间间隔

        // 按setFetchPatchIntervalByHours设置的间隔去访问后台是否有补丁更新
        TinkerPatch.with()
                .fetchPatchUpdate(false);
    }

    /**
     * 初始化友盟统计
     */
    private void initUmengAnalytics() {

        // The channel from ChannelUtil is passed along, so analytics are grouped by distribution
        // channel.
        MobclickAgent.UMAnalyticsConfig uMengAnalyticsConfig = new MobclickAgent.UMAnalyticsConfig(this,
                "YOUR_UMENG_ANALYTICS_APP_KEY", ChannelUtil.getChannel(this));
        MobclickAgent.startWithConfigure(uMengAnalyticsConfig);
    }


    private void initUmengShare() {
        //分享
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");

        // Kept so getUmShareAPI can hand it out; that getter returns null before onCreate.
        umShareAPI = UMShareAPI.get(this);
    }

    public UMShareAPI getUmShareAPI() {
        return umShareAPI;
    }

    private void initDir() {
        File file = new File(AppConstant.APP_DIR);
        // Each directory is created, with any missing parents, only when it does not already
        // exist.
        if (!file.exists()) {
            file.mkdirs();
        }

        File fileScreenShot = new File(AppConstant.APP_DIR_SCREEN_SHOT);
        if (!fileScreenShot.exists()) {
            fileScreenShot.mkdirs();
        }

        File fileScreenCache = new File(AppConstant.APP_DIR_CACHE);
        if (!fileScreenCache.exists()) {
            fileScreenCache.mkdirs();
        }
    }

    private void initApplication() {
        // Only the first call sets the instance; later calls leave it unchanged.
        if (instance == null)
            instance = this;
    }

    public static TtlApplication getInstance() {
        return instance;
    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    public int getVersionCode() {
        // Stays 0 when the package lookup throws NameNotFoundException.
        int version = 0;
        try {
            PackageInfo pinfo = this.getPackageManager().getPackageInfo(this.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            version = pinfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return version;
    }

    /**
     * 获取版本名
     *
     * @return 当前应用的版本名
     */
    public String getVersionName() {
        // Stays "0.0.0" when the package lookup throws NameNotFoundException.
        String version = "0.0.0";
        try {
            PackageInfo pinfo = this.getPackageManager().getPackageInfo(this.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            version = pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return version;
    }

    public String getMetaDataString(String meatDataName) {
        // Returns "" when the lookup fails; Bundle.getString returns null when the key is absent.
        String result = "";
        try {

            ApplicationInfo appInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            result = appInfo.metaData.getString(meatDataName);

        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        }

        return result;
    }

}
