/*
 * Binds one ProjectItemModel to a goods card: image, title, price, apply count, remaining total, a
 * 元宝 price and two visibility flags. Every getter reads the single model passed to the constructor
 * and returns an empty string, "0人已申请" or a hidden state when it is null. The empty-marker rule
 * matches the guess-like card, but here the buyer count is already an int, so the flag needs no
 * parsing.
 */
package com.dalvivia.tiantianling.business.home.ttl.viewModel;

import android.databinding.Bindable;
import android.text.SpannableString;
import android.view.View;

import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.base.BaseViewModel;
import com.dalvivia.tiantianling.helper.GoodHelper;
import com.dalvivia.tiantianling.model.ttl.home.ProjectItemModel;

public class ProjectViewModel extends BaseViewModel {
    ProjectItemModel mGoodTypeModel;

    public ProjectViewModel(ProjectItemModel goodTypeModel) {
        mGoodTypeModel = goodTypeModel;
        notifyPropertyChanged(BR.findItemImage);
        notifyPropertyChanged(BR.findItemApplyNum);
        notifyPropertyChanged(BR.findItemTitle);
        notifyPropertyChanged(BR.findItemPrice);
        notifyPropertyChanged(BR.findItemRemainNum);
        notifyPropertyChanged(BR.findItemFlagVis);
        notifyPropertyChanged(BR.findItemWingNum);
        notifyPropertyChanged(BR.findGoodEmptyVis);
    }

    @Bindable
    public int getFindGoodEmptyVis() {
        if (mGoodTypeModel != null) {
            String limitNumber = mGoodTypeModel.getApplyCount();
            String applyCount = mGoodTypeModel.getOpenCount();
            String openType = mGoodTypeModel.getOpenType();

            if (limitNumber == null || applyCount == null) {
                //空字段不处理
            } else {
                // Both counts are parsed as long, and non-numeric text makes Long.valueOf throw.
                // For example, apply count "5" and open count "6" give -1; with open type "1" the
                // marker shows, and with any other open type it stays hidden.
                long surplusNum = Long.valueOf(limitNumber) - Long.valueOf(applyCount);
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
    public String getFindItemWingNum() {
        // Appends the 元宝 unit to the acer price; a null model gives an empty string rather than a
        // bare unit.
        return mGoodTypeModel == null ? "" : mGoodTypeModel.getAcerPrice() + "元宝";
    }

    @Bindable
    public int getFindItemFlagVis() {
        if (mGoodTypeModel != null) {
            int buyerCount = mGoodTypeModel.getBuyerCount();
            // Zero applicants hides the flag with INVISIBLE, so the card keeps its space.
            if (buyerCount == 0)
                return View.INVISIBLE;
            return View.VISIBLE;
        }
        return View.INVISIBLE;
    }

    @Bindable
    public String getFindItemImage() {
        return mGoodTypeModel == null ? "" : mGoodTypeModel.getComPic();
    }

    @Bindable
    public String getFindItemApplyNum() {
        return mGoodTypeModel == null ? "0人已申请" : mGoodTypeModel.getBuyerCount() + "人已申请";
    }

    @Bindable
    public String getFindItemTitle() {
        return mGoodTypeModel == null ? "" : mGoodTypeModel.getComName();
    }

    @Bindable
    public SpannableString getFindItemPrice() {
        // Uses the full-width yuan sign before GoodHelper applies its size styling; a null model
        // gives an empty styled string.
        return mGoodTypeModel == null ? new SpannableString("") : GoodHelper.setPriceFlagSize("￥" + mGoodTypeModel.getComPrice());
    }

    @Bindable
    public String getFindItemRemainNum() {
        // String.valueOf turns the total into its decimal text, so a total of 20 renders as "20".
        return mGoodTypeModel == null ? "" : String.valueOf(mGoodTypeModel.getTotalCount());
    }

}
