/*
 * Adds one TasteDetailModel as data to BaseResult. getData returns null until setData is called.
 */
package com.dalvivia.tiantianling.model.ttl.taste;

import com.dalvivia.tiantianling.model.BaseResult;

public class TasteModel extends BaseResult {
    private TasteDetailModel data;

    public TasteDetailModel getData() {
        return data;
    }

    public void setData(TasteDetailModel data) {
        this.data = data;
    }
}
