package com.dalvivia.tiantianling.model.ttl.home;

import com.dalvivia.common.widget.base.entity.MultiItemEntity;

/**
 * One row of the home list: its view type and the object it shows.
 */
public class ItemDataPair implements MultiItemEntity {
    private int itemType;
    private Object object;

    public ItemDataPair(int itemType, Object object) {
        this.itemType = itemType;
        this.object = object;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
