/*
 * Maps the activity_my_collection views, a NormalTopBar, a PtrFrameLayout and a RecyclerView under
 * a LinearLayout root, to typed fields and keeps one dirty flag for binding passes. An instance
 * comes from inflate or bind, and bind refuses any root whose tag does not name this layout. The
 * constructor asks mapBindings for the views, casts each slot into its field and calls
 * invalidateAll to mark a pass pending. hasPendingBindings reads that flag and executeBindings
 * clears it, both under the binding's lock.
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
import com.dalvivia.tiantianling.R;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Binding for activity_my_collection: the collected goods in a grid that can be pulled to
 * refresh. It has no variables.
 */
public class ActivityMyCollectionBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the views with ids take the slots after it.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.ptr_frame, 2);
        // With the root in slot 0 and three ids after it, the array from mapBindings holds 4
        // entries, the count passed in the constructor.
        sViewsWithIds.put(R.id.collection_rec, 3);
    }
    // views
    @NonNull
    public final RecyclerView collectionRec;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final PtrFrameLayout ptrFrame;
    @NonNull
    public final NormalTopBar title;

    public ActivityMyCollectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields are declared, which leaves onFieldChange returning false on every
        // call.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // If the view with this id is not a RecyclerView, the cast throws ClassCastException.
        this.collectionRec = (RecyclerView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has done its work in bind and is cleared here.
        this.mboundView0.setTag(null);
        this.ptrFrame = (PtrFrameLayout) bindings[2];
        this.title = (NormalTopBar) bindings[1];
        // Attaches the binding to the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the 0x1 set at construction, counts as pending until a
            // pass clears it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // No view has an expression, so a pass only clears the flags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock means an invalidateAll made meanwhile is not
            // lost.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyCollectionBinding)DataBindingUtil.<ActivityMyCollectionBinding>inflate(inflater, R.layout.activity_my_collection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing no parent and false inflates a detached root, and bind then checks its tag.
        return bind(inflater.inflate(R.layout.activity_my_collection, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyCollectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException for a null tag or the tag of another layout.
        if (!"layout/activity_my_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyCollectionBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
