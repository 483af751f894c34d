/*
 * Wraps one BaseGoodsModel for data binding and turns its string fields into display text, a
 * formatted price and View visibility constants. Every getter reads the same data field, which is
 * set once in the constructor, and falls back to a placeholder when it is null. A null item
 * therefore renders as a placeholder card, with the more view shown and the info view hidden.
 * Counts arrive as strings and are parsed inside the visibility getters, so they must be numeric.
 */
package com.dalvivia.tiantianling.business.home.ttl.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;

import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.helper.GoodHelper;
import com.dalvivia.tiantianling.model.ttl.home.BaseGoodsModel;

public class HomeGuessLikeViewModel extends BaseObservable {

    /**
     * Null is allowed and selects the placeholder branch in every getter.
     */
    private BaseGoodsModel data;

    public HomeGuessLikeViewModel(BaseGoodsModel datas) {
        this.data = datas;
        notifyPropertyChanged(BR.goodsName);
        notifyPropertyChanged(BR.comPic);
        notifyPropertyChanged(BR.limitNumber);
        notifyPropertyChanged(BR.buyerCount);
        notifyPropertyChanged(BR.comPrice);
        notifyPropertyChanged(BR.moreVisibility);
        notifyPropertyChanged(BR.infoVisibility);
        notifyPropertyChanged(BR.findItemFlagVis);
        notifyPropertyChanged(BR.bottomFlagVis);
        notifyPropertyChanged(BR.findGoodEmptyVis);
    }

    @Bindable
    public int getFindGoodEmptyVis() {
        if (data != null) {
            String limitNumber = data.getApplyCount();
            String applyCount = data.getOpenCount();
            String openType = data.getOpenType();

            Log.e("getFindGoodEmptyVis", "======" + applyCount);

            if (limitNumber == null || applyCount == null) {
                //空字段不处理
            } else {
                // Remaining places are getApplyCount() minus getOpenCount(), and both must parse
                // as long or Long.valueOf throws. For example, "10" and "10" give 0, which with
                // open type "1" shows the empty marker; "10" and "7" give 3 and hide it.
                long surplusNum = Long.valueOf(limitNumber) - Long.valueOf(applyCount);
                // Any open type other than "1", including null, hides the marker whatever the
                // count is.
                if ("1".equals(openType)) {
                    if (surplusNum <= 0)
                        return View.VISIBLE;
                    else
                        return View.GONE;
                }
                return View.GONE;
            }
            return View.GONE;
        }
        return View.GONE;
    }

    @Bindable
    public int getFindItemFlagVis() {
        if (data != null) {
            String buyerCount = data.getBuyerCount();
            // A count of "0" hides the flag with INVISIBLE, which keeps its space in the layout. A
            // null count is not parsed and leaves the flag visible.
            if (buyerCount != null && Long.valueOf(buyerCount) == 0)
                return View.INVISIBLE;
            return View.VISIBLE;
        }
        return View.INVISIBLE;
    }

    @Bindable
    public String getGoodsName() {
        return data == null ? "" : data.getComName();
    }

    @Bindable
    public String getComPic() {
        return data == null ? "" : data.getComPic();
    }

    @Bindable
    public String getLimitNumber() {
        return data == null ? "" : data.getTotalCount();
    }

    @Bindable
    public String getBuyerCount() {
        return data == null ? "0人已申请" : data.getBuyerCount() + "人已申请";
    }

    /**
     * The buyer count must parse as an int when present; null is screened as it is in
     * getFindItemFlagVis.
     */
    @Bindable
    public int getBottomFlagVis() {
        if (data != null) {
            String buyerCount = data.getBuyerCount();
            // Unlike the top flag, a zero count removes the bottom flag with GONE, so the layout
            // collapses around it.
            if (buyerCount != null && Integer.valueOf(buyerCount) == 0)
                return View.GONE;
            return View.VISIBLE;
        }
        return View.GONE;
    }

    @Bindable
    public SpannableString getComPrice() {
        // The yuan sign is prepended before GoodHelper styles the price text; a null item shows a
        // plain "0".
        return data == null ? new SpannableString("0") : GoodHelper.setPriceFlagSize("¥" + data.getComPrice());
    }

    @Bindable
    public int getMoreVisibility() {
        // This getter and getInfoVisibility are opposites: a null item shows the more view and
        // hides the info block, and a real item does the reverse.
        return data == null ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getInfoVisibility() {
        return data == null ? View.GONE : View.VISIBLE;
    }
}
