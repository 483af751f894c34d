package com.dalvivia.tiantianling.model.ttl.home;

import java.io.Serializable;

/**
 * A goods item of a special. orderSellerId is a long, as the detail screen reads it with
 * getLongExtra; acerPrice is the price in 元宝.
 */
public class ProjectItemModel implements Serializable {
    private String openType;
    private String comName;
    private String comPic;
    private String comPrice;
    private String totalCount;
    private String applyCount;
    private String openCount;
    private int buyerCount;
    private long orderSellerId;
    private long acerPrice;

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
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

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getApplyCount() {
        return applyCount;
    }

    public void setApplyCount(String applyCount) {
        this.applyCount = applyCount;
    }

    public String getOpenCount() {
        return openCount;
    }

    public void setOpenCount(String openCount) {
        this.openCount = openCount;
    }

    public int getBuyerCount() {
        return buyerCount;
    }

    public void setBuyerCount(int buyerCount) {
        this.buyerCount = buyerCount;
    }

    public long getOrderSellerId() {
        return orderSellerId;
    }

    public void setOrderSellerId(long orderSellerId) {
        this.orderSellerId = orderSellerId;
    }

    public long getAcerPrice() {
        return acerPrice;
    }

    public void setAcerPrice(long acerPrice) {
        this.acerPrice = acerPrice;
    }
}
