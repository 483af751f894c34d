/*
 * Builds the home tab from one server call. onCreateView inflates the layout, wires the search and
 * message buttons, sets up a four-column grid with MultiHomeAdapter and pull-to-refresh, then
 * loads the data. Both the first load and each pull run getData, whose result goes to setHomeData;
 * that method rebuilds homeItems, the list the adapter reads, and tells the adapter to redraw. The
 * refresh header is closed when the request's progress ends, and onCreate can show a new-user tip
 * depending on the fragment's arguments.
 */
package com.dalvivia.tiantianling.business.home.ttl;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvivia.common.utils.DialogUtils;
import com.dalvivia.common.utils.EmptyUtils;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.widget.base.BaseQuickAdapter;
import com.dalvivia.common.widget.base.entity.MultiItemEntity;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseFragment;
import com.dalvivia.tiantianling.business.home.ttl.helper.HomeClickHelper;
import com.dalvivia.tiantianling.databinding.TtlFragmentHomeBinding;
import com.dalvivia.tiantianling.dialog.TtlOneButtonDialog;
import com.dalvivia.tiantianling.model.ttl.home.BaseGoodsModel;
import com.dalvivia.tiantianling.model.ttl.home.HomeDetailModel;
import com.dalvivia.tiantianling.model.ttl.home.HomeModel;
import com.dalvivia.tiantianling.model.ttl.home.HomeSpecialModel;
import com.dalvivia.tiantianling.model.ttl.home.ItemDataPair;
import com.dalvivia.tiantianling.model.ttl.home.ProListModel;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.dalvivia.tiantianling.net.ProgressHandler;
import com.jude.rollviewpager.OnItemClickListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * First tab: the home page (banner, sections, marquee, new goods, specials and "guess you like"),
 * one MultiHomeAdapter row per item, with pull-to-refresh and the search and message entries.
 */
public class HomeFragment extends BaseFragment {

    /**
     * Sections take one cell of the four-cell grid, "guess you like" goods two, other rows all.
     */
    private static final int SPAN_COUNT = 4;

    TtlFragmentHomeBinding binding;
    MultiHomeAdapter adapter;
    /**
     * The adapter's own list: it is refilled in place on every load.
     */
    List<MultiItemEntity> homeItems = new ArrayList<>();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MainActivity passes the login's "showDialog" (the new-user gold tip) only when it had one.
        Bundle bundle = getArguments();
        // The default of -1 means a missing argument shows nothing; only the value 1 opens the
        // tip.
        if (bundle != null && bundle.getInt("showDialog", -1) == 1) {
            showGoldTip();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.ttl_fragment_home, container, false);
        // Runs after the binding exists, because it reads the search bar views from it.
        initButtonObserver();
        initRecyclerView();
        initPtrRefreshLayout(activity, binding.ptrFrame, new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull reloads the whole page in the same way as the first load.
                getData();
            }
        });
        // The first load starts as soon as the view is built and shows no loading dialog; only the
        // refresh header reports progress.
        getData();
        return binding.getRoot();
    }

    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
        binding.search.tvSearch.setOnClickListener(this);
        binding.search.tvMessage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_search:
                HomeClickHelper.searchClick(activity);
                break;
            case R.id.tv_message:
                HomeClickHelper.messageClick(activity);
                break;
            default:
                break;
        }
    }

    private void initRecyclerView() {
        binding.recyclerview.setLayoutManager(new GridLayoutManager(activity, SPAN_COUNT));
        // The banner callback ignores the tapped position, so every banner page opens the same
        // target.
        adapter = new MultiHomeAdapter(activity, homeItems, this, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                HomeClickHelper.bannerClick(activity);
            }
        });
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Example with SPAN_COUNT 4: four section rows share one line and two
                // guess-you-like goods share one line, while the banner, marquee, new list,
                // specials and the guess-like title each fill a line.
                switch (adapter.getItemViewType(position)) {
                    case MultiHomeAdapter.HOME_SECTION:
                        return 1;
                    case MultiHomeAdapter.HOME_GUESS_LIKE:
                        return 2;
                    default:
                        return SPAN_COUNT;
                }
            }
        });
        binding.recyclerview.setAdapter(adapter);
    }

    private void getData() {
        HttpManager.getInstance().getApi().getHomeData()
                .compose(RxUtil.<HomeModel>bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<HomeModel>(httpErrorHandlerImp, new ProgressHandler() {
                    @Override
                    public void loadingStart() {
                    }

                    @Override
                    public void loadingComplete() {
                        // Closes the pull-to-refresh header when the request's progress ends, so a
                        // pull that started getData is finished here.
                        binding.ptrFrame.refreshComplete();
                    }
                }) {
                    @Override
                    public void onDataNext(HomeModel homeModel) {
                        // Only the data part of the response is used; setHomeData also handles it
                        // being null by emptying the page.
                        setHomeData(homeModel.getData());
                    }
                });
    }

    /**
     * One row per part of the page, in the order of the adapter's view types; parts the server
     * left out or sent empty get no row.
     */
    private void setHomeData(HomeDetailModel data) {
        // Cleared in place instead of replaced, because the adapter was given this same list and
        // would not see a new one.
        homeItems.clear();
        if (data != null) {
            if (!EmptyUtils.isEmpty(data.getBanner())) {
                // The whole banner list becomes a single row, as do the marquee heads and the new
                // goods list, while sections, specials and guess-you-like goods get one row each.
                homeItems.add(new ItemDataPair(MultiHomeAdapter.HOME_BANNER, data.getBanner()));
            }
            if (data.getProList() != null) {
                for (ProListModel section : data.getProList()) {
                    homeItems.add(new ItemDataPair(MultiHomeAdapter.HOME_SECTION, section));
                }
            }
            if (!EmptyUtils.isEmpty(data.getHeads())) {
                homeItems.add(new ItemDataPair(MultiHomeAdapter.HOME_MARQUEE, data.getHeads()));
            }
            if (!EmptyUtils.isEmpty(data.getNewlists())) {
                homeItems.add(new ItemDataPair(MultiHomeAdapter.HOME_NEW_LIST, data.getNewlists()));
            }
            if (data.getSpecial() != null) {
                for (HomeSpecialModel special : data.getSpecial()) {
                    homeItems.add(new ItemDataPair(MultiHomeAdapter.HOME_SPECIAL, special));
                }
            }
            if (!EmptyUtils.isEmpty(data.getOrderSeller())) {
                // The title row carries no data and is added only when there are goods to follow
                // it.
                homeItems.add(new ItemDataPair(MultiHomeAdapter.HOME_GUESS_LIKE_TITLE, null));
                for (BaseGoodsModel goods : data.getOrderSeller()) {
                    homeItems.add(new ItemDataPair(MultiHomeAdapter.HOME_GUESS_LIKE, goods));
                }
            }
        }
        // Runs even when data is null, so a response without data leaves an empty page.
        adapter.notifyDataSetChanged();
    }

    private void showGoldTip() {
        // The dialog dismisses itself only through its button; the tip is shown before the
        // fragment's view exists.
        final TtlOneButtonDialog dialog = DialogUtils.showOneButtonDialog(activity, "恭喜您获得新人元宝奖励，快去兑换心仪的商品吧", "知道了");
        dialog.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
