package com.dalvivia.tiantianling.model.ttl.user;

import java.io.Serializable;

/**
 * The session a login or registration opens. showGoldTip is the int the main screen reads
 * as its "showDialog" extra.
 */
public class UserDataModel implements Serializable {
    private long userid;
    private String sessionKey;
    private int showGoldTip;

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public int getShowGoldTip() {
        return showGoldTip;
    }

    public void setShowGoldTip(int showGoldTip) {
        this.showGoldTip = showGoldTip;
    }
}
