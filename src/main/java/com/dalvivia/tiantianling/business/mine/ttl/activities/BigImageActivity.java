/*
 * Shows a set of images full screen in a swipeable pager and closes on a tap outside the images.
 * onCreate reads the intent extras first, because the pager adapter's page count and the starting
 * page come from the images array and page fields. Each page inflates an image item, attaches a
 * PhotoViewAttacher for zooming, and loads its source with Glide as a bitmap. A loaded bitmap is
 * pushed into the view by hand, and the attacher is then refreshed. The Glide target for a page is
 * kept in the view's tag so that a recycled view can cancel the load it started earlier.
 */
package com.dalvivia.tiantianling.business.mine.ttl.activities;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.databinding.ActivityBigImageBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.shizhefei.view.indicator.IndicatorViewPager;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 大图查看
 *
 */

public class BigImageActivity extends BaseActivity {
    LayoutInflater inflater;

    //默认为 true
    private boolean isNetUrl = true;

    ActivityBigImageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_big_image);
        // Must run before initView, which reads images and page.
        initExtra();
        initButtonObserver();
        initView();
    }

    /**
     * Sources from the "images" extra, indexed by pager position.
     */
    private String[] images;
    private void initExtra() {
        images = getIntent().getStringArrayExtra("images");

        Log.e("initExtras","======"+images.length);
        // Falls back to the first page when the extra is absent.
        page = getIntent().getIntExtra("page", 0);
        isNetUrl = getIntent().getBooleanExtra("isNetUrl", true);
    }

    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
        binding.frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    IndicatorViewPager ivp;

    public void initView() {
        ivp = new IndicatorViewPager(binding.bigImageFiv, binding.bigImgeVp);
        inflater = LayoutInflater.from(getApplicationContext());
        ivp.setAdapter(new IndicatorViewPager.IndicatorViewPagerAdapter() {

            @Override
            public int getCount() {
                return images.length;
            }

            @Override
            public View getViewForTab(int position, View convertView, ViewGroup container) {
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.tab_guide, container, false);
                }
                return convertView;
            }

            @Override
            public View getViewForPage(int position, View convertView, ViewGroup container) {
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.big_image_item,container, false);
                }
                final ImageView iv = (ImageView) convertView.findViewById(R.id.big_image_item_iv);
                // A new attacher is made on each bind, and the load callback refreshes it once the
                // bitmap is set.
                PhotoViewAttacher mAttacher = new PhotoViewAttacher(iv);

                // The tag, keyed by the image view's id, holds the Glide target last started for
                // this recycled view. Clearing it cancels that older load, so an image from an
                // earlier position cannot arrive after the view is rebound.
                Object previous = convertView.getTag(R.id.big_image_item_iv);
                if (previous instanceof SimpleTarget) {
                    Glide.clear((SimpleTarget<?>) previous);
                }
                SimpleTarget<Bitmap> target = Glide.with(BigImageActivity.this)
                        .load(images[position])
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                iv.setImageBitmap(resource);
                                // Refreshes the attacher after the new bitmap is set, so zooming
                                // works from the new image's size.
                                mAttacher.update();
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                iv.setImageDrawable(errorDrawable);
                            }
                        });
                convertView.setTag(R.id.big_image_item_iv, target);
                return convertView;
            }
        });
        // Passing false jumps straight to the requested page without a scroll animation.
        ivp.setCurrentItem(page, false);
    }


    private int page = 0;
}
