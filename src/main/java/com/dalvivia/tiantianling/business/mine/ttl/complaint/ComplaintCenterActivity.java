/*
 * Hosts two complaint pages in a swipeable pager with a tab strip on top. The tab strip and pager
 * are joined by one IndicatorViewPager, so the selected tab's text turns red and a red underline
 * follows the swipe. The number of tabs comes from the title array, and each position is mapped to
 * its own fragment. The title bar's back button closes the screen.
 */
package com.dalvivia.tiantianling.business.mine.ttl.complaint;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvivia.common.utils.SizeUtils;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.databinding.ActivityComplaintCenterBinding;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.slidebar.TextWidthColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

/**
 * 投诉大厅，ViewPager包含两个页面
 * 1.标准设置标题。
 * 2.初始化投诉两个页面
 */

public class ComplaintCenterActivity extends BaseActivity {

    ActivityComplaintCenterBinding binding;

    // 固定上面的条的工具
    IndicatorViewPager mViewPager;
    LayoutInflater mInflater;
    /**
     * Its length sets how many tabs and pages exist, and each index gives the label of the tab at
     * that position.
     */
    String[] complaintTitle = {"我发起的申诉", "我收到的申诉"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complaint_center);
        initView();
        // Gives the title-bar binding this activity as its click target, so taps arrive in onClick
        // below.
        initButtonObserver();
    }

    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
        binding.title.setOnClick(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Only the standard back button is handled; any other id falls through to the default
            // branch and does nothing.
            case R.id.normal_title_back:
                //标准返回
                finish();
                break;
            default:
                break;
        }
    }

    private void initView() {
        //ViewPager控件绑定，
        mInflater = LayoutInflater.from(this);
        // fiv is the tab strip and complaintSvp the pager; swiping one moves the other.
        mViewPager = new IndicatorViewPager(binding.fiv, binding.complaintSvp);
        //文字颜色选择器
        mViewPager.setIndicatorOnTransitionListener(new OnTransitionTextListener()
                .setColor(getResources().getColor(R.color.red_ef), getResources().getColor(R.color.text_9c))
        );

        //变化条的样式
        TextWidthColorBar colorBar = new TextWidthColorBar(this, binding.fiv,
                getResources().getColor(R.color.red_ef),
                SizeUtils.dp2px(this, 1.73f));
        // The red bar floats along the bottom edge of the selected tab. Its thickness is 1.73 dp,
        // converted to pixels for the current screen.
        colorBar.setGravity(ScrollBar.Gravity.BOTTOM_FLOAT);
        mViewPager.setIndicatorScrollBar(colorBar);
        //绑定适配器
        mViewPager.setAdapter(new IndicatorViewPager.IndicatorFragmentPagerAdapter
                (getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return complaintTitle.length;
            }

            @Override
            public View getViewForTab(int position, View convertView, ViewGroup container) {
                // The label is set only when the tab view is first inflated. The layout's root
                // must be a TextView for the cast to work.
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.layout_complaint_title, container, false);

                    ((TextView) convertView).setText(complaintTitle[position]);
                }
                return convertView;
            }

            @Override
            public Fragment getFragmentForPage(int position) {
                //条素引选择器
                Fragment fragment = new Fragment();
                // Position 0 gives InitiateComplaintFragment and position 1 gives
                // GetComplaintFragment. Any other position gets a blank Fragment, but with a count
                // of two it is never asked for.
                switch (position) {
                    case 0:
                        fragment = new InitiateComplaintFragment();
                        break;
                    case 1:
                        fragment = new GetComplaintFragment();
                        break;
                    default:
                        break;
                }
                return fragment;
            }
        });

    }
}
