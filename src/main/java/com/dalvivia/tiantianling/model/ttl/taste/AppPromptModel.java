package com.dalvivia.tiantianling.model.ttl.taste;

/**
 * A help text shown by tag.
 */
public class AppPromptModel {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
