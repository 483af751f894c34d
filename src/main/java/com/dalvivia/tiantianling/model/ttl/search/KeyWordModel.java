/*
 * Serializable bean with one keyword string, filled through its getter and setter and able to
 * travel in an Intent.
 */
package com.dalvivia.tiantianling.model.ttl.search;

import java.io.Serializable;

/**
 * A popular search keyword.
 */
public class KeyWordModel implements Serializable {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
