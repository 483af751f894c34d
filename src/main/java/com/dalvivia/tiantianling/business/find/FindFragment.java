/*
 * Hosts the goods category tabs. It fetches the category list, and each tab shows an icon and name
 * over a pager page holding a FindContentFragment for that category. Without a network, the
 * offline layout and its refresh button are shown, and the button repeats both the fetch and the
 * pager setup. titleTotalList is the list the pager adapter reads, and the fetch refills it in
 * place before notifying the adapter.
 */
package com.dalvivia.tiantianling.business.find;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalvivia.common.utils.NetworkUtils;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseFragment;
import com.dalvivia.tiantianling.databinding.LayoutFindFragmentBinding;
import com.dalvivia.tiantianling.model.ttl.goods.GoodsSortModel;
import com.dalvivia.tiantianling.model.ttl.goods.ListGoodsSortModel;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.bumptech.glide.Glide;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;

import java.util.ArrayList;
import java.util.List;

public class FindFragment extends BaseFragment implements View.OnClickListener {

    LayoutFindFragmentBinding binding;
    /**
     * Created only in initView when the network is available, so it stays null when the device was
     * offline.
     */
    IndicatorViewPager mViewPager;
    /**
     * Built by initView. getTitleData's success callback calls notifyDataSetChanged on it.
     */
    MyAdapter titleAdapter;
    /**
     * tab
     */
    List<GoodsSortModel> goodsSort;
    /**
     * This same list instance is passed to MyAdapter, so it is cleared and refilled rather than
     * reassigned. A new list would not be seen by the adapter.
     */
    List<GoodsSortModel> titleTotalList = new ArrayList<>();

    public FindFragment() {
        // Required empty public constructor
    }


    public static FindFragment newInstance() {
        FindFragment fragment = new FindFragment();
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_find_fragment, container, false);
        // The fetch's callback uses titleAdapter, which initView creates. This order relies on the
        // response arriving after initView has returned.
        getTitleData();
        initView();
        initButtonObserver();
        return binding.getRoot();
    }

    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();

        binding.btnRefresh.setOnClickListener(this);
    }

    private void getTitleData() {
        // Chooses between the normal layout and the offline layout before any request is made.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            binding.llNoNetwork.setVisibility(View.GONE);
            binding.llNomal.setVisibility(View.VISIBLE);
            HttpManager.getInstance().getApi().getGoodsSort()
                    .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                    .subscribe(new BaseDataSubscriber<ListGoodsSortModel>(httpErrorHandlerImp) {
                        @Override
                        public void onDataNext(ListGoodsSortModel model) {
                            if (model != null && model.getData() != null) {
                                goodsSort = model.getData();
                                // Refills the shared list in place so the adapter, which holds
                                // this instance, sees the new categories.
                                titleTotalList.clear();
                                titleTotalList.addAll(goodsSort);
                                titleAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        } else {
            binding.llNoNetwork.setVisibility(View.VISIBLE);
            binding.llNomal.setVisibility(View.GONE);
        }

    }

    private void initView() {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            mViewPager = new IndicatorViewPager(binding.findFiv, binding.findSvp);
            // Draws a white bar behind the selected tab.
            mViewPager.setIndicatorScrollBar(new ColorBar(activity, 0xffffffff, 0, ScrollBar.Gravity.CENTENT_BACKGROUND));
            binding.findSvp.setCanScroll(false);
            titleAdapter = new MyAdapter(getChildFragmentManager(), titleTotalList);
            mViewPager.setAdapter(titleAdapter);

            mViewPager.setIndicatorOnTransitionListener(new Indicator.OnTransitionListener() {
                @Override
                public void onTransition(View view, int position, float selectPercent) {
                    TextView tabText = (TextView) view.findViewById(R.id.find_tab_tv);
                    // The current tab's text uses red_ef and every other tab uses text_55, updated
                    // as the indicator moves.
                    if (position == mViewPager.getCurrentItem()) {
                        tabText.setTextColor(activity.getResources().getColor(R.color.red_ef));
                    } else {
                        tabText.setTextColor(activity.getResources().getColor(R.color.text_55));
                    }
                }
            });

        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            //刷新获取分类数据
            case R.id.btn_refresh:
                // Retries both steps, because a screen opened offline never built the pager.
                // initView then creates a new pager and adapter over the same titleTotalList.
                getTitleData();
                initView();
                break;
            default:
                break;
        }
    }

    /**
     * Supplies one tab view and one content page per category in dataList.
     */
    class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private List<GoodsSortModel> dataList;

        public MyAdapter(FragmentManager fragmentManager, List<GoodsSortModel> dataList) {
            super(fragmentManager);
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.find_layout_tab, container, false);
            }
            ImageView iv = (ImageView) convertView.findViewById(R.id.find_tab_img);
            TextView tv = (TextView) convertView.findViewById(R.id.find_tab_tv);
            // Tab content is read from goodsSort, which holds the same elements that were copied
            // into titleTotalList, so its positions match dataList.
            if (dataList != null && dataList.size() != 0) {
                Glide.with((Activity) FindFragment.this.activity)
                        .load(goodsSort.get(position).getIcon())
                        .into(iv);
                tv.setText(goodsSort.get(position).getCategoryName());
            }
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Each page gets a new fragment with the tab position and the category serialized as
            // JSON. FindContentFragment.onCreate parses the JSON back into a GoodsSortModel.
            FindContentFragment findContentFragment = FindContentFragment.getInstance();
            GoodsSortModel goodsSortModel = dataList.get(position);

            Bundle bunde = new Bundle();
            bunde.putInt("index", position);
            bunde.putString("titleJson", JSONObject.toJSONString(goodsSortModel));
            findContentFragment.setArguments(bunde);
            return findContentFragment;
        }
    }


}
