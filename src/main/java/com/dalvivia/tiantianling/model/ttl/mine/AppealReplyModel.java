/*
 * Holds one reply in an appeal thread as plain mutable fields and is not Serializable.
 * orderBuyerId is a long here but a String in ComplaintDetailModel, so matching replies to a
 * complaint needs a conversion.
 */
package com.dalvivia.tiantianling.model.ttl.mine;

public class AppealReplyModel {
    private String admin;
    private int id;
    private long orderBuyerId;
    private String replyContent;
    /**
     * replyRole and replyTime are primitives, so an unset value reads as 0; replyTime is a long
     * while replyUserid is a String.
     */
    private int replyRole;
    private long replyTime;
    private String replyUserid;

    public String getAdmin() {
        return admin;
    }

    public void setAdmin(String admin) {
        this.admin = admin;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getOrderBuyerId() {
        return orderBuyerId;
    }

    public void setOrderBuyerId(long orderBuyerId) {
        this.orderBuyerId = orderBuyerId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public int getReplyRole() {
        return replyRole;
    }

    public void setReplyRole(int replyRole) {
        this.replyRole = replyRole;
    }

    public long getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(long replyTime) {
        this.replyTime = replyTime;
    }

    public String getReplyUserid() {
        return replyUserid;
    }

    public void setReplyUserid(String replyUserid) {
        this.replyUserid = replyUserid;
    }
}
