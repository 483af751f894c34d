/*
 * Adds a list of BaseGoodsModel entries as the data payload of a BaseResult, holding one list of
 * goods.
 */
package com.dalvivia.tiantianling.model.ttl.home;

import com.dalvivia.tiantianling.model.BaseResult;

import java.util.List;

public class GoodsListModel extends BaseResult {
    private List<BaseGoodsModel> data;

    public List<BaseGoodsModel> getData() {
        return data;
    }

    public void setData(List<BaseGoodsModel> data) {
        this.data = data;
    }
}
