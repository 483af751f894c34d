/*
 * Binds the bank-card screen's views to a BankBindViewModel in both directions: model change
 * reports set bits in a dirty mask, and a rebind reads only the affected getters and pushes the
 * values into the views. Text edits in the bank name and branch fields flow back into the model's
 * setters. The constructor maps the inflated view tree, then invalidateAll schedules the first
 * full pass; setViewModel swaps the model and moves the change listener to it. Every access to
 * mDirtyFlags is synchronized on the instance, and the included action-bar binding is run on every
 * pass.
 */
package com.dalvivia.tiantianling.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvivia.AppComponent;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.mine.ttl.bindbank.BankBindViewModel;

public class ActivityBankBindBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout activityBankBind;
    @NonNull
    public final ImageView bankIcon;
    @NonNull
    public final TextView btnBankName;
    @NonNull
    public final TextView btnPlace;
    @NonNull
    public final TextView btnSave;
    @NonNull
    public final EditText etBankAccounts;
    @NonNull
    public final EditText etBankBranch;
    @Nullable
    public final LayoutActionbarNormalBinding header;
    @NonNull
    public final TextView idCard;
    @NonNull
    public final TextView realName;
    @Nullable
    private BankBindViewModel mViewModel;
    /**
     * Reverse binding for the bank name: takes the current text of btnBankName and hands it to the
     * model's setter; with no model set, the edit is dropped. It is attached as a text watcher
     * only on a full pass (bit 64).
     */
    private InverseBindingListener btnBankNameandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String btnBankNameandroidTextAttrChanged = TextViewBindingAdapter.getTextString(btnBankName);
            BankBindViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                viewModel.setBankNameString(btnBankNameandroidTextAttrChanged);
            }
        }
    };
    /**
     * Same reverse path for the branch field, feeding setBankBranchString.
     */
    private InverseBindingListener etBankBranchandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String etBankBranchandroidTextAttrChanged = TextViewBindingAdapter.getTextString(etBankBranch);
            BankBindViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                viewModel.setBankBranchString(etBankBranchandroidTextAttrChanged);
            }
        }
    };
    /**
     * Bit mask of pending work: 1 header, 2 whole model, 4 icon URL, 8 bank name, 16 branch, 32
     * province/city, 64 everything including watcher setup.
     */
    private long mDirtyFlags;

    static {
        // Ten views are tracked; slot 0, the root, includes the action-bar layout, whose binding
        // lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_actionbar_normal"}, new int[]{5}, new int[]{R.layout.layout_actionbar_normal});
        // Views reachable only by id, not by binding tag, go in slots 6 to 9; they are looked up
        // but receive no bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.real_name, 6);
        sViewsWithIds.put(R.id.id_card, 7);
        sViewsWithIds.put(R.id.et_bank_accounts, 8);
        sViewsWithIds.put(R.id.btn_save, 9);
    }

    public ActivityBankBindBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // The 2 is the count of observable local fields: 0 for the header and 1 for the model,
        // matching the cases in onFieldChange.
        super(dataBindingComponent, root, 2);
        mDirtyFlags = -1L;
        Object[] objects = mapBindings(dataBindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Fails early if the supplied component cannot provide the image adapter that
        // executeBindings later uses for bankIcon.
        ensureBindingComponentIsNotNull(AppComponent.NormalImageAdapter.class);
        activityBankBind = ((LinearLayout) objects[0]);
        activityBankBind.setTag(null);
        bankIcon = ((ImageView) objects[1]);
        bankIcon.setTag(null);
        btnBankName = ((TextView) objects[2]);
        btnBankName.setTag(null);
        btnPlace = ((TextView) objects[4]);
        btnPlace.setTag(null);
        // Slots 6 to 9 were located by id, so they carry no binding tag to clear, unlike slots 0
        // to 4.
        btnSave = ((TextView) objects[9]);
        etBankAccounts = ((EditText) objects[8]);
        etBankBranch = ((EditText) objects[3]);
        etBankBranch.setTag(null);
        header = ((LayoutActionbarNormalBinding) objects[5]);
        // Registers the included binding so it is tracked together with this one.
        setContainedBinding(header);
        idCard = ((TextView) objects[7]);
        realName = ((TextView) objects[6]);
        setRootTag(root);
        // mDirtyFlags was set to -1 above, but this call replaces it with 64.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 64 alone is enough because every mask tested in executeBindings includes it, so the
            // next pass refreshes all views and attaches both text watchers.
            mDirtyFlags = 64;
        }
        header.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, so callers waiting for a settled screen
        // see it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller knows this layout
     * has no such variable. An object of the wrong type for viewModel fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BankBindViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BankBindViewModel ViewModel) {
        // Moves the change listener from the old model to the new one under local field id 1; with
        // null, no model is observed.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public BankBindViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Returning true requests a rebind; unknown field ids or properties return false and are
     * ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((LayoutActionbarNormalBinding) object, fieldId);
            case 1:
                return onChangeViewModel((BankBindViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(LayoutActionbarNormalBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Each displayed property maps to its own bit, so a change to one refreshes only its view:
     * bankNameString sets 8, which refreshes only btnBankName. BR._all marks the whole model with
     * bit 2.
     */
    private boolean onChangeViewModel(BankBindViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == BR.bankIconUrlStr) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == BR.bankNameString) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == BR.bankBranchString) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == BR.bankProvinceAdCityString) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits and trigger another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelBankBranchString = null;
        String viewModelBankProvinceAdCityString = null;
        String viewModelBankIconUrlStr = null;
        String viewModelBankNameString = null;
        BankBindViewModel viewModel = mViewModel;

        // 126 is 2|4|8|16|32|64, meaning any reason at all to read the model.
        if (((dirtyFlags & 126L) != 0)) {

            // Each mask joins the property's own bit with 2 (new model) and 64 (full pass); 82 is
            // 64|16|2, so the branch is reread on a model swap, a full pass or a branch change.
            // With a null model the string stays null and setText receives null.
            if ((dirtyFlags & 82L) != 0 && viewModel != null) {
                // read ViewModel.bankBranchString
                viewModelBankBranchString = viewModel.getBankBranchString();
            }
            if ((dirtyFlags & 98L) != 0 && viewModel != null) {
                // read ViewModel.bankProvinceAdCityString
                viewModelBankProvinceAdCityString = viewModel.getBankProvinceAdCityString();
            }
            if ((dirtyFlags & 70L) != 0 && viewModel != null) {
                // read ViewModel.bankIconUrlStr
                viewModelBankIconUrlStr = viewModel.getBankIconUrlStr();
            }
            if ((dirtyFlags & 74L) != 0 && viewModel != null) {
                // read ViewModel.bankNameString
                viewModelBankNameString = viewModel.getBankNameString();
            }
        }
        // The image goes through the component's NormalImageAdapter; 70 is 64|4|2, the same test
        // that decided whether the URL was read.
        if ((dirtyFlags & 70) != 0) {
            this.mBindingComponent.getNormalImageAdapter().setImageUrl(this.bankIcon, viewModelBankIconUrlStr);
        }
        if ((dirtyFlags & 74) != 0) {
            TextViewBindingAdapter.setText(this.btnBankName, viewModelBankNameString);
        }
        // Watchers are attached only on a full pass and later passes reuse them; swapping the
        // model sets only bit 2, so it does not reattach them. The listeners read mViewModel
        // afresh on every change.
        if ((dirtyFlags & 64) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.btnBankName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, btnBankNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etBankBranch, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etBankBranchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 98) != 0) {
            TextViewBindingAdapter.setText(this.btnPlace, viewModelBankProvinceAdCityString);
        }
        if ((dirtyFlags & 82) != 0) {
            TextViewBindingAdapter.setText(this.etBankBranch, viewModelBankBranchString);
        }
        // Runs the header's own pending bindings on every pass, whatever the snapshot held; bit 1
        // is never tested here.
        executeBindingsOn(header);
    }

    @NonNull
    public static ActivityBankBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which must supply the image adapter or construction fails.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBankBindBinding) DataBindingUtil.<ActivityBankBindBinding>inflate(inflater, R.layout.activity_bank_bind, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBankBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container, then
        // binds it.
        return bind(inflater.inflate(R.layout.activity_bank_bind, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBankBindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankBindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag records which layout it came from; a view from any other layout is
        // rejected before construction.
        if (!"layout/activity_bank_bind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBankBindBinding(bindingComponent, view);
    }
}
