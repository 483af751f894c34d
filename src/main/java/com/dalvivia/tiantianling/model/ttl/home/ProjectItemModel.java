package com.dalvivia.tiantianling.model.ttl.home;

import com.dalvivia.tiantianling.model.ttl.find.GoodTypeModel;

/**
 * A goods item of a special: a list item (GoodTypeModel) with acerPrice, the price in 元宝.
 */
public class ProjectItemModel extends GoodTypeModel {
    private long acerPrice;

    public long getAcerPrice() {
        return acerPrice;
    }

    public void setAcerPrice(long acerPrice) {
        this.acerPrice = acerPrice;
    }
}
