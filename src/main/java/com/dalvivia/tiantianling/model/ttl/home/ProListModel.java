/*
 * Serializable bean for a home section's category: the category id, its parent id, the name and
 * the icon, with plain accessors. None of the fields is checked or derived.
 */
package com.dalvivia.tiantianling.model.ttl.home;

import java.io.Serializable;

/**
 * A home section: a category, its parent category and icon.
 */
public class ProListModel implements Serializable {
    /**
     * Both ids are strings, so match a section to its parent with equals, not ==. Either id may be
     * null when it was never set.
     */
    private String categoryPid;
    private String categoryId;
    private String categoryName;
    private String icon;

    public String getCategoryPid() {
        return categoryPid;
    }

    public void setCategoryPid(String categoryPid) {
        this.categoryPid = categoryPid;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
