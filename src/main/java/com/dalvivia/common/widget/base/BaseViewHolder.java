package com.dalvivia.common.widget.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvivia.tiantianling.R;

/**
 * Holder of one BaseQuickAdapter row.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The binding an adapter's getItemView stored in the row's tag
     * R.id.BaseQuickAdapter_databinding_support; null for rows inflated without data binding.
     */
    public ViewDataBinding getBinding() {
        return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
    }
}
