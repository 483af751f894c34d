/*
 * Wraps the inflated item_task_detail_tip layout in a binding that keeps the root LinearLayout and
 * a dirty flag. The static inflate overloads lead either to DataBindingUtil.inflate or to bind.
 * bind accepts only a root carrying the item_task_detail_tip layout tag. Construction maps the
 * view tree, drops that tag, stores the binding on the root and calls invalidateAll. The pass this
 * schedules resets the flag, and that is all it does.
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

import com.dalvivia.tiantianling.R;

/**
 * Binding for item_task_detail_tip (one winner row of the trial tips screen), which has no
 * variables or expressions. Its callers find the child views by id, so it holds only the root.
 */
public class ItemTaskDetailTipBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no child ids are mapped, so only the root slot of the bindings
        // array is filled.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Field initializers run before the constructor body wherever they sit in the class, so
     * mDirtyFlags already holds all bits set (the same value as -1L) when invalidateAll runs
     * below.
     */
    public ItemTaskDetailTipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The single slot holds the root at index 0; a root that is not a LinearLayout would make
        // the next cast throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag after mapBindings has used it, so the tag no longer marks this
        // root as unbound.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flags to the one bit this layout uses, under the same monitor that
                // executeBindings takes.
                mDirtyFlags = 0x1L;
        }
        // Asks for a later pass that calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true after construction or invalidateAll, and false once executeBindings has
            // reset the flags to 0.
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
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock, so a bit set after this is kept for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemTaskDetailTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; the given parent provides layout params, and
        // attachToRoot decides whether the root is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskDetailTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTaskDetailTipBinding>inflate(inflater, R.layout.item_task_detail_tip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTaskDetailTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskDetailTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, so layout_* attributes needing a parent are
        // dropped, then checks the tag like any other bind.
        return bind(inflater.inflate(R.layout.item_task_detail_tip, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTaskDetailTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskDetailTipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_task_detail_tip_0".equals(view.getTag())) {
            // A view without a tag fails too, because null never equals the expected string.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTaskDetailTipBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
