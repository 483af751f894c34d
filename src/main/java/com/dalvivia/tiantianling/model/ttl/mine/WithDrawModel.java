package com.dalvivia.tiantianling.model.ttl.mine;

/**
 * Withdrawal rules: the least amount in yuan and the text describing them.
 */
public class WithDrawModel {
    private int limit;
    private String desc;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
