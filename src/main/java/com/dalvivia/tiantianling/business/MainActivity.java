/*
 * Main tabbed screen. Checking a button in the bottom RadioGroup switches among four fragments
 * (home, find under tag "wish", taste under tag "cart", and mine under tag "user"). Each fragment
 * is created on first use and then hidden or shown rather than replaced. Creation also shows a
 * first-launch dialog once, starts IM and GeTui push, registers two RxBus observers, fetches the
 * upload token when logged in, caches the goods and filter sort lists in SpUtil and loads the task
 * badge. onNewIntent repeats the token fetch, link routing and tab selection for intents delivered
 * to the running instance. An EventBus TagEvent with tag 100001 reloads the badge.
 */
package com.dalvivia.tiantianling.business;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSONObject;
import com.dalvivia.common.rxbus.SuperSubject;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.SpUtil;
import com.dalvivia.common.widget.event.TagEvent;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.base.BaseFragment;
import com.dalvivia.tiantianling.business.find.FindFragment;
import com.dalvivia.tiantianling.business.home.ttl.HomeFragment;
import com.dalvivia.tiantianling.business.mine.ttl.MineFragment;
import com.dalvivia.tiantianling.business.taste.TasteFragment;
import com.dalvivia.tiantianling.constant.AppConstant;
import com.dalvivia.tiantianling.databinding.ActivityMainBinding;
import com.dalvivia.tiantianling.dialog.NewDialog;
import com.dalvivia.tiantianling.helper.IMHelper;
import com.dalvivia.tiantianling.helper.UserDataHelper;
import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.model.ttl.goods.GoodsSortModel;
import com.dalvivia.tiantianling.model.ttl.goods.ListFilterSortModel;
import com.dalvivia.tiantianling.model.ttl.goods.ListGoodsSortModel;
import com.dalvivia.tiantianling.model.ttl.home.FileGetTokenResult;
import com.dalvivia.tiantianling.model.ttl.taste.OrderCountModel;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.dalvivia.tiantianling.service.GeTuiIntentService;
import com.dalvivia.tiantianling.service.GeTuiPushService;
import com.igexin.sdk.PushManager;
import com.tinkerpatch.sdk.TinkerPatch;
import com.umeng.analytics.AnalyticsConfig;
import com.zxinsight.MLink;
import com.zxinsight.MagicWindowSDK;
import com.zxinsight.mlink.annotation.MLinkDefaultRouter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

@MLinkDefaultRouter
public class MainActivity extends BaseActivity {
    /**
     * Reassigned on each switchContent call; hideAllFragment relies on it being set first.
     */
    FragmentManager mFragmentManager;
    /**
     * The fragment that switchContent showed most recently.
     */
    public BaseFragment currentFragment;
    BaseFragment homeFragment;
    ActivityMainBinding binding;
    BaseFragment cartFragment;
    BaseFragment findFragment;
    BaseFragment userFragment;

    /**
     * switchPosition accepts these values; WISH selects the find tab and CART the taste tab.
     */
    public static final int POSITION_HOME = 0;
    public static final int POSITION_WISH = 1;
    public static final int POSITION_CART = 2;
    public static final int POSITION_USER = 3;
    /**
     * The "showDialog" extra of the launch intent, or -1 when it is absent; any other value is
     * passed as an argument to a newly created HomeFragment.
     */
    private int showNewDialog = -1;
    /**
     * Static, so the last good token is shared by every instance and outlives this activity; it
     * stays null until getFileUploadToken succeeds.
     */
    public static FileGetTokenResult fileToken;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the fragments are added to R.id.content and before the
        // binding's views are used below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Lets mainEvent receive TagEvents; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Must run before switchContent(R.id.rb_bar_home), because HomeFragment reads
        // showNewDialog when it is first created.
        getExtra();
        initFirstDialog();
        IMHelper.initTxIM();
        initGeTui();
        // Called here because BaseActivity does not call these hooks itself.
        initBusObserver();
        initButtonObserver();

