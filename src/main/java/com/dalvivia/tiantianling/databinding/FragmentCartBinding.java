/*
 * Holds direct references to the views of the fragment_cart layout and the TasteViewModel variable
 * set on it. The static tables map layout ids to slots in the array that mapBindings fills. The
 * constructor reads the views from those slots, tags the root and calls invalidateAll.
 * setViewModel and setVariable only store the model, and executeBindings only clears the dirty
 * bits, so nothing here writes model data into a view. The inflate and bind factories are the
 * entry points, and bind checks the root tag before constructing.
 */
package com.dalvivia.tiantianling.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.taste.viewModel.TasteViewModel;

public class FragmentCartBinding extends ViewDataBinding {
    /**
     * Null means this layout merges no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the slot index the constructor casts from. Slot 0 is the root view, which
        // has no entry here because mapBindings reaches it as the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_nomal, 1);
        sViewsWithIds.put(R.id.fiv_mission, 2);
        sViewsWithIds.put(R.id.svp_mission, 3);
        sViewsWithIds.put(R.id.ll_no_network, 4);
        sViewsWithIds.put(R.id.btn_refresh, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView btnRefresh;
    @NonNull
    public final com.shizhefei.view.indicator.FixedIndicatorView fivMission;
    @NonNull
    public final android.widget.LinearLayout llNoNetwork;
    @NonNull
    public final android.widget.LinearLayout llNomal;
    // variables
    @Nullable
    private TasteViewModel mViewModel;

    // Dirty Flag
    private long mDirtyFlags = -1;

    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.shizhefei.view.viewpager.SViewPager svpMission;

    public FragmentCartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable locals, matching the single local field id 0 that
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        // Six slots: the root at 0 plus the five ids registered in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnRefresh = (android.widget.TextView) bindings[5];
        this.fivMission = (com.shizhefei.view.indicator.FixedIndicatorView) bindings[2];
        this.llNoNetwork = (android.widget.LinearLayout) bindings[4];
        this.llNomal = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.svpMission = (com.shizhefei.view.viewpager.SViewPager) bindings[3];
        // Links the root view to this binding so DataBindingUtil can find the binding from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the bit the flag mapping below reserves for a full refresh,
                // replacing any bits that were pending.
                mDirtyFlags = 0x2L;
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
        // BR.viewModel is the id this layout uses for its viewModel variable. Any other id returns false,
        // so the caller knows the value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((TasteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TasteViewModel ViewModel) {
        // Only stores the reference. There is no updateRegistration, no dirty bit and no
        // requestRebind, so a new model does not schedule a binding pass and is not observed
        // through local id 0.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public TasteViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only observed slot. Any other id falls through to false, which
                // means no rebind is wanted.
                return onChangeViewModel((TasteViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TasteViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the model bit 0x1. Notifications for single
        // properties return false and leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so changes that arrive mid-pass set
            // fresh bits for the next pass. The copy is not read further, so this pass writes
            // nothing to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id, so the cast holds for
        // fragment_cart.
        return (FragmentCartBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_cart, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply; bind then checks the root
        // tag.
        return bind(inflater.inflate(R.layout.fragment_cart, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_cart carries this tag; any other view throws instead
        // of being cast into wrong slots.
        if (!"layout/fragment_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCartBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
