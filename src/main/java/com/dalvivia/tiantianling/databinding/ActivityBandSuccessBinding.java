/*
 * Holds view references for the activity_band_success layout, which declares no binding variables
 * or expressions. The constructor maps the inflated tree so seven id-bearing views become public
 * fields and the root is kept privately. The dirty-flag, variable and rebind methods only satisfy
 * the ViewDataBinding contract: a rebind pass just clears the single invalidate bit and writes
 * nothing to any view. Instances come from the static inflate and bind methods, which check the
 * root's layout tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvivia.common.widget.customview.NormalTopBar;
import com.dalvivia.tiantianling.R;

public class ActivityBandSuccessBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array slot mapBindings fills. Slot 0 is the root, so the ids occupy
        // 1–7 in layout order.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.success_title, 2);
        sViewsWithIds.put(R.id.center_layout, 3);
        sViewsWithIds.put(R.id.bank_image, 4);
        sViewsWithIds.put(R.id.bank_name, 5);
        sViewsWithIds.put(R.id.success_bottom, 6);
        sViewsWithIds.put(R.id.success_sure, 7);
    }
    // views
    @NonNull
    public final ImageView bankImage;
    @NonNull
    public final TextView bankName;
    @NonNull
    public final LinearLayout centerLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView successBottom;
    @NonNull
    public final TextView successSure;
    @NonNull
    public final TextView successTitle;
    @NonNull
    public final NormalTopBar title;

    public ActivityBandSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since there is no variable to watch.
        super(bindingComponent, root, 0);
        // 8 slots: the root plus the seven id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.bankImage = (ImageView) bindings[4];
        this.bankName = (TextView) bindings[5];
        this.centerLayout = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is the only bound view, so only its binding tag is cleared.
        this.mboundView0.setTag(null);
        this.successBottom = (TextView) bindings[6];
        this.successSure = (TextView) bindings[7];
        this.successTitle = (TextView) bindings[2];
        this.title = (NormalTopBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. It marks a rebind as due even though executeBindings has
                // nothing to apply.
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
        // With no variables declared, any id is reported as set and nothing is stored, so generic
        // code that sets a variable by id gets true back.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no property change can ever mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityBandSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBandSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBandSuccessBinding)DataBindingUtil.<ActivityBandSuccessBinding>inflate(inflater, R.layout.activity_band_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBandSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBandSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and then goes through bind, so the tag check applies
        // here too.
        return bind(inflater.inflate(R.layout.activity_band_success, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBandSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBandSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Compares the root's tag with this layout's binding tag and throws, quoting the tag
        // found, for a view inflated from anything else.
        if (!"layout/activity_band_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBandSuccessBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
