/*
 * Routing screen with no layout. It fetches the trial order detail for the intent's orderId, picks
 * the screen that fits the buyer status, forwards the order id and status to it, and closes
 * itself. All the work happens in the response callback, so nothing changes until the detail
 * arrives.
 */
package com.dalvivia.tiantianling.business.taste;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.model.ttl.taste.TasteModel;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.dalvivia.tiantianling.net.ProgressHandler;

public class RouteActivity extends BaseActivity {

    /**
     * Starts empty and is replaced by the detail response before the routing switch reads it.
     */
    TasteModel data;
    public String orderID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        getData();
    }

    private void initData() {
        data = new TasteModel();
        orderID = getIntent().getStringExtra("orderId");
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    private void getData() {
        HttpManager.getInstance().getApi().getTasteDetail(orderID)
                .compose(RxUtil.<TasteModel>bindLifecycleAndApplySchedulers(RouteActivity.this))
                .subscribe(new BaseDataSubscriber<TasteModel>(httpErrorHandlerImp, new ProgressHandler() {
                    @Override
                    public void loadingStart() {

                    }

                    @Override
                    public void loadingComplete() {

                    }
                }) {
                    @Override
                    public void onDataNext(TasteModel tasteDetailModel) {
                        data = tasteDetailModel;
                        // TaseteDetailActivity is the target for any status the switch does not
                        // list, such as 13 or a negative value. For example, status 5 leads to
                        // PreCommentActivity and status 7 to CommentActivity.
                        Intent intent = new Intent(RouteActivity.this, TaseteDetailActivity.class);
                        // choose the screen that matches the order status
                        switch (data.getData().getOrderBuyer().getStatus()) {
                            case 0:
                            case 1:
                                intent.setClass(RouteActivity.this, UnRewardActivity.class);
                                break;
                            case 2:
                            case 4:
                            case 6:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                                intent.setClass(RouteActivity.this, TasteTipsActivity.class);
                                break;
                            case 3:
                                intent.setClass(RouteActivity.this, MissionsActivity.class);
                                break;
                            case 5:
                                intent.setClass(RouteActivity.this, PreCommentActivity.class);
                                break;
                            case 7:
                                intent.setClass(RouteActivity.this, CommentActivity.class);
                                break;
                        }

                        // The forwarded orderId is the buyer order id from the response, not the
                        // incoming extra; the status is forwarded as orderStatus.
                        intent.putExtra("orderId", data.getData().getOrderBuyer().getOrderBuyerId());
                        intent.putExtra("orderStatus", data.getData().getOrderBuyer().getStatus());
                        startActivity(intent);
                        // Finishing here keeps this routing screen out of the back stack.
                        finish();
                    }

                });
    }
}
