/*
 * Wraps an inflated activity_big_image tree in an object that holds typed references to its pager,
 * dot indicator and frame. Every static inflate and bind factory ends in the constructor, either
 * through the tag check in bind or by way of DataBindingUtil. The constructor looks each view up
 * once through mapBindings and then marks the binding dirty. Since the layout has no expressions,
 * the dirty flags are the only state, and each bind pass from the base class just sets them back
 * to zero.
 */
package com.dalvivia.tiantianling.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dalvivia.tiantianling.R;
import com.shizhefei.view.indicator.FixedIndicatorView;

/**
 * Binding for activity_big_image, the full-screen picture viewer: a pager of pictures with a
 * dot indicator. It has no variables.
 */
public class ActivityBigImageBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings fills. The count of
        // 4 passed to mapBindings is the largest slot plus one (3 + 1), so adding a view needs
        // both a new key and a bigger count.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the views with ids take the slots after it.
        sViewsWithIds.put(R.id.frame_layout, 1);
        sViewsWithIds.put(R.id.big_imge_vp, 2);
        sViewsWithIds.put(R.id.big_image_fiv, 3);
    }
    // views
    @NonNull
    public final FixedIndicatorView bigImageFiv;
    @NonNull
    public final ViewPager bigImgeVp;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityBigImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree from root once and returns 4 slots. Each cast below must
        // match the real view type at that slot's id, or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bigImageFiv = (FixedIndicatorView) bindings[3];
        this.bigImgeVp = (ViewPager) bindings[2];
        this.frameLayout = (FrameLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout-name tag that bind checked, so that string is not left on the live
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the bind pass it schedules sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; once it is set, hasPendingBindings
                // reports true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Called after the monitor is released, so scheduling the rebind does not happen while
        // this object is locked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so a
        // change made on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no variable to match, so any id and any value, null included, gives true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes zero observable slots to super, so no field change can arrive
        // here that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // No view has an expression, so a pass only clears the flags.
        synchronized(this) {
            // Copying and clearing happen in one locked step, so an invalidate that lands after
            // this step sets the flag again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; when attachToRoot is true
        // the tree is also added to root.
        return (ActivityBigImageBinding)DataBindingUtil.<ActivityBigImageBinding>inflate(inflater, R.layout.activity_big_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, and then
        // goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_big_image, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBigImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBigImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // With the constant on the left, a view with no tag fails the check and throws this
        // RuntimeException, not a NullPointerException.
        if (!"layout/activity_big_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBigImageBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
