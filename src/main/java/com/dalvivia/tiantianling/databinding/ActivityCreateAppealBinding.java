/*
 * Holds direct references to the views of the create-appeal layout, with no variables and no
 * observed fields. setVariable accepts any id, onFieldChange ignores every change, and
 * executeBindings only clears the dirty flag. Instances come from the static inflate and bind
 * methods, and bind rejects views whose tag does not name this layout.
 */
package com.dalvivia.tiantianling.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvivia.common.widget.customview.NormalTopBar;
import com.dalvivia.tiantianling.R;

public class ActivityCreateAppealBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(R.id.ed_content, 3);
        sViewsWithIds.put(R.id.ll_upload, 4);
        sViewsWithIds.put(R.id.iv_upload, 5);
        sViewsWithIds.put(R.id.tv_commit, 6);
    }

    @NonNull
    public final EditText edContent;
    @NonNull
    public final ImageView ivUpload;
    @NonNull
    public final LinearLayout llUpload;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final NormalTopBar topbar;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final TextView tvType;

    public ActivityCreateAppealBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots, because nothing in the layout listens to a model.
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.edContent = (EditText) bindings[3];
        this.ivUpload = (ImageView) bindings[5];
        this.llUpload = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag on the root once mapBindings has found it, freeing the tag for
        // other use.
        this.mboundView0.setTag(null);
        this.topbar = (NormalTopBar) bindings[1];
        this.tvCommit = (TextView) bindings[6];
        this.tvType = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag; it just marks that one pass is owed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while storing nothing, so any variable set on this binding is
        // dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // No views are written. Clearing the flag is the pass's only effect, so hasPendingBindings
        // turns false after it runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCreateAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCreateAppealBinding) DataBindingUtil.inflate(inflater, R.layout.activity_create_appeal, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCreateAppealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateAppealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks and wraps the view through bind.
        return bind(inflater.inflate(R.layout.activity_create_appeal, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCreateAppealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateAppealBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout's variant; any other tag, or none, throws with the
        // tag in the message.
        if (!"layout/activity_create_appeal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateAppealBinding(bindingComponent, view);
    }

    /**
     * Starting with all bits set makes hasPendingBindings true until the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
