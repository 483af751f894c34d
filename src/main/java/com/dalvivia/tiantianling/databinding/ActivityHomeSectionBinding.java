/*
 * Exposes the title bar, pull-to-refresh frame, list and filter view of an inflated
 * activity_home_section tree as typed fields. Every inflate and bind factory ends in the
 * constructor, which collects all five views in one mapBindings walk and then schedules a bind
 * pass. No expression is bound, so that pass only resets the dirty flags. invalidateAll,
 * hasPendingBindings and executeBindings share that one flag field under this object's lock.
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

import com.dalvivia.common.widget.customview.NormalTopBar;
import com.dalvivia.common.widget.filterview.FilterView;
import com.dalvivia.tiantianling.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * A home section's goods: title bar, filter tabs and the list under pull-to-refresh. No variables.
 */
public class ActivityHomeSectionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id; the value is the slot in the array mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the four ids take slots 1 through 4, so mapBindings below is asked
        // for 5 slots (largest slot 4, plus one).
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.ptr_frame, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.filter_view, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final NormalTopBar title;
    @NonNull
    public final PtrClassicFrameLayout ptrFrame;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final FilterView filterView;

    /**
     * -1L sets every bit; the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomeSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No variables, so no observable slots.
        super(bindingComponent, root, 0);
        // A single walk fills the five slots; each cast below must match the view type at that id,
        // or ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout-name tag that bind checked, now that the root is bound.
        this.mboundView0.setTag(null);
        this.title = (NormalTopBar) bindings[1];
        this.ptrFrame = (PtrClassicFrameLayout) bindings[2];
        this.recyclerview = (RecyclerView) bindings[3];
        this.filterView = (FilterView) bindings[4];
        setRootTag(root);
        // Called after all five fields are assigned, since it queues a bind pass on this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        // Made after the synchronized block ends, so no lock is held during the request.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is pending, including the starting -1L.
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
        // No observable slots were given to super, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means an invalidate that comes
        // after it is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions to apply: the bind only clears the flags.
    }

    @NonNull
    public static ActivityHomeSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root only when attachToRoot is true, and
        // returns this binding already typed.
        return DataBindingUtil.<ActivityHomeSectionBinding>inflate(inflater, R.layout.activity_home_section, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHomeSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The tree is built detached, so the root has no layout params from a parent before bind
        // wraps it.
        return bind(inflater.inflate(R.layout.activity_home_section, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHomeSectionBinding bind(@NonNull View view) {
        // Uses the default component, which may be null and is passed along unchanged.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeSectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_home_section carries this tag; any other view throws.
        if (!"layout/activity_home_section_0".equals(view.getTag())) {
            // Concatenation turns a missing tag into "null", so the message shows what was found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeSectionBinding(bindingComponent, view);
    }
}
