/*
 * Shows a bound account read-only, using the BindBuyerModel passed in as "tabAccountData". It
 * fills a status banner, the account name, the order tail, a level icon, up to two audit images
 * and the stored tags in a disabled flow layout. The title back button closes the screen.
 */
package com.dalvivia.tiantianling.business.mine.ttl.authentication;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalvivia.common.widget.flowlayout.FlowLayout;
import com.dalvivia.common.widget.flowlayout.TagAdapter;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.databinding.ActivityBindTbResultBinding;
import com.dalvivia.tiantianling.model.ttl.mine.BindBuyerModel;
import com.bumptech.glide.Glide;

import java.util.Arrays;
import java.util.List;

public class BindTbResultActivity extends BaseActivity {

    ActivityBindTbResultBinding binding;
    BindBuyerModel data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_tb_result);
        // The extra is required here, because initView reads it without a null check.
        data = (BindBuyerModel) getIntent().getSerializableExtra("tabAccountData");
        initView();
        initButtonObserver();
    }

    private void initView() {
        int status = data.getStatus();
        // Status 2 hides the banner. Statuses 3 and 4 show it with the server reason, and any
        // other status shows it with its layout text.
        if (status != 2) {
            binding.bindTbResultInfo.setVisibility(View.VISIBLE);
            if (status == 3) {
                binding.bindTbResultInfo.setText("已拒绝！原因：" + data.getReason());
            } else if (status == 4) {
                binding.bindTbResultInfo.setText("已禁用！原因：" + data.getReason());
            }
        } else {
            binding.bindTbResultInfo.setVisibility(View.GONE);
        }
        binding.tbName.setText(data.getAccount());
        // getTborderid is placed inside the "已认证(尾号...)" label.
        binding.ifAuth.setText("已认证(尾号" + data.getTborderid() + ")");
        int level = data.getTaobaoLevel();
        // The audit images are stored as one comma-separated string. A single entry fills only the
        // left image; two or more fill the left and right images from the first two entries.
        String[] images = data.getAuditImg().split(",");
        if (images.length == 1) {
            Glide.with(this).load(images[0]).into(binding.theImageLeft);
        } else {
            Glide.with(this).load(images[0]).into(binding.theImageLeft);
            Glide.with(this).load(images[1]).into(binding.theImageRight);
        }
        // Uses the same level-to-icon mapping as the binding form; a level outside 1 to 6 leaves
        // the layout's default image.
        switch (level){
            case 1:
                binding.tabLevel.setImageResource(R.mipmap.ttl_three_heart_icon);
                break;
            case 2:
                binding.tabLevel.setImageResource(R.mipmap.ttl_four_heart_icon);
                break;
            case 3:
                binding.tabLevel.setImageResource(R.mipmap.ttl_five_heart_icon);
                break;
            case 4:
                binding.tabLevel.setImageResource(R.mipmap.ttl_one_drill_icon);
                break;
            case 5:
                binding.tabLevel.setImageResource(R.mipmap.ttl_two_drill_icon);
                break;
            case 6:
                binding.tabLevel.setImageResource(R.mipmap.ttl_three_drill_icon);
                break;
        }
        // Each comma-separated category becomes one tag; for example, "a,b" shows two tags
        // labelled a and b.
        final String[] split = data.getTbcategory().split(",");
        final List<String> list = Arrays.asList(split);
        binding.likeFlow.setAdapter(new TagAdapter<String>(list) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(BindTbResultActivity.this).inflate(R.layout.item_bind_tb_flow,
                        binding.likeFlow, false);
                tv.setText(list.get(position));
                return tv;
            }
        });
        // Disabled so the displayed tags cannot be toggled.
        binding.likeFlow.setEnabled(false);
    }

    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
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
