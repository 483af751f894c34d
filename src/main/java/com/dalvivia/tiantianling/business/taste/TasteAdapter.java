/*
 * Abstract list adapter for CartData rows that pushes two list-wide states onto every item: edit
 * mode and checked. Turning edit mode off also unchecks every item, and each change redraws the
 * whole list. Subclasses supply the row layout and binding, while this class adds long-press
 * forwarding to a listener.
 */
package com.dalvivia.tiantianling.business.taste;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvivia.common.widget.superadapter.BaseQuickAdapter;
import com.dalvivia.tiantianling.model.CartData;

public abstract class TasteAdapter extends BaseQuickAdapter<CartData> {
    /**
     * Hold the last values passed to setEdit and setChecked; each item keeps its own copy through
     * setEdited and setChecked.
     */
    boolean isEdit = false;
    boolean isChecked = false;
    private OnItemClickLitener mOnItemClickLitener;

    public TasteAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        updateEditBtn(this.isEdit);
    }

    private void updateEditBtn(boolean isSelect) {
        for (CartData cartData : mDataList) {
            cartData.setEdited(isSelect);
        }
        // Leaving edit mode also clears every check, which notifies the list once inside
        // setChecked and again on the next line.
        if (!isSelect) setChecked(false);
        notifyDataSetChanged();
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        updateCheckedBtn();
    }

    /**
     * Public, so callers can apply the current isChecked to every item without changing the flag.
     */
    public void updateCheckedBtn() {
        for (CartData cartData : mDataList) {
            cartData.setChecked(isChecked);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        // A new listener is attached on every bind. It reads getLayoutPosition when the press
        // happens, so the position matches the row's current place. A listener must be set before
        // any long press. Returning false leaves the press unconsumed.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int pos = holder.getLayoutPosition();
                mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                return false;
            }
        });
    }


        /**
         * This class only ever calls onItemLongClick; onItemClick is left for subclasses or
         * callers.
         */
        public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
