/*
 * Adds one AppPromptModel as data to BaseResult. getData returns null until setData has been
 * called.
 */
package com.dalvivia.tiantianling.model.ttl.taste;

import com.dalvivia.tiantianling.model.BaseResult;

public class AppPromptResult extends BaseResult {
    private AppPromptModel data;

    public AppPromptModel getData() {
        return data;
    }

    public void setData(AppPromptModel data) {
        this.data = data;
    }
}
