/*
 * Binds the register screen and pushes one value, an image url, into ivVerify through the
 * NormalImageAdapter of the DataBindingComponent passed in. setImageUrl, or setVariable with
 * BR.imageUrl, stores the string, sets dirty bit 0 and requests a rebind; invalidateAll instead
 * sets bit 1, the whole-binding flag. executeBindings takes and clears the flags under the lock
 * and calls the adapter if either bit was set. The current url therefore reaches the view after
 * each setter call and after each invalidation, including the one the constructor makes. The
 * remaining public fields are plain view lookups.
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

/**
 * Binding for activity_register: the register form. It binds an image url to ivVerify; the other
 * views are only exposed for lookup and carry no expressions.
 */
public class ActivityRegisterBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 1 is skipped because ivVerify carries an expression: mapBindings finds it through
        // its binding tag instead of by id. Slot 0 is the root.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.create_input_phone, 3);
        sViewsWithIds.put(R.id.phone_num_close, 4);
        sViewsWithIds.put(R.id.ed_pic_verifycode, 5);
        sViewsWithIds.put(R.id.create_input_code, 6);
        sViewsWithIds.put(R.id.create_send_code, 7);
        sViewsWithIds.put(R.id.input_password, 8);
        sViewsWithIds.put(R.id.input_invite_code, 9);
        sViewsWithIds.put(R.id.create_commit_bt, 10);
        sViewsWithIds.put(R.id.user_agreement, 11);
        sViewsWithIds.put(R.id.register_seller, 12);
    }

    @NonNull
    public final android.widget.TextView createCommitBt;
    @NonNull
    public final android.widget.EditText createInputCode;
    @NonNull
    public final android.widget.EditText createInputPhone;
    @NonNull
    public final android.widget.TextView createSendCode;
    @NonNull
    public final android.widget.EditText edPicVerifycode;
    @NonNull
    public final android.widget.EditText inputInviteCode;
    @NonNull
    public final android.widget.EditText inputPassword;
    @NonNull
    public final android.widget.ImageView ivVerify;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView phoneNumClose;
    @NonNull
    public final android.widget.TextView registerSeller;
    @NonNull
    public final com.dalvivia.common.widget.customview.NormalTopBar title;
    @NonNull
    public final android.widget.TextView userAgreement;
    // variables
    @Nullable
    private String mImageUrl;

    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ActivityRegisterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: 0 for the root, 1 for ivVerify, and 2 to 12 for the ids listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // executeBindings loads ivVerify through the component's NormalImageAdapter.
        ensureBindingComponentIsNotNull(AppComponent.NormalImageAdapter.class);
        this.createCommitBt = (android.widget.TextView) bindings[10];
        this.createInputCode = (android.widget.EditText) bindings[6];
        this.createInputPhone = (android.widget.EditText) bindings[3];
        this.createSendCode = (android.widget.TextView) bindings[7];
        this.edPicVerifycode = (android.widget.EditText) bindings[5];
        this.inputInviteCode = (android.widget.EditText) bindings[9];
        this.inputPassword = (android.widget.EditText) bindings[8];
        this.ivVerify = (android.widget.ImageView) bindings[1];
        // ivVerify's binding tag is needed only for mapping, so it is cleared here, as is the
        // root's layout tag below.
        this.ivVerify.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumClose = (android.widget.ImageView) bindings[4];
        this.registerSeller = (android.widget.TextView) bindings[12];
        this.title = (com.dalvivia.common.widget.customview.NormalTopBar) bindings[2];
        this.userAgreement = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // Because of this call, the first pass runs the adapter even before any url is set,
        // handing it null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 belongs to imageUrl, so the full-rebind flag is bit 1. Assigning rather
                // than OR-ing drops a pending 0x1, but 0x2 still makes the next pass apply the
                // current url.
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
            // Only BR.imageUrl is handled; any other id returns false and changes nothing. The
            // value is cast to String, so another type passed under that id throws
            // ClassCastException.
            if (BR.imageUrl == variableId) {
                setImageUrl((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Each call sets the flag, notifies BR.imageUrl observers and requests a rebind, even
            // when the url is unchanged.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step lets a setImageUrl that lands
            // mid-pass set its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The url is read once per pass, so when several setImageUrl calls come before a pass, the
        // adapter receives only the last value.
        java.lang.String imageUrl = mImageUrl;

        // 0x3 covers bit 0 (a new url) and bit 1 (invalidateAll). After the constructor the flags
        // are 0x2, and 0x2 & 0x3 = 2, so the adapter runs; flags of 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mBindingComponent.getNormalImageAdapter().setImageUrl(this.ivVerify, imageUrl);
        }
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag fails this check and throws, with the tag in the message.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
}
