/*
 * Binds a goods-info card from a MissionViewModel. Shop name, creation time, product name, spec
 * and price go into five TextViews. A picture URL goes to ivImg through an image adapter supplied
 * by the binding component, and an int from the model sets ivReward's visibility. setViewModel
 * registers a property listener in slot 0, and each property notification sets one bit in
 * mDirtyFlags. executeBindings clears the bits under the lock and refreshes only the views whose
 * mask matches. The constructor requires a binding component that provides the image adapter, and
 * it starts with a full bind.
 */
package com.dalvivia.tiantianling.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.dalvivia.tiantianling.business.taste.viewModel.MissionViewModel;

public class LayoutGoodsInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    public final android.widget.ImageView ivImg;
    @NonNull
    private final android.widget.ImageView ivReward;
    @NonNull
    private final android.widget.TextView tvComName;
    @NonNull
    private final android.widget.TextView tvComSpec;
    @NonNull
    private final android.widget.TextView tvCreateTime;
    @NonNull
    private final android.widget.TextView tvPriceInfo;
    @NonNull
    private final android.widget.TextView tvShopName;
    // variables
    @Nullable
    private MissionViewModel mViewModel;

    /**
     * Bits: 0x1 model replaced or BR._all, 0x2 shopNameString, 0x4 createTimeString, 0x8 comPic,
     * 0x10 isReward, 0x20 comNameString, 0x40 comSpec, 0x80 priceInfo, 0x100 full invalidation.
     * All bits start set until the constructor's invalidateAll narrows them to 0x100.
     */
    private long mDirtyFlags = -1L;

    public LayoutGoodsInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, which setViewModel uses as slot 0.
        super(bindingComponent, root, 1);
        // The eight tagged views map to indices 0 to 7, and their binding tags are cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Fails at construction when no binding component is present, because the image binding
        // calls getNormalImageAdapter on it. The overloads without a component argument pass
        // DataBindingUtil.getDefaultComponent(), so a default component has to be set before they
        // are used.
        this.ensureBindingComponentIsNotNull(AppComponent.NormalImageAdapter.class);
        this.ivImg = ((ImageView) bindings[3]);
        this.ivImg.setTag(null);
        this.containerLayout = ((LinearLayout) bindings[0]);
        this.containerLayout.setTag(null);
        this.ivReward = ((ImageView) bindings[4]);
        this.ivReward.setTag(null);
        this.tvComName = ((TextView) bindings[5]);
        this.tvComName.setTag(null);
        this.tvComSpec = ((TextView) bindings[6]);
        this.tvComSpec.setTag(null);
        this.tvCreateTime = ((TextView) bindings[2]);
        this.tvCreateTime.setTag(null);
        this.tvPriceInfo = ((TextView) bindings[7]);
        this.tvPriceInfo.setTag(null);
        this.tvShopName = ((TextView) bindings[1]);
        this.tvShopName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every view mask, so all seven view updates run.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is known to this layout, so other ids return false. A value that is not a
        // MissionViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MissionViewModel ViewModel) {
        // Moves the listener to the new model, or removes it for null, so a replaced model's
        // changes stop reaching this card.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every mask, so a new model refreshes the image, the reward visibility and
            // all five texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public MissionViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MissionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MissionViewModel viewModel, int fieldId) {
        // BR._all shares bit 0x1 with a new model, so everything is refreshed. Unrecognized ids
        // return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // shopNameString
        else if (fieldId == BR.shopNameString) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // createTimeString
        else if (fieldId == BR.createTimeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // comPic
        else if (fieldId == BR.comPic) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // isReward
        else if (fieldId == BR.isReward) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // comNameString
        else if (fieldId == BR.comNameString) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // comSpec
        else if (fieldId == BR.comSpec) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // priceInfo
        else if (fieldId == BR.priceInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so notifications that arrive during
            // binding are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShopNameString = null;
        int viewModelIsReward = 0;
        java.lang.String viewModelComName = null;
        java.lang.String viewModelPriceInfo = null;
        java.lang.String viewModelCreateTimeString = null;
        java.lang.String viewModelComPic = null;
        java.lang.String viewModelComSpec = null;
        com.dalvivia.tiantianling.business.taste.viewModel.MissionViewModel viewModel = mViewModel;

        // Example: if only comPic changed, the flags are 0x8. Only mask 0x109 matches, so the URL
        // is reread and passed to the image adapter while the texts and the reward visibility are
        // left alone.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // With a null model the strings stay null and the reward int stays 0.
            if (viewModel != null) {
                if ((dirtyFlags & 0x103L) != 0) {
                    // read viewModel.shopNameString
                    viewModelShopNameString = viewModel.getShopNameString();
                }
                if ((dirtyFlags & 0x111L) != 0) {
                    // read viewModel.isReward
                    viewModelIsReward = viewModel.getIsReward();
                }
                if ((dirtyFlags & 0x121L) != 0) {
                    // read viewModel.comNameString
                    viewModelComName = viewModel.getComNameString();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.priceInfo
                    viewModelPriceInfo = viewModel.getPriceInfo();
                }
                if ((dirtyFlags & 0x105L) != 0) {
                    // read viewModel.createTimeString
                    viewModelCreateTimeString = viewModel.getCreateTimeString();
                }
                if ((dirtyFlags & 0x109L) != 0) {
                    // read viewModel.comPic
                    viewModelComPic = viewModel.getComPic();
                }
                if ((dirtyFlags & 0x141L) != 0) {
                    // read viewModel.comSpec
                    viewModelComSpec = viewModel.getComSpec();
                }
            }
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // The image goes through the adapter on mBindingComponent instead of a built-in
            // setter, which is why the constructor insists on a component.
            this.mBindingComponent.getNormalImageAdapter().setImageUrl(this.ivImg, viewModelComPic);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            TextViewBindingAdapter.setText(this.tvShopName, viewModelShopNameString);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.tvCreateTime, viewModelCreateTimeString);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // The int is passed straight to setVisibility, so the model must supply View.VISIBLE,
            // INVISIBLE or GONE. A null model leaves 0, which is View.VISIBLE.
            this.ivReward.setVisibility(viewModelIsReward);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.tvComName, viewModelComName);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.tvComSpec, viewModelComSpec);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.tvPriceInfo, viewModelPriceInfo);
        }
    }

    @NonNull
    public static LayoutGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutGoodsInfoBinding>inflate(inflater, R.layout.layout_goods_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag and wraps the view.
        return bind(inflater.inflate(R.layout.layout_goods_info, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutGoodsInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGoodsInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as this layout's root, before the
        // constructor maps its eight children.
        if (!"layout/layout_goods_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutGoodsInfoBinding(bindingComponent, view);
    }
}
