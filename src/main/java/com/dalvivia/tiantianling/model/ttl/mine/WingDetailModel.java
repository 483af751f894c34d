/*
 * Holds one record made of a numeric type code, its message text, amounts kept as Strings, a long
 * time value and an int userid. Each field is exposed only through a plain getter and setter.
 */
package com.dalvivia.tiantianling.model.ttl.mine;

public class WingDetailModel {
    private String admin;
    /**
     * dType is the numeric kind of the record, and the comment below lists codes 1 to 11. Nothing
     * here checks that a value falls in that range, and an unset value reads as 0.
     */
    private int dType;
    private String dTypeMessage;    /*dtype（1.连续签到-》签到，2.打赏，3.获得打赏积分到账，4.积分充值到账，5.无法购买,
   实则减少积分-》不可购买减少赏金，6.积分兑换,7.获得打赏现金到账，8.现金充值到账，9.现金提现到账,10.余额抵消，11.余额抵消追回)*/

    private int id;
    private long itime;
    private String money;
    private String remark;
    private String restMoney;
    private int userid;

    public String getAdmin() {
        return admin;
    }

    public void setAdmin(String admin) {
        this.admin = admin;
    }

    /**
     * The accessor names keep the lowercase d after get and set (getdType, setdType,
     * getdTypeMessage). Any code that matches properties by name must use exactly that spelling.
     */
    public int getdType() {
        return dType;
    }

    public void setdType(int dType) {
        this.dType = dType;
    }

    public String getdTypeMessage() {
        return dTypeMessage;
    }

    public void setdTypeMessage(String dTypeMessage) {
        this.dTypeMessage = dTypeMessage;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getItime() {
        return itime;
    }

    public void setItime(long itime) {
        this.itime = itime;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRestMoney() {
        return restMoney;
    }

    public void setRestMoney(String restMoney) {
        this.restMoney = restMoney;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
