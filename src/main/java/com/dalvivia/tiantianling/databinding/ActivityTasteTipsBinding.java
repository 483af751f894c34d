/*
 * Connects the activity_taste_tips view tree to two optional view models, a seller and a buyer,
 * and copies their values into text, image and visibility settings of the views. Setters and
 * property-change callbacks only set bits in mDirtyFlags and ask for a rebind. Later,
 * executeBindings takes and clears those bits under the object's lock, calls only the getters
 * whose bits are set, and writes only the matching views. Bit 0x1 or 0x2 means a whole seller or
 * buyer was replaced, each watched property has its own bit, and 0x1000 forces every read and
 * write.
 */
package com.dalvivia.tiantianling.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;

public class ActivityTasteTipsBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null means no other layouts are included, so every bindings slot holds a plain view.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 20 are views found by id. Slots 0 to 10 are views found by binding tags, and
        // the constructor reads those from the lower indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 11);
        sViewsWithIds.put(R.id.tv_copy, 12);
        sViewsWithIds.put(R.id.step_view, 13);
        sViewsWithIds.put(R.id.iv_tips, 14);
        sViewsWithIds.put(R.id.tv_status_info, 15);
        sViewsWithIds.put(R.id.tv_status_detail, 16);
        sViewsWithIds.put(R.id.tv_sure, 17);
        sViewsWithIds.put(R.id.invite_tv, 18);
        sViewsWithIds.put(R.id.prize_list, 19);
        sViewsWithIds.put(R.id.bottom_rec, 20);
    }
    @NonNull
    public final com.dalvivia.common.widget.customview.NoScrollRecyclerView bottomRec;
    @NonNull
    public final android.widget.TextView inviteTv;
    @NonNull
    public final android.widget.ImageView ivImg;
    @NonNull
    public final android.widget.ImageView ivTips;
    /**
     * Views reached only through binding tags stay private, because only executeBindings writes to
     * them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.LinearLayout prizeList;
    @NonNull
    public final android.widget.ImageView rewardFlag;
    @NonNull
    public final com.dalvivia.tiantianling.widget.TasteStepView stepView;
    @NonNull
    public final com.dalvivia.common.widget.customview.NormalTopBar topbar;
    @NonNull
    public final android.widget.TextView tvCopy;
    @NonNull
    public final android.widget.TextView tvStatusDetail;
    @NonNull
    public final android.widget.TextView tvStatusInfo;
    @NonNull
    public final android.widget.TextView tvSure;
    /**
     * When this is null, executeBindings never calls the seller getters, so null text, a null
     * drawable and a null URL go to the seller views.
     */
    @Nullable
    private com.dalvivia.tiantianling.business.taste.viewModel.OrderSellerViewModel mOrderSeller;
    @Nullable
    private com.dalvivia.tiantianling.business.taste.viewModel.OrderBuyerViewModel mOrderBuyer;

    public ActivityTasteTipsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 gives two observable slots: local id 0 for the seller and local id 1 for the
        // buyer, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // 21 is one more than the highest slot index, 20, used in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        // Stops construction early when no binding component is supplied, since executeBindings
        // takes its NormalImageAdapter from that component.
        ensureBindingComponentIsNotNull(com.dalvivia.AppComponent.NormalImageAdapter.class);
        this.bottomRec = (com.dalvivia.common.widget.customview.NoScrollRecyclerView) bindings[20];
        this.inviteTv = (android.widget.TextView) bindings[18];
        this.ivImg = (android.widget.ImageView) bindings[6];
        // Views found through binding tags have those tags cleared once mapped. Views found by id
        // keep their tags.
        this.ivImg.setTag(null);
        this.ivTips = (android.widget.ImageView) bindings[14];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.prizeList = (android.widget.LinearLayout) bindings[19];
        this.rewardFlag = (android.widget.ImageView) bindings[7];
        this.rewardFlag.setTag(null);
        this.stepView = (com.dalvivia.tiantianling.widget.TasteStepView) bindings[13];
        this.topbar = (com.dalvivia.common.widget.customview.NormalTopBar) bindings[11];
        this.tvCopy = (android.widget.TextView) bindings[12];
        this.tvStatusDetail = (android.widget.TextView) bindings[16];
        this.tvStatusInfo = (android.widget.TextView) bindings[15];
        this.tvSure = (android.widget.TextView) bindings[17];
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // Sets the force bit, so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because 0x1000 is in every mask that
                // executeBindings tests.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or property change until the next executeBindings zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.orderSeller and BR.orderBuyer are the same ids these setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes nothing.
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

    public void setOrderSeller(@Nullable com.dalvivia.tiantianling.business.taste.viewModel.OrderSellerViewModel OrderSeller) {
        // Stops watching the previous seller and watches this one under local id 0. Passing null
        // only drops the old watch.
        updateRegistration(0, OrderSeller);
        this.mOrderSeller = OrderSeller;
        synchronized(this) {
            // 0x1 is in all six seller masks, so a new seller (or null) re-reads and rewrites
            // every seller view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderSeller);
        // Several setter calls made before the scheduled pass runs are all served by that one
        // pass.
        super.requestRebind();
    }
    @Nullable
    public com.dalvivia.tiantianling.business.taste.viewModel.OrderSellerViewModel getOrderSeller() {
        return mOrderSeller;
    }
    public void setOrderBuyer(@Nullable com.dalvivia.tiantianling.business.taste.viewModel.OrderBuyerViewModel OrderBuyer) {
        // Local id 1 sends this buyer's change callbacks to onChangeOrderBuyer.
        updateRegistration(1, OrderBuyer);
        this.mOrderBuyer = OrderBuyer;
        synchronized(this) {
            // 0x2 is in all four buyer masks, so replacing the buyer refreshes every buyer view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderBuyer);
        super.requestRebind();
    }
    @Nullable
    public com.dalvivia.tiantianling.business.taste.viewModel.OrderBuyerViewModel getOrderBuyer() {
        return mOrderBuyer;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class request a rebind. An unknown slot returns false, and
        // nothing is redrawn.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderSeller((com.dalvivia.tiantianling.business.taste.viewModel.OrderSellerViewModel) object, fieldId);
            case 1 :
                return onChangeOrderBuyer((com.dalvivia.tiantianling.business.taste.viewModel.OrderBuyerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderSeller(com.dalvivia.tiantianling.business.taste.viewModel.OrderSellerViewModel orderSeller, int fieldId) {
        // BR._all is reported when the model signals that everything changed. It sets the same bit
        // as a new seller, so all six seller reads run again.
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
        // Changes to other seller properties are ignored and trigger no rebind.
        return false;
    }
    private boolean onChangeOrderBuyer(com.dalvivia.tiantianling.business.taste.viewModel.OrderBuyerViewModel orderBuyer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.orderBuyerId) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.isGoldChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.createTimeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.isReward) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Other buyer property ids are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach a view only when its bit is set but the model is null. A property
        // whose bit is clear is neither read nor written.
        int orderBuyerIsGoldChange = 0;
        java.lang.String orderSellerShopNameString = null;
        // The field is read once, so the whole pass uses one seller even if setOrderSeller runs
        // meanwhile.
        com.dalvivia.tiantianling.business.taste.viewModel.OrderSellerViewModel orderSeller = mOrderSeller;
        int orderBuyerIsReward = 0;
        android.graphics.drawable.Drawable orderSellerPlateformIcon = null;
        java.lang.String orderSellerComPic = null;
        java.lang.String orderSellerPriceInfo = null;
        java.lang.String orderSellerComNameString = null;
        java.lang.String orderBuyerCreateTimeString = null;
        com.dalvivia.tiantianling.business.taste.viewModel.OrderBuyerViewModel orderBuyer = mOrderBuyer;
        java.lang.String orderSellerComSpec = null;
        java.lang.String orderBuyerOrderBuyerId = null;

        // 0x10fd is the union of all seller masks. For example, 0x1009 = 0x1000 | 0x8 | 0x1: a
        // full rebind, field id BR.shopNameString, or a new seller each re-read shopNameString.
        if ((dirtyFlags & 0x10fdL) != 0) {
                if ((dirtyFlags & 0x1009L) != 0 && orderSeller != null) {
                    // read orderSeller.shopNameString
                    orderSellerShopNameString = orderSeller.getShopNameString();
                }
                if ((dirtyFlags & 0x1005L) != 0 && orderSeller != null) {
                    // read orderSeller.plateformIcon
                    orderSellerPlateformIcon = orderSeller.getPlateformIcon();
                }
                if ((dirtyFlags & 0x1011L) != 0 && orderSeller != null) {
                    // read orderSeller.comPic
                    orderSellerComPic = orderSeller.getComPic();
                }
                if ((dirtyFlags & 0x1081L) != 0 && orderSeller != null) {
                    // read orderSeller.priceInfo
                    orderSellerPriceInfo = orderSeller.getPriceInfo();
                }
                if ((dirtyFlags & 0x1021L) != 0 && orderSeller != null) {
                    // read orderSeller.comNameString
                    orderSellerComNameString = orderSeller.getComNameString();
                }
                if ((dirtyFlags & 0x1041L) != 0 && orderSeller != null) {
                    // read orderSeller.comSpec
                    orderSellerComSpec = orderSeller.getComSpec();
                }
        }
        // 0x1f02 = 0x1000 | 0x800 | 0x400 | 0x200 | 0x100 | 0x2, the union of the buyer masks.
        if ((dirtyFlags & 0x1f02L) != 0) {
                // Example: notifying BR.isGoldChange sets 0x200, and 0x200 & 0x1202 is non-zero,
                // so only this getter runs, along with the visibility write that uses the same
                // mask.
                if ((dirtyFlags & 0x1202L) != 0 && orderBuyer != null) {
                    // read orderBuyer.isGoldChange
                    orderBuyerIsGoldChange = orderBuyer.getIsGoldChange();
                }
                if ((dirtyFlags & 0x1802L) != 0 && orderBuyer != null) {
                    // read orderBuyer.isReward
                    orderBuyerIsReward = orderBuyer.getIsReward();
                }
                if ((dirtyFlags & 0x1102L) != 0 && orderBuyer != null) {
                    // read orderBuyer.orderBuyerId
                    orderBuyerOrderBuyerId = orderBuyer.getOrderBuyerId();
                }
                if ((dirtyFlags & 0x1402L) != 0 && orderBuyer != null) {
                    // read orderBuyer.createTimeString
                    orderBuyerCreateTimeString = orderBuyer.getCreateTimeString();
                }
        }
        // Each write uses the same mask as its read, so a view gets a freshly read value, or the
        // default when the model is null.
        if ((dirtyFlags & 0x1011L) != 0) {
            // The comPic string is loaded as an image URL by the component's NormalImageAdapter.
            mBindingComponent.getNormalImageAdapter().setImageUrl(this.ivImg, orderSellerComPic);
        }
        if ((dirtyFlags & 0x1102L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderBuyerOrderBuyerId);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, orderSellerPriceInfo);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, orderSellerPlateformIcon);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderSellerShopNameString);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            // The int from getIsGoldChange is used directly as a visibility value. A null buyer
            // leaves it at 0, which is View.VISIBLE.
            this.mboundView4.setVisibility(orderBuyerIsGoldChange);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderBuyerCreateTimeString);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderSellerComNameString);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, orderSellerComSpec);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // Same as above: with a null buyer, 0 (View.VISIBLE) is passed, so rewardFlag is
            // shown.
            this.rewardFlag.setVisibility(orderBuyerIsReward);
        }
    }

    @NonNull
    public static ActivityTasteTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTasteTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTasteTipsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_taste_tips, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTasteTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTasteTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind, which checks its layout tag.
        return bind(inflater.inflate(R.layout.activity_taste_tips, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTasteTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTasteTipsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view that is not the root of this layout, judged by its layout tag, is rejected with
        // a RuntimeException.
        if (!"layout/activity_taste_tips_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTasteTipsBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
