/*
 * Wraps one BankData for a single row of the bank list, exposing its icon address and name to the
 * row layout. Both values fall back to "" when no record is held.
 */
package com.dalvivia.tiantianling.business.mine.ttl.bindbank;

import android.databinding.Bindable;

import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.base.BaseViewModel;
import com.dalvivia.tiantianling.model.BankData;

/**
 * 详细见：{@link BankSelectActivity}
 * 银行卡的单个信息的实体类，并决定xml的数据读取渠道（需要设置BindableRes，这些ID要在varibale里），要用Bindable标注名字
 */
public class BankItemViewModel extends BaseViewModel{

    private BankData bankData;

    public BankItemViewModel(BankData data) {
        // Goes through the setter so the layout is told about both properties from the start.
        setBankData(data);
    }


    public BankData getBankData() {
        return bankData;
    }

    public void setBankData(BankData bankData) {
        // Unlike the bind form, a null record is accepted here and makes both getters return "".
        this.bankData = bankData;
        // data-binding BR property ids
        notifyPropertyChanged(BR.bankIconUrlString);
        notifyPropertyChanged(BR.bankNameString);
    }


    @Bindable
    public String getBankIconUrlString() {
        return bankData == null ? "" : bankData.getIcon();
    }

    @Bindable
    public String getBankNameString() {
        return bankData == null ? "" : bankData.getName();
    }
}
