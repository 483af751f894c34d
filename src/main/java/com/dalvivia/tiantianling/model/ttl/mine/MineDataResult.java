/*
 * Adds a single MineDataModel as the data payload on top of BaseResult.
 */
package com.dalvivia.tiantianling.model.ttl.mine;

import com.dalvivia.tiantianling.model.BaseResult;

public class MineDataResult extends BaseResult {
    private MineDataModel data;

    public MineDataModel getData() {
        return data;
    }

    public void setData(MineDataModel data) {
        this.data = data;
    }
}
