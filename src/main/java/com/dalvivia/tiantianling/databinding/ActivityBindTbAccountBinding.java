/*
 * Wraps the inflated bind-account screen and exposes fifteen of its views as typed public fields.
 * Callers get an instance from one of the static inflate or bind methods, and every path ends in
 * the constructor. The constructor walks the view tree once through mapBindings and casts each
 * slot to its field. The dirty-flag field is the only mutable state: construction marks it and
 * schedules a rebind, and executeBindings later clears it. setVariable stores nothing and
 * onFieldChange observes nothing, so no view is ever updated after inflation.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvivia.common.widget.customview.NormalTopBar;
import com.dalvivia.tiantianling.R;
import com.dalvivia.common.widget.flowlayout.TagFlowLayout;

public class ActivityBindTbAccountBinding extends ViewDataBinding {
    /**
     * Null because the layout pulls in no included bindings, so mapBindings fills slots from id
     * lookups alone.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to the slot of the bindings array its field reads from. Slot 0 is reserved
     * for the root, so the ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final TextView bindTbAccount;
    @NonNull
    public final TextView bindTbFailInfo;
    @NonNull
    public final TextView clickCopy;
    @NonNull
    public final TagFlowLayout flowlayout;
    @NonNull
    public final TextView howCopyOrderNum;
    @NonNull
    public final View mask;
    /**
     * The root RelativeLayout, held at slot 0. It is private because the constructor only clears
     * its tag.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final EditText qqNum;
    @NonNull
    public final LinearLayout reputationLevel;
    @NonNull
    public final TextView tbLevel;
    @NonNull
    public final EditText tbNum;
    @NonNull
    public final TextView tbOrderNum;
    @NonNull
    public final NormalTopBar title;
    @NonNull
    public final ImageView uploadImageReal;
    @NonNull
    public final ImageView uploadImageTb;
    /**
     * Pending-rebind bits, where 0 means nothing is pending. Every read and write here holds the
     * lock on this.
     */
    private long mDirtyFlags;

    static {
        // The slot numbers must stay in step with the casts in the constructor; moving an id to
        // another slot without changing its cast puts the wrong view in a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.bind_tb_fail_info, 2);
        sViewsWithIds.put(R.id.tb_num, 3);
        sViewsWithIds.put(R.id.reputation_level, 4);
        sViewsWithIds.put(R.id.tb_level, 5);
        sViewsWithIds.put(R.id.arrow, 6);
        sViewsWithIds.put(R.id.upload_image_tb, 7);
        sViewsWithIds.put(R.id.upload_image_real, 8);
        sViewsWithIds.put(R.id.how_copy_order_num, 9);
        sViewsWithIds.put(R.id.tb_order_num, 10);
        sViewsWithIds.put(R.id.click_copy, 11);
        sViewsWithIds.put(R.id.qq_num, 12);
        sViewsWithIds.put(R.id.flowlayout, 13);
        sViewsWithIds.put(R.id.bind_tb_account, 14);
        sViewsWithIds.put(R.id.mask, 15);
    }

    /**
     * Field lookup example: R.id.tb_num is mapped to 3, so mapBindings stores that EditText in
     * bindings[3], and the constructor casts it into tbNum. If the view types in the layout differ
     * from these fields, the casts throw ClassCastException.
     */
    public ActivityBindTbAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 is the number of observed local fields, which is why onFieldChange has
        // nothing to route.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 16 is the slot count: the root at 0 plus the fifteen ids mapped above.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.arrow = (ImageView) bindings[6];
        this.bindTbAccount = (TextView) bindings[14];
        this.bindTbFailInfo = (TextView) bindings[2];
        this.clickCopy = (TextView) bindings[11];
        this.flowlayout = (TagFlowLayout) bindings[13];
        this.howCopyOrderNum = (TextView) bindings[9];
        this.mask = (View) bindings[15];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked before calling this constructor.
        this.mboundView0.setTag(null);
        this.qqNum = (EditText) bindings[12];
        this.reputationLevel = (LinearLayout) bindings[4];
        this.tbLevel = (TextView) bindings[5];
        this.tbNum = (EditText) bindings[3];
        this.tbOrderNum = (TextView) bindings[10];
        this.title = (NormalTopBar) bindings[1];
        this.uploadImageReal = (ImageView) bindings[8];
        this.uploadImageTb = (ImageView) bindings[7];
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Replaces the all-bits value of -1 with 1 and requests the first executeBindings pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings zeroes the flags, and again after any
     * invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts any id and any value, keeps neither, and reports success.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock. Nothing else follows, so the views keep whatever
     * the layout gave them.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBindTbAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout, builds this binding, and adds the view to root only
     * when attachToRoot is true.
     */
    @NonNull
    public static ActivityBindTbAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBindTbAccountBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bind_tb_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBindTbAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then routes the view through bind, so the tag check there
     * applies.
     */
    @NonNull
    public static ActivityBindTbAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_bind_tb_account, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBindTbAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindTbAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying exactly this layout's tag is accepted. Any other tag, including
        // null, raises a RuntimeException that names the tag found.
        if ("layout/activity_bind_tb_account_0".equals(view.getTag())) {
            return new ActivityBindTbAccountBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
