/*
 * Shows the coin balance passed in through the "myWing" extra, formatted by
 * StringUtils.setCoinStr, and offers three actions: open ProjectActivity with a special_id extra,
 * open WingDetailActivity from the title's right button, or go back.
 */
package com.dalvivia.tiantianling.business.mine.ttl.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.dalvivia.common.utils.StringUtils;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.home.ttl.ProjectActivity;
import com.dalvivia.tiantianling.databinding.ActivityMyWingBinding;

public class MyWingActivity extends BaseActivity {
    ActivityMyWingBinding binding;
    /**
     * Balance from the launching intent. It is 0 when the extra is missing.
     */
    long myWing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_my_wing);
        // Must run before iniView, which formats myWing. If the order were swapped, the screen
        // would always show the default 0.
        initExtras();
        iniView();
        initButtonObserver();
    }

    private void iniView() {
        // The long is turned into its decimal string before StringUtils.setCoinStr formats it for
        // display.
        String winStr= StringUtils.setCoinStr(String.valueOf(myWing));
        binding.myWing.setText(winStr);
    }

    private void initExtras() {
        myWing=getIntent().getLongExtra("myWing",0);
    }

    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
        binding.goConvert.setOnClickListener(this);
        binding.title.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.go_convert:
                Intent intent=new Intent(this, ProjectActivity.class);
                // The id is put in as the String "5", not an int, so the receiver has to read it
                // as a string extra.
                intent.putExtra("special_id",String.valueOf(5));
                startActivity(intent);
                break;
            // Reaches here through the title's click listener, which is registered in
            // initButtonObserver with the back button.
            case R.id.normal_right:
                Intent intent2=new Intent(this, WingDetailActivity.class);
                startActivity(intent2);
                break;
            case R.id.normal_title_back:
                finish();
                break;
        }
    }
}
