/*
 * Adds a list of WingDetailModel records as data to BaseResult. The list is null until setData
 * runs.
 */
package com.dalvivia.tiantianling.model.ttl.mine;

import com.dalvivia.tiantianling.model.BaseResult;

import java.util.List;

public class WingDetailResult extends BaseResult{
    private List<WingDetailModel> data ;

    public List<WingDetailModel> getData() {
        return data;
    }

    public void setData(List<WingDetailModel> data) {
        this.data = data;
    }
}
