package com.dalvivia.tiantianling.model.ttl.notice;

import java.io.Serializable;

/**
 * A message: its text (may hold HTML) and when it was sent, as epoch-ms text.
 */
public class MessageDetailModel implements Serializable {
    private String content;
    private String itime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getItime() {
        return itime;
    }

    public void setItime(String itime) {
        this.itime = itime;
    }
}
