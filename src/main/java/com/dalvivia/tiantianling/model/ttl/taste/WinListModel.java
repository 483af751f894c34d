/*
 * Serializable bean of three display strings for one trial winner: avatar image, nickname text and
 * date text, each kept as the server words it.
 */
package com.dalvivia.tiantianling.model.ttl.taste;

import java.io.Serializable;

/**
 * A winner of a trial, as the server words it for display.
 */
public class WinListModel implements Serializable {
    private String headImg;
    private String nickNameStr;
    /**
     * Already worded text rather than a number, so nothing here parses or reformats it.
     */
    private String dateStr;

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNickNameStr() {
        return nickNameStr;
    }

    public void setNickNameStr(String nickNameStr) {
        this.nickNameStr = nickNameStr;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }
}
