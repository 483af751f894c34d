/*
 * Carries a list of FilterSortModel entries as the data payload of a BaseResult and adds nothing
 * beyond that field.
 */
package com.dalvivia.tiantianling.model.ttl.goods;

import com.dalvivia.tiantianling.model.BaseResult;

import java.util.List;

public class ListFilterSortModel extends BaseResult {
    private List<FilterSortModel> data;

    public List<FilterSortModel> getData() {
        return data;
    }

    public void setData(List<FilterSortModel> data) {
        this.data = data;
    }
}
