/*
 * Walks the user down a place hierarchy one level per screen and hands the final choice to the
 * bank-binding screen. Each instance reads from its intent its level, the deepest level to offer,
 * the parent id and the names picked so far. It then fetches and lists the child places of that
 * parent for its level. A tap records the name for the current level. It then either starts a new
 * instance for the next level under the tapped place, or sends the collected names and the tapped
 * place's code on to BankBindActivity.
 */
package com.dalvivia.tiantianling.business.commonui.place;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.widget.superadapter.BaseQuickAdapter;
import com.dalvivia.common.widget.superadapter.BaseViewHolder;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.base.BaseViewModel;
import com.dalvivia.tiantianling.business.mine.ttl.bindbank.BankBindActivity;
import com.dalvivia.tiantianling.databinding.ActivityPlaceSelectBinding;
import com.dalvivia.tiantianling.model.PlaceData;
import com.dalvivia.tiantianling.model.PlaceResult;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.dalvivia.tiantianling.net.ProgressHandler;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class PlaceSelectActivity extends BaseActivity {
    ActivityPlaceSelectBinding binding;
    int nowType;//2省份 3城市 4区
    /**
     * Deepest level to offer; once the current level reaches it, or reaches level 4, a tap
     * finishes the selection instead of opening another list.
     */
    int endType;
    /**
     * Id of the place whose children are listed; it is sent with nowType in the place-list
     * request.
     */
    long parentId;
    BaseQuickAdapter<PlaceData> adapter;
    /**
     * Names chosen on earlier screens arrive by intent; zone is set only on the final screen
     * because it is never passed forward.
     */
    String province;
    String city;
    String zone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_place_select);

        // With no extras the screen starts at provinces, ends at districts and lists the children
        // of parent id 1.
        nowType = getIntent().getIntExtra("nowType", 2);
        endType = getIntent().getIntExtra("endType", 4);
        parentId = getIntent().getLongExtra("parentId", 1);
        province = getIntent().getStringExtra("province");
        city = getIntent().getStringExtra("city");

        initBar();
        initRecyclerView();
        getData();
    }
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        // showLastDivider also draws a divider below the final row.
        binding.recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).showLastDivider()
                .colorResId(R.color.background)
                .size(10)
                .build());
        adapter = new BaseQuickAdapter<PlaceData>(R.layout.item_place) {
            @Override
            protected void onBindContentViewHolder(BaseViewHolder holder, int realPosition) {
                final PlaceData placeData = mDataList.get(realPosition);
                holder.bindTo(new BaseViewModel(placeData.getName()));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Any level other than 2 or 3 writes zone, so a level-4 tap fills in the
                        // district name.
                        if (nowType == 2)
                            province = placeData.getName();
                        else if (nowType == 3)
                            city = placeData.getName();
                        else
                            zone = placeData.getName();
                        // Example with endType 3: a province tap at level 2 passes 2 < 3 and opens
                        // the city list; a city tap at level 3 fails 3 < 3 and finishes with zone
                        // still null. The < 4 test stops the chain at districts even when endType
                        // is larger.
                        if (nowType < endType && nowType < 4) {
                            Intent intent = new Intent(getApplicationContext(), PlaceSelectActivity.class);
                            intent.putExtra("nowType", nowType + 1);
                            intent.putExtra("endType", endType);
                            intent.putExtra("parentId", placeData.getId());
                            intent.putExtra("province", province);
                            intent.putExtra("city", city);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getApplicationContext(), BankBindActivity.class);
                            // With CLEAR_TOP and SINGLE_TOP, if a BankBindActivity is already in
                            // the task, the activities above it, including this chain of lists,
                            // are closed and that instance receives these extras through
                            // onNewIntent instead of being recreated.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("province", province);
                            intent.putExtra("city", city);
                            intent.putExtra("zone", zone);
                            intent.putExtra("code", placeData.getCode());
                            startActivity(intent);
                        }
                    }
                });
            }
        };
        // Lets the RecyclerView skip re-measuring itself when the adapter's data changes.
        binding.recyclerview.setHasFixedSize(true);
        binding.recyclerview.setAdapter(adapter);
    }

    @Override
    protected void initBar() {
        super.initBar();
        RxUtil.clickThrottle(binding.header.ivBack).subscribe(backNormalAction);
        binding.header.tvTitle.setText("选择" + getTypeString(nowType));
    }

    private void getData() {
        // The loading dialog is shown at start and dismissed on completion; on success the fetched
        // list replaces the adapter contents, so each screen shows only one level's places.
        HttpManager.getInstance().getApi()
                .getPlaceList(nowType,parentId)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<PlaceResult>(httpErrorHandlerImp, new ProgressHandler() {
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
                    public void onDataNext(PlaceResult placeResult) {
                        List<PlaceData> list = placeResult.getData();
                        adapter.setNewData(list);
                    }
                });
    }

    /**
     * Maps a level code to its on-screen noun; any code other than 2, 3 or 4 keeps the generic
     * label assigned first.
     */
    public static String getTypeString(int type) {
        String s = "地区";
        switch (type) {
            case 2:
                s = "省份";
                break;
            case 3:
                s = "城市";
                break;
            case 4:
                s = "区";
                break;
        }
        return s;
    }
}
