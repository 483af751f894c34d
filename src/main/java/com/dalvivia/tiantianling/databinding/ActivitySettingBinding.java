/*
 * Exposes the settings screen's views as final fields: a NormalTopBar, four LinearLayouts and one
 * TextView, all under a LinearLayout root. bind and the inflate without a parent check the root's
 * layout tag before calling the constructor; the inflate that takes a parent goes through
 * DataBindingUtil. The constructor maps the tree into seven slots, casts each slot into its field,
 * records the binding on the root and calls invalidateAll. Nothing is bound, so executeBindings
 * only clears the flag that invalidateAll set, and hasPendingBindings reports whether that
 * clearing is still due.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvivia.common.widget.customview.NormalTopBar;
import com.dalvivia.tiantianling.R;

/**
 * Binding for activity_setting, the settings rows. It has no variables.
 */
public class ActivitySettingBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the views with ids take the slots after it.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.lin_change_pwd, 2);
        sViewsWithIds.put(R.id.lin_cache, 3);
        sViewsWithIds.put(R.id.tv_cache, 4);
        sViewsWithIds.put(R.id.lin_about_us, 5);
        sViewsWithIds.put(R.id.lin_exit_account, 6);
    }
    // views
    @NonNull
    public final LinearLayout linAboutUs;
    @NonNull
    public final LinearLayout linCache;
    @NonNull
    public final LinearLayout linChangePwd;
    @NonNull
    public final LinearLayout linExitAccount;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final NormalTopBar title;
    @NonNull
    public final TextView tvCache;

    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Field initializers run right after this call, so mDirtyFlags is -1 during mapping and
        // becomes 0x1 once invalidateAll runs at the end.
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 and the six ids above at 1 to 6. Each cast below throws
        // ClassCastException if the layout gives that id a different view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.linAboutUs = (LinearLayout) bindings[5];
        this.linCache = (LinearLayout) bindings[3];
        this.linChangePwd = (LinearLayout) bindings[2];
        this.linExitAccount = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag that bind checked, so that setRootTag can store this binding on
        // the root.
        this.mboundView0.setTag(null);
        this.title = (NormalTopBar) bindings[1];
        this.tvCache = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit; it makes hasPendingBindings true until a pass zeroes it.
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
        // Returns true for every id and keeps nothing, as the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // No view has an expression, so a pass only clears the flags.
        synchronized(this) {
            // Copying and clearing in one locked step leaves any bit set after this point for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySettingBinding)DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout_ attributes yield no LayoutParams; bind
        // then verifies the tag.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, or any tag other than this layout's, fails equals and throws, showing the
        // tag found.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
