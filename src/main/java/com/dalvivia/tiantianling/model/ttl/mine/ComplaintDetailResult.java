/*
 * Adds a single ComplaintDetailModel as the data payload on top of BaseResult.
 */
package com.dalvivia.tiantianling.model.ttl.mine;

import com.dalvivia.tiantianling.model.BaseResult;

public class ComplaintDetailResult extends BaseResult {
    private ComplaintDetailModel data;

    public ComplaintDetailModel getData() {
        return data;
    }

    public void setData(ComplaintDetailModel data) {
        this.data = data;
    }
}
