/*
 * Screen where the user pastes a goods link to confirm the ordered item before returning. It loads
 * the same order detail as MissionsActivity to fill the buyer and seller view models. The check
 * pulls a URL out of the pasted text, sends it through HttpManager.requestCheckGoodsId and looks
 * for the seller's goods id in the reply. A passing check sets verifyGoods, enables commit and
 * swaps the verify button for a success icon; commit then only closes the screen.
 */
package com.dalvivia.tiantianling.business.taste;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dalvivia.common.utils.AndroidBug5497Workaround;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.ToastUtils;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.taste.viewModel.OrderBuyerViewModel;
import com.dalvivia.tiantianling.business.taste.viewModel.OrderSellerViewModel;
import com.dalvivia.tiantianling.databinding.ActivityOrderInfoBinding;
import com.dalvivia.tiantianling.helper.AppPromptHelper;
import com.dalvivia.tiantianling.model.ttl.taste.TasteModel;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.dalvivia.tiantianling.net.ProgressHandler;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

public class OrderInfoActivity extends BaseActivity {

    ActivityOrderInfoBinding binding;
    /**
     * Empty until the detail reply replaces it; the goods check reads its seller part when the
     * check reply arrives.
     */
    TasteModel data;
    public String orderID;
    /**
     * Gate for the commit handler; it is set only by a passing check and is never cleared on this
     * screen.
     */
    private boolean verifyGoods = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_info);
        AndroidBug5497Workaround.assistActivity(this);
        initListener();
        initData();

        getData();
    }

    private void initData() {
        data = new TasteModel();

        orderID = getIntent().getStringExtra("orderId");
        Log.e("orderId", "" + orderID);
        if (TextUtils.isEmpty(orderID)) {
            finish();
        }
    }

    /**
     * The reply only fills the view models here; the goods check is the only other reader of data.
     */
    private void getData(){
        HttpManager.getInstance().getApi()
                .getTasteDetail(orderID)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<TasteModel>(httpErrorHandlerImp, new ProgressHandler() {
                    @Override
                    public void loadingStart() {
                    }

                    @Override
                    public void loadingComplete() {
                    }
                }) {
                    @Override
                    public void onDataNext(TasteModel tasteDetailModel) {//数据转model
                        Log.e("orderInfo", "" + JSONObject.toJSONString(tasteDetailModel));
                        data = tasteDetailModel;
                        binding.setOrderBuyer(new OrderBuyerViewModel(data.getData().getOrderBuyer()));
                        binding.setOrderSeller(new OrderSellerViewModel(data.getData().getOrderSeller()));
                    }
                });
    }


    private void initListener(){
        binding.topbar.setOnClick(this);
        binding.tvGoodsHelp.setOnClickListener(this);
        binding.tvVerifyGoods.setOnClickListener(this);
        binding.commit.setOnClickListener(this);
        binding.howJoinCar.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.normal_title_back:
                finish();
                break;
            case R.id.tv_goods_help:
                AppPromptHelper.goAppPromptActivity(this, "tb_cz_yanzhengshangpin", "如何复制商品链接");
                break;
            // Commit sends nothing; it closes the screen once the check has passed.
            case R.id.commit:
                if (!verifyGoods) {
                    ToastUtils.showShortToast(this, "您还未验证商品或验证商品失败");
                    return;
                }
                finish();
                break;
            case R.id.tv_verify_goods:
                verifyGoods();
                break;
            case R.id.how_join_car:
                AppPromptHelper.goAppPromptActivity(this, "tb_cz_jiagouwuche", "如何加入购物车");
                break;
            default:break;
        }
    }

    private void verifyGoods() {
        String regex = "(\\w+):\\/\\/([^/:]+)(:\\d*)?([^# ]*)";  //正则表达式
        String url = binding.edGoodsUrl.getText().toString();
        Log.e("verifyGoods", "===1===" + url);
        // null means the field was empty; an empty list means text with no link in it.
        ArrayList<String> list = getAllSatisfyStr(url, regex);
        if (list == null) {
            ToastUtils.showShortToast(this, "请输入正确的商品链接");
        } else if (list.size() == 0) {
            ToastUtils.showShortToast(this, "验证成功");
            binding.tvVerifyGoods.setVisibility(View.GONE);
            binding.ivVerifyGoodsSuccess.setVisibility(View.VISIBLE);
            binding.commit.setEnabled(true);
            verifyGoods = true;
        } else {
            // Only the first link found is sent; the pattern runs a second time here to get it.
            url = getAllSatisfyStr(url, regex).get(0);
            // A failed request leaves the flag unset and turns the button into a retry.
            HttpManager.requestCheckGoodsId(url, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showShortToast(OrderInfoActivity.this, "验证失败");
                    binding.tvVerifyGoods.setText("重新验证");
                }

                @Override
                public void onResponse(String response, int id) {
                    // Passes when the response text contains the "id" query parameter of the
                    // seller's comUrl anywhere, as a plain substring. Before the order's detail
                    // arrives, or without that id, there is nothing to match and the check fails.
                    String goodsId = data.getData() == null ? null
                            : Uri.parse(data.getData().getOrderSeller().getComUrl()).getQueryParameter("id");
                    if (goodsId != null && response.contains(goodsId)) {
                        ToastUtils.showShortToast(OrderInfoActivity.this, "验证成功");
                        binding.tvVerifyGoods.setVisibility(View.GONE);
                        binding.ivVerifyGoodsSuccess.setVisibility(View.VISIBLE);
                        binding.commit.setEnabled(true);
                        verifyGoods = true;
                    } else {
                        ToastUtils.showShortToast(OrderInfoActivity.this, "验证失败");
                        binding.tvVerifyGoods.setText("重新验证");
                    }
                }
            });
        }
    }
    //得到文本中匹配正则表达式的字符串
    private ArrayList<String> getAllSatisfyStr(String str, String regex){

        if(str==null||str.isEmpty()){//字符串为空，直接返回null
            return null;
        }
        // Past the two early returns, the list holds every non-overlapping match in the order
        // found.
        ArrayList<String> strList = new ArrayList<String>();
        if(regex==null||regex.isEmpty()){//正则表达式为空，则将字符串直接加入到strList中;
            strList.add(str);
            return strList;
        }
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        while(matcher.find()){
            strList.add(matcher.group());
        }
        return strList;
    }
}
