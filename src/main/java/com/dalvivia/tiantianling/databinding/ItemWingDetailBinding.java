/*
 * Binds one wing-detail row with Android data binding, filling four TextViews inside a
 * LinearLayout from a WingDetailItemViewModel. setViewModel registers a property listener in slot
 * 0. Later property changes arrive in onFieldChange, and each one sets its own bit in mDirtyFlags.
 * requestRebind schedules executeBindings, which takes and clears the bits under the object lock
 * and updates only the views whose mask matches, so one changed property touches only its own
 * view. All the static inflate and bind overloads end in the constructor, which maps the views and
 * marks everything dirty.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.mine.ttl.viewModel.WingDetailItemViewModel;

public class ItemWingDetailBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no views looked up by id, so mapBindings finds every bound
     * view through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.TextView tvDType;
    @NonNull
    private final android.widget.TextView tvDetailDate;
    @NonNull
    private final android.widget.TextView tvItemMoney;
    @NonNull
    private final android.widget.TextView tvRestMoney;
    // variables
    @Nullable
    private WingDetailItemViewModel mViewModel;

    /**
     * Bit set of pending updates: 0x1 model replaced or all its properties changed, 0x2
     * dTypeMessage, 0x4 detailDate, 0x8 detailItemMoney, 0x10 detailMoneyColor, 0x20
     * detailRestMoney, 0x40 full invalidation. It starts as all ones, and the constructor's
     * invalidateAll narrows it to 0x40. Every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemWingDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable-field slot, which setViewModel registers as slot 0.
        super(bindingComponent, root, 1);
        // Collects the five tagged views into an array indexed 0 to 4. Each view's binding tag is
        // then cleared so the view no longer carries the marker.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.containerLayout = ((LinearLayout) bindings[0]);
        this.containerLayout.setTag(null);
        this.tvDType = ((TextView) bindings[1]);
        this.tvDType.setTag(null);
        this.tvDetailDate = ((TextView) bindings[2]);
        this.tvDetailDate.setTag(null);
        this.tvItemMoney = ((TextView) bindings[3]);
        this.tvItemMoney.setTag(null);
        this.tvRestMoney = ((TextView) bindings[4]);
        this.tvRestMoney.setTag(null);
        // Stores this binding on the root so it can be found from the view, then forces a first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 0x40 is in every view mask, so all
            // five view updates run.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one raised by a property change that has
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout, so any other id returns false and
        // leaves the state untouched. A value of another type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((WingDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WingDetailItemViewModel ViewModel) {
        // Moves the property listener from the old model to the new one, or drops it when null is
        // passed, so the replaced model's changes stop reaching this row.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new model rebinds all five views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public WingDetailItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Returning true tells the base class a rebind is
        // needed, and false ignores the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((WingDetailItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(WingDetailItemViewModel viewModel, int fieldId) {
        // BR._all means every property may have changed, so it sets the same bit as a new model.
        // Unknown field ids fall through to false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // dTypeMessage
        else if (fieldId == BR.dTypeMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // detailDate
        else if (fieldId == BR.detailDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // detailItemMoney
        else if (fieldId == BR.detailItemMoney) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // detailMoneyColor
        else if (fieldId == BR.detailMoneyColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // detailRestMoney
        else if (fieldId == BR.detailRestMoney) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailRestMoney = null;
        java.lang.String viewModelDetailDate = null;
        java.lang.String viewModelDTypeMessage = null;
        int viewModelDetailMoneyColor = 0;
        java.lang.String viewModelDetailItemMoney = null;
        com.dalvivia.tiantianling.business.mine.ttl.viewModel.WingDetailItemViewModel viewModel = mViewModel;

        // Example: if only detailDate changed, dirtyFlags is 0x4. Since 0x4 & 0x45 is nonzero, the
        // date is read and tvDetailDate is updated, while the other four masks give zero and those
        // views are skipped.
        if ((dirtyFlags & 0x7fL) != 0) {
            // With a null model the locals keep their defaults, so the dirty views get null text
            // and tvItemMoney gets color 0, which as an ARGB value is fully transparent.
            if (viewModel != null) {
                if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.detailRestMoney
                    viewModelDetailRestMoney = viewModel.getDetailRestMoney();
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    // read viewModel.detailDate
                    viewModelDetailDate = viewModel.getDetailDate();
                }
                if ((dirtyFlags & 0x43L) != 0) {
                    // read viewModel.DTypeMessage
                    viewModelDTypeMessage = viewModel.getDTypeMessage();
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    // read viewModel.detailMoneyColor
                    viewModelDetailMoneyColor = viewModel.getDetailMoneyColor();
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    // read viewModel.detailItemMoney
                    viewModelDetailItemMoney = viewModel.getDetailItemMoney();
                }
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.tvDType, viewModelDTypeMessage);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.tvDetailDate, viewModelDetailDate);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.tvItemMoney, viewModelDetailItemMoney);
        }
        // The color and the text of tvItemMoney have separate bits, so a color change alone leaves
        // the text as it is.
        if ((dirtyFlags & 0x51L) != 0) {
            this.tvItemMoney.setTextColor(viewModelDetailMoneyColor);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvRestMoney, viewModelDetailRestMoney);
        }
    }

    @NonNull
    public static ItemWingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemWingDetailBinding>inflate(inflater, R.layout.item_wing_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag and wraps the view.
        return bind(inflater.inflate(R.layout.item_wing_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWingDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWingDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root carries this tag. Any other view is rejected before the constructor
        // tries to map its children.
        if (!"layout/item_wing_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWingDetailBinding(bindingComponent, view);
    }
}
