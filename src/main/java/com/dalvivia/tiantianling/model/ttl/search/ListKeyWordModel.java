/*
 * Adds a list of KeyWordModel entries as data to BaseResult. The list is null until setData runs.
 */
package com.dalvivia.tiantianling.model.ttl.search;

import com.dalvivia.tiantianling.model.BaseResult;

import java.util.List;

public class ListKeyWordModel extends BaseResult {
    private List<KeyWordModel> data;

    public List<KeyWordModel> getData() {
        return data;
    }

    public void setData(List<KeyWordModel> data) {
        this.data = data;
    }
}
