/*
 * Shows a completed identity check read-only, using the BindIdCardModel passed in as "idCardData".
 * The name is shown as stored, the ID number passes through StringUtils.setIdCardNumStr before
 * display, and the title back button finishes the screen.
 */
package com.dalvivia.tiantianling.business.mine.ttl.authentication;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.dalvivia.common.utils.StringUtils;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.databinding.ActivityRealAuthResultBinding;
import com.dalvivia.tiantianling.model.ttl.mine.BindIdCardModel;

public class RealAuthResultActivity extends BaseActivity {

    ActivityRealAuthResultBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_real_auth_result);
        // The extra is required, because its fields are read without a null check.
        BindIdCardModel bindIdCardModel = (BindIdCardModel) getIntent().getSerializableExtra("idCardData");
        binding.name.setText(bindIdCardModel.getName());
        String idcard = bindIdCardModel.getIdcard();
        // The text is formatted by StringUtils.setIdCardNumStr instead of being shown raw.
        String card = StringUtils.setIdCardNumStr(idcard);
        binding.idCard.setText(card);
        binding.title.setOnClick(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.normal_title_back:
                finish();
                break;
        }
    }

}
