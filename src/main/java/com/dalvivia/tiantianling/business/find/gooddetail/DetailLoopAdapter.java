/*
 * Feeds image URLs into a looping pager: setData swaps the array and refreshes the pager,
 * getRealCount reports how many pages there are, and getView inflates a fresh image item for each
 * position and loads its URL through Glide.
 */
package com.dalvivia.tiantianling.business.find.gooddetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalvivia.tiantianling.R;
import com.bumptech.glide.Glide;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

public class DetailLoopAdapter extends LoopPagerAdapter {

    /**
     * Starts as an empty array so the pager has no pages before setData is called; setData may
     * also store null, which getRealCount treats as zero pages.
     */
    private String[] data = new String[0];

    public DetailLoopAdapter(RollPagerView viewPager) {
        super(viewPager);
    }

    public void setData(String[] data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(ViewGroup container, int position) {
        View view;
        view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_detail_loop, container,
                false);
        ImageView iv = (ImageView) view.findViewById(R.id.iv);
        // If the URL fails to load, the loading placeholder image is shown instead.
        Glide.with(container.getContext()).load(data[position]).error(R.mipmap.loading_image).into(iv);

        return view;
    }

    @Override
    public int getRealCount() {
        return data == null ? 0 : data.length;
    }

}
