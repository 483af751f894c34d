/*
 * Holds one row of an appeal list as mutable Serializable fields. Most ids, flags and times are
 * longs that read as 0 when unset. lastreplyTime, octime, orderBuyerId, appealReason, appealType
 * and appealImg are Strings that stay null. Callers therefore test for zero on some fields and for
 * null on others.
 */
package com.dalvivia.tiantianling.model.ttl.mine;

import java.io.Serializable;

public class ComplaintItemModel implements Serializable {
    /**
     * The user id fields are longs, so they compare with == and an unset id reads as 0.
     */
    private long appealPlatjoinUserid;
    private String appealReason;
    private int appealStatus;
    private String appealType;
    private long appealUserid;
    private long applycanceluser;
    private long beAppealUserid;
    /**
     * cancelorder and cancelorderreason are longs rather than booleans or text, so their flag or
     * code values are not defined in this class.
     */
    private long cancelorder;
    private long cancelorderreason;
    /**
     * isPlatjoin is a long rather than a boolean, so code reading it has to decide which numbers
     * count as true.
     */
    private long isPlatjoin;
    /**
     * itime and platjoinTime are longs while lastreplyTime and octime are Strings, so these times
     * cannot be compared without converting one form to the other.
     */
    private long itime;
    private String lastreplyMessage;
    private String lastreplyTime;
    private String octime;
    private String orderBuyerId;
    private long platjoinTime;
    /**
     * appealImg is returned exactly as set, with no parsing.
     */
    private String appealImg;
    /**
     * readCount is an int that reads as 0 when unset, and it is not tied to any other field here.
     */
    private int readCount;

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public String getAppealImg() {
        return appealImg;
    }

    public void setAppealImg(String appealImg) {
        this.appealImg = appealImg;
    }

    public long getAppealPlatjoinUserid() {
        return appealPlatjoinUserid;
    }

    public void setAppealPlatjoinUserid(long appealPlatjoinUserid) {
        this.appealPlatjoinUserid = appealPlatjoinUserid;
    }

    public String getAppealReason() {
        return appealReason;
    }

    public void setAppealReason(String appealReason) {
        this.appealReason = appealReason;
    }

    public int getAppealStatus() {
        return appealStatus;
    }

    public void setAppealStatus(int appealStatus) {
        this.appealStatus = appealStatus;
    }

    public String getAppealType() {
        return appealType;
    }

    public void setAppealType(String appealType) {
        this.appealType = appealType;
    }

    public long getAppealUserid() {
        return appealUserid;
    }

    public void setAppealUserid(long appealUserid) {
        this.appealUserid = appealUserid;
    }

    public long getApplycanceluser() {
        return applycanceluser;
    }

    public void setApplycanceluser(long applycanceluser) {
        this.applycanceluser = applycanceluser;
    }

    public long getBeAppealUserid() {
        return beAppealUserid;
    }

    public void setBeAppealUserid(long beAppealUserid) {
        this.beAppealUserid = beAppealUserid;
    }

    public long getCancelorder() {
        return cancelorder;
    }

    public void setCancelorder(long cancelorder) {
        this.cancelorder = cancelorder;
    }

    public long getCancelorderreason() {
        return cancelorderreason;
    }

    public void setCancelorderreason(long cancelorderreason) {
        this.cancelorderreason = cancelorderreason;
    }

    public long getIsPlatjoin() {
        return isPlatjoin;
    }

    public void setIsPlatjoin(long isPlatjoin) {
        this.isPlatjoin = isPlatjoin;
    }

    public long getItime() {
        return itime;
    }

    public void setItime(long itime) {
        this.itime = itime;
    }

    public String getLastreplyMessage() {
        return lastreplyMessage;
    }

    public void setLastreplyMessage(String lastreplyMessage) {
        this.lastreplyMessage = lastreplyMessage;
    }

    public String getLastreplyTime() {
        return lastreplyTime;
    }

    public void setLastreplyTime(String lastreplyTime) {
        this.lastreplyTime = lastreplyTime;
    }

    public String getOctime() {
        return octime;
    }

    public void setOctime(String octime) {
        this.octime = octime;
    }

    public String getOrderBuyerId() {
        return orderBuyerId;
    }

    public void setOrderBuyerId(String orderBuyerId) {
        this.orderBuyerId = orderBuyerId;
    }

    public long getPlatjoinTime() {
        return platjoinTime;
    }

    public void setPlatjoinTime(long platjoinTime) {
        this.platjoinTime = platjoinTime;
    }
}
