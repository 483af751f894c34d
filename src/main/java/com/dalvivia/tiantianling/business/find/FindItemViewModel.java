/*
 * Adapts one GoodTypeModel for a data-bound grid item, turning its fields into display text, a
 * styled price and visibility values. Each getter returns an empty or hidden default when the
 * model is null.
 */
package com.dalvivia.tiantianling.business.find;

import android.databinding.Bindable;
import android.text.SpannableString;
import android.view.View;

import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.base.BaseViewModel;
import com.dalvivia.tiantianling.helper.GoodHelper;
import com.dalvivia.tiantianling.model.ttl.find.GoodTypeModel;

public class FindItemViewModel extends BaseViewModel {

    GoodTypeModel mGoodTypeModel;

    public FindItemViewModel(GoodTypeModel goodTypeModel) {
        this.mGoodTypeModel = goodTypeModel;
        // Signals every bound property, so a layout rebound to a new view model refreshes all of
        // its fields.
        notifyPropertyChanged(BR.findItemImage);
        notifyPropertyChanged(BR.findItemApplyNum);
        notifyPropertyChanged(BR.findItemTitle);
        notifyPropertyChanged(BR.findItemPrice);
        notifyPropertyChanged(BR.findItemRemainNum);
        notifyPropertyChanged(BR.findItemFlagVis);
        notifyPropertyChanged(BR.findGoodEmptyVis);

    }

    /**
     * 售罄判断：
     * 申领模式：（申领总数-参与总数）<=0，显示
     */
    @Bindable
    public int getFindGoodEmptyVis() {
        int vis = View.GONE;
        if (mGoodTypeModel != null) {
            String applyCount = mGoodTypeModel.getApplyCount();
            String openCount = mGoodTypeModel.getOpenCount();
            String openType = mGoodTypeModel.getOpenType();
            if (applyCount != null && openCount != null) {
                // For example, applyCount "5" and openCount "5" give 0, so the sold-out mark shows
                // when openType is "1". A non-numeric count throws NumberFormatException, and a
                // null count leaves the mark GONE.
                long count = Long.valueOf(applyCount) - Long.valueOf(openCount);
                if ("1".equals(openType) && count <= 0) {
                    vis = View.VISIBLE;
                } else {
                    vis = View.GONE;
                }
            }
        }
        return vis;
    }

    /**
     * 购买人数不为零时显示
     */
    @Bindable
    public int getFindItemFlagVis() {
        // Uses INVISIBLE rather than GONE so the flag keeps its space in the layout when there are
        // no buyers.
        int vis = View.INVISIBLE;
        if (mGoodTypeModel != null){
            if (mGoodTypeModel.getBuyerCount() != 0){
                vis = View.VISIBLE;
            }else{
                vis = View.INVISIBLE;
            }
        }
        return vis;
    }
    @Bindable
    public String getFindItemImage() {
        if (mGoodTypeModel == null) {
            return "";
        }
        return mGoodTypeModel.getComPic();
    }

    /**
     * 申请人数
     */
    @Bindable
    public String getFindItemApplyNum() {
        if (mGoodTypeModel == null) {
            return "";
        }
        // A buyer count of 12 gives "12人已申请".
        return mGoodTypeModel.getBuyerCount() + "人已申请";
    }

    /**
     * 商品标题
     */
    @Bindable
    public String getFindItemTitle() {
        if (mGoodTypeModel == null) {
            return "";
        }
        return mGoodTypeModel.getComName();
    }
    /**
     * 商品价格
     */
    @Bindable
    public SpannableString getFindItemPrice() {
        if (mGoodTypeModel == null) {
            return new SpannableString("");
        }
        // Prefixes the price with the yuan sign before GoodHelper styles it.
        return GoodHelper.setPriceFlagSize("￥" + mGoodTypeModel.getComPrice());
    }

    /**
     * 剩余数量
     */
    @Bindable
    public String getFindItemRemainNum() {
        if (mGoodTypeModel == null) {
            return "";
        }
        // Shows the model's total count as plain text.
        return String.valueOf(mGoodTypeModel.getTotalCount());
    }
}
