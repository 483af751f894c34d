/*
 * Binds the bank account form layout to a BankBindViewModel in both directions. The view model's
 * getters fill the icon, bank name, branch, province and city, card number and person name views.
 * Four text watchers, installed on the first full rebind, send edits in the bank name, card
 * number, branch and person name views back through the view model's setters. Changes are kept as
 * bits in mDirtyFlags: onFieldChange, setViewModel and invalidateAll set bits and request a
 * rebind, and executeBindings consumes them to choose which views to refresh. The included action
 * bar binding is invalidated and rebound along with this one.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvivia.AppComponent;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.mine.ttl.bindbank.BankBindViewModel;

public class ActivityBankBindInfoBinding extends ViewDataBinding {
    /**
     * Built in the static block; it describes the action bar include, whose binding sits at index
     * 7 of the mapped views under the root at index 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indexes for views found by id rather than by binding tag; here only
     * the id card number view, at index 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the included action bar, observed as local field 0 so that its whole-object
     * changes set dirty bit 1.
     */
    @Nullable
    public final LayoutActionbarNormalBinding header;
    @NonNull
    public final ImageView bankIcon;
    @NonNull
    public final TextView btnBankName;
    @NonNull
    public final TextView btnPlace;
    @NonNull
    public final TextView etBankAccounts;
    @NonNull
    public final TextView etBankBranch;
    @NonNull
    public final TextView idCardNum;
    @NonNull
    public final LinearLayout activityBankBindInfo;
    /**
     * Person name view at binding index 1; it is two-way bound to the view model's person name and
     * has no public field.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Inverse listeners created in the constructor: each reads its view's current text and passes
     * it to the matching view model setter, and does nothing while no view model is set. They are
     * attached as text watchers only when bit 256 is processed.
     */
    private InverseBindingListener btnBankNameandroidTextAttrChanged;
    private InverseBindingListener etBankAccountsandroidTextAttrChanged;
    private InverseBindingListener etBankBranchandroidTextAttrChanged;
    private InverseBindingListener mboundView1androidTextAttrChanged;
    /**
     * Pending work as bits: 1 header, 2 view model replaced or fully changed, 4 person name, 8
     * icon URL, 16 bank name, 32 branch, 64 province and city, 128 card number, 256 full rebind.
     * Every access is synchronized on this.
     */
    private long mDirtyFlags;
    /**
     * Read by executeBindings and also by the inverse listeners at the moment a view's text
     * changes, so edits go to whichever view model is current then.
     */
    @Nullable
    private BankBindViewModel mViewModel;

    public ActivityBankBindInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable local fields: id 0 is the header binding and id 1 is the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.btnBankNameandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityBankBindInfoBinding.this.btnBankName);
                BankBindViewModel viewModel = ActivityBankBindInfoBinding.this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }

                if (viewModelJavaLangObjectNull) {
                    viewModel.setBankNameString(callbackArg_0);
                }

            }
        };
        this.etBankAccountsandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityBankBindInfoBinding.this.etBankAccounts);
                BankBindViewModel viewModel = ActivityBankBindInfoBinding.this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }

                if (viewModelJavaLangObjectNull) {
                    viewModel.setCardNoString(callbackArg_0);
                }

            }
        };
        this.etBankBranchandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityBankBindInfoBinding.this.etBankBranch);
                BankBindViewModel viewModel = ActivityBankBindInfoBinding.this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }

                if (viewModelJavaLangObjectNull) {
                    viewModel.setBankBranchString(callbackArg_0);
                }

            }
        };
        this.mboundView1androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityBankBindInfoBinding.this.mboundView1);
                BankBindViewModel viewModel = ActivityBankBindInfoBinding.this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }

                if (viewModelJavaLangObjectNull) {
                    viewModel.setPersonNameString(callbackArg_0);
                }

            }
        };
        // Starts with every bit set; invalidateAll at the end of the constructor then narrows it
        // to the full-rebind bit 256.
        this.mDirtyFlags = -1L;
        // Collects the 9 views of the layout into an array indexed by binding index, using the
        // include and id tables from the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // executeBindings gets the image adapter from the binding component, so construction
        // checks up front that a component is present.
        this.ensureBindingComponentIsNotNull(AppComponent.NormalImageAdapter.class);
        this.activityBankBindInfo = (LinearLayout) bindings[0];
        // Views found by binding tag have that tag cleared once mapped; idCardNum is found by id
        // and its tag is left alone.
        this.activityBankBindInfo.setTag((Object) null);
        this.bankIcon = (ImageView) bindings[2];
        this.bankIcon.setTag((Object) null);
        this.btnBankName = (TextView) bindings[3];
        this.btnBankName.setTag((Object) null);
        this.btnPlace = (TextView) bindings[5];
        this.btnPlace.setTag((Object) null);
        this.etBankAccounts = (TextView) bindings[6];
        this.etBankAccounts.setTag((Object) null);
        this.etBankBranch = (TextView) bindings[4];
        this.etBankBranch.setTag((Object) null);
        this.header = (LayoutActionbarNormalBinding) bindings[7];
        // Registers the header as a child binding so that its changes feed into this binding's
        // onFieldChange.
        this.setContainedBinding(this.header);
        this.idCardNum = (TextView) bindings[8];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        // Stores this binding on the root view so that DataBindingUtil can find it later from the
        // view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: bit 256 alone matches every mask in executeBindings,
            // so earlier bits add nothing.
            this.mDirtyFlags = 256L;
        }

        // The header is invalidated too, because executeBindings rebinds it through
        // executeBindingsOn.
        this.header.invalidateAll();
        this.requestRebind();
    }

    /**
     * True when this binding has unprocessed bits or the header reports pending work of its own.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.header.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the variable id of the view model. Any other id is rejected by returning false.
        if (BR.viewModel == variableId) {
            this.setViewModel((BankBindViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Moves observation to the new model (null stops observing), sets bit 2 so that every view
     * driven by the view model is refreshed, and schedules a rebind. The text watchers are not
     * reattached, because they read mViewModel each time they fire.
     */
    public void setViewModel(@Nullable BankBindViewModel ViewModel) {
        this.updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public BankBindViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Routes a property change by local field id: 0 is the header, 1 is the view model. Returning
     * true tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeHeader;
        switch (localFieldId) {
            case 0:
                onChangeHeader = this.onChangeHeader((LayoutActionbarNormalBinding) object, fieldId);
                break;
            case 1:
                onChangeHeader = this.onChangeViewModel((BankBindViewModel) object, fieldId);
                break;
            default:
                onChangeHeader = false;
        }

        return onChangeHeader;
    }

    /**
     * Only a whole-object change of the header counts. It sets bit 1, but executeBindings rebinds
     * the header whether or not that bit is set.
     */
    private boolean onChangeHeader(LayoutActionbarNormalBinding Header, int fieldId) {
        boolean changed;
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    /**
     * Maps each observed property id to its own dirty bit. For example, a BR.cardNoString change
     * sets 128, so only the card number view is refreshed. A whole-object change sets 2, which is
     * part of every field mask. Unknown ids return false and trigger no rebind.
     */
    private boolean onChangeViewModel(BankBindViewModel ViewModel, int fieldId) {
        boolean changed = true;
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
        } else if (fieldId == BR.personNameString) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
        } else if (fieldId == BR.bankIconUrlStr) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
        } else if (fieldId == BR.bankNameString) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
        } else if (fieldId == BR.bankBranchString) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
        } else if (fieldId == BR.bankProvinceAdCityString) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
        } else if (fieldId == BR.cardNoString) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Bits are taken and cleared under the lock, so changes that arrive during the rest of
        // this pass set fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String viewModelBankBranchString = null;
        String viewModelProvinceAdCityString = null;
        String viewModelIconUrlStr = null;
        String viewModelPersonNameString = null;
        String viewModelCardNoString = null;
        String viewModelBankNameString = null;
        BankBindViewModel viewModel = this.mViewModel;
        // 510 is every bit except the header's 1, so the view model getters run only when some
        // view driven by the view model needs refreshing.
        if ((510L & dirtyFlags) != 0L) {
            // Each mask is 256 + 2 + the field's own bit. For example, 290 = 256 + 32 + 2, so
            // branch text is re-read on a full rebind, on a new view model or on BR.bankBranchString.
            if ((290L & dirtyFlags) != 0L && viewModel != null) {
                viewModelBankBranchString = viewModel.getBankBranchString();
            }

            if ((322L & dirtyFlags) != 0L && viewModel != null) {
                viewModelProvinceAdCityString = viewModel.getBankProvinceAdCityString();
            }

            if ((266L & dirtyFlags) != 0L && viewModel != null) {
                viewModelIconUrlStr = viewModel.getBankIconUrlStr();
            }

            if ((262L & dirtyFlags) != 0L && viewModel != null) {
                viewModelPersonNameString = viewModel.getPersonNameString();
            }

            if ((386L & dirtyFlags) != 0L && viewModel != null) {
                viewModelCardNoString = viewModel.getCardNoString();
            }

            if ((274L & dirtyFlags) != 0L && viewModel != null) {
                viewModelBankNameString = viewModel.getBankNameString();
            }
        }

        // Each view's write uses the same mask as its getter above. With a null view model the
        // values stay null, and null is what the views receive.
        if ((266L & dirtyFlags) != 0L) {
            // The image is set through the component's image adapter, which is why the constructor
            // requires a binding component.
            this.mBindingComponent.getNormalImageAdapter().setImageUrl(this.bankIcon, viewModelIconUrlStr);
        }

        if ((274L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.btnBankName, viewModelBankNameString);
        }

        // Text watchers are attached only on a full rebind. btnPlace gets none, so it is bound one
        // way only.
        if ((256L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.btnBankName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.btnBankNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etBankAccounts, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etBankAccountsandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etBankBranch, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etBankBranchandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView1androidTextAttrChanged);
        }

        if ((322L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.btnPlace, viewModelProvinceAdCityString);
        }

        if ((386L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.etBankAccounts, viewModelCardNoString);
        }

        if ((290L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.etBankBranch, viewModelBankBranchString);
        }

        if ((262L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPersonNameString);
        }

        // The header is rebound on every pass, whether or not bit 1 is set.
        this.executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityBankBindInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankBindInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBankBindInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bank_bind_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBankBindInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankBindInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the detached root.
        return bind(inflater.inflate(R.layout.activity_bank_bind_info, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBankBindInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankBindInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_bank_bind_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityBankBindInfoBinding(bindingComponent, view);
        }
    }

    static {
        // 9 views in all: root 0, person name 1, icon 2, bank name 3, branch 4, place 5, card
        // number 6, header include 7, id card number 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_actionbar_normal"}, new int[]{7}, new int[]{R.layout.layout_actionbar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_card_num, 8);
    }
}
