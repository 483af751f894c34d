/*
 * Server reply listing PlaceData entries, alongside the code and message it inherits from
 * BaseResult.
 */
package com.dalvivia.tiantianling.model;

import java.util.List;

public class PlaceResult extends BaseResult {
    private List<PlaceData> data;

    public List<PlaceData> getData() {
        return data;
    }

    public void setData(List<PlaceData> data) {
        this.data = data;
    }
}
