/*
 * Adds a list of GoodTypeModel items to what BaseResult holds. The list is null until set, and the
 * getter returns the same reference it was given.
 */
package com.dalvivia.tiantianling.model.ttl.find;

import com.dalvivia.tiantianling.model.BaseResult;

import java.util.List;

public class GoodTypeSearchResult extends BaseResult {
    private List<GoodTypeModel> data;

    public List<GoodTypeModel> getData() {
        return data;
    }

    public void setData(List<GoodTypeModel> data) {
        this.data = data;
    }
}
