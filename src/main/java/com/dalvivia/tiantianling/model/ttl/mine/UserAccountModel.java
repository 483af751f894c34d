/*
 * Holds one user's account figures as a mutable Serializable bean. Each field is read and written
 * only through its own getter and setter, with no checks, defaults or derived values.
 */
package com.dalvivia.tiantianling.model.ttl.mine;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM computes one from the
 * class shape. Adding, removing or retyping a field changes that id, and older serialized copies
 * then fail to read.
 */
public class UserAccountModel implements Serializable {
    /**
     * 总提现
     */
    private long totalGetMoney;
    /**
     *  冻结金额
     */
    private String freezeMoney;
    /**
     *  积分
     */
    private long gold;
    /**
     * 剩余现金
     */
    private String money;
    /**
     * 总充值
     */
    private long totalRechargeGold;
    /**
     * 总保证金额
     */
    private long totalRechargeMoney;

    private String userid;


    public long getTotalGetMoney() {
        return totalGetMoney;
    }

    public void setTotalGetMoney(long totalGetMoney) {
        this.totalGetMoney = totalGetMoney;
    }

    /**
     * Returns the amount exactly as set, as a String, unlike the long totals. It is null until
     * setFreezeMoney runs, and nothing here parses it or does arithmetic on it.
     */
    public String getFreezeMoney() {
        return freezeMoney;
    }

    public void setFreezeMoney(String freezeMoney) {
        this.freezeMoney = freezeMoney;
    }

    public long getGold() {
        return gold;
    }

    public void setGold(long gold) {
        this.gold = gold;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public long getTotalRechargeGold() {
        return totalRechargeGold;
    }

    public void setTotalRechargeGold(long totalRechargeGold) {
        this.totalRechargeGold = totalRechargeGold;
    }

    public long getTotalRechargeMoney() {
        return totalRechargeMoney;
    }

    public void setTotalRechargeMoney(long totalRechargeMoney) {
        this.totalRechargeMoney = totalRechargeMoney;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
