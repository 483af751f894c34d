/*
 * Keeps the text, image and visibility views of one inflated screen in step with an
 * OrderSellerViewModel and an OrderBuyerViewModel. The setters and the change callbacks from those
 * observables set bits in the shared mDirtyFlags field under this object's lock and ask for a
 * rebind. executeBindings later takes and clears those bits, calls only the getters whose bits are
 * set, and writes only the matching views. The static inflate and bind factories build the
 * instance, and the constructor maps the views and marks everything dirty. The step view,
 * operation rows, upload icons and commit and copy texts are public fields with no binding, so
 * callers drive them directly.
 */
package com.dalvivia.tiantianling.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvivia.AppComponent;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.taste.viewModel.OrderBuyerViewModel;
import com.dalvivia.tiantianling.business.taste.viewModel.OrderSellerViewModel;
import com.dalvivia.tiantianling.widget.TasteStepView;

public class ActivityTaseteDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with no binding expression get fixed slots 10 to 19 in the bindings array through
        // their ids. Slots 0 to 9 hold the root and the bound views, which mapBindings finds by
        // their tags.
        sViewsWithIds.put(R.id.tv_copy, 10);
        sViewsWithIds.put(R.id.step_view, 11);
        sViewsWithIds.put(R.id.ll_op, 12);
        sViewsWithIds.put(R.id.ll_op_add_cart, 13);
        sViewsWithIds.put(R.id.iv_upload_cart, 14);
        sViewsWithIds.put(R.id.tv_commit_second_step, 15);
        sViewsWithIds.put(R.id.ll_op_collection, 16);
        sViewsWithIds.put(R.id.iv_upload_collection, 17);
        sViewsWithIds.put(R.id.iv_upload_focus, 18);
        sViewsWithIds.put(R.id.tv_commit_cart, 19);
    }
    // views
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivUploadCart;
    @NonNull
    public final ImageView ivUploadCollection;
    @NonNull
    public final ImageView ivUploadFocus;
    @NonNull
    public final LinearLayout llOp;
    @NonNull
    public final LinearLayout llOpAddCart;
    @NonNull
    public final LinearLayout llOpCollection;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView tvOrderSellerId;
    @NonNull
    private final ImageView ivPlateformIcon;
    @NonNull
    private final TextView tvShopName;
    @NonNull
    private final TextView tvCreateTime;
    @NonNull
    private final ImageView ivReward;
    @NonNull
    private final TextView tvComName;
    @NonNull
    private final TextView tvComSpec;
    @NonNull
    private final TextView tvPriceInfo;
    @NonNull
    public final TasteStepView stepView;
    @NonNull
    public final TextView tvCommitCart;
    @NonNull
    public final TextView tvCommitSecondStep;
    @NonNull
    public final TextView tvCopy;
    // variables
    @Nullable
    private OrderSellerViewModel mOrderSeller;
    @Nullable
    private OrderBuyerViewModel mOrderBuyer;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with the single
     * full-refresh bit.
     */
    private long mDirtyFlags = -1;

    public ActivityTaseteDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 holds the seller and slot 1 the buyer,
        // as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // 20 is the size of the array, one entry per slot from 0 to 19 listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        // executeBindings calls mBindingComponent.getNormalImageAdapter() for ivImg, so
        // construction stops at once if the component cannot supply that adapter.
        ensureBindingComponentIsNotNull(com.dalvivia.AppComponent.NormalImageAdapter.class);
        this.ivImg = (ImageView) bindings[5];
        // Clearing the tag that mapBindings used to find this view frees the tag for other code.
        this.ivImg.setTag(null);
        this.ivUploadCart = (ImageView) bindings[14];
        this.ivUploadCollection = (ImageView) bindings[17];
        this.ivUploadFocus = (ImageView) bindings[18];
        this.llOp = (LinearLayout) bindings[12];
        this.llOpAddCart = (LinearLayout) bindings[13];
        this.llOpCollection = (LinearLayout) bindings[16];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvOrderSellerId = (TextView) bindings[1];
        this.tvOrderSellerId.setTag(null);
        this.ivPlateformIcon = (ImageView) bindings[2];
        this.ivPlateformIcon.setTag(null);
        this.tvShopName = (TextView) bindings[3];
        this.tvShopName.setTag(null);
        this.tvCreateTime = (TextView) bindings[4];
        this.tvCreateTime.setTag(null);
        this.ivReward = (ImageView) bindings[6];
        this.ivReward.setTag(null);
        this.tvComName = (TextView) bindings[7];
        this.tvComName.setTag(null);
        this.tvComSpec = (TextView) bindings[8];
        this.tvComSpec.setTag(null);
        this.tvPriceInfo = (TextView) bindings[9];
        this.tvPriceInfo.setTag(null);
        this.stepView = (TasteStepView) bindings[11];
        this.tvCommitCart = (TextView) bindings[19];
        this.tvCommitSecondStep = (TextView) bindings[15];
        this.tvCopy = (TextView) bindings[10];
        // Stores this binding on the root so DataBindingUtil can later find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 appears in every read and write mask in executeBindings, so the next pass
                // re-reads every getter and rewrites all nine bound views.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a change arriving from another thread, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller knows this layout does not declare that variable.
        // A value of the wrong type throws ClassCastException at the cast.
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

    public void setOrderSeller(@Nullable OrderSellerViewModel OrderSeller) {
        // Moves the change listener in slot 0 from the old seller to the new one, so later
        // property changes of the old object no longer dirty this binding.
        updateRegistration(0, OrderSeller);
        this.mOrderSeller = OrderSeller;
        synchronized(this) {
            // Bit 0x1 is in all seven seller masks, so a new seller, or null, refreshes every
            // seller-driven view at once.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's own orderSeller property hear about the swap before the
        // views update.
        notifyPropertyChanged(BR.orderSeller);
        super.requestRebind();
    }
    @Nullable
    public OrderSellerViewModel getOrderSeller() {
        return mOrderSeller;
    }
    public void setOrderBuyer(@Nullable OrderBuyerViewModel OrderBuyer) {
        // Same pattern as setOrderSeller, but in slot 1 with bit 0x2, which the two buyer masks
        // 0xa02 and 0xc02 contain.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. A return of true makes the
        // base class schedule a rebind, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderSeller((OrderSellerViewModel) object, fieldId);
            case 1 :
                return onChangeOrderBuyer((OrderBuyerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderSeller(OrderSellerViewModel OrderSeller, int fieldId) {
        // BR._all means every property may have changed, so it sets 0x1 exactly as replacing the
        // seller would. Each named property below sets its own single bit from 0x4 to 0x100.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.orderSellerId) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.plateformIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.shopNameString) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.comPic) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.comNameString) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.comSpec) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.priceInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Properties that no view here uses return false, so they cause no rebind.
        return false;
    }
    private boolean onChangeOrderBuyer(OrderBuyerViewModel OrderBuyer, int fieldId) {
        // For the buyer, BR._all sets 0x2, which re-reads both createTimeString and isReward.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.createTimeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.isReward) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step. A change that lands while the views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // orderSeller
        OrderSellerViewModel orderSeller = mOrderSeller;
        // orderBuyer.createTimeString
        String orderBuyerCreateTimeString = null;
        // orderBuyer
        OrderBuyerViewModel orderBuyer = mOrderBuyer;
        // orderBuyer.isReward
        int orderBuyerIsReward = 0;
        // orderSeller.shopNameString
        String orderSellerShopNameString = null;
        // orderSeller.plateformIcon
        Drawable orderSellerPlateformIcon = null;
        // orderSeller.comPic
        String orderSellerComPic = null;
        // orderSeller.priceInfo
        String orderSellerPriceInfo = null;
        // orderSeller.comNameString
        String orderSellerComNameString = null;
        // orderSeller.orderSellerId
        String orderSellerOrderSellerId = null;
        // orderSeller.comSpec
        String orderSellerComSpec = null;

        // 0x9fd is the union of the seven seller masks, 0x800 plus 0x1 plus bits 0x4 through
        // 0x100, so this block is skipped when only buyer bits (0x2, 0x200, 0x400) are set.
        if ((dirtyFlags & 0x9fdL) != 0) {


            // Each mask is 0x800, 0x1 and one field bit. For example, 0x805 = 0x800 | 0x4 | 0x1,
            // so the seller id is re-read on a full refresh, a new seller, or a change to field
            // BR.orderSellerId only.
            if ((dirtyFlags & 0x805L) != 0) {

                    if (orderSeller != null) {
                        // read orderSeller.orderSellerId
                        orderSellerOrderSellerId = orderSeller.getOrderSellerId();
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {

                    if (orderSeller != null) {
                        // read orderSeller.shopNameString
                        orderSellerShopNameString = orderSeller.getShopNameString();
                    }
            }
            if ((dirtyFlags & 0x809L) != 0) {

                    if (orderSeller != null) {
                        // read orderSeller.plateformIcon
                        orderSellerPlateformIcon = orderSeller.getPlateformIcon();
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {

                    if (orderSeller != null) {
                        // read orderSeller.comPic
                        orderSellerComPic = orderSeller.getComPic();
                    }
            }
            if ((dirtyFlags & 0x901L) != 0) {

                    if (orderSeller != null) {
                        // read orderSeller.priceInfo
                        orderSellerPriceInfo = orderSeller.getPriceInfo();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {

                    if (orderSeller != null) {
                        // read orderSeller.comNameString
                        orderSellerComNameString = orderSeller.getComNameString();
                    }
            }
            if ((dirtyFlags & 0x881L) != 0) {

                    if (orderSeller != null) {
                        // read orderSeller.comSpec
                        orderSellerComSpec = orderSeller.getComSpec();
                    }
            }
        }
        // 0xe02 joins the two buyer masks. For example, if only createTimeString changed, the
        // flags are 0x200: 0x200 & 0x9fd is 0, 0x200 & 0xe02 is nonzero, and only 0xa02 matches,
        // so only getCreateTimeString is called.
        if ((dirtyFlags & 0xe02L) != 0) {


            if ((dirtyFlags & 0xa02L) != 0) {

                    if (orderBuyer != null) {
                        // read orderBuyer.createTimeString
                        orderBuyerCreateTimeString = orderBuyer.getCreateTimeString();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (orderBuyer != null) {
                        // read orderBuyer.isReward
                        orderBuyerIsReward = orderBuyer.getIsReward();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is only written with a value read
        // in this pass and is never cleared by a stale default.
        if ((dirtyFlags & 0x821L) != 0) {

            // The comPic string goes to the component's NormalImageAdapter, which alone decides
            // how ivImg is loaded from it.
            this.mBindingComponent.getNormalImageAdapter().setImageUrl(this.ivImg, orderSellerComPic);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            TextViewBindingAdapter.setText(this.tvOrderSellerId, orderSellerOrderSellerId);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivPlateformIcon, orderSellerPlateformIcon);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            TextViewBindingAdapter.setText(this.tvShopName, orderSellerShopNameString);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            TextViewBindingAdapter.setText(this.tvCreateTime, orderBuyerCreateTimeString);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // getIsReward's int is used directly as the visibility value. With a null buyer it
            // stays 0, which equals View.VISIBLE.
            this.ivReward.setVisibility(orderBuyerIsReward);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            TextViewBindingAdapter.setText(this.tvComName, orderSellerComNameString);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            TextViewBindingAdapter.setText(this.tvComSpec, orderSellerComSpec);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            TextViewBindingAdapter.setText(this.tvPriceInfo, orderSellerPriceInfo);
        }
    }

    @NonNull
    public static ActivityTaseteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which must provide NormalImageAdapter or the
        // constructor stops.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaseteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout against root, honours attachToRoot and returns the
        // binding it creates for the result.
        return (ActivityTaseteDetailBinding)DataBindingUtil.<ActivityTaseteDetailBinding>inflate(inflater, com.dalvivia.tiantianling.R.layout.activity_tasete_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTaseteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaseteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and never attaches, then binds through the same tag check as
        // bind.
        return bind(inflater.inflate(com.dalvivia.tiantianling.R.layout.activity_tasete_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTaseteDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTaseteDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/activity_tasete_detail_0". Any other
        // view, or one with no tag, is rejected before any of its children are cast.
        if (!"layout/activity_tasete_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, and its constructor marks everything dirty, so the first
        // pass fills all bound views.
        return new ActivityTaseteDetailBinding(bindingComponent, view);
    }
}
