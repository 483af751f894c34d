/*
 * Gives typed access to the home search layout: after one mapping pass it keeps the LinearLayout
 * root and two TextViews, tvSearch at slot 1 and tvMessage at slot 2. Construction clears the
 * root's layout tag, attaches the binding to the root and marks it dirty, so a first bind pass is
 * already requested when a factory returns. The dirty flag is the only mutable state.
 * invalidateAll, executeBindings and hasPendingBindings touch it under the object's lock.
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

/**
 * Home search bar: the search entry and the message entry. No variables.
 */
public class LayoutHomeSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id; the value is the slot in the array mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_search, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvMessage;

    /**
     * -1L has every bit set, so hasPendingBindings is true even before the constructor body
     * reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutHomeSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No variables, so no observable slots.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The casts expect the layout's root to be a LinearLayout and the two views with ids to be
        // TextViews; any other type throws ClassCastException here.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSearch = (TextView) bindings[1];
        this.tvMessage = (TextView) bindings[2];
        // Stores this binding on the root so the view can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The lock is released before requestRebind, which only schedules executeBindings for
        // later.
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
        // The layout declares no variables; as in the other such bindings, nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the base class no rebind is needed; there are no observable fields to report
        // changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy in dirtyFlags is taken in the same locked step as the reset, so a later
            // invalidateAll is never wiped by this pass.
            mDirtyFlags = 0;
        }
        // No expressions to apply: the bind only clears the flags.
    }

    @NonNull
    public static LayoutHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // provides layout params.
        return DataBindingUtil.<LayoutHomeSearchBinding>inflate(inflater, R.layout.layout_home_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_home_search, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutHomeSearchBinding bind(@NonNull View view) {
        // Falls back to DataBindingUtil's default component, which is null unless one has been
        // set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from layout_home_search carries this tag; any other view throws.
        if (!"layout/layout_home_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutHomeSearchBinding(bindingComponent, view);
    }
}
