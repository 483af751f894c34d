/*
 * Adds a list of GoodTypeModel entries, a type from the find package, as the data payload of a
 * BaseResult.
 */
package com.dalvivia.tiantianling.model.ttl.mine;

import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.model.ttl.find.GoodTypeModel;

import java.util.List;

public class CollectionListResult extends BaseResult {
    private List<GoodTypeModel> data;

    public List<GoodTypeModel> getData() {
        return data;
    }

    public void setData(List<GoodTypeModel> data) {
        this.data = data;
    }
}
