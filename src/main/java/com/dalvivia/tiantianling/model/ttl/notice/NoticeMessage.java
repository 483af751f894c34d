package com.dalvivia.tiantianling.model.ttl.notice;

import java.io.Serializable;

/**
 * One kind of message in the notice center; last is the newest, or null when there is none.
 */
public class NoticeMessage implements Serializable {
    private MessageDetailModel last;

    public MessageDetailModel getLast() {
        return last;
    }

    public void setLast(MessageDetailModel last) {
        this.last = last;
    }
}
