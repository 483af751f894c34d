/*
 * Row view model for one entry in a money-detail list: the constructor takes the entry and a
 * Context, then announces its bindable properties. Its getters turn the entry into the remark, a
 * labelled remaining balance, a signed amount, a colour chosen by the amount's sign, and a
 * formatted date. Each getter returns an empty string, or 0 for the colour, when no entry was
 * given.
 */
package com.dalvivia.tiantianling.business.mine.ttl.viewModel;

import android.content.Context;
import android.databinding.Bindable;

import com.dalvivia.common.utils.StringUtils;
import com.dalvivia.common.utils.TimeUtils;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseViewModel;
import com.dalvivia.tiantianling.model.ttl.mine.WingDetailModel;

public class WingDetailItemViewModel extends BaseViewModel {
    Context context;
    WingDetailModel mWingDetailModel;

    /**
     * The change events fire during construction, before any binding is attached; bound views
     * still read every getter when they first bind.
     */
    public WingDetailItemViewModel(WingDetailModel wingDetailModel, Context mcontext) {
        mWingDetailModel = wingDetailModel;
        context = mcontext;
        // Generated data-binding property ids
        notifyPropertyChanged(BR.dTypeMessage);
        notifyPropertyChanged(BR.detailDate);
        notifyPropertyChanged(BR.detailItemMoney);
        notifyPropertyChanged(BR.detailRestMoney);
        notifyPropertyChanged(BR.detailMoneyColor);
    }

    @Bindable
    public String getDetailRestMoney() {
        // The remaining balance is formatted by StringUtils.getGoldString, and "余额:" is put in
        // front of it.
        return mWingDetailModel == null ? "" : "余额:" + StringUtils.getGoldString(mWingDetailModel.getRestMoney());
    }

    @Bindable
    public String getDTypeMessage() {
        return mWingDetailModel == null ? "" : mWingDetailModel.getRemark();
    }

    @Bindable
    public String getDetailItemMoney() {
        if (mWingDetailModel == null) {
            return "";
        } else {
            String moneyTitle = mWingDetailModel.getMoney();
            // The amount is parsed as a double to find its sign, for example "12.5" becomes
            // "+12.5", "-3" stays "-3", and "0.00" becomes "0". Text that does not parse makes
            // Double.parseDouble throw NumberFormatException.
            if (Double.parseDouble(mWingDetailModel.getMoney()) > 0.0)
                moneyTitle = "+" + moneyTitle;
            else if (!(Double.parseDouble(mWingDetailModel.getMoney()) < 0.0))
                moneyTitle = "0";
            return moneyTitle;

        }
    }

    @Bindable
    public int getDetailMoneyColor() {
        int moneyColor;
        if (mWingDetailModel == null)
            return 0;
        else {
            String moneyString = mWingDetailModel.getMoney();
            // Negative amounts use R.color.red_ef, and zero or positive amounts use
            // R.color.text_55; this needs the context passed to the constructor.
            if (Double.parseDouble(moneyString) < 0.0)
                moneyColor = context.getResources().getColor(R.color.red_ef);
            else moneyColor = context.getResources().getColor(R.color.text_55);
        }
        return moneyColor;
    }

    @Bindable
    public String getDetailDate() {
        // itime is formatted as milliseconds in the "yyyy-MM-dd HH:mm" pattern.
        return mWingDetailModel == null ? "" : TimeUtils.millis2String(mWingDetailModel.getItime(), "yyyy-MM-dd HH:mm");
    }
}
