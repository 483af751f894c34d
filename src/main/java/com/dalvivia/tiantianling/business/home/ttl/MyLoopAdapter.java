/*
 * Feeds banner pages to a looping RollPagerView. setData swaps in the list and notifies, getView
 * inflates one page and loads its image with Glide, and getRealCount gives the looping base class
 * the true banner count.
 */
package com.dalvivia.tiantianling.business.home.ttl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.model.ttl.home.BannerModel;
import com.bumptech.glide.Glide;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyLoopAdapter extends LoopPagerAdapter {
    private List<BannerModel> data = new ArrayList<>();

    public MyLoopAdapter(RollPagerView viewPager) {
        super(viewPager);
    }


    /**
     * Keeps the caller's list itself rather than a copy, and a null list makes getRealCount return
     * 0.
     */
    public void setData(List<BannerModel> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_home_content_recommend_header_content, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv);
        // When a load fails, Glide shows the loading_image mipmap in place of the banner.
        Glide.with(container.getContext()).load(data.get(position).getImage()).error(R.mipmap.loading_image).into(imageView);
        return view;
    }

    @Override
    public int getRealCount() {
        return data == null ? 0 : data.size();
    }
}
