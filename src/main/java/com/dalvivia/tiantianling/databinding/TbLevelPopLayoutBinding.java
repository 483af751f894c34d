/*
 * Gives typed access to the views of tb_level_pop_layout: six level rows, each a RelativeLayout
 * paired with an ImageView, under a LinearLayout root. The inflate paths end either in
 * DataBindingUtil.inflate or in bind, which checks the root's tag. In both cases the constructor
 * maps all views once into final fields. No variables are declared, so the rebind cycle only sets
 * and clears a dirty flag and touches no view.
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
import android.widget.RelativeLayout;

import com.dalvivia.tiantianling.R;

public class TbLevelPopLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to array slots: the row for level n takes slot 2n-1 and its image takes slot
     * 2n. For example, level_4 is slot 7 and level4_sel is slot 8. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout level1;
    @NonNull
    public final ImageView level1Sel;
    @NonNull
    public final RelativeLayout level2;
    @NonNull
    public final ImageView level2Sel;
    @NonNull
    public final RelativeLayout level3;
    @NonNull
    public final ImageView level3Sel;
    @NonNull
    public final RelativeLayout level4;
    @NonNull
    public final ImageView level4Sel;
    @NonNull
    public final RelativeLayout level5;
    @NonNull
    public final ImageView level5Sel;
    @NonNull
    public final RelativeLayout level6;
    @NonNull
    public final ImageView level6Sel;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starting at -1L marks a new binding as pending, and invalidateAll then narrows the flags to
     * the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.level_1, 1);
        sViewsWithIds.put(R.id.level1_sel, 2);
        sViewsWithIds.put(R.id.level_2, 3);
        sViewsWithIds.put(R.id.level2_sel, 4);
        sViewsWithIds.put(R.id.level_3, 5);
        sViewsWithIds.put(R.id.level3_sel, 6);
        sViewsWithIds.put(R.id.level_4, 7);
        sViewsWithIds.put(R.id.level4_sel, 8);
        sViewsWithIds.put(R.id.level_5, 9);
        sViewsWithIds.put(R.id.level5_sel, 10);
        sViewsWithIds.put(R.id.level_6, 11);
        sViewsWithIds.put(R.id.level6_sel, 12);
    }

    public TbLevelPopLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 13 slots: the root at 0 plus the twelve mapped ids at 1 through 12. The casts
        // below rely on each slot holding the view type the layout gives that id.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.level1 = (RelativeLayout) bindings[1];
        this.level1Sel = (ImageView) bindings[2];
        this.level2 = (RelativeLayout) bindings[3];
        this.level2Sel = (ImageView) bindings[4];
        this.level3 = (RelativeLayout) bindings[5];
        this.level3Sel = (ImageView) bindings[6];
        this.level4 = (RelativeLayout) bindings[7];
        this.level4Sel = (ImageView) bindings[8];
        this.level5 = (RelativeLayout) bindings[9];
        this.level5Sel = (ImageView) bindings[10];
        this.level6 = (RelativeLayout) bindings[11];
        this.level6Sel = (ImageView) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind verified, because mapping no longer needs it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, and hasPendingBindings reports true until that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so any id is reported as set and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // No observable fields are registered, so a change elsewhere never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the flags, because with no expressions there is nothing to write to the
        // views.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TbLevelPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TbLevelPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout and builds the binding registered for it, which is
        // why the cast holds. A non-null root with attachToRoot true adds the view to that root.
        return (TbLevelPopLayoutBinding) DataBindingUtil.<TbLevelPopLayoutBinding>inflate(inflater, R.layout.tb_level_pop_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TbLevelPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TbLevelPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then validated through bind.
        return bind(inflater.inflate(R.layout.tb_level_pop_layout, null, false), bindingComponent);
    }

    @NonNull
    public static TbLevelPopLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TbLevelPopLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout has a different tag and is rejected, with that tag in the
        // message.
        if (!"layout/tb_level_pop_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TbLevelPopLayoutBinding(bindingComponent, view);
    }
}
