/*
 * A list adapter for the left column of a filter list, showing one category name per row.
 * setSelectedEntity keeps the selection in the models themselves by flagging the row whose
 * category id matches, then asks the list to redraw. getView reads that flag to pick red text on a
 * pink background or grey text on a grey background.
 */
package com.dalvivia.common.widget.filterview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.databinding.ItemFilterLeftBinding;
import com.dalvivia.tiantianling.model.ttl.goods.GoodsSortModel;

import java.util.List;

/**
 * 筛选列表左侧的item适配器
 */
public class FilterLeftAdapter extends BaseListAdapter<GoodsSortModel> {
    public FilterLeftAdapter(Context context) {
        super(context);
    }

    public FilterLeftAdapter(Context context, List<GoodsSortModel> dataSource) {
        super(context, dataSource);
    }

    /**
     * 把选中的Item，设置Selected=true，TextView设置为红色
     */
    public void setSelectedEntity(GoodsSortModel entity) {
        // 遍历集合，只有与选中项ID相同的Item设置Selected为true，其余为false
        for (final GoodsSortModel filterEntity : getData()) {
            // Rows match by category id, not by object identity, so an equal id from another
            // instance still selects. A null entity clears every flag. Example: with ids 1, 2 and
            // 3 and an entity of id 2, only the second row is flagged.
            filterEntity.setSelected(null != entity && filterEntity.getCategoryId().equals(entity.getCategoryId()));
        }
        // Without this call the visible rows would keep their old styling until the list redraws
        // for some other reason.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each row gets its own binding, inflated from the item layout without being attached to
        // the parent.
        ItemFilterLeftBinding itemBinding = DataBindingUtil.inflate(mInflater,
                R.layout.item_filter_left,
                null,
                false);

        GoodsSortModel entity = getItem(position);

        itemBinding.tvTitle.setText(entity.getCategoryName());

        // The flag set by setSelectedEntity is the only input that decides the row's colours.
        if (entity.isSelected()) {
            itemBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.red_ef));
            itemBinding.tvTitle.setBackground(mContext.getResources().getDrawable(R.drawable.ttl_tv_back_pink_empty));
        } else {
            itemBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.text_9c));
            itemBinding.tvTitle.setBackground(mContext.getResources().getDrawable(R.drawable.ttl_tv_gray_empty_back));
        }
        return itemBinding.getRoot();
    }
}
