/*
 * A list adapter for the right column of a filter list, showing one option name per row.
 * setSelectedEntity flags the single model whose id matches and refreshes the list. getView then
 * shows a check image and accent-coloured text for the flagged row, and hides the image with black
 * text for all other rows.
 */
package com.dalvivia.common.widget.filterview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.databinding.ItemFilterOneBinding;
import com.dalvivia.tiantianling.model.ttl.goods.FilterSortModel;

import java.util.List;

/**
 * 筛选列表右侧的item适配器
 */
public class FilterRightAdapter extends BaseListAdapter<FilterSortModel> {


    public FilterRightAdapter(Context context, List<FilterSortModel> dataSource) {
        super(context, dataSource);
    }

    /**
     * 把选中的Item，设置Selected=true，TextView设置为选中颜色并显示勾选图标
     */
    public void setSelectedEntity(FilterSortModel entity) {
        // 遍历集合，只有与选中项ID相同的Item设置Selected为true，其余为false
        for (final FilterSortModel filterEntity : getData()) {
            // Rows match by id, not by object identity; a null entity clears every flag. Example:
            // with ids 5 and 7 and an entity of id 7, only the second row is flagged.
            filterEntity.setSelected(null != entity && filterEntity.getId().equals(entity.getId()));
        }
        // The list must be refreshed for the new flags to reach the visible rows.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemFilterOneBinding itemBinding = DataBindingUtil.inflate(mInflater,
                R.layout.item_filter_one,
                null,
                false);
        FilterSortModel entity = getItem(position);
        itemBinding.tvTitle.setText(entity.getName());
        // GONE rather than INVISIBLE, so an unselected row's check image takes up no space in the
        // layout.
        if (entity.isSelected()) {
            itemBinding.ivImage.setVisibility(View.VISIBLE);
            itemBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        } else {
            itemBinding.ivImage.setVisibility(View.GONE);
            itemBinding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.font_black_3));
        }
        return itemBinding.getRoot();
    }
}
