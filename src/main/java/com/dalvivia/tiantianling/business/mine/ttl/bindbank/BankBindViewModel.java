/*
 * Backs the bank-card binding form with data-binding properties that read from and write into one
 * BankBindData. A whole record can be swapped in through setBankData, which then tells the layout
 * to reread every bound property. Edits made in the form flow back through the setters straight
 * into the same record.
 */
package com.dalvivia.tiantianling.business.mine.ttl.bindbank;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.dalvivia.common.utils.StringUtils;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.base.BaseViewModel;
import com.dalvivia.tiantianling.model.BankBindData;

/**
 * 详细见：{@link BankBindActivity}
 * <p>
 * Bank Selection/Bind Logic Class
 */
public class BankBindViewModel extends BaseViewModel {

    /**
     * Starts non-null, and setBankData only ever replaces it with a non-null value, so the setters
     * below can write into it without a null check.
     */
    private BankBindData bankData = new BankBindData();

    public BankBindData getBankData() {
        return bankData;
    }

    public void setBankData(BankBindData bankData) {
        // A null argument is ignored and the previous record stays in place.
        if(bankData != null) {
            this.bankData = bankData;
            // data-binding BR property ids
            notifyPropertyChanged(BR.bankNameString);
            // Each notification makes the layout call the matching @Bindable getter again, so all
            // fields refresh after a swap.
            notifyPropertyChanged(BR.bankProvinceAdCityString);
            notifyPropertyChanged(BR.bankBranchString);
            notifyPropertyChanged(BR.cardNoString);
            notifyPropertyChanged(BR.personNameString);
            notifyPropertyChanged(BR.bankIconUrlStr);
        }
    }

    @Bindable
    public String getBankIconUrlStr() {
        if(bankData == null) ;
        return "";
    }

    @Bindable
    public String getBankNameString() {
        return bankData == null ? "" : bankData.getName();
    }

    /**
     * Writes straight into the record without a change notification; the form's own view already
     * shows the typed value.
     */
    public void setBankNameString(String bankNameString) {
        bankData.setName(bankNameString);
    }

    @Bindable
    public String getBankProvinceAdCityString() {
        String provienceAdcity;
        if(bankData == null) {
            provienceAdcity = "";
        } else {
            String provienceName = bankData.getProvince();
            String cityName = bankData.getCity();
            if(TextUtils.isEmpty(provienceName) || TextUtils.isEmpty(cityName)){
                provienceAdcity = "";
            } else {
                // Joins the two names with no separator, so "A" and "B" give "AB"; if either part
                // is empty the whole field shows "".
                provienceAdcity = String.format("%s%s", provienceName,cityName);
            }
        }
        return provienceAdcity;
    }

    @Bindable
    public String getBankBranchString() {
        return bankData == null ? "" : bankData.getBranchName();
    }

    public void setBankBranchString(String bankBranchString) {
        bankData.setBranchName(bankBranchString);
    }

    @Bindable
    public String getCardNoString() {
        String cardNo;
        if(bankData == null) cardNo = "";
        else {
            cardNo = bankData.getCardNo();
            // The stored number is passed through StringUtils.setBankNumStr before it reaches the
            // view.
            cardNo = StringUtils.setBankNumStr(cardNo);
        }

        return cardNo;
    }

    //Have space
    public void setCardNoString(String cardNoString) {
        if(!TextUtils.isEmpty(cardNoString)) {
            // Spaces are stripped before storing, so "6222 0200" is saved as "62220200"; null or
            // empty input is stored unchanged.
            cardNoString = cardNoString.replaceAll(" ", "");
        }

        bankData.setCardNo(cardNoString);
    }

    @Bindable
    public String getPersonNameString() {
        return bankData == null ? "" : bankData.getAccountName();
    }

    public void setPersonNameString(String personNameString) {
        bankData.setAccountName(personNameString);
    }
}
