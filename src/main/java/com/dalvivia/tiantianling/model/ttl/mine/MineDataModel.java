/*
 * Gathers per-user data into one Serializable object: three counts held as Strings, user info,
 * account, id-card and bank objects, and a list of BindBuyerModel. Each part is set and read on
 * its own, and any part never set stays null. Getters return the stored references rather than
 * copies, so callers must null-check them.
 */
package com.dalvivia.tiantianling.model.ttl.mine;

import java.io.Serializable;
import java.util.List;

public class MineDataModel implements Serializable {
    /**
     * The counts are Strings, so showing them needs no conversion, but any arithmetic on them
     * needs parsing first.
     */
    private String favCount;
    private String unauthCount;
    private String appealCount;
    private UserInfoModel userInfo;
    private UserAccountModel userAccount;
    private BindIdCardModel bindIdCard;
    private BindBankModel bindBank;
    /**
     * BindBuyerModel entries are Serializable; whether the whole object serializes also depends on
     * the other nested types.
     */
    private List<BindBuyerModel> bindBuyer;

    public String getFavCount() {
        return favCount;
    }

    public void setFavCount(String favCount) {
        this.favCount = favCount;
    }

    public String getUnauthCount() {
        return unauthCount;
    }

    public void setUnauthCount(String unauthCount) {
        this.unauthCount = unauthCount;
    }

    public String getAppealCount() {
        return appealCount;
    }

    public void setAppealCount(String appealCount) {
        this.appealCount = appealCount;
    }

    public UserInfoModel getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoModel userInfo) {
        this.userInfo = userInfo;
    }

    public UserAccountModel getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(UserAccountModel userAccount) {
        this.userAccount = userAccount;
    }

    public BindIdCardModel getBindIdCard() {
        return bindIdCard;
    }

    public void setBindIdCard(BindIdCardModel bindIdCard) {
        this.bindIdCard = bindIdCard;
    }

    public BindBankModel getBindBank() {
        return bindBank;
    }

    public void setBindBank(BindBankModel bindBank) {
        this.bindBank = bindBank;
    }

    public List<BindBuyerModel> getBindBuyer() {
        return bindBuyer;
    }

    public void setBindBuyer(List<BindBuyerModel> bindBuyer) {
        this.bindBuyer = bindBuyer;
    }
}
