/*
 * Adds one WithDrawModel as data to BaseResult. getData returns null until setData is called.
 */
package com.dalvivia.tiantianling.model.ttl.mine;

import com.dalvivia.tiantianling.model.BaseResult;

public class WithDrawInfoResult extends BaseResult {
    private WithDrawModel data;

    public WithDrawModel getData() {
        return data;
    }

    public void setData(WithDrawModel data) {
        this.data = data;
    }
}
