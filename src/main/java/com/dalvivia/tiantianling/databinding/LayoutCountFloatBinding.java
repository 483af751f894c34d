/*
 * Binds a small floating counter layout from two plain values, an Integer position and a Long
 * count, set through setVariable or the typed setters. Each setter stores its value, sets its bit
 * in mDirtyFlags and requests a rebind. executeBindings then writes the position into tvState,
 * shows the whole layout only when the position is above 4, and writes the count into tvAll.
 * Nothing is observed, so later changes reach the views only when a setter is called again. Three
 * more views are found by id and exposed as public fields for callers to use.
 */
package com.dalvivia.tiantianling.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;

public class LayoutCountFloatBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id instead of by binding tag, with the array index mapBindings stores each
     * one under: tv_switch at 3, rl_top_float at 4 and iv_arrow at 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_switch, 3);
        sViewsWithIds.put(R.id.rl_top_float, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
    }

    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlTopFloat;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAll;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvState;
    @android.support.annotation.NonNull
    public final android.widget.ImageButton tvSwitch;
    // variables
    @Nullable
    private Integer mNowPosition;
    @Nullable
    private Long mCount;

    /**
     * Bits: 0x1 nowPosition, 0x2 count, 0x4 full invalidation. All bits start set until the
     * constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutCountFloatBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, because neither variable is an observable object.
        super(bindingComponent, root, 0);
        // Indices 0 to 2 are the tagged views, whose tags are cleared below. Indices 3 to 5 come
        // from the id map and keep their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivArrow = (android.widget.ImageView) bindings[5];
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.rlTopFloat = (android.widget.RelativeLayout) bindings[4];
        this.tvAll = (android.widget.TextView) bindings[2];
        this.tvAll.setTag(null);
        this.tvState = (android.widget.TextView) bindings[1];
        this.tvState.setTag(null);
        this.tvSwitch = (android.widget.ImageButton) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks, so a full invalidation rebinds the position text, the
            // visibility and the count.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // A value of the wrong type for either id fails its cast with ClassCastException.
        boolean variableSet = true;
        // 133: nowPosition, 64: count
        if (BR.nowPosition == variableId) {
            setNowPosition((java.lang.Integer) variable);
        } else if (BR.count == variableId) {
            setCount((java.lang.Long) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNowPosition(@android.support.annotation.Nullable Integer NowPosition) {
        // Integer is not observable, so nothing is registered here as it is for an object view
        // model. The new value only appears after the rebind requested below.
        this.mNowPosition = NowPosition;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nowPosition);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public Integer getNowPosition() {
        return mNowPosition;
    }

    /**
     * Follows the same pattern as setNowPosition but sets only the count bit 0x2.
     */
    public void setCount(@android.support.annotation.Nullable Long Count) {
        this.mCount = Count;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public Long getCount() {
        return mCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no property notification can ever require a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a setter called during binding is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNowPositionInt = null;
        int viewModelNowPositionGreaterThanViewModel4ViewVISIBLEViewGONE = 0;
        java.lang.Integer nowPosition = mNowPosition;
        boolean nowPositionGreaterThan4 = false;
        java.lang.String countLong = null;
        java.lang.Long count = mCount;

        // Mask 0x5 means nowPosition changed or a full invalidation. safeUnbox turns a null
        // Integer into 0. For example, 7 gives VISIBLE with text "7", while 4 gives GONE because
        // the test is strictly greater than 4. A null position gives GONE with text "0".
        if ((dirtyFlags & 0x5L) != 0) {
                // read nowPosition > 4
                nowPositionGreaterThan4 = DynamicUtil.safeUnbox(nowPosition) > 4;
                // read safeUnbox(nowPosition)
                viewModelNowPositionInt = java.lang.String.valueOf(DynamicUtil.safeUnbox(nowPosition));
            if ((dirtyFlags & 0x5L) != 0) {
                if (nowPositionGreaterThan4) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read nowPosition > 4 ? View.VISIBLE : View.GONE
                viewModelNowPositionGreaterThanViewModel4ViewVISIBLEViewGONE = ((nowPositionGreaterThan4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 means count changed or a full invalidation. A null count is unboxed to 0 and
        // shown as "0".
        if ((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(count)
                countLong = java.lang.String.valueOf(DynamicUtil.safeUnbox(count));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // containerLayout is the layout root, so this visibility hides or shows the whole
            // floating layout, not only tvState.
            this.containerLayout.setVisibility(viewModelNowPositionGreaterThanViewModel4ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, viewModelNowPositionInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAll, countLong);
        }
    }

    @NonNull
    public static LayoutCountFloatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCountFloatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutCountFloatBinding>inflate(inflater,
                R.layout.layout_count_float, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutCountFloatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCountFloatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag and wraps the view.
        return bind(inflater.inflate(R.layout.layout_count_float, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutCountFloatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCountFloatBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as this layout's root, before its children
        // are mapped.
        if (!"layout/layout_count_float_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutCountFloatBinding(bindingComponent, view);
    }
}
