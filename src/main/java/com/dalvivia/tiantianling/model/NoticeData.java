package com.dalvivia.tiantianling.model;

/**
 * A notice: its text and when it was made (epoch ms).
 */
public class NoticeData {
    private long createTime;
    private String content;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
