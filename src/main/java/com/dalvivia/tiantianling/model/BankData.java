package com.dalvivia.tiantianling.model;

/**
 * A bank the user can pick: its name and icon URL.
 */
public class BankData {
    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
