/*
 * Binds the layout_actionbar_normal title bar, which has a back ImageView, a title TextView and a
 * right-hand TextView. The binding exposes these three views as public fields and keeps the root
 * RelativeLayout private. The static sViewsWithIds table tells mapBindings which array slot each
 * child id goes into. The constructor then casts each slot to its field. The dirty-flag methods
 * only schedule and clear a pass that has nothing to apply.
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
 * Binding for layout_actionbar_normal: the title bar included as "header". It has no variables
 * and only exposes the views.
 */
public class LayoutActionbarNormalBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the title bar includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps each child id to an array slot, with slot 0 kept for the root; for example, the
        // view with id tv_title goes into bindings[2].
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_bar_right, 3);
    }

    @NonNull
    public final android.widget.TextView btnBarRight;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * -1L sets every bit, so the binding counts as dirty before invalidateAll narrows the value to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutActionbarNormalBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 plus the three mapped ids at 1 to 3; if the table and this
        // count disagree, a child lands outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Each cast must match the view type in the layout; turning btn_bar_right into an
        // ImageView, for example, would throw here.
        this.btnBarRight = (android.widget.TextView) bindings[3];
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's layout tag is cleared; the children are located through their ids, not
        // through tags.
        this.mboundView0.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        // Stores this binding on the root so the title bar's binding can be recovered from its
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes the single dirty bit under the monitor shared with hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later pass instead of binding now.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The title bar observes nothing, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags in one locked step, so an invalidation made after this
            // waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutActionbarNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; the parent gives the root its layout params, and
        // attachToRoot decides whether the root is added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutActionbarNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding to build, and the result is cast to
        // this class.
        return (LayoutActionbarNormalBinding) DataBindingUtil.inflate(inflater, R.layout.layout_actionbar_normal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutActionbarNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutActionbarNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, layout_* attributes on the root that need one are dropped; bind then
        // checks the tag and maps the three children.
        return bind(inflater.inflate(R.layout.layout_actionbar_normal, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutActionbarNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutActionbarNormalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/layout_actionbar_normal_0".equals(view.getTag())) {
            // A missing tag fails too, since null never equals the expected string.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutActionbarNormalBinding(bindingComponent, view);
    }
}
