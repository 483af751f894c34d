/*
 * Holds direct references to the project screen's views: two ImageViews, a PtrClassicFrameLayout,
 * a RecyclerView, a FilterView and the LinearLayout root. There are no variables or expressions to
 * bind. The flag word exists only so that a pending pass can be tracked and then cleared by
 * executeBindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalvivia.common.widget.filterview.FilterView;
import com.dalvivia.tiantianling.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityProjectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 5 are found by id. Slot 0 is the root, reached through its tag, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.top_pic, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.ptr_frame, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.filter_view, 5);
    }

    @NonNull
    public final ImageView back;
    @NonNull
    public final FilterView filterView;
    @NonNull
    public final PtrClassicFrameLayout ptrFrame;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final ImageView topPic;
    // views
    @NonNull
    private final LinearLayout llRoot;
    /**
     * Starts at -1, and the constructor's invalidateAll sets it to 0x1. After executeBindings
     * resets it to 0, hasPendingBindings reports false.
     */
    private long mDirtyFlags = -1L;

    public ActivityProjectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed objects, so no listener slots exist and onFieldChange has nothing to
        // route.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[2];
        this.filterView = (FilterView) bindings[5];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ptrFrame = (PtrClassicFrameLayout) bindings[3];
        this.recyclerview = (RecyclerView) bindings[4];
        this.topPic = (ImageView) bindings[1];
        setRootTag(root);
        // Requests one pass, which only clears the flag, because nothing here is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and discards the value, since this binding keeps no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only consumes the pending flags under the lock. There are no expressions, so no view is
     * written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Passes the default component from DataBindingUtil, though no expression here uses it.
     */
    @NonNull
    public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityProjectBinding>inflate(inflater, R.layout.activity_project, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_project, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged for this layout. Any other tag, including null, throws a
     * RuntimeException that names the tag it found.
     */
    @NonNull
    public static ActivityProjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProjectBinding(bindingComponent, view);
    }

}
