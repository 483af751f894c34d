/*
 * Adds a list of MessageDetailModel entries as data to BaseResult, with the same shape as
 * MessageModel. The list is null until setData runs.
 */
package com.dalvivia.tiantianling.model.ttl.notice;

import com.dalvivia.tiantianling.model.BaseResult;

import java.util.List;

public class MessageListModel extends BaseResult {
    private List<MessageDetailModel> data ;

    public List<MessageDetailModel> getData() {
        return data;
    }

    public void setData(List<MessageDetailModel> data) {
        this.data = data;
    }
}
