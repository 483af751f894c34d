/*
 * Shows a vertical list of banks fetched from the server and opens the card-binding screen when a
 * row is tapped. onCreate inflates the binding first, because initBar and initRecyclerView both
 * reach into it. It builds the adapter before the request starts, so the response callback has a
 * list to fill. Each row's click handler captures its own BankData and forwards that bank's name
 * and icon as intent extras.
 */
package com.dalvivia.tiantianling.business.mine.ttl.bindbank;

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
import com.dalvivia.tiantianling.databinding.ActivityBankSelectBinding;
import com.dalvivia.tiantianling.model.BankData;
import com.dalvivia.tiantianling.model.BankResult;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.dalvivia.tiantianling.net.ProgressHandler;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * <p>
 * 选择银行卡
 * <p>
 * 1.初始化RecyclerView： 垂直方向，有分割线
 * 2.联网获取银行卡列表，并填写数据
 * 3.点击条目跳转到 {@link BankBindActivity} 界面
 */
public class BankSelectActivity extends BaseActivity{

    //RecyclerView 适配器
    BaseQuickAdapter<BankData> adapter;
    //DataBinding 绑定
    ActivityBankSelectBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_select);
        // 初始化标题栏，包括ImageView返回键单击事件
        initBar();
        // 初始化RecyclerView
        initRecyclerView();
        // 联网获取数据并填充条目
        getData();
    }

    /**
     * 返回按钮点击响应使用Rx的backNormalAction，finish（）
     */
    @Override
    protected void initBar() {
        super.initBar();
        // Throttled clicks on the back icon run the inherited backNormalAction.
        RxUtil.clickThrottle(binding.header.ivBack)
                .subscribe(backNormalAction);
        binding.header.tvTitle.setText("选择银行卡");
    }

    /**
     * 初始化RecyclerView，垂直列表+分割线，需要处理点击跳转界面的相关信息
     */
    private void initRecyclerView() {
        //设置LinearLayout和分割线
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        // A 1-unit line in the text_db colour is drawn under every row, including the last one.
        binding.recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .showLastDivider()
                .colorResId(R.color.text_db)
                .size(1)
                .build());
        //绑定适配器，需要匿名实现获取的BankData对应的xml，加ModelView，并重写点击事件
        adapter = new BaseQuickAdapter<BankData>(R.layout.item_bank) {
            @Override
            protected void onBindContentViewHolder(BaseViewHolder holder, final int realPosition) {
                //正常操作
                final BankData bankData = mDataList.get(realPosition);
                // A fresh view model is bound on every bind call, so a recycled row always shows
                // the record at its current position.
                holder.bindTo(new BankItemViewModel(bankData));

                //具体点击事件的响应
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped bank is captured as a final local, so the listener sends that
                        // row's data even after the holder is reused.
                        Intent intent = new Intent(getApplicationContext(), BankBindActivity.class);
                        // With CLEAR_TOP and SINGLE_TOP together, an existing BankBindActivity in
                        // the back stack is brought forward and receives the extras in
                        // onNewIntent, instead of a second copy being stacked.
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // The receiving screen has to read these same keys, "bankName" and
                        // "bankIcon".
                        intent.putExtra("bankName", bankData.getName());
                        intent.putExtra("bankIcon", bankData.getIcon());
                        startActivity(intent);
                    }
                });
            }
        };
        // Row content changes do not resize the list itself, so RecyclerView can skip some layout
        // passes.
        binding.recyclerview.setHasFixedSize(true);
        binding.recyclerview.setAdapter(adapter);
    }

    /***
     * 联网获取银行卡列表并填充适配器
     */
    private void getData() {
        // The subscription is tied to this activity through RxUtil. The progress dialog opens when
        // loading starts and closes when it completes, and errors go to the inherited
        // httpErrorHandlerImp.
        HttpManager.getInstance().getApi().getBankList()
                .compose(RxUtil.<BankResult>bindLifecycleAndApplySchedulers(this))
                // 这里用的是Base的，因此要在builder里添加加载框的监听
                .subscribe(new BaseDataSubscriber<BankResult>(httpErrorHandlerImp, new ProgressHandler() {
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
                    public void onDataNext(BankResult bankResult) {
                        List<BankData> datas = bankResult.getData();
                        // Replaces the adapter's contents with the server list instead of
                        // appending to it.
                        adapter.setNewData(datas);
                    }
                });
    }


}
