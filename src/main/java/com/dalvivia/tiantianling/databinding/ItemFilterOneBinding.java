/*
 * Wraps an inflated item_filter_one row and gives out its title text and image views, with no data
 * to bind. Every static inflate or bind overload ends in the constructor, which needs a root
 * tagged by that layout. The constructor maps the view tree into three slots, fills the view
 * fields and schedules one pass. That pass, executeBindings, only clears the dirty flags, so
 * afterwards hasPendingBindings reports false until invalidateAll is called again.
 */
package com.dalvivia.tiantianling.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvivia.tiantianling.R;

/**
 * Binding for item_filter_one: one row of the filter sort list. It has no variables and only
 * exposes the views.
 */
public class ItemFilterOneBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the views that have only an id their slots: 0 is the root, 1 the title and 2 the
     * image, matching the slot count of 3 and the casts in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
    }

    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Starts with every bit set, so a new binding counts as pending until its first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemFilterOneBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable objects are registered, which is why onFieldChange has nothing to react to
        // and returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivImage = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value is enough here, because executeBindings checks no bits and
                // only resets the flags.
                mDirtyFlags = 0x1L;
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
        // Reports success for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting to zero is the whole pass; no view is read or written.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemFilterOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFilterOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFilterOneBinding) DataBindingUtil.inflate(inflater, R.layout.item_filter_one, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFilterOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFilterOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout attributes are not turned into layout
        // params until it is added somewhere.
        return bind(inflater.inflate(R.layout.item_filter_one, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFilterOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFilterOneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from item_filter_one, or already bound, lacks this tag and throws
        // here.
        if (!"layout/item_filter_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFilterOneBinding(bindingComponent, view);
    }
}
