package com.dalvivia.common.widget.base.entity;

/**
 * An item of BaseMultiItemQuickAdapter; its type picks the layout registered with addItemType.
 */
public interface MultiItemEntity {
    int getItemType();
}
