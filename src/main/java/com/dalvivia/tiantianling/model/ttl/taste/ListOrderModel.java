/*
 * Reply of getOrderList: BaseResult's status plus data, one page of OrderModel entries for the
 * requested type.
 */
package com.dalvivia.tiantianling.model.ttl.taste;

import com.dalvivia.tiantianling.model.BaseResult;

import java.util.List;

public class ListOrderModel extends BaseResult {
    private List<OrderModel> data;

    public List<OrderModel> getData() {
        return data;
    }

    public void setData(List<OrderModel> data) {
        this.data = data;
    }
}
