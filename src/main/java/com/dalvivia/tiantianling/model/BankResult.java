/*
 * Server reply carrying the list of pickable banks, next to BaseResult's code and message.
 */
package com.dalvivia.tiantianling.model;

import java.util.List;

public class BankResult extends BaseResult {
    private List<BankData> data;

    public List<BankData> getData() {
        return data;
    }

    public void setData(List<BankData> data) {
        this.data = data;
    }
}
