/*
 * Turns an inflated layout_actionbar_category view into a binding that keeps the root
 * RelativeLayout and a single dirty bit. The root can come from DataBindingUtil.inflate, which
 * uses a parent's layout params. It can also come from a bare inflate passed to bind, which throws
 * unless the root has the layout_actionbar_category tag. The constructor maps the tree, clears
 * that tag, stores the binding on the root and invalidates it, and the pass this schedules only
 * zeroes the flags.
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
 * Binding for layout_actionbar_category. No caller reads a view of it, so it holds only the root.
 */
public class LayoutActionbarCategoryBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child ids are mapped; the bindings array then holds only the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * -1L sets every bit, so the binding reports pending work even before invalidateAll lowers the
     * value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutActionbarCategoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root; if the layout's root changed from RelativeLayout, the next cast
        // would throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The layout tag is cleared only after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be recovered from the view alone.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes the one dirty bit under the monitor that hasPendingBindings and
                // executeBindings also hold.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later pass that runs executeBindings.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so no change report leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset atomically under the lock, so a bit set after this
            // point waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutActionbarCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and passes the parent on; the parent supplies layout
        // params, and attachToRoot decides whether the root is added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutActionbarCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil returns a general binding type, so the result is cast to this class; the
        // layout id chooses which binding is built.
        return (LayoutActionbarCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.layout_actionbar_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutActionbarCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutActionbarCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so layout_* attributes needing a parent are
        // dropped, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.layout_actionbar_category, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutActionbarCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutActionbarCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/layout_actionbar_category_0".equals(view.getTag())) {
            // A missing tag fails as well, since null never equals the expected string.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutActionbarCategoryBinding(bindingComponent, view);
    }
}
