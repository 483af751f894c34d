/*
 * Shows the user's bound bank card and ID number, with a header button to bind a different card.
 * When the "bankBindData" extra is present, its BindBankModel is copied field by field into a
 * BankBindData that the view model displays. When it is absent, BankBindActivity is started at
 * once, with "realInfo" passed on, and this screen stays underneath it. The header button also
 * opens BankBindActivity, sending the current card data as a parcelable along with "realInfo".
 * onNewIntent replaces the shown data with a parcelable "bankBindData" extra.
 */
package com.dalvivia.tiantianling.business.mine.ttl.bindbank;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.baoyz.pg.PG;
import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.StringUtils;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.databinding.ActivityBankBindInfoBinding;
import com.dalvivia.tiantianling.helper.BaseHelper;
import com.dalvivia.tiantianling.model.BankBindData;
import com.dalvivia.tiantianling.model.ttl.mine.BindBankModel;

import rx.functions.Action1;

public class BankBindInfoActivity extends BaseActivity {

    ActivityBankBindInfoBinding binding;
    BankBindViewModel viewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_bind_info);
        viewModel = new BankBindViewModel();
        binding.setViewModel(viewModel);

        BindBankModel data = (BindBankModel) getIntent().getSerializableExtra("bankBindData");
        BankBindData bindData = new BankBindData();
        // Without card data the view model keeps its own empty BankBindData and the user is sent
        // to bind a card.
        if(null != data) {
            setData(bindData,data);
            viewModel.setBankData(bindData);
        } else {
            // 跳转银行卡绑定
            Intent intent = new Intent(getApplicationContext(), BankBindActivity.class);
            intent.putExtra("realInfo", getIntent().getSerializableExtra("realInfo"));
            startActivity(intent);
        }

        String card = getIntent().getStringExtra("id_card");
        // The raw "id_card" extra is reformatted by StringUtils.setIdCardNumStr before it is
        // shown.
        String s = StringUtils.setIdCardNumStr(card);
        binding.idCardNum.setText(s);

        initBar();
        initButtonObserver();
    }

    /**
     * Copies each of the nine card fields, so the model the layout uses matches what the server
     * returned.
     */
    private void setData(BankBindData bindData, BindBankModel data) {
        bindData.setAccountName(data.getAccountName());
        bindData.setBranchName(data.getBranchName());
        bindData.setCardNo(data.getCardNo());
        bindData.setCity(data.getCity());
        bindData.setId(data.getId());
        bindData.setName(data.getName());
        bindData.setProvince(data.getProvince());
        bindData.setCreateTime(data.getCreateTime());
        bindData.setUserid(data.getUserid());
    }

    @Override
    protected void initBar() {
        super.initBar();
        RxUtil.clickThrottle(binding.header.ivBack).subscribe(backNormalAction);
        binding.header.tvTitle.setText("银行卡信息");
        binding.header.btnBarRight.setVisibility(View.VISIBLE);
        // The click is throttled, so rapid taps do not start the binding screen more than once.
        RxUtil.clickThrottle(binding.header.btnBarRight).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // 跳转银行卡绑定
                Intent intent = new Intent(getApplicationContext(), BankBindActivity.class);
                intent.putExtra("bankBindData",PG.convertParcelable(viewModel.getBankData()));
                intent.putExtra("realInfo", getIntent().getSerializableExtra("realInfo"));
                startActivity(intent);
            }
        });
    }


    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
        BaseHelper.addSpaceEach4Chars(binding.etBankAccounts);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // getParcelableExtra returns null when the extra is absent, and that null is passed to the
        // view model as it is.
        BankBindData bindData = getIntent().getParcelableExtra("bankBindData");
        viewModel.setBankData(bindData);
    }
}
