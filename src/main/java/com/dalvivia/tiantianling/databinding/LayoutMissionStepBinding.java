/*
 * Holds typed references to the views of the layout_mission_step layout: five step rows, each with
 * a number text and a name text, plus four pink and four white images. Every inflate and bind path
 * ends in the constructor, which maps each view once into a final field and registers the binding
 * on the root view. The layout declares no variables, so the cycle of invalidateAll,
 * hasPendingBindings and executeBindings only sets and clears a dirty flag and never writes to a
 * view.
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

import com.dalvivia.tiantianling.R;

public class LayoutMissionStepBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the array that mapBindings returns, and the static
     * block fills it once. Slot 0 is reserved for the root, so the 23 ids take slots 1 to 23.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivPink1;
    @NonNull
    public final ImageView ivPink2;
    @NonNull
    public final ImageView ivPink3;
    @NonNull
    public final ImageView ivPink4;
    @NonNull
    public final ImageView ivWhite1;
    @NonNull
    public final ImageView ivWhite2;
    @NonNull
    public final ImageView ivWhite3;
    @NonNull
    public final ImageView ivWhite4;
    @NonNull
    public final LinearLayout llStep1;
    @NonNull
    public final LinearLayout llStep2;
    @NonNull
    public final LinearLayout llStep3;
    @NonNull
    public final LinearLayout llStep4;
    @NonNull
    public final LinearLayout llStep5;
    @NonNull
    public final TextView tvName1;
    @NonNull
    public final TextView tvName2;
    @NonNull
    public final TextView tvName3;
    @NonNull
    public final TextView tvName4;
    @NonNull
    public final TextView tvName5;
    @NonNull
    public final TextView tvNumber1;
    @NonNull
    public final TextView tvNumber2;
    @NonNull
    public final TextView tvNumber3;
    @NonNull
    public final TextView tvNumber4;
    @NonNull
    public final TextView tvNumber5;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Holds one bit per pending rebind; starting at all ones (-1L) makes a new binding count as
     * pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ll_step_1, 1);
        sViewsWithIds.put(R.id.tv_number_1, 2);
        sViewsWithIds.put(R.id.tv_name_1, 3);
        sViewsWithIds.put(R.id.iv_pink_1, 4);
        sViewsWithIds.put(R.id.ll_step_2, 5);
        sViewsWithIds.put(R.id.iv_white_1, 6);
        sViewsWithIds.put(R.id.tv_number_2, 7);
        sViewsWithIds.put(R.id.tv_name_2, 8);
        sViewsWithIds.put(R.id.iv_pink_2, 9);
        sViewsWithIds.put(R.id.ll_step_3, 10);
        sViewsWithIds.put(R.id.iv_white_2, 11);
        sViewsWithIds.put(R.id.tv_number_3, 12);
        sViewsWithIds.put(R.id.tv_name_3, 13);
        sViewsWithIds.put(R.id.iv_pink_3, 14);
        sViewsWithIds.put(R.id.ll_step_4, 15);
        sViewsWithIds.put(R.id.iv_white_3, 16);
        sViewsWithIds.put(R.id.tv_number_4, 17);
        sViewsWithIds.put(R.id.tv_name_4, 18);
        sViewsWithIds.put(R.id.iv_pink_4, 19);
        sViewsWithIds.put(R.id.ll_step_5, 20);
        sViewsWithIds.put(R.id.iv_white_4, 21);
        sViewsWithIds.put(R.id.tv_number_5, 22);
        sViewsWithIds.put(R.id.tv_name_5, 23);
    }

    public LayoutMissionStepBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 24 is one more than the highest slot, 23, and mapBindings walks the view tree
        // once, placing each view at its slot. For example, R.id.tv_name_3 maps to 13, so that
        // view ends up in tvName3. If the layout changes, this size and the slot table must change
        // together.
        Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.ivPink1 = (ImageView) bindings[4];
        this.ivPink2 = (ImageView) bindings[9];
        this.ivPink3 = (ImageView) bindings[14];
        this.ivPink4 = (ImageView) bindings[19];
        this.ivWhite1 = (ImageView) bindings[6];
        this.ivWhite2 = (ImageView) bindings[11];
        this.ivWhite3 = (ImageView) bindings[16];
        this.ivWhite4 = (ImageView) bindings[21];
        this.llStep1 = (LinearLayout) bindings[1];
        this.llStep2 = (LinearLayout) bindings[5];
        this.llStep3 = (LinearLayout) bindings[10];
        this.llStep4 = (LinearLayout) bindings[15];
        this.llStep5 = (LinearLayout) bindings[20];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root carries the layout/layout_mission_step_0 tag that bind checks, and this clears
        // it once mapping is done.
        this.mboundView0.setTag(null);
        this.tvName1 = (TextView) bindings[3];
        this.tvName2 = (TextView) bindings[8];
        this.tvName3 = (TextView) bindings[13];
        this.tvName4 = (TextView) bindings[18];
        this.tvName5 = (TextView) bindings[23];
        this.tvNumber1 = (TextView) bindings[2];
        this.tvNumber2 = (TextView) bindings[7];
        this.tvNumber3 = (TextView) bindings[12];
        this.tvNumber4 = (TextView) bindings[17];
        this.tvNumber5 = (TextView) bindings[22];
        // Stores this binding on the root so that DataBindingUtil can return it later from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x1 replaces the initial -1L with a single bit, so hasPendingBindings stays
        // true until the scheduled rebind clears it.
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

    /**
     * The layout has no variables, so every id is reported as handled and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit set by another thread after
        // this point waits for the next pass. The copy goes unused because no view depends on a
        // variable.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutMissionStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMissionStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutMissionStepBinding) DataBindingUtil.<LayoutMissionStepBinding>inflate(inflater, R.layout.layout_mission_step, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutMissionStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMissionStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so the root gets no layout params until something
        // adds it to a container.
        return bind(inflater.inflate(R.layout.layout_mission_step, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutMissionStepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMissionStepBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag and is rejected; a null tag
        // also fails, and the message then prints null.
        if (!"layout/layout_mission_step_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutMissionStepBinding(bindingComponent, view);
    }
}
