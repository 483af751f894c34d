/*
 * Adds a single HomeDetailModel as the data payload on top of what BaseResult holds.
 */
package com.dalvivia.tiantianling.model.ttl.home;

import com.dalvivia.tiantianling.model.BaseResult;

public class HomeModel extends BaseResult {
    private HomeDetailModel data;

    public HomeDetailModel getData() {
        return data;
    }

    public void setData(HomeDetailModel data) {
        this.data = data;
    }
}
