/*
 * Server reply carrying the newest version as one VersionData, beside the inherited code and
 * message.
 */
package com.dalvivia.tiantianling.model;

public class VersionResult extends BaseResult {
    private VersionData data;

    public VersionData getData() {
        return data;
    }

    public void setData(VersionData data) {
        this.data = data;
    }
}
