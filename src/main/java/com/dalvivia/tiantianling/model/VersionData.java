/*
 * Bean for the newest release: its number, name, text, url and forced flag, with plain accessors.
 * Nothing here compares the version or validates any field.
 */
package com.dalvivia.tiantianling.model;

/**
 * The newest app version. forced: 0 the update may be skipped, 1 it may not.
 */
public class VersionData {
    /**
     * versionCode is a primitive int, so a reply without it reads as 0.
     */
    private int versionCode;
    private String versionName;
    private String versionInfo;
    private String url;
    /**
     * forced is an int rather than a boolean. Only 0 and 1 are given a meaning; any other value is
     * left to the caller.
     */
    private int forced;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionInfo() {
        return versionInfo;
    }

    public void setVersionInfo(String versionInfo) {
        this.versionInfo = versionInfo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getForced() {
        return forced;
    }

    public void setForced(int forced) {
        this.forced = forced;
    }
}
