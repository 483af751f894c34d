/*
 * Gives typed access to the ad screen's image, timer container and timer text, found by id through
 * mapBindings. No variables are declared, so onFieldChange ignores every change and
 * executeBindings only clears the dirty flag.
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
 * Binding for activity_advertisement: the ad picture and its skip countdown. It has no variables
 * and only exposes the views.
 */
public class ActivityAdvertisementBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 is the root; these ids take slots 1 to 3, the same numbers the constructor casts.
        sViewsWithIds.put(R.id.iv_ad, 1);
        sViewsWithIds.put(R.id.lin_timer, 2);
        sViewsWithIds.put(R.id.timer, 3);
    }

    @NonNull
    public final android.widget.ImageView ivAd;
    @NonNull
    public final android.widget.LinearLayout linTimer;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView timer;
    /**
     * All ones until the constructor's invalidateAll drops it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityAdvertisementBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable variables, so zero listener slots.
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivAd = (android.widget.ImageView) bindings[1];
        this.linTimer = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag, which setRootTag below then replaces with this binding.
        this.mboundView0.setTag(null);
        this.timer = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, as there are no properties to track one by one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between a rebind request and the next executeBindings.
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
        // No registrations are ever made, so no change arrives here; false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view has an expression, so the pass only resets mDirtyFlags, after which
        // hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAdvertisementBinding) DataBindingUtil.inflate(inflater, R.layout.activity_advertisement, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the tag.
        return bind(inflater.inflate(R.layout.activity_advertisement, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAdvertisementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdvertisementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry "layout/activity_advertisement_0"; any other view makes bind throw
        // before a binding exists.
        if (!"layout/activity_advertisement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAdvertisementBinding(bindingComponent, view);
    }
}
