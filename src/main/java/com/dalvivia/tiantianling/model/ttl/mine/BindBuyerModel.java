/*
 * Holds one bound buyer account record as mutable Serializable fields. Counts, level, status and
 * createTime are primitives that read as 0 when unset. auditTime is typed as Object and holds
 * whatever value was set, so a caller must check its runtime type before casting it.
 */
package com.dalvivia.tiantianling.model.ttl.mine;

import java.io.Serializable;

public class BindBuyerModel implements Serializable {
    /**
     * applyCount and successCount are separate ints with no check between them, so nothing here
     * keeps successCount at or below applyCount.
     */
    private int applyCount;
    private int successCount;
    private String bindBuyerId;
    private String account;
    private String auditAdmin;
    /**
     * userid is a long while bindBuyerId is a String, so the two ids cannot be compared without a
     * conversion.
     */
    private long userid;
    private int taobaoLevel;
    private String reason;
    /**
     * status is an int whose codes are not defined in this class; reason and auditImg are stored
     * whatever its value.
     */
    private int status;
    private String tborderid;
    private String auditImg;
    private long createTime;
    private String tbcategory;
    /**
     * Unlike createTime, auditTime has no fixed type, so getAuditTime returns null, a number or
     * text depending on what was set.
     */
    private Object auditTime;

    public int getApplyCount() {
        return applyCount;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    public String getBindBuyerId() {
        return bindBuyerId;
    }

    public void setBindBuyerId(String bindBuyerId) {
        this.bindBuyerId = bindBuyerId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAuditAdmin() {
        return auditAdmin;
    }

    public void setAuditAdmin(String auditAdmin) {
        this.auditAdmin = auditAdmin;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public int getTaobaoLevel() {
        return taobaoLevel;
    }

    public void setTaobaoLevel(int taobaoLevel) {
        this.taobaoLevel = taobaoLevel;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTborderid() {
        return tborderid;
    }

    public void setTborderid(String tborderid) {
        this.tborderid = tborderid;
    }

    public String getAuditImg() {
        return auditImg;
    }

    public void setAuditImg(String auditImg) {
        this.auditImg = auditImg;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getTbcategory() {
        return tbcategory;
    }

    public void setTbcategory(String tbcategory) {
        this.tbcategory = tbcategory;
    }

    public Object getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Object auditTime) {
        this.auditTime = auditTime;
    }
}
