/*
 * Binds a seller view model and a buyer view model to the views of the activity_un_reward layout,
 * writing texts, images and visibilities into them. The constructor looks up all 44 views once, by
 * tag or by id through sViewsWithIds, and keeps them in final fields. Setting a view model, or a
 * change a registered view model reports, only ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose masks match. Bits 0x1 and 0x2 stand for the seller and buyer variables, 0x4 through 0x8000
 * for single seller properties, 0x10000 through 0x100000 for single buyer properties, and 0x200000
 * for invalidateAll.
 */
package com.dalvivia.tiantianling.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvivia.AppComponent;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;

/**
 * Views sit in 44 binding slots: slots 0 to 26 are found by tag and bound to data, and slots 27 to
 * 43 are found by id and never written by executeBindings, so callers use those fields directly.
 */
public class ActivityUnRewardBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because mapBindings is given no included layouts for this layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its binding slot for the views that have an id but no data
     * binding. For example, R.id.scroll is stored in slot 28, which the constructor casts to
     * ScrollView for the scroll field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 27);
        sViewsWithIds.put(R.id.scroll, 28);
        sViewsWithIds.put(R.id.tv_copy, 29);
        sViewsWithIds.put(R.id.step_view, 30);
        sViewsWithIds.put(R.id.ll_op, 31);
        sViewsWithIds.put(R.id.tv_goods_help_car, 32);
        sViewsWithIds.put(R.id.ed_goods_url_car, 33);
        sViewsWithIds.put(R.id.tv_verify_goods_car, 34);
        sViewsWithIds.put(R.id.iv_verify_goods_success_car, 35);
        sViewsWithIds.put(R.id.how_join_car, 36);
        sViewsWithIds.put(R.id.iv_upload_cart, 37);
        sViewsWithIds.put(R.id.iv_line_step_1, 38);
        sViewsWithIds.put(R.id.tv_find_nothing, 39);
        sViewsWithIds.put(R.id.how_collect, 40);
        sViewsWithIds.put(R.id.iv_upload_collection, 41);
        sViewsWithIds.put(R.id.how_focus_shop, 42);
        sViewsWithIds.put(R.id.iv_upload_focus, 43);
    }
    // views
    @NonNull
    public final android.widget.EditText edGoodsUrlCar;
    @NonNull
    public final android.widget.TextView howCollect;
    @NonNull
    public final android.widget.TextView howFocusShop;
    @NonNull
    public final android.widget.TextView howJoinCar;
    @NonNull
    public final android.widget.ImageView ivImg;
    @NonNull
    public final android.view.View ivLineStep1;
    @NonNull
    public final android.widget.ImageView ivUploadCart;
    @NonNull
    public final android.widget.ImageView ivUploadCollection;
    @NonNull
    public final android.widget.ImageView ivUploadFocus;
    @NonNull
    public final android.widget.ImageView ivVerifyGoodsSuccessCar;
    @NonNull
    public final android.widget.LinearLayout llOp;
    @NonNull
    public final android.widget.LinearLayout llOpAddCart;
    @NonNull
    public final android.widget.LinearLayout llOpCollection;
    /**
     * Root of the layout in slot 0; bind checks its tag before the constructor runs, and
     * setRootTag ties this binding to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Private views from here through mboundView9 are reached only by executeBindings; the number
     * in each name is the view's binding slot.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Views from here on that have no setTag(null) in the constructor are the id-only slots, which
     * the binding never updates.
     */
    @NonNull
    public final android.widget.ScrollView scroll;
    @NonNull
    public final com.dalvivia.tiantianling.widget.TasteStepView stepView;
    @NonNull
    public final com.dalvivia.common.widget.customview.NormalTopBar topbar;
    @NonNull
    public final android.widget.TextView tvChange;
    @NonNull
    public final android.widget.TextView tvCommitAddCartStep;
    @NonNull
    public final android.widget.TextView tvCommitFocus;
    @NonNull
    public final android.widget.TextView tvCopy;
    @NonNull
    public final android.widget.TextView tvFindNothing;
    @NonNull
    public final android.widget.TextView tvGoodsHelpCar;
    @NonNull
    public final android.widget.TextView tvSearchWord;
    @NonNull
    public final android.widget.TextView tvVerifyGoodsCar;
    // variables
    @Nullable
    private com.dalvivia.tiantianling.business.taste.viewModel.OrderBuyerViewModel mOrderBuyer;
    /**
     * Held so executeBindings can read it. It is registered as local field 0, so its property
     * changes reach onChangeOrderSeller. Null is allowed and leaves the seller views with null
     * text and default visibilities.
     */
    @Nullable
    private com.dalvivia.tiantianling.business.taste.viewModel.OrderSellerViewModel mOrderSeller;

    public ActivityUnRewardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields: slot 0 for the seller and slot 1 for the
        // buyer, the ids that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2);
        // Walks the view tree under root and fills 44 slots, finding tagged views by their binding
        // tag and the rest by the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds);
        // Fails at once when no binding component was given, since executeBindings calls
        // getNormalImageAdapter on it for both image views.
        ensureBindingComponentIsNotNull(AppComponent.NormalImageAdapter.class);
        this.edGoodsUrlCar = (android.widget.EditText) bindings[33];
        this.howCollect = (android.widget.TextView) bindings[40];
        this.howFocusShop = (android.widget.TextView) bindings[42];
        this.howJoinCar = (android.widget.TextView) bindings[36];
        this.ivImg = (android.widget.ImageView) bindings[5];
        // Clears the binding tag that mapBindings used to find this view, so the tag is not left
        // on the view. Every tag-found view below gets the same call.
        this.ivImg.setTag(null);
        this.ivLineStep1 = (android.view.View) bindings[38];
        this.ivUploadCart = (android.widget.ImageView) bindings[37];
        this.ivUploadCollection = (android.widget.ImageView) bindings[41];
        this.ivUploadFocus = (android.widget.ImageView) bindings[43];
        this.ivVerifyGoodsSuccessCar = (android.widget.ImageView) bindings[35];
        this.llOp = (android.widget.LinearLayout) bindings[31];
        this.llOpAddCart = (android.widget.LinearLayout) bindings[13];
        this.llOpAddCart.setTag(null);
        this.llOpCollection = (android.widget.LinearLayout) bindings[24];
        this.llOpCollection.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.scroll = (android.widget.ScrollView) bindings[28];
        this.stepView = (com.dalvivia.tiantianling.widget.TasteStepView) bindings[30];
        this.topbar = (com.dalvivia.common.widget.customview.NormalTopBar) bindings[27];
        this.tvChange = (android.widget.TextView) bindings[15];
        this.tvChange.setTag(null);
        this.tvCommitAddCartStep = (android.widget.TextView) bindings[26];
        this.tvCommitAddCartStep.setTag(null);
        this.tvCommitFocus = (android.widget.TextView) bindings[25];
        this.tvCommitFocus.setTag(null);
        this.tvCopy = (android.widget.TextView) bindings[29];
        this.tvFindNothing = (android.widget.TextView) bindings[39];
        this.tvGoodsHelpCar = (android.widget.TextView) bindings[32];
        this.tvSearchWord = (android.widget.TextView) bindings[14];
        this.tvSearchWord.setTag(null);
        this.tvVerifyGoodsCar = (android.widget.TextView) bindings[34];
        // Links the root view to this binding.
        setRootTag(root);
        // Marks everything dirty and requests the first bind, so every view is filled before it is
        // first drawn.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x200000 instead of ORing it in. That bit is part of every mask in
     * executeBindings, so the next pass rereads every property and rewrites every bound view.
     * Example: 0x200000 & 0x200009 is nonzero, so both shop name views are set. The field's
     * all-ones initializer runs before the constructor body, so this call overwrites it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * True exactly when a setter, a property change or invalidateAll has marked bits that
     * executeBindings has not yet taken.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only when the id belongs to one of the two variables; any other id returns
        // false so the caller can tell it was not taken here.
        boolean variableSet = true;
        // BR.orderSeller is the same id that setOrderSeller passes to notifyPropertyChanged, and BR.orderBuyer is the
        // buyer's. An object of the wrong type throws ClassCastException in the setter's cast.
        if (BR.orderSeller == variableId) {
            setOrderSeller((com.dalvivia.tiantianling.business.taste.viewModel.OrderSellerViewModel) variable);
        }
        else if (BR.orderBuyer == variableId) {
            setOrderBuyer((com.dalvivia.tiantianling.business.taste.viewModel.OrderBuyerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers a change listener on the new seller under local field 0, the id onFieldChange
     * switches on. Bit 0x1 is in every seller mask, so the next pass rereads all 14 seller
     * properties and leaves the buyer views alone.
     */
    public void setOrderSeller(@Nullable com.dalvivia.tiantianling.business.taste.viewModel.OrderSellerViewModel OrderSeller) {
        updateRegistration(0, OrderSeller);
        this.mOrderSeller = OrderSeller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding, under BR.orderSeller, that the variable was replaced.
        notifyPropertyChanged(BR.orderSeller);
        // Schedules executeBindings rather than running it here, so several setters in a row lead
        // to one pass.
        super.requestRebind();
    }
    @Nullable
    public com.dalvivia.tiantianling.business.taste.viewModel.OrderSellerViewModel getOrderSeller() {
        return mOrderSeller;
    }

    /**
     * Same scheme as setOrderSeller, with local field 1 and bit 0x2. Every buyer mask holds 0x2,
     * so all five buyer properties are reread.
     */
    public void setOrderBuyer(@Nullable com.dalvivia.tiantianling.business.taste.viewModel.OrderBuyerViewModel OrderBuyer) {
        updateRegistration(1, OrderBuyer);
        this.mOrderBuyer = OrderBuyer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderBuyer);
        super.requestRebind();
    }
    @Nullable
    public com.dalvivia.tiantianling.business.taste.viewModel.OrderBuyerViewModel getOrderBuyer() {
        return mOrderBuyer;
    }

    /**
     * Routes a change from a registered view model by the local field id given to
     * updateRegistration: 0 is the seller and 1 the buyer. Any other id changes nothing and
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderSeller((com.dalvivia.tiantianling.business.taste.viewModel.OrderSellerViewModel) object, fieldId);
            case 1 :
                return onChangeOrderBuyer((com.dalvivia.tiantianling.business.taste.viewModel.OrderBuyerViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets one bit and returns true for each seller property this layout shows. For a property id
     * not listed here it sets nothing and returns false, so a change to a property the layout does
     * not show causes no refresh.
     */
    private boolean onChangeOrderSeller(com.dalvivia.tiantianling.business.taste.viewModel.OrderSellerViewModel OrderSeller, int fieldId) {
        // Field id 0 means every property changed. It reuses the variable bit 0x1, so nothing is
        // skipped. Each other id maps to one bit. For example, BR.shopNameString sets 0x8, which matches only
        // mask 0x200009, so only the shop name views are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.plateformIcon) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.shopNameString) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.comPic) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.comNameString) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.comSpec) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.priceInfo) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.remarkString) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.searchKeyWord) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.tvChangeVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.sortByString) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.discountString) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.priceString) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.sendCity) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.catagoryString) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for the buyer, with bits 0x10000 through 0x100000. Example: BR.timerString sets
     * 0x80000, which only mask 0x280002 matches, so mboundView12 is the only view rewritten.
     */
    private boolean onChangeOrderBuyer(com.dalvivia.tiantianling.business.taste.viewModel.OrderBuyerViewModel OrderBuyer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.orderBuyerId) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.createTimeString) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.isReward) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.timerString) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.addCartVisibile) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads every dirty property once into a local, first for the seller and then for the buyer,
     * and then writes each view whose mask matches. Each write uses the same mask as the read that
     * feeds it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change reported while views are being
        // written sets new bits and is bound on a later pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what views get when a view model is null: null text and 0 for int
        // visibilities, and 0 is View.VISIBLE.
        int orderBuyerAddCartVisibile = 0;
        java.lang.String orderSellerSortByString = null;
        int orderSellerTvChangeVisibility = 0;
        java.lang.String orderSellerComPic = null;
        java.lang.String orderSellerRemarkString = null;
        java.lang.String orderBuyerTimerString = null;
        java.lang.Object orderBuyerTimerStringOrderBuyerTimerStringFromHtmlOrderBuyerTimerStringJavaLangObjectNull = null;
        int orderBuyerAddCartVisibileViewVISIBLEViewGONEViewVISIBLE = 0;
        java.lang.String orderSellerSearchKeyWord = null;
        java.lang.String orderSellerComSpec = null;
        java.lang.String orderSellerSendCity = null;
        java.lang.String orderSellerCatagoryString = null;
        android.graphics.drawable.Drawable orderSellerPlateformIcon = null;
        java.lang.String orderBuyerCreateTimeString = null;
        java.lang.String orderSellerShopNameString = null;
        boolean orderBuyerTimerStringEmpty = false;
        java.lang.String orderBuyerOrderBuyerId = null;
        int isReward = 0;
        // Each view model field is read once, so one pass uses the same object throughout even if
        // a setter runs during it.
        com.dalvivia.tiantianling.business.taste.viewModel.OrderBuyerViewModel orderBuyer = mOrderBuyer;
        java.lang.String orderSellerPriceInfo = null;
        int orderSellerRemarkStringViewGONEViewVISIBLE = 0;
        java.lang.String orderSellerComNameString = null;
        java.lang.String orderSellerDiscountString = null;
        java.lang.String orderSellerGetPriceString = null;
        int orderSellerSortByStringViewGONEViewVISIBLE = 0;
        com.dalvivia.tiantianling.business.taste.viewModel.OrderSellerViewModel orderSeller = mOrderSeller;

        // Seller reads are guarded by 0x20fffd, which holds the seller variable bit, every seller
        // property bit and the invalidate-all bit, leaving out only the buyer bit 0x2.
        if ((dirtyFlags & 0x20fffdL) != 0) {
                // With no seller, orderSellerSortByString stays null. TextUtils.isEmpty counts
                // null as empty, so the sort-by row mboundView16 becomes GONE.
                if ((dirtyFlags & 0x200801L) != 0) {
                    if (orderSeller != null) {
                        // read orderSeller.sortByString
                        orderSellerSortByString = orderSeller.getSortByString();
                    }
                    // read TextUtils.isEmpty(orderSeller.sortByString)
                    boolean orderSellerSortByStringEmpty = android.text.TextUtils.isEmpty(orderSellerSortByString);
                    if((dirtyFlags & 0x200801L) != 0) {
                        if(orderSellerSortByStringEmpty) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }

                    // read TextUtils.isEmpty(orderSeller.sortByString) ? View.GONE : View.VISIBLE
                    orderSellerSortByStringViewGONEViewVISIBLE = ((orderSellerSortByStringEmpty
                            ? android.view.View.GONE
                            : android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x200009L) != 0) {
                    if (orderSeller != null) {
                        // read orderSeller.shopNameString
                        orderSellerShopNameString = orderSeller.getShopNameString();
                    }
                }
                // Each inner test pairs one property bit with 0x1 and 0x200000, so a property is
                // reread when it changed, when the seller was replaced, or on invalidateAll.
                if ((dirtyFlags & 0x200005L) != 0) {
                    if (orderSeller != null) {
                        // read orderSeller.plateformIcon
                        orderSellerPlateformIcon = orderSeller.getPlateformIcon();
                    }
                }
                if ((dirtyFlags & 0x200011L) != 0) {
                    if (orderSeller != null) {
                        // read orderSeller.comPic
                        orderSellerComPic = orderSeller.getComPic();
                    }
                }
                // Same pattern as sort-by: a null or empty remark hides the row mboundView10, and
                // mboundView11 still receives the remark value.
                if ((dirtyFlags & 0x200101L) != 0) {
                    if (orderSeller != null) {
                        // read orderSeller.remarkString
                        orderSellerRemarkString = orderSeller.getRemarkString();
                    }
                    // read TextUtils.isEmpty(orderSeller.remarkString)
                    boolean orderSellerRemarkStringEmpty = android.text.TextUtils.isEmpty(orderSellerRemarkString);
                    if((dirtyFlags & 0x200101L) != 0) {
                        if(orderSellerRemarkStringEmpty) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                    // read TextUtils.isEmpty(orderSeller.remarkString) ? View.GONE : View.VISIBLE
                    orderSellerRemarkStringViewGONEViewVISIBLE = ((orderSellerRemarkStringEmpty
                            ? android.view.View.GONE
                            : android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x204001L) != 0) {
                    if (orderSeller != null) {
                        // read orderSeller.sendCity
                        orderSellerSendCity = orderSeller.getSendCity();
                    }
                }
                if ((dirtyFlags & 0x200081L) != 0) {
                    if (orderSeller != null) {
                        // read orderSeller.priceInfo
                        orderSellerPriceInfo = orderSeller.getPriceInfo();
                    }
                }
                if ((dirtyFlags & 0x200021L) != 0) {
                    if (orderSeller != null) {
                        // read orderSeller.comNameString
                        orderSellerComNameString = orderSeller.getComNameString();
                    }
                }
                if ((dirtyFlags & 0x201001L) != 0) {
                    if (orderSeller != null) {
                        // read orderSeller.discountString
                        orderSellerDiscountString = orderSeller.getDiscountString();
                    }
                }
                if ((dirtyFlags & 0x202001L) != 0) {
                    if (orderSeller != null) {
                        // read orderSeller.priceString
                        orderSellerGetPriceString = orderSeller.getPriceString();
                    }
                }
                // The seller supplies a ready View visibility value; with no seller it stays 0 and
                // tvChange is shown.
                if ((dirtyFlags & 0x200401L) != 0) {
                    if (orderSeller != null) {
                        // read orderSeller.tvChangeVisibility
                        orderSellerTvChangeVisibility = orderSeller.getTvChangeVisibility();
                    }
                }
                if ((dirtyFlags & 0x200041L) != 0) {
                    if (orderSeller != null) {
                        // read orderSeller.comSpec
                        orderSellerComSpec = orderSeller.getComSpec();
                    }
                }
                if ((dirtyFlags & 0x200201L) != 0) {
                    if (orderSeller != null) {
                        // read orderSeller.searchKeyWord
                        orderSellerSearchKeyWord = orderSeller.getSearchKeyWord();
                    }
                }
                if ((dirtyFlags & 0x208001L) != 0) {
                    if (orderSeller != null) {
                        // read orderSeller.catagoryString
                        orderSellerCatagoryString = orderSeller.getCatagoryString();
                    }
                }
        }
        // Buyer reads are guarded by 0x3f0002: the buyer variable bit, the five buyer property
        // bits and the invalidate-all bit.
        if ((dirtyFlags & 0x3f0002L) != 0) {
                // isReward is used as a View visibility value, not as a yes or no flag. With no
                // buyer it is 0, so mboundView6 is shown.
                if ((dirtyFlags & 0x240002L) != 0) {
                    if (orderBuyer != null) {
                        // read orderBuyer.isReward
                        isReward = orderBuyer.getIsReward();
                    }
                }
                if ((dirtyFlags & 0x210002L) != 0) {
                    if (orderBuyer != null) {
                        // read orderBuyer.orderBuyerId
                        orderBuyerOrderBuyerId = orderBuyer.getOrderBuyerId();
                    }
                }
                // A null or empty timer string is passed on as it is, so Html.fromHtml only runs
                // on text that has content. The result is kept in an Object local and cast back to
                // CharSequence when it is set.
                if ((dirtyFlags & 0x280002L) != 0) {
                    if (orderBuyer != null) {
                        // read orderBuyer.timerString
                        orderBuyerTimerString = orderBuyer.getTimerString();
                    }

                    // read TextUtils.isEmpty(orderBuyer.timerString)
                    orderBuyerTimerStringEmpty = android.text.TextUtils.isEmpty(orderBuyerTimerString);
                    if((dirtyFlags & 0x280002L) != 0) {
                        if(orderBuyerTimerStringEmpty) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }

                    // read TextUtils.isEmpty(orderBuyer.timerString) ? orderBuyer.timerString : Html.fromHtml(orderBuyer.timerString)
                    orderBuyerTimerStringOrderBuyerTimerStringFromHtmlOrderBuyerTimerStringJavaLangObjectNull = ((orderBuyerTimerStringEmpty)
                            ? (orderBuyerTimerString)
                            : (android.text.Html.fromHtml(orderBuyerTimerString)));
                }
                // Only an exact View.VISIBLE hides the collection pair. With addCartVisibile =
                // View.GONE (8), llOpAddCart and tvCommitAddCartStep get GONE while llOpCollection
                // and tvCommitFocus get VISIBLE. With no buyer the value is 0, so the add-cart
                // pair shows and the other pair is hidden.
                if ((dirtyFlags & 0x300002L) != 0) {
                    if (orderBuyer != null) {
                        // read orderBuyer.addCartVisibile
                        orderBuyerAddCartVisibile = orderBuyer.getAddCartVisibile();
                    }
                    // read orderBuyer.addCartVisibile == View.VISIBLE
                    boolean orderBuyerAddCartVisibileViewVISIBLE = orderBuyerAddCartVisibile == android.view.View.VISIBLE;
                    if((dirtyFlags & 0x300002L) != 0) {
                        if(orderBuyerAddCartVisibileViewVISIBLE) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }

                    // read (orderBuyer.addCartVisibile == View.VISIBLE) ? View.GONE : View.VISIBLE
                    orderBuyerAddCartVisibileViewVISIBLEViewGONEViewVISIBLE = (orderBuyerAddCartVisibileViewVISIBLE ? android.view.View.GONE : android.view.View.VISIBLE);
                }
                if ((dirtyFlags & 0x220002L) != 0) {
                    if (orderBuyer != null) {
                        // read orderBuyer.createTimeString
                        orderBuyerCreateTimeString = orderBuyer.getCreateTimeString();
                    }
                }
        }
        // View writes start here. Each one is guarded by the mask of the read that feeds it, so a
        // view is touched only when its input may have changed.
        if ((dirtyFlags & 0x300002L) != 0) {
            // The add-cart row and its commit button take the buyer's value directly, while the
            // collection row and focus button take the opposite computed above.
            this.llOpAddCart.setVisibility(orderBuyerAddCartVisibile);
            this.llOpCollection.setVisibility(orderBuyerAddCartVisibileViewVISIBLEViewGONEViewVISIBLE);
            this.tvCommitAddCartStep.setVisibility(orderBuyerAddCartVisibile);
            this.tvCommitFocus.setVisibility(orderBuyerAddCartVisibileViewVISIBLEViewGONEViewVISIBLE);
        }
        // The image adapter comes from the binding component checked in the constructor, and the
        // one comPic value is loaded into both ivImg and mboundView23.
        if ((dirtyFlags & 0x200011L) != 0) {
            this.mBindingComponent.getNormalImageAdapter().setImageUrl(this.ivImg, orderSellerComPic);
            this.mBindingComponent.getNormalImageAdapter().setImageUrl(this.mboundView23, orderSellerComPic);
        }
        if ((dirtyFlags & 0x210002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderBuyerOrderBuyerId);
        }
        if ((dirtyFlags & 0x200101L) != 0) {
            this.mboundView10.setVisibility(orderSellerRemarkStringViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, orderSellerRemarkString);
        }
        if ((dirtyFlags & 0x280002L) != 0) {
            // Receives either the raw timer string or the Html.fromHtml result, so markup in a
            // timer string with content is rendered, not shown as plain text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, (java.lang.CharSequence) orderBuyerTimerStringOrderBuyerTimerStringFromHtmlOrderBuyerTimerStringJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x200801L) != 0) {
            this.mboundView16.setVisibility(orderSellerSortByStringViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, orderSellerSortByString);
        }
        if ((dirtyFlags & 0x201001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, orderSellerDiscountString);
        }
        if ((dirtyFlags & 0x202001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, orderSellerGetPriceString);
        }
        if ((dirtyFlags & 0x200005L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, orderSellerPlateformIcon);
        }
        if ((dirtyFlags & 0x204001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, orderSellerSendCity);
        }
        if ((dirtyFlags & 0x208001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, orderSellerCatagoryString);
        }
        // One shop name value fills two views, so a single BR.shopNameString change refreshes
        // both.
        if ((dirtyFlags & 0x200009L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, orderSellerShopNameString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderSellerShopNameString);
        }
        if ((dirtyFlags & 0x220002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderBuyerCreateTimeString);
        }
        if ((dirtyFlags & 0x240002L) != 0) {
            // Passes the buyer's int straight to setVisibility; a value that is not a View
            // visibility constant is not filtered here.
            this.mboundView6.setVisibility(isReward);
        }
        if ((dirtyFlags & 0x200021L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderSellerComNameString);
        }
        if ((dirtyFlags & 0x200041L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderSellerComSpec);
        }
        if ((dirtyFlags & 0x200081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, orderSellerPriceInfo);
        }
        if ((dirtyFlags & 0x200401L) != 0) {
            // Passes the seller's value straight to setVisibility.
            this.tvChange.setVisibility(orderSellerTvChangeVisibility);
        }
        if ((dirtyFlags & 0x200201L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchWord, orderSellerSearchKeyWord);
        }
    }

    /**
     * Uses the app-wide default binding component; if that is null, the constructor's component
     * check fails.
     */
    @NonNull
    public static ActivityUnRewardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it.
     */
    @NonNull
    public static ActivityUnRewardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityUnRewardBinding>inflate(inflater, R.layout.activity_un_reward, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUnRewardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container, and
     * then goes through the tag check in bind.
     */
    @NonNull
    public static ActivityUnRewardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_un_reward, null, false), bindingComponent);
    }
    /**
     * Binds an existing view with the default component, under the same tag check.
     */
    @NonNull
    public static ActivityUnRewardBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The expected tag is the one this layout's root view carries. A view from another layout, or
     * one with no tag, throws a RuntimeException naming the tag it found, for example "view tag
     * isn't correct on view:null", before any field is cast.
     */
    @NonNull
    public static ActivityUnRewardBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_un_reward_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUnRewardBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
