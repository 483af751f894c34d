/*
 * Adds a ComplaintItemModel list as BaseResult's data payload.
 */
package com.dalvivia.tiantianling.model.ttl.mine;

import com.dalvivia.tiantianling.model.BaseResult;

import java.util.List;

public class ComplaintCenterResult extends BaseResult {
    /**
     * Package-private, so same-package code can reach it without going through the accessors.
     */
    List<ComplaintItemModel> data;

    public List<ComplaintItemModel> getData() {
        return data;
    }

    public void setData(List<ComplaintItemModel> data) {
        this.data = data;
    }
}
