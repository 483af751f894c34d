/*
 * Shows a confirmation screen for three flows, picked by the int extra "type". Type 1 shows a
 * submitted-withdrawal message, type 2 shows a submitted real-name review message, and any other
 * value, including a missing extra (default 0), shows the bound card's bank name, icon and number.
 * In every mode, the only button finishes the screen.
 */
package com.dalvivia.tiantianling.business.mine.ttl.bindbank;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.databinding.ActivityBandSuccessBinding;
import com.dalvivia.tiantianling.model.BankBindData;
import com.bumptech.glide.Glide;

public class BandSuccessActivity extends BaseActivity {
    ActivityBandSuccessBinding binding;

    int type;

    String icon;

    String bankNum;

    BankBindData bankBindData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_band_success);
        // Value 2 is sent by RealNameAuthActivity; the bank-binding screen sends no type and so
        // falls into the card branch.
        type = getIntent().getIntExtra("type",0);
        if(type == 1)
        {
            withDrawalSuccess();
        }else if(type == 2){
            realAuth();
        }else {
            // The card branch reads "bankData", "bankIcon" and "bankNum"; iniView needs bankData
            // to be non-null.
            bankBindData = (BankBindData) getIntent().getSerializableExtra("bankData");
            icon = getIntent().getStringExtra("bankIcon");
            bankNum = getIntent().getStringExtra("bankNum");
            Log.e("onCreate","======" + icon);
            iniView();
        }

        initButtonObserver();
    }

    private void iniView()
    {
        binding.bankName.setText(bankBindData.getName());
        Glide.with(BandSuccessActivity.this).load(icon).into(binding.bankImage);
        binding.successBottom.setText(bankNum);
    }

    private void realAuth()
    {
        binding.title.setTitleStr("实名认证");
        // Both text-only modes hide the centre block that holds the bank details and reuse the
        // bottom line for their message.
        binding.centerLayout.setVisibility(View.GONE);
        binding.successTitle.setText("递交成功");
        binding.successBottom.setText("我们将在24小时内进行处理，届时将系统通知审核结果。");
        binding.successBottom.setTextColor(getResources().getColor(R.color.text_55));
    }

    private void withDrawalSuccess()
    {
        binding.title.setTitleStr("提现");
        binding.centerLayout.setVisibility(View.GONE);
        binding.successTitle.setText("提现申请已提交");
        binding.successBottom.setText("我们将在三个工作日内进行处理,请关注系统通知。");
        binding.successBottom.setTextColor(getResources().getColor(R.color.text_55));
    }

    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
        binding.successSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.success_sure:
                finish();
                break;
        }

    }
}
