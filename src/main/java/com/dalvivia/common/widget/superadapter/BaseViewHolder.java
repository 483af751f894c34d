package com.dalvivia.common.widget.superadapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import com.dalvivia.tiantianling.BR;

/**
 * Holder of one content row of BaseQuickAdapter. Rows inflated from a data-binding layout carry
 * their binding, which bindTo fills with the row's view model.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * The row's root view, the same as itemView.
     */
    public View convertView;

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
        convertView = itemView;
    }

    /**
     * Null when the row's layout is not a data-binding layout.
     */
    public ViewDataBinding getBinding() {
        return DataBindingUtil.getBinding(itemView);
    }

    /**
     * Sets the layout's "viewModel" variable and applies it at once, so a recycled row never shows
     * the previous item.
     */
    public void bindTo(Object viewModel) {
        ViewDataBinding binding = getBinding();
        binding.setVariable(BR.viewModel, viewModel);
        binding.executePendingBindings();
    }

    /**
     * Found once per id and kept; null when the row has no view with that id.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }
}
