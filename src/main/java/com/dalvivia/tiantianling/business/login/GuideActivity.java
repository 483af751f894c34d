/*
 * First-run guide that shows four full-screen images in a ViewPager and ends with a button that
 * records the first open as done and opens the main screen. initViewPager builds one ImageView per
 * drawable into viewList, which the inner adapter then serves by position. A page listener shows
 * the button only on the last page. onCreate sets the binding before both setup calls, because
 * each of them reads views from it.
 */
package com.dalvivia.tiantianling.business.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TableLayout;

import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.SpUtil;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.AppManager;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.databinding.ActivityGuideBinding;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class GuideActivity extends BaseActivity {

  ActivityGuideBinding binding;

  private List<View> viewList = new ArrayList<>();
  /**
   * There is one page per entry, so adding an image adds a page and moves the button to the new
   * last page.
   */
  private int[] guideImages = { R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3, R.mipmap.guide_4 };


  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
    initViewPager();
    initButtonObserver();
  }

  /**
   * All pages are built up front and kept in viewList, so the adapter only attaches and detaches
   * existing views.
   */
  private void initViewPager() {
    for (int i = 0; i < guideImages.length; i++) {
      ImageView imgView = new ImageView(getApplicationContext());
      // 设置显示比例类型
      imgView.setScaleType(ImageView.ScaleType.FIT_XY);
      ViewGroup.LayoutParams mParams =
          new ViewGroup.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
              TableLayout.LayoutParams.MATCH_PARENT);
      imgView.setLayoutParams(mParams);
      imgView.setImageResource(guideImages[i]);
      viewList.add(imgView);
    }

   ViewPagerAdapter pagerAdapter = new ViewPagerAdapter();
    // A limit of 6 exceeds the four pages, so the pager keeps every page attached instead of
    // removing and re-adding them while swiping.
    binding.viewpager.setOffscreenPageLimit(6);
    binding.viewpager.setAdapter(pagerAdapter);
    binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override public void onPageSelected(int position) {
        // With four images the button appears only at position 3, and it hides again if the user
        // swipes back.
        if (position == viewList.size()-1){
          binding.btnGo.setVisibility(View.VISIBLE);
        }else {
          binding.btnGo.setVisibility(View.GONE);
        }
      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });


  }

  @Override protected void initButtonObserver() {
    super.initButtonObserver();
    RxUtil.clickThrottle(binding.btnGo).subscribe(new Action1<Void>() {
      @Override public void call(Void aVoid) {
        // Stores the string "false" under flag_first_open before leaving, which marks the guide as
        // done.
        SpUtil.saveOrUpdate("flag_first_open","false");
        finishAndGoMain();
      }
    });

  }

  public void finishAndGoMain() {
    // Asks AppManager to finish all activities before MainActivity starts, so the guide is not
    // left behind in the back stack.
    AppManager.getInstance().finishAllActivity();

    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
    startActivity(intent);
  }

  private class ViewPagerAdapter extends PagerAdapter {

    @Override public boolean isViewFromObject(View view, Object object) {
      // An identity check is enough here because instantiateItem returns the page view itself as
      // its key object.
      return view == object;
    }

    @Override public int getCount() {
      return viewList.size();
    }

    /**
     * Detaches the view for that position, but the view stays in viewList and is added again if
     * the page comes back.
     */
    @Override public void destroyItem(ViewGroup container, int position, Object object) {
      ((ViewPager) container).removeView(viewList.get(position));
    }

    /**
     * Attaches the prebuilt view for this position and returns that same view as the page's key.
     */
    @Override public Object instantiateItem(ViewGroup container, int position) {
      ((ViewPager) container).addView(viewList.get(position));
      return viewList.get(position);
    }
  }

}
