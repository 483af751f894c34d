/*
 * Groups one order's buyer and seller records with a remaining count kept as a String and an array
 * of WinListModel entries.
 */
package com.dalvivia.tiantianling.model.ttl.taste;

public class TasteDetailModel {
    private OrderBuyerModel orderBuyer;
    private OrderSellerModel orderSeller;
    private String remainCount;
    /**
     * prizeList is a plain array, and getPrizeList returns the stored reference itself. Changes to
     * its elements therefore show up in this object.
     */
    private WinListModel[] prizeList;

    public String getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(String remainCount) {
        this.remainCount = remainCount;
    }

    public WinListModel[] getPrizeList() {
        return prizeList;
    }

    public void setPrizeList(WinListModel[] prizeList) {
        this.prizeList = prizeList;
    }

    public OrderBuyerModel getOrderBuyer() {
        return orderBuyer;
    }

    public void setOrderBuyer(OrderBuyerModel orderBuyer) {
        this.orderBuyer = orderBuyer;
    }

    public OrderSellerModel getOrderSeller() {
        return orderSeller;
    }

    public void setOrderSeller(OrderSellerModel orderSeller) {
        this.orderSeller = orderSeller;
    }
}
