/*
 * Carries a list of GoodsSortModel entries as the data payload of a BaseResult; the list stays
 * null until setData runs.
 */
package com.dalvivia.tiantianling.model.ttl.goods;

import com.dalvivia.tiantianling.model.BaseResult;

import java.util.List;

public class ListGoodsSortModel extends BaseResult {
    private List<GoodsSortModel> data;

    public List<GoodsSortModel> getData() {
        return data;
    }

    public void setData(List<GoodsSortModel> data) {
        this.data = data;
    }
}
