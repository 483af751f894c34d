/*
 * Server reply whose data is a single ProjectData, next to the code and message from BaseResult.
 */
package com.dalvivia.tiantianling.model.ttl.home;

import com.dalvivia.tiantianling.model.BaseResult;

public class ProjectResult extends BaseResult {
    private ProjectData data;

    public ProjectData getData() {
        return data;
    }

    public void setData(ProjectData data) {
        this.data = data;
    }
}
