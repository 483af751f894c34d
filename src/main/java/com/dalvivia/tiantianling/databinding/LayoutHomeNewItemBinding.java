/*
 * Binds one home-screen item row to a HomeGuessLikeViewModel: picture, goods name, price, buyer
 * count, limit text and several visibilities. setViewModel registers the view model as observed
 * slot 0, so a property change arrives in onFieldChange, sets that property's dirty bit and
 * requests a rebind. executeBindings takes a snapshot of the bits, calls only the getters whose
 * bits are set, then writes only the matching views. The picture goes through the binding
 * component's NormalImageAdapter, so the constructor requires a component. Creation follows the
 * inflate and bind paths, and bind checks the root tag first.
 */
package com.dalvivia.tiantianling.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvivia.common.widget.StrikeTextView;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.home.ttl.viewModel.HomeGuessLikeViewModel;

public class LayoutHomeNewItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final View left;
    @NonNull
    public final TextView limit;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final StrikeTextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    public final View right;
    @NonNull
    public final TextView tvNumber;
    @Nullable
    private HomeGuessLikeViewModel mViewModel;
    /**
     * Bit layout: 0x1 whole view model, 0x2 infoVisibility, 0x4 comPic, 0x8 findItemFlagVis, 0x10
     * buyerCount, 0x20 findGoodEmptyVis, 0x40 goodsName, 0x80 comPrice, 0x100 limitNumber, 0x200
     * invalidateAll; the initial -1 sets all of them.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 9 and 10 are found by id instead of by binding tag, while slots 0 to 8 are tagged
        // views in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right, 9);
        sViewsWithIds.put(R.id.left, 10);
    }

    public LayoutHomeNewItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 1 reserves one observed-object slot, which updateRegistration(0, ...) uses
        // for the view model.
        super(bindingComponent, root, 1);
        // Eleven slots, matching the highest index, 10, read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Fails at construction when no binding component was given, because executeBindings calls
        // its getNormalImageAdapter() for mboundView2.
        this.ensureBindingComponentIsNotNull(com.dalvivia.AppComponent.NormalImageAdapter.class);
        // left and right get no setTag(null) because they were found by id, not by a binding tag.
        this.left = (View) bindings[10];
        this.limit = (TextView) bindings[7];
        this.limit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (StrikeTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.right = (View) bindings[9];
        this.tvNumber = (TextView) bindings[3];
        this.tvNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is a bit of its own and is part of every mask in executeBindings, so a full
            // invalidate refreshes all views even when no view model is set.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalvivia.tiantianling.business.home.ttl.viewModel.HomeGuessLikeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HomeGuessLikeViewModel ViewModel) {
        // Moves the property listener from the previous view model to this one (or drops it for
        // null), so later changes on this object reach onFieldChange as slot 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is part of every mask, so a new view model makes the next pass call every
            // getter again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public HomeGuessLikeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.dalvivia.tiantianling.business.home.ttl.viewModel.HomeGuessLikeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(HomeGuessLikeViewModel ViewModel, int fieldId) {
        // Returning true makes the base class schedule a rebind, and an unknown field id returns
        // false. BR._all marks the whole view model dirty, just as setViewModel does.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.infoVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.comPic) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.findItemFlagVis) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.buyerCount) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.findGoodEmptyVis) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.goodsName) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.comPrice) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.limitNumber) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelFindGoodEmptyVis = 0;
        int viewModelInfoVisibility = 0;
        String viewModelGoodsName = null;
        String viewModelGetBuyerCount = null;
        com.dalvivia.tiantianling.business.home.ttl.viewModel.HomeGuessLikeViewModel viewModel = mViewModel;
        String viewModelLimitNumber = null;
        int textUtilsIsEmptyViewModelLimitNumberViewVISIBLEViewGONE = 0;
        int viewModelFindItemFlagVis = 0;
        String viewModelComPic = null;
        SpannableString viewModelComPrice = null;
        boolean textUtilsIsEmptyViewModelLimitNumber = false;

        // Copies and clears the flags in one locked step, so a change raised while views are being
        // written sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3ff covers the ten tracked bits. Each inner mask is 0x200 | 0x1 | the property's own
        // bit, for example 0x221 for findGoodEmptyVis.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x221L) != 0) {

                // With a null view model every local keeps its default: visibilities stay 0, which
                // equals View.VISIBLE, and texts and the image URL stay null.
                if (viewModel != null) {
                    // read viewModel.findGoodEmptyVis
                    viewModelFindGoodEmptyVis = viewModel.getFindGoodEmptyVis();
                }
            }
            if ((dirtyFlags & 0x203L) != 0) {

                if (viewModel != null) {
                    // read viewModel.infoVisibility
                    viewModelInfoVisibility = viewModel.getInfoVisibility();
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                if (viewModel != null) {
                    // read viewModel.goodsName
                    viewModelGoodsName = viewModel.getGoodsName();
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getBuyerCount()
                    viewModelGetBuyerCount = viewModel.getBuyerCount();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {


                if (viewModel != null) {
                    // read viewModel.limitNumber
                    viewModelLimitNumber = viewModel.getLimitNumber();
                }


                // An empty or null limitNumber shows mboundView8, and a non-empty one hides it;
                // for example null gives VISIBLE and "2" gives GONE. limit receives the raw text
                // in both cases.
                textUtilsIsEmptyViewModelLimitNumber = android.text.TextUtils.isEmpty(viewModelLimitNumber);
                if ((dirtyFlags & 0x301L) != 0) {
                    if (textUtilsIsEmptyViewModelLimitNumber) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.limitNumber) ? View.VISIBLE : View.GONE
                textUtilsIsEmptyViewModelLimitNumberViewVISIBLEViewGONE = ((textUtilsIsEmptyViewModelLimitNumber) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x209L) != 0) {

                if (viewModel != null) {
                    // read viewModel.findItemFlagVis
                    viewModelFindItemFlagVis = viewModel.getFindItemFlagVis();
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getComPic()
                    viewModelComPic = viewModel.getComPic();
                }
            }
            // comPrice is a SpannableString, so any spans it carries are handed to the
            // StrikeTextView as they are.
            if ((dirtyFlags & 0x281L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getComPrice()
                    viewModelComPrice = viewModel.getComPrice();
                }
            }
        }
        // Views are written in a fixed order that does not depend on the read order above. Each
        // block runs only when its own bit, 0x1 or 0x200 is set.
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.limit, viewModelLimitNumber);
            this.mboundView8.setVisibility(textUtilsIsEmptyViewModelLimitNumberViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            this.mboundView1.setVisibility(viewModelInfoVisibility);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            // Loading is delegated to the component's NormalImageAdapter, and a null URL is passed
            // through to it unchanged.
            this.mBindingComponent.getNormalImageAdapter().setImageUrl(this.mboundView2, viewModelComPic);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.mboundView4.setVisibility(viewModelFindGoodEmptyVis);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelGoodsName);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelComPrice);
        }
        // tvNumber is driven by two bits: findItemFlagVis sets its visibility and buyerCount sets
        // its text, so either can change without the other.
        if ((dirtyFlags & 0x209L) != 0) {

            this.tvNumber.setVisibility(viewModelFindItemFlagVis);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, viewModelGetBuyerCount);
        }
    }

    @NonNull
    public static LayoutHomeNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutHomeNewItemBinding>inflate(inflater, R.layout.layout_home_new_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutHomeNewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.layout_home_new_item, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutHomeNewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeNewItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other tag, null included,
        // throws.
        if (!"layout/layout_home_new_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutHomeNewItemBinding(bindingComponent, view);
    }
}
