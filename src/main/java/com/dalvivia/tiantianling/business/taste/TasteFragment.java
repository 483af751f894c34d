/*
 * Shows a four-tab pager whose pages are TasteContentFragment instances, each labelled with a
 * count fetched from the order-count request. getNumData shows either the no-network layout or the
 * normal one, and when online it fetches counts and redraws the tabs. It runs on resume when a
 * user is logged in, on a TagEvent with tag 100003, and when the refresh button is tapped. The
 * EventBus registration lasts from onCreate to onDestroy.
 */
package com.dalvivia.tiantianling.business.taste;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvivia.common.utils.NetworkUtils;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.widget.event.TagEvent;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseFragment;
import com.dalvivia.tiantianling.databinding.FragmentCartBinding;
import com.dalvivia.tiantianling.helper.UserDataHelper;
import com.dalvivia.tiantianling.model.ttl.taste.OrderCountModel;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.TextWidthColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TasteFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Takes no arguments, so the fragment depends only on the login state and on events.
     */
    public static TasteFragment newInstance() {
        TasteFragment fragment = new TasteFragment();
        return fragment;
    }

    FragmentCartBinding binding;

    private IndicatorViewPager.IndicatorFragmentPagerAdapter adapter;
    private IndicatorViewPager indicatorViewPager;

    private OrderCountModel countModel;

    /**
     * The length of this array sets the page count, and each index becomes the page's "type"
     * argument and selects which count its label shows.
     */
    private String[] tabs = {"全部", "待抽奖", "中奖了", "待操作"};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // Registration here is paired with the isRegistered-guarded unregister in onDestroy, so
        // events arrive even while the view is not created.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart, container, false);
        // Until a response arrives, getData() is null, so every tab shows its bare label.
        countModel = new OrderCountModel();

        initViewpage();

        initButtonObserver();

        return binding.getRoot();
    }


    private void initViewpage() {
        // Creating a new IndicatorViewPager and adapter each time lets the refresh click rebuild
        // the pager from scratch.
        indicatorViewPager = new IndicatorViewPager(binding.fivMission, binding.svpMission);
        indicatorViewPager.setIndicatorOnTransitionListener(
                new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.text_9c)));
        indicatorViewPager.setIndicatorScrollBar(
                new TextWidthColorBar(getContext(), binding.fivMission, getResources().getColor(R.color.colorAccent), 5));
        // The adapter reads the countModel field each time a tab view is drawn, so replacing that
        // field and calling notifyDataSetChanged updates the labels.
        adapter = new IndicatorViewPager.IndicatorFragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public View getViewForTab(int position, View convertView, ViewGroup container) {
                // A tab view that is handed back is reused, and only its text is rewritten.
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_tab_tv, container, false);
                }
                TextView textView = (TextView) convertView;
                switch (position){
                    case 0:
                        textView.setText(""+tabs[position]);
                        break;
                    case 1:
                        // A count is appended only when data exists and the count is zero or more.
                        // For example, getCount1() of 3 gives "待抽奖(3)" and 0 gives "待抽奖(0)", while
                        // a negative count gives the bare label.
                        if(countModel.getData()!=null && countModel.getData().getCount1() >= 0) {
                            textView.setText(tabs[position] + "(" + countModel.getData().getCount1() + ")");
                        }else{
                            textView.setText(""+tabs[position]);
                        }
                        break;
                    case 2:
                        if(countModel.getData()!=null && countModel.getData().getCount2() >= 0) {
                            textView.setText(tabs[position] + "(" + countModel.getData().getCount2() + ")");
                        }else{
                            textView.setText(""+tabs[position]);
                        }
                        break;
                    case 3:
                        if(countModel.getData()!=null && countModel.getData().getCount3() >= 0) {
                            textView.setText(tabs[position] + "(" + countModel.getData().getCount3() + ")");
                        }else{
                            textView.setText(""+tabs[position]);
                        }
                        break;
                }

                return convertView;
            }

            @Override
            public Fragment getFragmentForPage(int position) {
                TasteContentFragment fragment = new TasteContentFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", "" + position);
                fragment.setArguments(bundle);
                return fragment;
            }
        };
        indicatorViewPager.setAdapter(adapter);
    }


    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
        binding.btnRefresh.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged-out users get no count request and no TagEvent 100001 posting.
        if(UserDataHelper.checkIsLogin()) {
            getNumData();
            EventBus.getDefault().post(new TagEvent(100001));
        }

    }

    public void getNumData() {
        // Without a network, the no-network layout is shown and no request is made, so the counts
        // from the last response stay in place.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            binding.llNoNetwork.setVisibility(View.GONE);
            binding.llNomal.setVisibility(View.VISIBLE);
            // The request is bound to this fragment's lifecycle and routed through the shared
            // schedulers, and failures go to httpErrorHandlerImp.
            HttpManager.getInstance().getApi().getOrderCounts()
                    .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                    .subscribe(new BaseDataSubscriber<OrderCountModel>(httpErrorHandlerImp) {
                        @Override
                        public void onDataNext(OrderCountModel orderCountModel) {
                            // A response with null data leaves the previous counts and tab labels
                            // unchanged.
                            if(orderCountModel.getData() != null) {
                                countModel = orderCountModel;
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
        } else {
            binding.llNoNetwork.setVisibility(View.VISIBLE);
            binding.llNomal.setVisibility(View.GONE);
        }
    }




    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * This handler runs on the main thread because getNumData changes view visibility and notifies
     * the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tasteEvent(TagEvent tagEvent) {
        int tag = tagEvent.getTag();
        switch (tag) {
            // Every other tag is ignored here.
            case 100003:
                getNumData();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_refresh:
                getNumData();
                // When online, refresh also rebuilds the pager, which replaces the adapter field,
                // so counts that arrive later notify the new adapter.
                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                    initViewpage();
                }
                break;
        }
    }
}
