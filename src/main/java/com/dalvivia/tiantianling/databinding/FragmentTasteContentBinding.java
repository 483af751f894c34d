/*
 * Maps an inflated fragment_taste_content tree into three slots, the root at 0 and the two
 * id-mapped widgets at 1 and 2, and keeps the widgets in public final fields for the owning screen
 * to drive directly. No variable or observable exists, so the dirty word only records whether the
 * empty pass has run: invalidateAll sets it under the lock and executeBindings clears it.
 * Inflation goes through DataBindingUtil, or inflates without a parent and checks the root tag in
 * bind.
 */
package com.dalvivia.tiantianling.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalvivia.tiantianling.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Binding for fragment_taste_content, which has no variables or expressions. It gives typed access
 * to the pull-to-refresh frame and the order list inside it.
 */
public class FragmentTasteContentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constructor's slot count of 3 must stay one above the highest index put here.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are the id-only views. Slot 0 is the root.
        sViewsWithIds.put(R.id.ptr_frame, 1);
        sViewsWithIds.put(R.id.recyclerview_cart, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final PtrFrameLayout ptrFrame;
    @NonNull
    public final RecyclerView recyclerviewCart;

    public FragmentTasteContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root lands at index 0, the id-mapped views at the indices given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other two views are found by id.
        this.mboundView0.setTag(null);
        // A layout change that puts another view type under these ids fails here with a
        // ClassCastException.
        this.ptrFrame = (PtrFrameLayout) bindings[1];
        this.recyclerviewCart = (RecyclerView) bindings[2];
        setRootTag(root);
        // Overwrites the all-bits start value of mDirtyFlags with 0x1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id and stores nothing.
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
            // Copy and clear under the lock, so a flag set during the pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentTasteContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTasteContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentTasteContentBinding>inflate(inflater, R.layout.fragment_taste_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTasteContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTasteContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_ attributes are dropped; bind then checks the
        // tag.
        return bind(inflater.inflate(R.layout.fragment_taste_content, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentTasteContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTasteContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view throws.
        if (!"layout/fragment_taste_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTasteContentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
