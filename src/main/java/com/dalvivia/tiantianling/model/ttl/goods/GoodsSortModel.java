/*
 * Serializable category bean: the id, name and icon as received, plus a selected flag for the
 * screen, each with plain accessors.
 */
package com.dalvivia.tiantianling.model.ttl.goods;

import java.io.Serializable;

/**
 * A goods category. selected only marks the one picked on screen.
 */
public class GoodsSortModel implements Serializable {
    /**
     * categoryId is a String, so compare ids with equals rather than ==.
     */
    private String categoryId;
    private String categoryName;
    private String icon;
    /**
     * selected is not transient, so it travels with a serialized copy. Nothing here clears the
     * other entries; a list that allows one pick must unset the rest itself.
     */
    private boolean selected;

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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
