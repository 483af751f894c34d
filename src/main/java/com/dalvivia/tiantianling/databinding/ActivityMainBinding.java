/*
 * Gives typed access to the activity_main views, a RadioGroup with four RadioButtons plus a
 * TextView, and tracks whether a binding pass is pending. Callers get an instance from inflate or
 * bind, and bind accepts a root only if its tag names this layout. The constructor maps the six
 * ids and the root into slots and fills the fields from them. invalidateAll raises the dirty flag
 * and schedules a pass, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view, because the layout has no expressions.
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
 * Binding for activity_main: the bottom bar of the main screen and its badge. It has no variables
 * and only exposes the views.
 */
public class ActivityMainBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers follow the order of the ids: the group takes 1, its four buttons 2 to 5 and
        // task_dot 6. With the root at 0 this gives the array size of 7 used below.
        sViewsWithIds.put(R.id.rg_bottom_bar, 1);
        sViewsWithIds.put(R.id.rb_bar_home, 2);
        sViewsWithIds.put(R.id.rb_bar_wish, 3);
        sViewsWithIds.put(R.id.rb_bar_cart, 4);
        sViewsWithIds.put(R.id.rb_bar_user, 5);
        sViewsWithIds.put(R.id.task_dot, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RadioButton rbBarCart;
    @NonNull
    public final android.widget.RadioButton rbBarHome;
    @NonNull
    public final android.widget.RadioButton rbBarUser;
    @NonNull
    public final android.widget.RadioButton rbBarWish;
    @NonNull
    public final android.widget.RadioGroup rgBottomBar;
    @NonNull
    public final android.widget.TextView taskDot;
    /**
     * -1L sets every bit, but the constructor's call to invalidateAll replaces it with 0x1 before
     * the binding is returned.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No fields are observed, so no observable is ever registered and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that bind checked, once the views are mapped.
        this.mboundView0.setTag(null);
        this.rbBarCart = (android.widget.RadioButton) bindings[4];
        this.rbBarHome = (android.widget.RadioButton) bindings[2];
        this.rbBarUser = (android.widget.RadioButton) bindings[5];
        this.rbBarWish = (android.widget.RadioButton) bindings[3];
        this.rgBottomBar = (android.widget.RadioGroup) bindings[1];
        this.taskDot = (android.widget.TextView) bindings[6];
        // Puts this binding on the root view so that a later lookup from that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of the flag in this class happens under this lock.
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
        // The layout has no variable, so the value is dropped and true comes back for any id.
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
            // Clearing inside the lock means an invalidateAll made during the pass sets the flag
            // again instead of being wiped.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root gets no layout params from one, and the result still
        // goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, has a different or null tag and raises a
        // RuntimeException here.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
