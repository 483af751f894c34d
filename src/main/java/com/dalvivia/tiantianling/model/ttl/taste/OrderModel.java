/*
 * Holds one order summary as a mutable bean with item fields, shop name, status codes, time values
 * and the user id, plus two public int constants. Nothing inside the class compares status with
 * those constants, and every field is set and read through plain accessors.
 */
package com.dalvivia.tiantianling.model.ttl.taste;

/**
 * MISSION_CANCEL_CODE and MISSION_WAIT_JUDGE_CODE below are compile-time constants, so code that
 * uses them inlines 12 and 13. That code must be recompiled if either value changes here.
 */
public class OrderModel {
    /**
     * 取消的code码
     */
    public static final int MISSION_CANCEL_CODE = 12;
    /**
     * 待审核的code码
     */
    public static final int MISSION_WAIT_JUDGE_CODE = 13;
    private int commentType;
    /**
     * isGoldApply is a String, as in OrderBuyerModel, so its accessors are getIsGoldApply and
     * setIsGoldApply rather than boolean-style ones.
     */
    private String isGoldApply;
    private long opBeginTime;
    private long opEndTime;
    private long sysTime;
    /**
     * cartTime is a long here but a String in OrderBuyerModel, so copying it between the two
     * classes needs a conversion.
     */
    private long cartTime;
    private String cancelReason;
    /**
     * buyCount and comPrice are Strings, so counts and prices arrive as text and need parsing
     * before any arithmetic.
     */
    private String buyCount;
    private String comName;
    /**
     * gold is an int, and opBeginTime, opEndTime and sysTime above are longs. Unset numeric fields
     * read as 0.
     */
    private int gold;


    private String comPic;
    private String comPrice;
    private String comSpec;
    private String createTime;
    private String endCartTime;
    private String endFavTime;
    /**
     * evaluateStatus, openType and platform are ints with no named values here. Any meaning of a
     * given number is set by the code that fills them.
     */
    private int evaluateStatus;
    private String orderBuyerId;
    private String orderSellerId;
    private int openType;
    private int platform;
    private String shopName;
    /**
     * status is a plain int, and setStatus accepts any value, including ones other than 12 and 13.
     */
    private int status;
    private String userid;


    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public String getIsGoldApply() {
        return isGoldApply;
    }

    public void setIsGoldApply(String isGoldApply) {
        this.isGoldApply = isGoldApply;
    }

    public long getOpBeginTime() {
        return opBeginTime;
    }

    public void setOpBeginTime(long opBeginTime) {
        this.opBeginTime = opBeginTime;
    }

    public long getOpEndTime() {
        return opEndTime;
    }

    public void setOpEndTime(long opEndTime) {
        this.opEndTime = opEndTime;
    }

    public long getSysTime() {
        return sysTime;
    }

    public void setSysTime(long sysTime) {
        this.sysTime = sysTime;
    }

    public long getCartTime() {
        return cartTime;
    }

    public void setCartTime(long cartTime) {
        this.cartTime = cartTime;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public String getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getComPic() {
        return comPic;
    }

    public void setComPic(String comPic) {
        this.comPic = comPic;
    }

    public String getComPrice() {
        return comPrice;
    }

    public void setComPrice(String comPrice) {
        this.comPrice = comPrice;
    }

    public String getComSpec() {
        return comSpec;
    }

    public void setComSpec(String comSpec) {
        this.comSpec = comSpec;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEndCartTime() {
        return endCartTime;
    }

    public void setEndCartTime(String endCartTime) {
        this.endCartTime = endCartTime;
    }

    public String getEndFavTime() {
        return endFavTime;
    }

    public void setEndFavTime(String endFavTime) {
        this.endFavTime = endFavTime;
    }

    public String getOrderBuyerId() {
        return orderBuyerId;
    }

    public void setOrderBuyerId(String orderBuyerId) {
        this.orderBuyerId = orderBuyerId;
    }

    public String getOrderSellerId() {
        return orderSellerId;
    }

    public void setOrderSellerId(String orderSellerId) {
        this.orderSellerId = orderSellerId;
    }

    public int getEvaluateStatus() {
        return evaluateStatus;
    }

    public void setEvaluateStatus(int evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
