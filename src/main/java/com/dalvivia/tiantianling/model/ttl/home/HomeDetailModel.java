/*
 * Gathers several lists into one Serializable object, each exposed through its own getter and
 * setter. Getters return the stored list reference itself, so a caller that changes a returned
 * list also changes this object. Any list that was never set stays null, so callers need a null
 * check before iterating.
 */
package com.dalvivia.tiantianling.model.ttl.home;

import java.io.Serializable;
import java.util.List;

public class HomeDetailModel implements Serializable {
    private List<BannerModel> banner;
    /**
     * orderSeller and newlists share the BaseGoodsModel element type, so the same goods-handling
     * code can take either list.
     */
    private List<BaseGoodsModel> orderSeller;
    private List<BaseGoodsModel> newlists;
    private List<HomeSpecialModel> special;
    private List<HeadsModel> heads;
    private List<ProListModel> proList;

    /**
     * searchKeyword is set and read independently of the other lists; nothing here keeps their
     * contents in step.
     */
    private List<SearchKeywordModel> searchKeyword;

    public List<BannerModel> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerModel> banner) {
        this.banner = banner;
    }

    public List<BaseGoodsModel> getOrderSeller() {
        return orderSeller;
    }

    public void setOrderSeller(List<BaseGoodsModel> orderSeller) {
        this.orderSeller = orderSeller;
    }

    public List<BaseGoodsModel> getNewlists() {
        return newlists;
    }

    public void setNewlists(List<BaseGoodsModel> newlists) {
        this.newlists = newlists;
    }

    public List<HomeSpecialModel> getSpecial() {
        return special;
    }

    public void setSpecial(List<HomeSpecialModel> special) {
        this.special = special;
    }

    public List<HeadsModel> getHeads() {
        return heads;
    }

    public void setHeads(List<HeadsModel> heads) {
        this.heads = heads;
    }

    public List<ProListModel> getProList() {
        return proList;
    }

    public void setProList(List<ProListModel> proList) {
        this.proList = proList;
    }

    public List<SearchKeywordModel> getSearchKeyword() {
        return searchKeyword;
    }

    public void setSearchKeyword(List<SearchKeywordModel> searchKeyword) {
        this.searchKeyword = searchKeyword;
    }
}
