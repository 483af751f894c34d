/*
 * Binds the account-manager layout's views to an AccountAuthViewModel. The constructor maps the
 * inflated tree into fields and marks everything dirty. setViewModel and the property-change
 * callbacks then set bits in mDirtyFlags, and executeBindings later consumes those bits to call
 * only the affected getters and push their values onto the views. Bits 1–8 each track one
 * view-model property, bit 0 marks the whole model as replaced, and bit 9 forces a full refresh.
 * So a single property change touches one view attribute, while a new model or invalidateAll
 * refreshes all of them. The static inflate and bind methods are the entry points that produce an
 * instance.
 */
package com.dalvivia.tiantianling.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvivia.common.widget.customview.NormalTopBar;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.mine.ttl.viewModel.AccountAuthViewModel;

public class ActivityAccountManagerBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions. Each value is the slot mapBindings fills
        // in the array, so topbar lands at index 7 and tv at 13, while slots 0–6 hold the
        // expression-bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 7);
        sViewsWithIds.put(R.id.bind_phone_num, 8);
        sViewsWithIds.put(R.id.lin_change_pwd, 9);
        sViewsWithIds.put(R.id.iv1, 10);
        sViewsWithIds.put(R.id.tv1, 11);
        sViewsWithIds.put(R.id.iv, 12);
        sViewsWithIds.put(R.id.tv, 13);
    }
    // views
    @NonNull
    public final LinearLayout bindPhoneNum;
    @NonNull
    public final TextView btnBindQq;
    @NonNull
    public final Button btnBindWx;
    @NonNull
    public final TextView btnChangeQq;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final LinearLayout linChangePwd;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final NormalTopBar topbar;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tv1;
    // variables
    @Nullable
    private AccountAuthViewModel mViewModel;

    public ActivityAccountManagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local field id 0, which setViewModel fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // 14 is the slot count: seven expression-bound views (0–6) plus the seven id-only views
        // listed in sViewsWithIds (7–13).
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.bindPhoneNum = (LinearLayout) bindings[8];
        this.btnBindQq = (TextView) bindings[5];
        // Bound views carry a binding tag that mapBindings uses to find them, and it is cleared
        // once the view is captured.
        this.btnBindQq.setTag(null);
        this.btnBindWx = (Button) bindings[3];
        this.btnBindWx.setTag(null);
        this.btnChangeQq = (TextView) bindings[6];
        this.btnChangeQq.setTag(null);
        this.iv = (ImageView) bindings[12];
        this.iv1 = (ImageView) bindings[10];
        this.linChangePwd = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.topbar = (NormalTopBar) bindings[7];
        this.tv = (TextView) bindings[13];
        this.tv1 = (TextView) bindings[11];
        setRootTag(root);
        // Sets bit 9 so the first executeBindings reads every view-model getter. This replaces the
        // all-ones value that the field initializer assigned just before this constructor body
        // ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because bit 9 is included in every mask
                // that executeBindings tests.
                mDirtyFlags = 0x200L;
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
        // Only BR.viewModel is accepted. For any other id nothing is stored and false tells the
        // caller the layout has no such variable.
        boolean variableSet = true;
            // viewModel
            if (BR.viewModel == variableId) {
                setViewModel((AccountAuthViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable AccountAuthViewModel ViewModel) {
        // Moves the property-change listener in slot 0 to the new model, so its notifications
        // reach onFieldChange. A null model leaves the slot unobserved.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is part of every read mask, so a new model (or null) refreshes all eight bound
            // attributes on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it here, so several setter calls in a row
        // collapse into one pass.
        super.requestRebind();
    }
    @Nullable
    public AccountAuthViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other local id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AccountAuthViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class the change affects this layout and a rebind is due. A
     * property id not listed below falls through to false and changes nothing.
     */
    private boolean onChangeViewModel(AccountAuthViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A notification covering all properties is treated like a new model, since
                    // bit 0 makes every getter be re-read.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // bindPhone
        else if (fieldId == BR.bindPhone) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // wxBindTv
        else if (fieldId == BR.wxBindTv) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // bindWxEnterVis
        else if (fieldId == BR.bindWxEnterVis) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // qqBindTv
        else if (fieldId == BR.qqBindTv) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // bindQqEnterVis
        else if (fieldId == BR.bindQqEnterVis) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // managerBg
        else if (fieldId == BR.managerBg) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // managerColor
        else if (fieldId == BR.managerColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // bindQqChangeVis
        else if (fieldId == BR.bindQqChangeVis) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so bits set by another thread
        // while the views are updated below survive for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQqBindTv = null;
        android.graphics.drawable.Drawable viewModelManagerBg = null;
        java.lang.String viewModelWxBindTv = null;
        int viewModelBindQqEnterVis = 0;
        int viewModelBindWxEnterVis = 0;
        int viewModelManagerColor = 0;
        java.lang.String viewModelBindPhone = null;
        int viewModelBindQqChangeVis = 0;
        com.dalvivia.tiantianling.business.mine.ttl.viewModel.AccountAuthViewModel viewModel = mViewModel;

        // 0x3ff is bits 0–9, i.e. any flag at all. Each inner mask is the property's own bit plus
        // bits 0 and 9. Example: managerBg uses 0x241 = 0x200 | 0x40 | 0x1, so it is re-read after
        // invalidateAll, a new model or its own change, but not after a bindPhone change (0x2).
        if ((dirtyFlags & 0x3ffL) != 0) {
            // With a null model the getters are skipped and the defaults stay: null text and
            // background, and 0 for the ints. As a visibility 0 is View.VISIBLE; as a text color
            // it is fully transparent.
            if ((dirtyFlags & 0x241L) != 0 && viewModel != null) {
                // read viewModel.managerBg
                viewModelManagerBg = viewModel.getManagerBg();
            }
            if ((dirtyFlags & 0x221L) != 0 && viewModel != null) {
                // read viewModel.bindQqEnterVis
                viewModelBindQqEnterVis = viewModel.getBindQqEnterVis();
            }
            if ((dirtyFlags & 0x203L) != 0 && viewModel != null) {
                // read viewModel.bindPhone
                viewModelBindPhone = viewModel.getBindPhone();
            }
            if ((dirtyFlags & 0x281L) != 0 && viewModel != null) {
                // read viewModel.managerColor
                viewModelManagerColor = viewModel.getManagerColor();
            }
            if ((dirtyFlags & 0x209L) != 0 && viewModel != null) {
                // read viewModel.bindWxEnterVis
                viewModelBindWxEnterVis = viewModel.getBindWxEnterVis();
            }
            if ((dirtyFlags & 0x301L) != 0 && viewModel != null) {
                // read viewModel.bindQqChangeVis
                viewModelBindQqChangeVis = viewModel.getBindQqChangeVis();
            }
            if ((dirtyFlags & 0x205L) != 0 && viewModel != null) {
                // read viewModel.wxBindTv
                viewModelWxBindTv = viewModel.getWxBindTv();
            }
            if ((dirtyFlags & 0x211L) != 0 && viewModel != null) {
                // read viewModel.qqBindTv
                viewModelQqBindTv = viewModel.getQqBindTv();
            }
        }
        // Each setter uses the same mask as its read, so a view attribute is written only in
        // passes where its value was fetched.
        if ((dirtyFlags & 0x221L) != 0) {
            this.btnBindQq.setVisibility(viewModelBindQqEnterVis);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            this.btnBindWx.setVisibility(viewModelBindWxEnterVis);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // btnChangeQq is driven by three separate properties (background 0x40, text color
            // 0x80, visibility 0x100), each updated on its own bit.
            ViewBindingAdapter.setBackground(this.btnChangeQq, viewModelManagerBg);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.btnChangeQq.setTextColor(viewModelManagerColor);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.btnChangeQq.setVisibility(viewModelBindQqChangeVis);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // mboundView1, 2 and 4 have no public fields, so their text changes only through these
            // bindings.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelBindPhone);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelWxBindTv);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelQqBindTv);
        }
    }
    @NonNull
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which can use the parent for
        // layout params and attach the result when attachToRoot is true.
        return (ActivityAccountManagerBinding)DataBindingUtil.<ActivityAccountManagerBinding>inflate(inflater, R.layout.activity_account_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and detached, then passes through bind, so the tag check below
        // still applies.
        return bind(inflater.inflate(R.layout.activity_account_manager, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAccountManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. A view inflated from any other layout
        // throws here, with the tag it actually had, instead of being mapped as this one.
        if (!"layout/activity_account_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountManagerBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): viewModel
            flag 1 (0x2L): viewModel.bindPhone
            flag 2 (0x4L): viewModel.wxBindTv
            flag 3 (0x8L): viewModel.bindWxEnterVis
            flag 4 (0x10L): viewModel.qqBindTv
            flag 5 (0x20L): viewModel.bindQqEnterVis
            flag 6 (0x40L): viewModel.managerBg
            flag 7 (0x80L): viewModel.managerColor
            flag 8 (0x100L): viewModel.bindQqChangeVis
            flag 9 (0x200L): invalidate all
        flag mapping end*/
}
