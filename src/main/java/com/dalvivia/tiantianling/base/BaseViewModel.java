/*
 * A data-binding base for view models that stores an optional item string and exposes @Bindable
 * getters returning fixed mipmap ids, which layouts use as error images for avatars, general
 * images and wish images.
 */
package com.dalvivia.tiantianling.base;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dalvivia.tiantianling.R;

public class BaseViewModel extends BaseObservable {
    private String itemString;


    /**
     * Leaves itemString null.
     */
    public BaseViewModel() {
    }

    public BaseViewModel(String itemString) {
        this.itemString = itemString;
    }

    @Bindable
    public String getItemString() {
        return itemString;
    }

    @Bindable
    public int getAvatarError(){
        return R.mipmap.ttl_head_image_mine_icon;
    }

    @Bindable
    public int getImageError(){
        return R.mipmap.loading_image;
    }

    @Bindable
    public int getWishImageError(){
        return R.mipmap.gift_bg;
    }
}
