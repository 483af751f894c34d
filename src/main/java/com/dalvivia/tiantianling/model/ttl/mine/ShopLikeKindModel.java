package com.dalvivia.tiantianling.model.ttl.mine;

/**
 * A shopping category a Taobao account may name as liked.
 */
public class ShopLikeKindModel {
    private String cateName;

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }
}
