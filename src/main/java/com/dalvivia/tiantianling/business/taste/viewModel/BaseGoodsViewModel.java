/*
 * Wraps a goods model for Android data binding and exposes its values as bindable strings,
 * answering empty text while the model is null.
 */
package com.dalvivia.tiantianling.business.taste.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dalvivia.tiantianling.model.ttl.home.BaseGoodsModel;

public class BaseGoodsViewModel extends BaseObservable{
    private BaseGoodsModel data;

    public BaseGoodsViewModel(BaseGoodsModel model){
        data = model;
    }

    @Bindable
    public String getGoodsName(){
        // Only the model itself is checked; a null name returned by the model still passes
        // through.
        if (data == null){
            return "";
        }
        return data.getComName();
    }

    @Bindable
    public String getGoodsStyle(){
        if (data == null){
            return "";
        }
        String goodsStyle = "";
        return goodsStyle;
    }
}
