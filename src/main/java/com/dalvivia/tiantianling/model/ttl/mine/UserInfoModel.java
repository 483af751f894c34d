/*
 * Serializable bean holding the account's profile as the server sends it: invite code, avatar,
 * nickname, mobile, QQ number and two openid strings, plus the creation time and the QQ-change
 * flag. It has only private fields with matching getters and setters, so a JSON converter working
 * through those accessors can fill it, and Serializable lets it be passed in an Intent or Bundle.
 */
package com.dalvivia.tiantianling.model.ttl.mine;

import java.io.Serializable;

/**
 * The account's profile. createTime is epoch ms; qqIsCanUpdate is 1 while the QQ number may
 * still be changed.
 */
public class UserInfoModel implements Serializable {
    private String inviteCode;
    private String headImage;
    private String nickname;
    private String mobile;
    private String qq;
    private String openid;
    private String mpopenid;
    /**
     * A primitive long, so a reply that omits it leaves 0, which as epoch ms is the start of 1970.
     */
    private long createTime;
    /**
     * A primitive int, so a reply that omits it leaves 0, which is not the 1 that allows a change.
     */
    private int qqIsCanUpdate;

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getMpopenid() {
        return mpopenid;
    }

    public void setMpopenid(String mpopenid) {
        this.mpopenid = mpopenid;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getQqIsCanUpdate() {
        return qqIsCanUpdate;
    }

    public void setQqIsCanUpdate(int qqIsCanUpdate) {
        this.qqIsCanUpdate = qqIsCanUpdate;
    }
}
