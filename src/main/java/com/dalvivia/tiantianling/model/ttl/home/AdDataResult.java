/*
 * Adds a list of AdDataModel entries as the data payload to what BaseResult already holds.
 */
package com.dalvivia.tiantianling.model.ttl.home;

import com.dalvivia.tiantianling.model.BaseResult;

import java.util.List;

public class AdDataResult extends BaseResult {
    private List<AdDataModel> data;

    public List<AdDataModel> getData() {
        return data;
    }

    public void setData(List<AdDataModel> data) {
        this.data = data;
    }
}
