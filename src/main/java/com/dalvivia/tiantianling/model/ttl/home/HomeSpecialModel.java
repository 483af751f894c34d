/*
 * Serializable bean for a home special: its id, picture url and goods list, with plain accessors
 * and no checks.
 */
package com.dalvivia.tiantianling.model.ttl.home;

import java.io.Serializable;
import java.util.List;

/**
 * A special on the home page: its id, header picture and first goods.
 */
public class HomeSpecialModel implements Serializable {
    private String id;
    private String picUrl;
    /**
     * The getter returns this same list, not a copy, so a caller that changes it changes this
     * model. The list may be null if it was never set.
     */
    private List<BaseGoodsModel> specialSeller;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public List<BaseGoodsModel> getSpecialSeller() {
        return specialSeller;
    }

    public void setSpecialSeller(List<BaseGoodsModel> specialSeller) {
        this.specialSeller = specialSeller;
    }
}
