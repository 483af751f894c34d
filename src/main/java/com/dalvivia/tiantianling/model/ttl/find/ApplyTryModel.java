/*
 * Serializable holder for a single long orderBuyerId, the payload that ApplyTryResult carries.
 */
package com.dalvivia.tiantianling.model.ttl.find;

import java.io.Serializable;

public class ApplyTryModel implements Serializable{
    private long orderBuyerId;

    public long getOrderBuyerId() {
        return orderBuyerId;
    }

    public void setOrderBuyerId(long orderBuyerId) {
        this.orderBuyerId = orderBuyerId;
    }
}