        // The upload token is fetched when logged in at creation time, and again in onNewIntent,
        // where a login that happens later lands.
        if(UserDataHelper.checkIsLogin()){
            getFileUploadToken();
        }

        // Every change in the checked button, including the setChecked calls further down, reaches
        // switchContent with the checked button's id.
        binding.rgBottomBar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switchContent(i);
            }
        });

        AppConstant.CHANNEL_NAME = AnalyticsConfig.getChannel(this);
        // Shows the home fragment directly; this does not change which radio button is checked.
        switchContent(R.id.rb_bar_home);

        MLink.getInstance(this).deferredRouter();

        getSystemData();

        // "tab" holds the view id of one of the radio buttons, with 0 meaning none. For example,
        // passing R.id.rb_bar_user checks that button, and the listener then hides home and adds
        // the mine fragment.
        int tab = getIntent().getIntExtra("tab", 0);
        if (tab != 0) {
            RadioButton radio = (RadioButton) findViewById(tab);
            radio.setChecked(true);
        }
        getTaskDotData();
    }

    /**
     * The dialog is shown only while the stored value under "first" is not "1", and that value is
     * saved right after it is shown, so later launches skip it. The close button just dismisses
     * it, while the image opens login and then dismisses it.
     */
    private void initFirstDialog() {
        final NewDialog dialog = new NewDialog(this, R.style.CustomDialog);
        dialog.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.new_close_bt:
                        dialog.dismiss();
                        break;
                    case R.id.new_image:
                        UserDataHelper.goLoginActivity(MainActivity.this);
                        dialog.dismiss();
                        break;
                }
            }
        });
        String exit = SpUtil.find("first");
        if (!"1".equals(exit)) {
            dialog.show();
            SpUtil.saveOrUpdate("first", "1");
        }
    }

    private void getExtra() {
        showNewDialog = getIntent().getIntExtra("showDialog", -1);
    }

    /**
     * The result is stored in the static fileToken only when the response code is 1000; other
     * codes leave the earlier token in place. Failures go to httpErrorHandlerImp.
     */
    private void getFileUploadToken(){
        HttpManager.getInstance().getApi().getFileUploadToken()
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<FileGetTokenResult>(httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(FileGetTokenResult fileGetTokenResult) {
                        if(fileGetTokenResult!=null&&fileGetTokenResult.getCode()==1000){
                            fileToken=fileGetTokenResult;
                        }
                    }
                });
    }

    /**
     * Run only when the "tag_tinker_patch_get" bus event arrives.
     */
    private void checkTinkerPatch(){
        TinkerPatch.with().fetchPatchUpdate(true);
    }
    @Override
    protected void initBusObserver() {
        super.initBusObserver();
        registerObserver("tag_tinker_patch_get", String.class, new SuperSubject.onSubscribe<String>() {
            @Override
            public void call(String s) {
                checkTinkerPatch();
            }
        });

        registerObserver("tag_login_refresh", String.class, new SuperSubject.onSubscribe<String>() {
            @Override
            public void call(String s) {
                IMHelper.initTxIM();
            }
        });
    }

    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets later getIntent calls, including the one in
        // BaseActivity.onStart and the tab lookup below, read the new intent.
        setIntent(intent);
        if (UserDataHelper.checkIsLogin()) {
            getFileUploadToken();
        }
        Uri mLink = intent.getData();
        if (mLink != null) {
            MagicWindowSDK.getMLink().router(mLink);
            // Routed here, so BaseActivity.onStart does not route it a second time.
            intent.setData(null);
        } else {
            MLink.getInstance(this).checkYYB();
        }

        // Same tab selection as in onCreate, now read from the newly delivered intent.
        int tab = getIntent().getIntExtra("tab", 0);
        if (tab != 0) {

            RadioButton radio = (RadioButton) findViewById(tab);
            radio.setChecked(true);
        }
    }

    // Instance state is deliberately not saved.
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Both calls use the application context: GeTuiPushService is registered as the push service
     * and GeTuiIntentService receives push intents.
     */
    public void initGeTui() {
        PushManager.getInstance().initialize(this.getApplicationContext(), GeTuiPushService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), GeTuiIntentService.class);
    }

    /**
     * Hides every existing fragment in one committed transaction, then builds a second transaction
     * for the checked id. A fragment is created on first use and added only when the manager has
     * no fragment under its tag, so it is never added twice; it is shown if hidden. For example,
     * the first switch from home to user hides home and adds mine under "user". An id matching no
     * case commits an empty transaction and leaves currentFragment unchanged.
     */
    private void switchContent(int i) {
        mFragmentManager = getSupportFragmentManager();
        hideAllFragment();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        switch (i) {
            case R.id.rb_bar_cart:
                if (cartFragment == null) {
                    cartFragment = TasteFragment.newInstance();
                }

                if (mFragmentManager.findFragmentByTag("cart") == null) {
                    mFragmentTransaction.add(R.id.content, cartFragment, "cart");
                }
                if (cartFragment.isHidden()) {
                    mFragmentTransaction.show(cartFragment);
                }

                currentFragment = cartFragment;
                break;
            case R.id.rb_bar_home:
                if (homeFragment == null) {
                    homeFragment = HomeFragment.newInstance();
                    // Arguments are attached only when the home fragment is created, so a later
                    // value of showNewDialog does not reach it.
                    if(showNewDialog!=-1){
                        Bundle bundle=new Bundle();
                        bundle.putInt("showDialog",showNewDialog);
                        homeFragment.setArguments(bundle);
                    }
                }

                if (mFragmentManager.findFragmentByTag("home") == null) {
                    mFragmentTransaction.add(R.id.content, homeFragment, "home");
                }
                if (homeFragment.isHidden()) {
                    mFragmentTransaction.show(homeFragment);
                }

                currentFragment = homeFragment;
                break;
            case R.id.rb_bar_user:
                if (userFragment == null) {
                    userFragment = MineFragment.newInstance();
                }

                if (mFragmentManager.findFragmentByTag("user") == null) {
                    mFragmentTransaction.add(R.id.content, userFragment, "user");
                }
                if (userFragment.isHidden()) {
                    mFragmentTransaction.show(userFragment);
                }

                currentFragment = userFragment;
                break;
            case R.id.rb_bar_wish:
                if (findFragment == null) {
                    findFragment = FindFragment.newInstance();
                }

                if (mFragmentManager.findFragmentByTag("wish") == null) {
                    mFragmentTransaction.add(R.id.content,  findFragment, "wish");
                }
                if ( findFragment.isHidden()) {
                    mFragmentTransaction.show(findFragment);
                }


                currentFragment = findFragment;
        }
        mFragmentTransaction.commit();
    }

    /**
     * Checking the radio button fires the group listener, which calls switchContent; a position
     * outside the four constants does nothing.
     */
    public void switchPosition(int position) {
        switch (position) {
            case POSITION_HOME:
                binding.rbBarHome.setChecked(true);
                break;
            case POSITION_CART:
                binding.rbBarCart.setChecked(true);
                break;
            case POSITION_WISH:
                binding.rbBarWish.setChecked(true);
                break;
            case POSITION_USER:
                binding.rbBarUser.setChecked(true);
                break;
        }
    }

    private void hideAllFragment() {
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        if (homeFragment != null) {
            mFragmentTransaction.hide(homeFragment);
        }
        if (cartFragment != null) {
            mFragmentTransaction.hide(cartFragment);
        }
        if (findFragment != null) {
            mFragmentTransaction.hide(findFragment);
        }
        if (userFragment != null) {
            mFragmentTransaction.hide(userFragment);
        }
        mFragmentTransaction.commit();
    }

    /**
     * Back starts the launcher's HOME intent in a new task instead of finishing, so this activity
     * stays in its task.
     */
    @Override
    public void onBackPressed() {
        goBackToHome();
    }

    long timeMillis = 2000;
    long touchTime = 0;

    private void closeApp() {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - touchTime) >= timeMillis) {
            touchTime = currentTime;
        } else {
            System.exit(0);
        }
    }

    private void goBackToHome() {
        Intent backHome = new Intent(Intent.ACTION_MAIN);
        backHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        backHome.addCategory(Intent.CATEGORY_HOME);
        startActivity(backHome);
    }

    /**
     * Both requests are bound to the lifecycle and merged into one subscriber typed on their
     * common BaseResult, and instanceof tells the two results apart. The goods list is written to
     * "key_goods_sort" as fastjson text, and the filter list goes to "key_filter_sort" only when
     * its data is non-null.
     */
    private void getSystemData() {
        Observable<ListGoodsSortModel> goosSort = HttpManager.getInstance().getApi().getGoodsSort().compose(RxUtil.<ListGoodsSortModel>bindLifecycleAndApplySchedulers(this));
        Observable<ListFilterSortModel> filterSort = HttpManager.getInstance().getApi().getFilterSort().compose(RxUtil.<ListFilterSortModel>bindLifecycleAndApplySchedulers(this));
        Observable.merge(goosSort, filterSort).subscribe(new BaseDataSubscriber<BaseResult>(httpErrorHandlerImp) {
            @Override
            public void onDataNext(BaseResult baseResult) {
                if (baseResult == null) {
                    return;
                }
                if (baseResult instanceof ListGoodsSortModel) {
                    List<GoodsSortModel> goodsSort = ((ListGoodsSortModel)baseResult).getData();
                    SpUtil.saveOrUpdate("key_goods_sort", JSONObject.toJSONString(goodsSort));
                    Log.e("goodsSort", JSONObject.toJSONString(goodsSort));
                } else if (baseResult instanceof ListFilterSortModel) {
                    if (((ListFilterSortModel)baseResult).getData() != null) {
                        SpUtil.saveOrUpdate("key_filter_sort", JSONObject.toJSONString(((ListFilterSortModel)baseResult).getData()));
                        Log.e("goodsSort", JSONObject.toJSONString(((ListFilterSortModel)baseResult).getData()));
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // super first runs the BaseActivity cleanup; the isRegistered check keeps unregister from
        // being called for a subscriber EventBus does not hold.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Delivered on an EventBus background thread. The badge reload only starts a request here, and
     * the view is updated in that request's subscriber. Any tag other than 100001 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = false, priority = 0)
    public void mainEvent(TagEvent tagEvent) {
        int tag = tagEvent.getTag();
        switch (tag) {
            // refresh the task badge
            case 100001:
                getTaskDotData();
                break;
        }
    }

    /**
     * Nothing is requested when logged out. For a code 1000 reply with data, a nonzero count3 such
     * as 5 shows the badge reading "5", and zero hides it; any other reply leaves the badge
     * unchanged.
     */
    private void getTaskDotData(){
        if (UserDataHelper.checkIsLogin()) {
            HttpManager.getInstance().getApi().getOrderCounts()
                    .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                    .subscribe(new BaseDataSubscriber<OrderCountModel>(httpErrorHandlerImp) {
                        @Override
                        public void onDataNext(OrderCountModel orderCountModel) {
                            if (orderCountModel != null && orderCountModel.getCode() == 1000) {
                                if (orderCountModel.getData() != null) {
                                    int count3 = orderCountModel.getData().getCount3();
                                    if (count3 != 0) {
                                        binding.taskDot.setVisibility(View.VISIBLE);
                                        binding.taskDot.setText(String.valueOf(orderCountModel.getData().getCount3()));
                                    } else {
                                        binding.taskDot.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    });
        }
    }

}
