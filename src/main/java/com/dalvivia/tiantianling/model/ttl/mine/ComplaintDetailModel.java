/*
 * Holds the full record of one appeal as plain mutable fields, with its replies nested as a list
 * of AppealReplyModel. It is neither Serializable nor a BaseResult subclass; ComplaintDetailResult
 * wraps it for a response. Some field types differ from related classes: orderBuyerId is a String
 * here but a long in AppealReplyModel, and comPrice is a double here but a String in
 * BaseGoodsModel.
 */
package com.dalvivia.tiantianling.model.ttl.mine;

import java.util.List;

public class ComplaintDetailModel {
    private String appealReason;
    /**
     * appealStatus and platform are ints that read as 0 when unset; their codes are not defined
     * here.
     */
    private int appealStatus;
    private String appealType;
    private String comName;
    /**
     * A double, so decimal prices may not be exact; formatting them for display is left to the
     * caller.
     */
    private double comPrice;
    private String comSpecc;
    private String orderBuyerId;
    private String overcontent;
    private int platform;
    private String qq;
    private String shopName;
    /**
     * totalCount is an int and buyCount a long, each set on its own; nothing keeps buyCount within
     * totalCount.
     */
    private int totalCount;
    /**
     * createTime is text here, not a long like AppealReplyModel's replyTime, so it is returned as
     * set with no parsing.
     */
    private String createTime;
    private String appealImg;
    private long buyCount;
    private String octime;
    private String platJoin;
    private String comPic;
    /**
     * Null until set; getAppealReply returns the stored list itself, so changes made to it show
     * through this object.
     */
    private List<AppealReplyModel> appealReply;

    public long getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(long buyCount) {
        this.buyCount = buyCount;
    }

    public String getOctime() {
        return octime;
    }

    public void setOctime(String octime) {
        this.octime = octime;
    }

    public String getPlatJoin() {
        return platJoin;
    }

    public void setPlatJoin(String platJoin) {
        this.platJoin = platJoin;
    }

    public String getAppealImg() {
        return appealImg;
    }

    public void setAppealImg(String appealImg) {
        this.appealImg = appealImg;
    }

    public String getComPic() {
        return comPic;
    }

    public void setComPic(String comPic) {
        this.comPic = comPic;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public double getComPrice() {
        return comPrice;
    }

    public void setComPrice(double comPrice) {
        this.comPrice = comPrice;
    }

    public String getComSpecc() {
        return comSpecc;
    }

    public void setComSpecc(String comSpecc) {
        this.comSpecc = comSpecc;
    }

    public String getOrderBuyerId() {
        return orderBuyerId;
    }

    public void setOrderBuyerId(String orderBuyerId) {
        this.orderBuyerId = orderBuyerId;
    }

    public String getOvercontent() {
        return overcontent;
    }

    public void setOvercontent(String overcontent) {
        this.overcontent = overcontent;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<AppealReplyModel> getAppealReply() {
        return appealReply;
    }

    public void setAppealReply(List<AppealReplyModel> appealReply) {
        this.appealReply = appealReply;
    }
}
