/*
 * Binds the Find tab layout, exposing the indicator tabs, the SViewPager under them, their
 * container, the no-network panel and its refresh TextView. Each id listed in sViewsWithIds
 * becomes an array slot that the constructor casts into a public field. There are no variables, so
 * the dirty flag is only set by invalidateAll and cleared by executeBindings. A binding is
 * obtained through inflate, or through bind() after the root tag matches this layout.
 */
package com.dalvivia.tiantianling.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvivia.tiantianling.R;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;

/**
 * Find tab: category tabs over their pages, and the refresh panel shown without network. No
 * variables.
 */
public class LayoutFindFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes, only the five id-mapped views and the root are collected.
        sIncludes = null;
        // Views found by id; the value is the slot in the array mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_nomal, 1);
        sViewsWithIds.put(R.id.find_fiv, 2);
        sViewsWithIds.put(R.id.find_svp, 3);
        sViewsWithIds.put(R.id.ll_no_network, 4);
        sViewsWithIds.put(R.id.btn_refresh, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout llNomal;
    @NonNull
    public final FixedIndicatorView findFiv;
    @NonNull
    public final SViewPager findSvp;
    @NonNull
    public final LinearLayout llNoNetwork;
    /**
     * The refresh control is typed as a TextView, so any view at btn_refresh must be a TextView or
     * the cast in the constructor fails.
     */
    @NonNull
    public final TextView btnRefresh;

    /**
     * All bits are set at first, and invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutFindFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No variables, so no observable slots.
        super(bindingComponent, root, 0);
        // The count of 6 is the root plus five id-mapped views, so the slots run from 0 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root tag is removed, which makes a repeated bind() on this view throw.
        this.mboundView0.setTag(null);
        // Slots 1 to 5 follow the order in sViewsWithIds: ll_nomal, find_fiv, find_svp,
        // ll_no_network and btn_refresh.
        this.llNomal = (LinearLayout) bindings[1];
        this.findFiv = (FixedIndicatorView) bindings[2];
        this.findSvp = (SViewPager) bindings[3];
        this.llNoNetwork = (LinearLayout) bindings[4];
        this.btnRefresh = (TextView) bindings[5];
        setRootTag(root);
        // By this point every field is set, and one pass is marked as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit, 0x1, covers the only rebind this layout can need.
            mDirtyFlags = 0x1L;
        }
        // Defers the pass to the base class scheduler.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means a pass is still pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; as in the other such bindings, nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable exists to report a change for.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed atomically with respect to invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions to apply: the bind only clears the flags.
    }

    @NonNull
    public static LayoutFindFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFindFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The type argument means the result needs no cast.
        return DataBindingUtil.<LayoutFindFragmentBinding>inflate(inflater, R.layout.layout_find_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutFindFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFindFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, the root gets no parent layout params before the tag check.
        return bind(inflater.inflate(R.layout.layout_find_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutFindFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFindFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from layout_find_fragment carries this tag; any other view throws.
        if (!"layout/layout_find_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutFindFragmentBinding(bindingComponent, view);
    }
}
