/*
 * Holds the display fields of one goods entry as plain mutable properties, and is Serializable so
 * instances can go through Java serialization. Every field is a String, counts and price included.
 * Any caller that adds, compares or formats them as numbers has to parse them first and handle
 * null or non-numeric text itself.
 */
package com.dalvivia.tiantianling.model.ttl.home;

import java.io.Serializable;

public class BaseGoodsModel implements Serializable {
    private String openType;
    private String comName;
    private String comPic;
    /**
     * Price is kept as text, so nothing here rounds it; the value comes back exactly as it was
     * set.
     */
    private String comPrice;
    /**
     * The count fields below are strings too, and none is checked against another, so openCount or
     * applyCount can exceed totalCount.
     */
    private String totalCount;
    private String applyCount;
    private String openCount;
    private String buyerCount;
    private String orderSellerId;

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public String getOpenCount() {
        return openCount;
    }

    public void setOpenCount(String openCount) {
        this.openCount = openCount;
    }

    public String getApplyCount() {
        return applyCount;
    }

    public void setApplyCount(String applyCount) {
        this.applyCount = applyCount;
    }

    public String getOrderSellerId() {
        return orderSellerId;
    }

    public void setOrderSellerId(String orderSellerId) {
        this.orderSellerId = orderSellerId;
    }

    public String getBuyerCount() {
        return buyerCount;
    }

    public void setBuyerCount(String buyerCount) {
        this.buyerCount = buyerCount;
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
}
