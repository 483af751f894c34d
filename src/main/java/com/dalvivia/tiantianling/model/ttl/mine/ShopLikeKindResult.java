/*
 * Wraps a ShopLikeKindModel list; unlike its neighbours it does not extend BaseResult, so it
 * carries only this data.
 */
package com.dalvivia.tiantianling.model.ttl.mine;

import java.util.List;

public class ShopLikeKindResult {

    private List<ShopLikeKindModel> data;

    public List<ShopLikeKindModel> getData() {
        return data;
    }

    public void setData(List<ShopLikeKindModel> data) {
        this.data = data;
    }
}
