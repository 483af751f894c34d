/*
 * Feeds a RollPagerView with one page per AdDataModel, showing its image through Glide, with a
 * fallback image if loading fails. setData swaps the list and refreshes the pager. getRealCount
 * reports the list size, or 0 for a null list.
 */
package com.dalvivia.tiantianling.business.home.ttl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.model.ttl.home.AdDataModel;
import com.bumptech.glide.Glide;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProjectLoopAdapter extends LoopPagerAdapter {

    private List<AdDataModel> data = new ArrayList<>();

    public ProjectLoopAdapter(RollPagerView viewPager) {
        super(viewPager);
    }

    public void setData(List<AdDataModel> data) {
        // The given list is kept by reference; passing null is allowed, and getRealCount then
        // returns 0.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public View getView(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_detail_loop, container, false);
        ImageView iv = (ImageView) view.findViewById(R.id.iv);
        Glide.with(container.getContext())
                .load(data.get(position).getImage())
                .error(R.mipmap.loading_image)
                .into(iv);
        return view;
    }

    @Override
    public int getRealCount() {
        return null == data ? 0 : data.size();
    }
}
