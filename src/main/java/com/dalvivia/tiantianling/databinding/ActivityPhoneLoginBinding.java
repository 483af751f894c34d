/*
 * Maps the activity_phone_login views, a NormalTopBar, two EditTexts and two TextViews under a
 * LinearLayout root, to typed fields and tracks one dirty flag for binding passes. inflate or bind
 * give an instance. bind checks the root's layout tag, and the constructor fills the fields from
 * the slots that mapBindings returns, then calls invalidateAll. hasPendingBindings reports the
 * flag set there and executeBindings clears it, changing no view because the layout has no
 * expressions.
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
 * Binding for activity_phone_login: the phone and password login form. It has no variables and
 * only exposes the views.
 */
public class ActivityPhoneLoginBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The value is the slot in the mapped array, and five ids after the root at slot 0 make
        // the size of 6 used in the constructor.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.login_phone_input, 2);
        sViewsWithIds.put(R.id.login_input_password, 3);
        sViewsWithIds.put(R.id.forget_pass, 4);
        sViewsWithIds.put(R.id.phone_login, 5);
    }

    @NonNull
    public final android.widget.TextView forgetPass;
    @NonNull
    public final android.widget.EditText loginInputPassword;
    @NonNull
    public final android.widget.EditText loginPhoneInput;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView phoneLogin;
    @NonNull
    public final com.dalvivia.common.widget.customview.NormalTopBar title;
    /**
     * Every bit is set at first, then reduced to 0x1 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityPhoneLoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero fields are observed, so onFieldChange returns false for any change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.forgetPass = (android.widget.TextView) bindings[4];
        // The password field takes slot 3 and the phone field slot 2, as set in the static block,
        // and a view of another type throws ClassCastException.
        this.loginInputPassword = (android.widget.EditText) bindings[3];
        this.loginPhoneInput = (android.widget.EditText) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, now that the views are mapped.
        this.mboundView0.setTag(null);
        this.phoneLogin = (android.widget.TextView) bindings[5];
        this.title = (com.dalvivia.common.widget.customview.NormalTopBar) bindings[1];
        // Stores the binding on the root so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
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
        // The layout has no variables, so nothing is stored and true comes back for any id.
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
            // Clearing in the same locked step keeps an invalidateAll made meanwhile from being
            // lost.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding registered for this layout id, and the cast expects
        // it to be this class.
        return (ActivityPhoneLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_phone_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root is detached and gets no parent layout params, and bind
        // then checks its tag.
        return bind(inflater.inflate(R.layout.activity_phone_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPhoneLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or the tag of another layout fails this check and raises a RuntimeException.
        if (!"layout/activity_phone_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhoneLoginBinding(bindingComponent, view);
    }
}
