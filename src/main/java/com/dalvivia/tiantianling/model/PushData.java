package com.dalvivia.tiantianling.model;

/**
 * A pushed message: its text and when it was sent (epoch ms).
 */
public class PushData {
    private long createtime;
    private String content;

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
