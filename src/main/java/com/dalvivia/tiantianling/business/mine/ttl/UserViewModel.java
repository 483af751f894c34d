/*
 * Holds the latest user-info response and turns it into display strings and numbers for the mine
 * layout through @Bindable getters. Each getter returns a fixed default while no response is set
 * or a needed part is null. setUserData notifies the seven property ids listed there. The nickname
 * and avatar getters refresh only when the fragment also calls notifyChange.
 */
package com.dalvivia.tiantianling.business.mine.ttl;

import android.databinding.Bindable;
import android.util.Log;

import com.dalvivia.common.utils.StringUtils;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.base.BaseViewModel;
import com.dalvivia.tiantianling.model.ttl.mine.BindIdCardModel;
import com.dalvivia.tiantianling.model.ttl.mine.MineDataResult;

public class UserViewModel extends BaseViewModel {
    /**
     * Null until the first successful fetch; every getter checks it before reading nested data.
     */
    private MineDataResult mineDataResult;

    public MineDataResult getUserData() {
        return mineDataResult;
    }

    public void setUserData(MineDataResult mineDataResult) {
        this.mineDataResult = mineDataResult;
        // generated binding ids of the bound properties
        notifyPropertyChanged(BR.mineWing);
        notifyPropertyChanged(BR.mineCanGetMoney);
        notifyPropertyChanged(BR.mineConfirmMoney);
        notifyPropertyChanged(BR.mineAuthenticationNum);
        notifyPropertyChanged(BR.mineAppealNum);
        notifyPropertyChanged(BR.mineMySaveNum);
        notifyPropertyChanged(BR.mineInviteCode);
    }

    @Bindable
    public String getMineInviteCode() {
        // Empty text when there is no response, no user info, or an empty code; otherwise the code
        // gets a prefix, so code "AB12" gives "邀请码 AB12".
        String str = "";
        if (mineDataResult == null) {
            return str;
        }
        if (mineDataResult.getData().getUserInfo() == null) {
            return str;
        }
        String code = mineDataResult.getData().getUserInfo().getInviteCode();
        if (code.equals("")) {
            str = "";
        } else {
            str = "邀请码 " + code;
        }
        return str;
    }

    /**
     * Defaults to "0"; otherwise the account's long gold value is formatted by
     * StringUtils.getGoldString.
     */
    @Bindable
    public String getMineWing() {
        String str = "0";
        if (mineDataResult == null) {
            return str;
        }
        if (mineDataResult.getData().getUserAccount() == null) {
            return str;
        }
        long g = mineDataResult.getData().getUserAccount().getGold();
        String ss = StringUtils.getGoldString(g);
        return ss;
    }

    @Bindable
    public String getMineCanGetMoney() {
        String str = "0";
        if (mineDataResult == null) {
            return str;
        }
        if (mineDataResult.getData().getUserAccount() == null) {
            return str;
        }
        // Here the money is a String, so the String overload of getGoldString formats it; the
        // default is "0" as for gold.
        String g = mineDataResult.getData().getUserAccount().getMoney();
        String ss = StringUtils.getGoldString(g);
        return ss;
    }

    /**
     * Bound avatar URL; empty until a response with user info arrives, otherwise the server's head
     * image value as given.
     */
    @Bindable
    public String getHeadImgUrlString() {
        String str = "";
        if (mineDataResult == null) {
            return str;
        }
        if (mineDataResult.getData().getUserInfo() == null) {
            return str;
        }
        str = mineDataResult.getData().getUserInfo().getHeadImage();
        Log.e("getHeadImgUrlString", "======" + str);
        if (str.equals("")) {
            str = "";
        }

        return str;
    }

    @Bindable
    public String getMineConfirmMoney() {
        String str = "0";
        if (mineDataResult == null) {
            return str;
        }
        if (mineDataResult.getData().getUserAccount() == null) {
            return str;
        }
        String g = mineDataResult.getData().getUserAccount().getFreezeMoney();
        String ss = StringUtils.getGoldString(g);
        return ss;
    }

    @Bindable
    public String getNickNameString() {
        // Shows "点击登录" (tap to log in) until user info is loaded; a loaded but empty nickname is
        // replaced by the mobile number formatted through StringUtils.setPhoneStr.
        String nickName = "";
        if (mineDataResult == null) {
            return "点击登录";
        }
        if (mineDataResult.getData().getUserInfo() == null) {
            return "点击登录";
        }
        nickName = mineDataResult.getData().getUserInfo().getNickname();
        Log.e("getNickNameString", "======" + nickName);
        if ("".equals(nickName)) {
            nickName = StringUtils.setPhoneStr(mineDataResult.getData().getUserInfo().getMobile()) + "";
        }
        return nickName;
    }

    @Bindable
    public int getMineAuthenticationNum() {
        // Returns 8 before any response and when the ID card status is 2; it returns 0 when there
        // is no bind record or the status is any other value.
        int num = 8;
        if (mineDataResult == null) {
            return num;
        }
        BindIdCardModel model = mineDataResult.getData().getBindIdCard();
        if (model == null) {
            return 0;
        }
        int status = model.getIdcardStatus();
        if (status == 2) {
            return 8;
        } else {
            return 0;
        }
    }

    @Bindable
    public String getMineAppealNum() {
        String str = "";
        if (mineDataResult == null) {
            return str;
        }
        String d = mineDataResult.getData().getAppealCount();
        // The appeal count arrives as a string and is parsed to test for zero; zero gives empty
        // text, while "3" gives "你有3个申诉".
        if (Integer.parseInt(d) == 0) {
            return str;
        }
        str = "你有" + d + "个申诉";
        return str;
    }

    @Bindable
    public String getMineMySaveNum() {
        String str = "";
        if (mineDataResult == null) {
            return str;
        }
        str = mineDataResult.getData().getFavCount();
        // A favourites count of zero shows as empty text; any other count is shown as the raw
        // string.
        if (Integer.parseInt(str) == 0) {
            return "";
        } else {
            return str;
        }
    }
}
