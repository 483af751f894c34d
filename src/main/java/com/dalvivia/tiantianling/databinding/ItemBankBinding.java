/*
 * Binds one item_bank row to a BankItemViewModel so the model's icon URL feeds the ImageView and
 * its name feeds the TextView. setViewModel, reached directly or through setVariable with
 * BR.viewModel, registers the model under local id 0 and sets bit 0x1; a later property change
 * reaches onFieldChange, which sets 0x2 for the icon or 0x4 for the name. executeBindings takes
 * the bits under the lock, calls only the getters whose masks hit, and writes the image through
 * the binding component's NormalImageAdapter and the text through TextViewBindingAdapter.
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
import com.dalvivia.tiantianling.business.mine.ttl.bindbank.BankItemViewModel;

/**
 * Binds one bank of the bank list to a BankItemViewModel: its logo and its name.
 */
public class ItemBankBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private BankItemViewModel mViewModel;

    public ItemBankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot: the view model, registered under local id 0.
        super(bindingComponent, root, 1);
        // Three slots, the root and the two bound views, located by their layout tags since no id
        // map is given.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Throws if the component is null, so a missing NormalImageAdapter source fails at
        // construction, not at the first image write.
        ensureBindingComponentIsNotNull(AppComponent.NormalImageAdapter.class);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In every mask of executeBindings, so the next pass rewrites every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BankItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BankItemViewModel ViewModel) {
        // Moves the slot 0 listener from the old model to the new one, null allowed, before the
        // field changes.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every mask, so a new model (or null) rewrites every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules a pass rather than running one; several sets before it runs share one pass.
        super.requestRebind();
    }
    @Nullable
    public BankItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BankItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for properties this layout reads, so other property changes cause no
     * rebind.
     */
    private boolean onChangeViewModel(BankItemViewModel ViewModel, int fieldId) {
        // Field id 0 means every property changed, which is handled like a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // bankIconUrlString
        else if (fieldId == BR.bankIconUrlString) {
            // Only 0x2 is set, so the next pass reloads the image and leaves the text.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // bankNameString
        else if (fieldId == BR.bankNameString) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change that lands mid-pass stays for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelBankIconUrlString = null;
        String viewModelBankNameString = null;
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        BankItemViewModel viewModel = mViewModel;

        // 0xf covers all four flags; with none set the getters are skipped.
        if ((dirtyFlags & 0xfL) != 0) {
            // Each mask is the property's own bit plus 0x1 (new model) and 0x8 (invalidate all).
            // With a null model the locals keep their defaults: null text, colour 0, visibility 0.
            if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
                // read viewModel.bankIconUrlString
                viewModelBankIconUrlString = viewModel.getBankIconUrlString();
            }
            // Example: a bankNameString change leaves 0x4; 0x4 & 0xb is 0, so the icon is not
            // read, while 0x4 & 0xd is 4, so the name is.
            if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                // read viewModel.bankNameString
                viewModelBankNameString = viewModel.getBankNameString();
            }
        }
        // Writes use the same masks as the reads, so a view is rewritten only when its value may
        // have changed, and with null when there is no model.
        if ((dirtyFlags & 0xbL) != 0) {
            // Needs the binding component's NormalImageAdapter, the reason for the constructor's
            // check.
            this.mBindingComponent.getNormalImageAdapter().setImageUrl(this.mboundView1, viewModelBankIconUrlString);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelBankNameString);
        }
    }
    @NonNull
    public static ItemBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBankBinding)DataBindingUtil.<ItemBankBinding>inflate(inflater, R.layout.item_bank, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_bank, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from item_bank carries this tag; any other view throws.
        if (!"layout/item_bank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBankBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.bankIconUrlString
        flag 2 (0x4L): viewModel.bankNameString
        flag 3 (0x8L): null
    flag mapping end*/
}
