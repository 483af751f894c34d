/*
 * Binds the bank selection layout, made up of a root LinearLayout, an included action bar and a
 * RecyclerView, and holds no data variables. Its only observed field is the header binding, so the
 * dirty bits record just a header change (1) or a full invalidation (2). executeBindings does
 * nothing beyond clearing those bits and rebinding the header. Views are located once in the
 * constructor from the include and id tables built in the static block.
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

import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;

public class ActivityBankSelectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout activityBankSelect;
    /**
     * Observed as local field 0; a whole-object change of it sets dirty bit 1.
     */
    @Nullable
    public final LayoutActionbarNormalBinding header;
    @NonNull
    public final RecyclerView recyclerview;
    /**
     * 1 means the header changed, 2 means full invalidation; every access is synchronized on this.
     */
    private long mDirtyFlags;

    public ActivityBankSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field, the header binding, at id 0.
        super(bindingComponent, root, 1);
        // All bits are set until invalidateAll at the end of the constructor narrows them to 2.
        this.mDirtyFlags = -1L;
        // Three views: root at 0, the header include at 1, and the recycler view at 2, found
        // through its id.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.activityBankSelect = (LinearLayout) bindings[0];
        this.activityBankSelect.setTag((Object) null);
        this.header = (LayoutActionbarNormalBinding) bindings[1];
        this.setContainedBinding(this.header);
        // The recycler view's tag is not cleared, because it is located by id rather than by
        // binding tag.
        this.recyclerview = (RecyclerView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 makes hasPendingBindings return true until the next executeBindings clears
            // it.
            this.mDirtyFlags = 2L;
        }

        this.header.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included header also counts as pending for this binding.
        if (this.header.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Accepts every variable id and stores nothing, since this binding has no variable fields.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeHeader;
        switch (localFieldId) {
            case 0:
                onChangeHeader = this.onChangeHeader((LayoutActionbarNormalBinding) object, fieldId);
                break;
            default:
                onChangeHeader = false;
        }

        return onChangeHeader;
    }

    /**
     * Only BR._all on the header sets bit 1 and returns true to request a rebind; any other field
     * id returns false.
     */
    private boolean onChangeHeader(LayoutActionbarNormalBinding Header, int fieldId) {
        boolean changed;
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared but not inspected, since the header is rebound on every
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        this.executeBindingsOn(this.header);
    }

    @NonNull
    public static ActivityBankSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the binding itself once the layout is inflated.
        return (ActivityBankSelectBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bank_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBankSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent, then binds its root.
        return bind(inflater.inflate(R.layout.activity_bank_select, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBankSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the root view's tag to be the tag for this layout; otherwise it throws with the
        // tag it found.
        if (!"layout/activity_bank_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityBankSelectBinding(bindingComponent, view);
        }
    }

    static {
        // Three views in total; the header include is attached under the root at index 0 and takes
        // binding index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_actionbar_normal"}, new int[]{1}, new int[]{R.layout.layout_actionbar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 2);
    }
}
