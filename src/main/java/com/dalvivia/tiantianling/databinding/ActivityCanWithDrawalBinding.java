/*
 * Gives typed access to the views of the withdrawal screen: a top bar, the amount text, a help
 * row, a checking label, a withdraw action and four content texts. Every static factory ends in
 * the constructor. The constructor lays the tree out into a ten-slot array through mapBindings,
 * casts each slot into its field and schedules a single rebind. That rebind just resets the dirty
 * flags, because no variable is stored and no field is observed.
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

public class ActivityCanWithDrawalBinding extends ViewDataBinding {
    /**
     * Null since no included bindings exist, leaving mapBindings to use the id table alone.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Tells mapBindings which slot each view id goes to. Slot 0 is the root, so the nine ids fill
     * 1 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView checking;
    @NonNull
    public final LinearLayout checkingMoneyHelp;
    @NonNull
    public final TextView goWithdrawal;
    /**
     * The root LinearLayout in slot 0, private because the constructor only clears its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView theMoney;
    @NonNull
    public final NormalTopBar title;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvContent2;
    @NonNull
    public final TextView tvContent3;
    @NonNull
    public final TextView tvContent4;
    /**
     * Rebind bits, where 0 means up to date. All access is inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // Each slot here has to match the index the constructor casts, or a field receives the
        // wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.the_money, 2);
        sViewsWithIds.put(R.id.checking_money_help, 3);
        sViewsWithIds.put(R.id.checking, 4);
        sViewsWithIds.put(R.id.go_withdrawal, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.tv_content2, 7);
        sViewsWithIds.put(R.id.tv_content3, 8);
        sViewsWithIds.put(R.id.tv_content4, 9);
    }

    /**
     * Example: R.id.the_money maps to 2, so mapBindings puts that TextView in bindings[2] and it
     * becomes theMoney. A differing view type in the layout makes that cast throw
     * ClassCastException.
     */
    public ActivityCanWithDrawalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed up is the count of observed local fields, matching the empty onFieldChange.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 10 covers the root slot and the nine ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.checking = (TextView) bindings[4];
        this.checkingMoneyHelp = (LinearLayout) bindings[3];
        this.goWithdrawal = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag that bind matched before this constructor ran.
        this.mboundView0.setTag(null);
        this.theMoney = (TextView) bindings[2];
        this.title = (NormalTopBar) bindings[1];
        this.tvContent = (TextView) bindings[6];
        this.tvContent2 = (TextView) bindings[7];
        this.tvContent3 = (TextView) bindings[8];
        this.tvContent4 = (TextView) bindings[9];
        // Records this binding on the root so it can be retrieved from the view.
        setRootTag(root);
        // Moves the flags from -1 to 1 and queues executeBindings, which zeroes them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True whenever the flags are nonzero, such as between construction and the first
     * executeBindings.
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
     * Keeps nothing. It returns true whatever id or value is passed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags while holding the lock and performs no view work.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCanWithDrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil both inflates and binds. The result is added to root only if attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityCanWithDrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCanWithDrawalBinding) DataBindingUtil.inflate(inflater, R.layout.activity_can_with_drawal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCanWithDrawalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and hands the view to bind, so the tag test still guards
     * construction.
     */
    @NonNull
    public static ActivityCanWithDrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_can_with_drawal, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCanWithDrawalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCanWithDrawalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Anything but this exact root tag, including null, throws a RuntimeException that shows
        // the tag found.
        if ("layout/activity_can_with_drawal_0".equals(view.getTag())) {
            return new ActivityCanWithDrawalBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
