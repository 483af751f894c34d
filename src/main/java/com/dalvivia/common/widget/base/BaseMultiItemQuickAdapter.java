/*
 * Maps each item's type to a layout: subclasses register pairs with addItemType, getItemViewType
 * reads the type from the item, and getLayoutId looks up its layout when a row is created.
 */
package com.dalvivia.common.widget.base;

import android.util.SparseIntArray;

import com.dalvivia.common.widget.base.entity.MultiItemEntity;

import java.util.List;

/**
 * BaseQuickAdapter whose rows take the layout registered for their item's type.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        // The single layout id 0 goes unused, because getLayoutId is overridden below.
        super(0, data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        // SparseIntArray.get gives 0 for an unregistered type, so every type must be added before
        // rows are created.
        return layouts.get(viewType);
    }
}
