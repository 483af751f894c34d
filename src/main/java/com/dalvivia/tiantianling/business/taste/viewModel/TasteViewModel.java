/*
 * Holds cart screen state: the loaded cart result and an edit-mode flag. Each setter stores its
 * value and notifies only the bindable properties derived from it: the title and edit button
 * follow the cart, and the button text and bottom bar follow edit mode.
 */
package com.dalvivia.tiantianling.business.taste.viewModel;

import android.databinding.Bindable;
import android.view.View;

import com.dalvivia.common.utils.EmptyUtils;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.base.BaseViewModel;
import com.dalvivia.tiantianling.model.CartData;
import com.dalvivia.tiantianling.model.CartResult;

import java.util.ArrayList;

public class TasteViewModel extends BaseViewModel {

    private CartResult cartResult;
    private boolean isEdit;

    public CartResult getCartResult() {
        return cartResult;
    }

    /**
     * Use this setter rather than assigning the field, so the title and edit button refresh.
     */
    public void setCartResult(CartResult cartResult) {
        this.cartResult = cartResult;
        // 数据绑定属性 id
        notifyPropertyChanged(BR.barTitleString);
        notifyPropertyChanged(BR.editBtnVisibility);
    }

    @Bindable
    public int getEditBtnVisibility(){
        // The edit button is hidden when there is no result or its item list is empty.
        if(cartResult == null || EmptyUtils.isEmpty(cartResult.getData())){
            return View.GONE;
        }else {
            return View.VISIBLE;
        }
    }

    @Bindable
    public String getBarTitleString(){
        if (cartResult == null) return "购物车";

        ArrayList<CartData> cartData = cartResult.getData();
        // The title shows the item count, e.g. three items give "购物车(3)"; a null result shows no
        // count, and an empty list shows (0).
        return EmptyUtils.isEmpty(cartData) ? "购物车(0)" : String.format("购物车(%s)", cartData.size());
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        // 数据绑定属性 id
        notifyPropertyChanged(BR.bottomEditViewVisibility);
        notifyPropertyChanged(BR.editViewTextString);
    }

    @Bindable
    public String getEditViewTextString(){
        // In edit mode the button offers finish, otherwise edit.
        return isEdit ? "完成" : "编辑";
    }

    @Bindable
    public int getBottomEditViewVisibility(){
        return isEdit ? View.VISIBLE : View.GONE;
    }

}
