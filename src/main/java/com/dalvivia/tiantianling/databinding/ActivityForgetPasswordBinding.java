/*
 * Holds the views of the forget-password layout and loads a single image into ivVerify from a
 * plain String URL. The loading goes through the NormalImageAdapter supplied by the
 * DataBindingComponent. No observable is registered (the constructor passes 0 and onFieldChange
 * always returns false), so the image changes only when setImageUrl is called again. Each such
 * call sets bit 0x1 and schedules executeBindings, and the other views are exposed as fields for
 * callers to handle directly.
 */
package com.dalvivia.tiantianling.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvivia.AppComponent;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;

public class ActivityForgetPasswordBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.create_phoneNum, 3);
        sViewsWithIds.put(R.id.create_input_phone, 4);
        sViewsWithIds.put(R.id.phone_num_close, 5);
        sViewsWithIds.put(R.id.ed_pic_verifycode, 6);
        sViewsWithIds.put(R.id.create_input_code, 7);
        sViewsWithIds.put(R.id.create_send_code, 8);
        sViewsWithIds.put(R.id.create_password, 9);
        sViewsWithIds.put(R.id.input_password, 10);
        sViewsWithIds.put(R.id.change_login, 11);
    }

    @NonNull
    public final android.widget.TextView changeLogin;
    @NonNull
    public final android.widget.EditText createInputCode;
    @NonNull
    public final android.widget.EditText createInputPhone;
    @NonNull
    public final android.widget.RelativeLayout createPassword;
    @NonNull
    public final android.widget.RelativeLayout createPhoneNum;
    @NonNull
    public final android.widget.TextView createSendCode;
    @NonNull
    public final android.widget.EditText edPicVerifycode;
    @NonNull
    public final android.widget.EditText inputPassword;
    @NonNull
    public final android.widget.ImageView ivVerify;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView phoneNumClose;
    @NonNull
    public final com.dalvivia.common.widget.customview.NormalTopBar title;
    // variables
    @Nullable
    private String mImageUrl;

    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ActivityForgetPasswordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means there are no observable fields, since the only variable is a String.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Throws at once if no DataBindingComponent was given, because executeBindings needs that
        // component's NormalImageAdapter. Calling bind or inflate without a default component set
        // therefore fails here.
        ensureBindingComponentIsNotNull(AppComponent.NormalImageAdapter.class);
        this.changeLogin = (android.widget.TextView) bindings[11];
        this.createInputCode = (android.widget.EditText) bindings[7];
        this.createInputPhone = (android.widget.EditText) bindings[4];
        this.createPassword = (android.widget.RelativeLayout) bindings[9];
        this.createPhoneNum = (android.widget.RelativeLayout) bindings[3];
        this.createSendCode = (android.widget.TextView) bindings[8];
        this.edPicVerifycode = (android.widget.EditText) bindings[6];
        this.inputPassword = (android.widget.EditText) bindings[10];
        this.ivVerify = (android.widget.ImageView) bindings[1];
        this.ivVerify.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumClose = (android.widget.ImageView) bindings[5];
        this.title = (com.dalvivia.common.widget.customview.NormalTopBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Because executeBindings tests mask 0x3, the first
                // pass calls the image adapter even while the URL is still null.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
            // BR.imageUrl is the id of the imageUrl variable, the same id notified in setImageUrl. Other
            // ids return false.
            if (BR.imageUrl == variableId) {
                setImageUrl((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setImageUrl(@Nullable String ImageUrl) {
        // A String is not observable, so nothing is registered. Every call marks the flag dirty,
        // even with an unchanged URL, and the adapter runs again on the next pass.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to report.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a setImageUrl call made during this pass
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;

        // 0x3 is either the URL bit or the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // The URL is passed through as-is, including null, so how an empty image is handled
            // depends on the adapter.
            this.mBindingComponent.getNormalImageAdapter().setImageUrl(this.ivVerify, imageUrl);
        }
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which must be non-null or the constructor
        // throws.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when asked, and builds this
        // binding.
        return (ActivityForgetPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_forget_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_forget_password, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view throws a RuntimeException
        // that shows the tag it found.
        if (!"layout/activity_forget_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetPasswordBinding(bindingComponent, view);
    }
}
