/*
 * Adds a single FileGetTokenModel, not a list, as the data payload on top of BaseResult.
 */
package com.dalvivia.tiantianling.model.ttl.home;

import com.dalvivia.tiantianling.model.BaseResult;

public class FileGetTokenResult extends BaseResult{
    private FileGetTokenModel data;

    public FileGetTokenModel getData() {
        return data;
    }

    public void setData(FileGetTokenModel data) {
        this.data = data;
    }
}
