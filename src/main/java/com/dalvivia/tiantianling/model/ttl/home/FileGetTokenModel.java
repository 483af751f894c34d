/*
 * Pairs a host string with an uptoken string in one Serializable object; both stay null until
 * their setters run, and neither is checked.
 */
package com.dalvivia.tiantianling.model.ttl.home;

import java.io.Serializable;

public class FileGetTokenModel implements Serializable {
    private String host;
    private String uptoken;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getUptoken() {
        return uptoken;
    }

    public void setUptoken(String uptoken) {
        this.uptoken = uptoken;
    }
}
