/*
 * Adds a TryGoodDetailModel payload to what BaseResult holds; data stays null until setData is
 * called.
 */
package com.dalvivia.tiantianling.model.ttl.find;

import com.dalvivia.tiantianling.model.BaseResult;

public class TryGoodDetailResult extends BaseResult {
    private TryGoodDetailModel data;

    public TryGoodDetailModel getData() {
        return data;
    }

    public void setData(TryGoodDetailModel data) {
        this.data = data;
    }
}
