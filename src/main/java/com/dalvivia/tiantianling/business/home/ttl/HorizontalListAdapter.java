/*
 * Recycler adapter for goods models: each row is bound by wrapping its BaseGoodsModel in a
 * HomeGuessLikeViewModel and setting it on the row's data binding.
 */
package com.dalvivia.tiantianling.business.home.ttl;

import com.dalvivia.common.widget.base.BaseQuickAdapter;
import com.dalvivia.common.widget.base.BaseViewHolder;
import com.dalvivia.tiantianling.business.home.ttl.viewModel.HomeGuessLikeViewModel;
import com.dalvivia.tiantianling.model.ttl.home.BaseGoodsModel;

import java.util.List;

public class HorizontalListAdapter extends BaseQuickAdapter<BaseGoodsModel,BaseViewHolder> {


    public HorizontalListAdapter(int layoutResId, List<BaseGoodsModel> list) {
        super(layoutResId,list);
    }

    /**
     * A new view model is built on every bind, so a recycled row always shows the item at its
     * current position.
     */
    @Override
    protected void convert(BaseViewHolder helper, BaseGoodsModel item) {

        // data binding variable id of the item's view model
        helper.getBinding().setVariable(173,new HomeGuessLikeViewModel(item));
    }
}
