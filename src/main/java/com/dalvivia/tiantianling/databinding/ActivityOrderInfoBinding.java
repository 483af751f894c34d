/*
 * Binds the views of an order-info screen to two observable view models: one holds seller and
 * goods details, the other holds buyer details. The constructor finds every view in one pass over
 * the inflated layout and then schedules a full bind. Both setters and the property-change
 * callbacks set bits in one shared dirty mask under a lock and then ask for a rebind.
 * executeBindings snapshots and clears that mask, reads only the view-model properties whose bits
 * are set, and writes them into the matching views, hiding rows whose text is empty. The static
 * inflate and bind methods build instances from the layout resource or from an already inflated
 * root view.
 */
package com.dalvivia.tiantianling.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvivia.AppComponent;
import com.dalvivia.common.widget.customview.NormalTopBar;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.taste.viewModel.OrderBuyerViewModel;
import com.dalvivia.tiantianling.business.taste.viewModel.OrderSellerViewModel;

/**
 * Holds direct references to the layout's views and keeps the last seller and buyer view models it
 * was given. Work is tracked in mDirtyFlags. Bits 0x1 and 0x2 mean a whole view model changed.
 * Bits 0x4 to 0x8000 each stand for one property. Bit 0x10000 means everything must be rebound.
 */
public class ActivityOrderInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view ids of views that carry no binding expression to their slots, 22 to 30, in
        // the array that mapBindings fills. Slots 0 to 21 are found by their binding tags instead,
        // so the array needs 31 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 22);
        sViewsWithIds.put(R.id.ll_op_add_cart, 23);
        sViewsWithIds.put(R.id.tv_goods_help, 24);
        sViewsWithIds.put(R.id.ed_goods_url, 25);
        sViewsWithIds.put(R.id.tv_verify_goods, 26);
        sViewsWithIds.put(R.id.iv_verify_goods_success, 27);
        sViewsWithIds.put(R.id.how_join_car, 28);
        sViewsWithIds.put(R.id.iv_upload_cart, 29);
        sViewsWithIds.put(R.id.commit, 30);
    }
    // views
    @NonNull
    public final TextView commit;
    @NonNull
    public final EditText edGoodsUrl;
    @NonNull
    public final TextView howJoinCar;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivUploadCart;
    @NonNull
    public final ImageView ivVerifyGoodsSuccess;
    @NonNull
    public final LinearLayout llOpAddCart;
    /**
     * Private views are reached only through binding expressions in executeBindings. The public
     * fields above and below give callers direct access to views by id.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final ImageView mboundView21;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final NormalTopBar topbar;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvGoodsHelp;
    @NonNull
    public final TextView tvSearchWord;
    @NonNull
    public final TextView tvVerifyGoods;
    // variables
    @Nullable
    private OrderBuyerViewModel mOrderBuyer;
    /**
     * Both view-model fields may be null. executeBindings copies them into locals once per pass
     * and skips every getter when a copy is null.
     */
    @Nullable
    private OrderSellerViewModel mOrderSeller;

    /**
     * Starts with all bits set, but the constructor's call to invalidateAll replaces it with
     * 0x10000 before any bind runs. Every read and write of this field happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots. Slot 0 is used for the seller and slot 1 for
        // the buyer, matching the indices passed to updateRegistration and switched on in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree under root once, placing tagged views at the index their tag names
        // and id-only views at the index from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        // The image URL bindings go through mBindingComponent.getNormalImageAdapter(), so the
        // component must provide that adapter before any bind runs.
        this.ensureBindingComponentIsNotNull(AppComponent.NormalImageAdapter.class);
        this.commit = (TextView) bindings[30];
        this.edGoodsUrl = (EditText) bindings[25];
        this.howJoinCar = (TextView) bindings[28];
        this.ivImg = (ImageView) bindings[4];
        // Clears the binding tag that mapBindings used to find this view, so the view's tag slot
        // is free again. Each bound view below gets the same treatment.
        this.ivImg.setTag(null);
        this.ivUploadCart = (ImageView) bindings[29];
        this.ivVerifyGoodsSuccess = (ImageView) bindings[27];
        this.llOpAddCart = (LinearLayout) bindings[23];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.topbar = (NormalTopBar) bindings[22];
        this.tvChange = (TextView) bindings[10];
        this.tvChange.setTag(null);
        this.tvGoodsHelp = (TextView) bindings[24];
        this.tvSearchWord = (TextView) bindings[9];
        this.tvSearchWord.setTag(null);
        this.tvVerifyGoods = (TextView) bindings[26];
        // The root view is tagged with this binding, which lets the binding be looked up from the
        // view. invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x10000. Every mask tested in executeBindings includes that bit, so the next
     * pass reads every property and rewrites every bound view. Any bits that were pending are
     * overwritten, because they are already covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning a bind is still owed for some change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Dispatches by BR id to the typed setters. It returns false for any other id so the caller
     * knows the variable does not belong to this layout. Passing an object of the wrong type for a
     * known id fails with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.orderSeller == variableId) {
            setOrderSeller((OrderSellerViewModel) variable);
        }
        else if (BR.orderBuyer == variableId) {
            setOrderBuyer((OrderBuyerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the change listener in slot 0 from the old view model to the new
     * one, so property events then arrive through onFieldChange. Bit 0x1 is in every seller mask
     * in executeBindings, so replacing the model refreshes all seller-driven views. Passing null
     * is allowed: the getters are then skipped, and text views receive null.
     */
    public void setOrderSeller(@Nullable OrderSellerViewModel OrderSeller) {
        updateRegistration(0, OrderSeller);
        this.mOrderSeller = OrderSeller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderSeller);
        // Only schedules the work; the views are not updated until executeBindings runs.
        super.requestRebind();
    }
    @Nullable
    public OrderSellerViewModel getOrderSeller() {
        return mOrderSeller;
    }
    /**
     * Mirrors setOrderSeller for the buyer, using slot 1 and bit 0x2. Bit 0x2 appears only in the
     * two buyer masks, 0x14002 and 0x18002.
     */
    public void setOrderBuyer(@Nullable OrderBuyerViewModel OrderBuyer) {
        updateRegistration(1, OrderBuyer);
        this.mOrderBuyer = OrderBuyer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderBuyer);
        super.requestRebind();
    }
    @Nullable
    public OrderBuyerViewModel getOrderBuyer() {
        return mOrderBuyer;
    }

    /**
     * localFieldId is the slot given to updateRegistration, which tells the two view models apart.
     * Returning true makes the base class schedule a rebind; an unknown slot returns false and
     * nothing is redrawn.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeOrderSeller((OrderSellerViewModel) object, fieldId);
        case 1 :
            return onChangeOrderBuyer((OrderBuyerViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns one seller property event into the bit for just that property, so only its views are
     * rewritten. For example, a priceInfo event sets 0x80, which matches only the 0x10081 mask
     * that writes the two price views. BR._all sets 0x1 and redraws everything from the seller.
     */
    private boolean onChangeOrderSeller(OrderSellerViewModel OrderSeller, int fieldId) {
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
        else if (fieldId == BR.searchKeyWord) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.tvChangeVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.sortByString) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.discountString) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.sendCity) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.catagoryString) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // A property with no binding in this layout returns false, so it causes no rebind.
        return false;
    }
    /**
     * Buyer events map the same way: createTimeString sets 0x4000, isReward sets 0x8000, and
     * BR._all sets 0x2. Any other property returns false.
     */
    private boolean onChangeOrderBuyer(OrderBuyerViewModel OrderBuyer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.createTimeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.isReward) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending bind. It first reads the needed properties into locals, then writes them
     * into views, and each step is gated by a mask. Each mask combines a property bit, the owning
     * model's whole-model bit, and 0x10000, so a view is touched only when one of those three is
     * dirty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. A change that arrives while binding is
        // in progress therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderSellerDiscountString = null;
        int orderBuyerIsReward = 0;
        android.graphics.drawable.Drawable orderSellerPlateformIcon = null;
        int orderSellerTvChangeVisibility = 0;
        // Locals start as null or 0, and those defaults are what the views receive when a view
        // model is null. The int 0 equals View.VISIBLE.
        com.dalvivia.tiantianling.business.taste.viewModel.OrderSellerViewModel orderSeller = mOrderSeller;
        java.lang.String orderSellerPriceInfo = null;
        java.lang.String orderBuyerCreateTimeString = null;
        int orderSellerDiscountStringViewGONEViewVISIBLE = 0;
        java.lang.String orderSellerShopNameString = null;
        java.lang.String orderSellerComPic = null;
        java.lang.String orderSellerComNameString = null;
        java.lang.String orderSellerCatagoryString = null;
        int orderSellerCatagoryStringViewGONEViewVISIBLE = 0;
        java.lang.String orderSellerComSpec = null;
        java.lang.String orderSellerSearchKeyWord = null;
        int orderSellerSendCityViewGONEViewVISIBLE = 0;
        int orderSellerSortByStringViewGONEViewVISIBLE = 0;
        java.lang.String orderSellerSendCity = null;
        java.lang.String orderSellerSortByString = null;
        com.dalvivia.tiantianling.business.taste.viewModel.OrderBuyerViewModel orderBuyer = mOrderBuyer;

        // 0x13ffd covers 0x1, every seller property bit from 0x4 to 0x2000, and 0x10000. It leaves
        // out 0x2, so a change to the buyer alone skips every seller getter.
        if ((dirtyFlags & 0x13ffdL) != 0) {

            // sortByString drives two views: its text goes to mboundView12, and whether it is
            // empty decides whether its container mboundView11 is shown. With null or "" the row
            // becomes GONE; with any other text it becomes VISIBLE.
            if ((dirtyFlags & 0x10401L) != 0) {

                if (orderSeller != null) {
                    // read orderSeller.sortByString
                    orderSellerSortByString = orderSeller.getSortByString();
                }

                // read TextUtils.isEmpty(orderSeller.sortByString)
                boolean orderSellerSortByStringIsEmpty = android.text.TextUtils.isEmpty(orderSellerSortByString);
                // The bit set here goes only into the local snapshot, never into mDirtyFlags.
                if((dirtyFlags & 0x10401L) != 0) {
                    if(orderSellerSortByStringIsEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read TextUtils.isEmpty(orderSeller.sortByString) ? View.GONE : View.VISIBLE
                orderSellerSortByStringViewGONEViewVISIBLE = ((orderSellerSortByStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x10009L) != 0) {

                if (orderSeller != null) {
                    // read orderSeller.shopNameString
                    orderSellerShopNameString = orderSeller.getShopNameString();
                }
            }
            if ((dirtyFlags & 0x10005L) != 0) {

                if (orderSeller != null) {
                    // read orderSeller.plateformIcon
                    orderSellerPlateformIcon = orderSeller.getPlateformIcon();
                }
            }
            if ((dirtyFlags & 0x10011L) != 0) {

                if (orderSeller != null) {
                    // read orderSeller.comPic
                    orderSellerComPic = orderSeller.getComPic();
                }
            }
            // The same empty-check pattern as sortByString, applied to sendCity and the
            // mboundView16 row. The discountString and catagoryString blocks below do the same for
            // the mboundView13 and mboundView18 rows.
            if ((dirtyFlags & 0x11001L) != 0) {

                if (orderSeller != null) {
                    // read orderSeller.sendCity
                    orderSellerSendCity = orderSeller.getSendCity();
                }

                // read TextUtils.isEmpty(orderSeller.sendCity)
                boolean orderSellerSendCityIsEmpty = android.text.TextUtils.isEmpty(orderSellerSendCity);
                if((dirtyFlags & 0x11001L) != 0) {
                    if(orderSellerSendCityIsEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read TextUtils.isEmpty(orderSeller.sendCity) ? View.GONE : View.VISIBLE
                orderSellerSendCityViewGONEViewVISIBLE = ((orderSellerSendCityIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x10081L) != 0) {

                if (orderSeller != null) {
                    // read orderSeller.priceInfo
                    orderSellerPriceInfo = orderSeller.getPriceInfo();
                }
            }
            if ((dirtyFlags & 0x10021L) != 0) {

                if (orderSeller != null) {
                    // read orderSeller.comNameString
                    orderSellerComNameString = orderSeller.getComNameString();
                }
            }
            if ((dirtyFlags & 0x10801L) != 0) {

                if (orderSeller != null) {
                    // read orderSeller.discountString
                    orderSellerDiscountString = orderSeller.getDiscountString();
                }

                // read TextUtils.isEmpty(orderSeller.discountString)
                boolean orderSellerDiscountStringIsEmpty = android.text.TextUtils.isEmpty(orderSellerDiscountString);
                if((dirtyFlags & 0x10801L) != 0) {
                    if(orderSellerDiscountStringIsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read TextUtils.isEmpty(orderSeller.discountString) ? View.GONE : View.VISIBLE
                orderSellerDiscountStringViewGONEViewVISIBLE = ((orderSellerDiscountStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Unlike the string rows, this visibility comes from the view model as a ready-made
            // int and is applied to tvChange without any check.
            if ((dirtyFlags & 0x10201L) != 0) {

                if (orderSeller != null) {
                    // read orderSeller.tvChangeVisibility
                    orderSellerTvChangeVisibility = orderSeller.getTvChangeVisibility();
                }
            }
            if ((dirtyFlags & 0x10041L) != 0) {

                if (orderSeller != null) {
                    // read orderSeller.comSpec
                    orderSellerComSpec = orderSeller.getComSpec();
                }
            }
            if ((dirtyFlags & 0x10101L) != 0) {

                if (orderSeller != null) {
                    // read orderSeller.searchKeyWord
                    orderSellerSearchKeyWord = orderSeller.getSearchKeyWord();
                }
            }
            if ((dirtyFlags & 0x12001L) != 0) {

                if (orderSeller != null) {
                    // read orderSeller.catagoryString
                    orderSellerCatagoryString = orderSeller.getCatagoryString();
                }

                // read TextUtils.isEmpty(orderSeller.catagoryString)
                boolean orderSellerCatagoryStringIsEmpty = android.text.TextUtils.isEmpty(orderSellerCatagoryString);
                if((dirtyFlags & 0x12001L) != 0) {
                    if(orderSellerCatagoryStringIsEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read TextUtils.isEmpty(orderSeller.catagoryString) ? View.GONE : View.VISIBLE
                orderSellerCatagoryStringViewGONEViewVISIBLE = ((orderSellerCatagoryStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // 0x1c002 covers the buyer's whole-model bit, its two property bits, and 0x10000.
        if ((dirtyFlags & 0x1c002L) != 0) {

            // isReward is read as an int and later passed straight to setVisibility on
            // mboundView5, so its value acts as a View visibility constant rather than as a flag.
            if ((dirtyFlags & 0x18002L) != 0) {

                if (orderBuyer != null) {
                    // read orderBuyer.isReward
                    orderBuyerIsReward = orderBuyer.getIsReward();
                }
            }
            if ((dirtyFlags & 0x14002L) != 0) {

                if (orderBuyer != null) {
                    // read orderBuyer.createTimeString
                    orderBuyerCreateTimeString = orderBuyer.getCreateTimeString();
                }
            }
        }
        // The writes are ordered by view rather than by property, but each uses the same mask as
        // the read that produced its value. A value is therefore written only in the same pass in
        // which it was freshly read.
        if ((dirtyFlags & 0x10011L) != 0) {

                // comPic is treated as an image URL and loaded through the component's
                // NormalImageAdapter. The same picture appears both in ivImg and in mboundView21.
                this.mBindingComponent.getNormalImageAdapter().setImageUrl(this.ivImg, orderSellerComPic);
                this.mBindingComponent.getNormalImageAdapter().setImageUrl(this.mboundView21, orderSellerComPic);
        }
        if ((dirtyFlags & 0x10005L) != 0) {

                // The platform icon is a Drawable that the view model supplies ready to use. It is
                // set without any URL loading.
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, orderSellerPlateformIcon);
        }
        // Hides or shows the sort row and sets its text in the same pass, so the row's visibility
        // and its content always come from one read.
        if ((dirtyFlags & 0x10401L) != 0) {

                this.mboundView11.setVisibility(orderSellerSortByStringViewGONEViewVISIBLE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, orderSellerSortByString);
        }
        if ((dirtyFlags & 0x10801L) != 0) {

                this.mboundView13.setVisibility(orderSellerDiscountStringViewGONEViewVISIBLE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, orderSellerDiscountString);
        }
        if ((dirtyFlags & 0x10081L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, orderSellerPriceInfo);
                // The price string is shown in two places, mboundView15 and mboundView8, both
                // refreshed by bit 0x80.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderSellerPriceInfo);
        }
        if ((dirtyFlags & 0x11001L) != 0) {

                this.mboundView16.setVisibility(orderSellerSendCityViewGONEViewVISIBLE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, orderSellerSendCity);
        }
        if ((dirtyFlags & 0x12001L) != 0) {

                this.mboundView18.setVisibility(orderSellerCatagoryStringViewGONEViewVISIBLE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, orderSellerCatagoryString);
        }
        if ((dirtyFlags & 0x10009L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderSellerShopNameString);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, orderSellerShopNameString);
        }
        if ((dirtyFlags & 0x14002L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderBuyerCreateTimeString);
        }
        // Writes only when the isReward bit, the buyer bit, or 0x10000 is dirty. With a null buyer
        // the default 0 makes mboundView5 visible.
        if ((dirtyFlags & 0x18002L) != 0) {

                this.mboundView5.setVisibility(orderBuyerIsReward);
        }
        if ((dirtyFlags & 0x10021L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderSellerComNameString);
        }
        if ((dirtyFlags & 0x10041L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderSellerComSpec);
        }
        // Applies the view model's own visibility value to tvChange. With a null seller the
        // default 0 leaves it visible.
        if ((dirtyFlags & 0x10201L) != 0) {

                this.tvChange.setVisibility(orderSellerTvChangeVisibility);
        }
        if ((dirtyFlags & 0x10101L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchWord, orderSellerSearchKeyWord);
        }
    }

    /**
     * Uses the process-wide default component from DataBindingUtil. If no default is set, the
     * constructor's component check comes into play.
     */
    @NonNull
    public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate the layout into the optional parent and attach it as requested,
     * returning the binding for its root.
     */
    @NonNull
    public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOrderInfoBinding>inflate(inflater, R.layout.activity_order_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so layout params from a container are not applied, and then binds
     * through the tag-checking bind method.
     */
    @NonNull
    public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_order_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of this layout, carrying the layout tag that the tag check
     * compares against. Any other view throws a RuntimeException that includes the tag it actually
     * found. On success a new binding is built, which schedules its first full bind.
     */
    @NonNull
    public static ActivityOrderInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_order_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderInfoBinding(bindingComponent, view);
    }
}
