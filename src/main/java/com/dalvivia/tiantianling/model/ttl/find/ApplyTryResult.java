/*
 * Adds an ApplyTryModel payload to what BaseResult holds; data stays null until setData is called.
 */
package com.dalvivia.tiantianling.model.ttl.find;

import com.dalvivia.tiantianling.model.BaseResult;

public class ApplyTryResult extends BaseResult {
    private ApplyTryModel data;

    public ApplyTryModel getData() {
        return data;
    }

    public void setData(ApplyTryModel data) {
        this.data = data;
    }
}
