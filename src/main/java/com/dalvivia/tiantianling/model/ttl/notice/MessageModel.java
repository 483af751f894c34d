/*
 * Adds a list of MessageDetailModel entries as data to BaseResult. setData stores the given list
 * reference as is.
 */
package com.dalvivia.tiantianling.model.ttl.notice;

import com.dalvivia.tiantianling.model.BaseResult;

import java.util.List;

public class MessageModel extends BaseResult {
    private List<MessageDetailModel> data;

    public List<MessageDetailModel> getData() {
        return data;
    }

    public void setData(List<MessageDetailModel> data) {
        this.data = data;
    }
}
