/*
 * Adds one VersionInfoModel as data to BaseResult. getData returns null until setData is called.
 */
package com.dalvivia.tiantianling.model.ttl.system;

import com.dalvivia.tiantianling.model.BaseResult;

public class  VersionModel extends BaseResult {
    private VersionInfoModel data;

    public VersionInfoModel getData() {
        return data;
    }

    public void setData(VersionInfoModel data) {
        this.data = data;
    }
}
