/*
 * Holds typed references to the nine-slot bind-result screen: a top bar, text views, two side
 * images, a level image and a tag flow layout. Both the inflate and bind entry points reach the
 * constructor. The constructor fills a slot array with mapBindings, casts each slot into a field
 * and queues one rebind. The dirty flags are the only state that changes afterwards, and
 * executeBindings just clears them, since setVariable and onFieldChange hold no data.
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
import com.dalvivia.common.widget.flowlayout.TagFlowLayout;
import com.dalvivia.tiantianling.R;

public class ActivityBindTbResultBinding extends ViewDataBinding {
    /**
     * Null because no nested bindings are included, so every slot comes from the id map below.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings. Index 0 is the root, so the eight ids occupy 1 through
     * 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView bindTbResultInfo;
    @NonNull
    public final TextView ifAuth;
    @NonNull
    public final TagFlowLayout likeFlow;
    /**
     * The root LinearLayout at slot 0. Only its tag is touched.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView tabLevel;
    @NonNull
    public final TextView tbName;
    @NonNull
    public final ImageView theImageLeft;
    @NonNull
    public final ImageView theImageRight;
    @NonNull
    public final NormalTopBar title;
    /**
     * Nonzero while a rebind is pending. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.bind_tb_result_info, 2);
        sViewsWithIds.put(R.id.tb_name, 3);
        sViewsWithIds.put(R.id.tab_level, 4);
        sViewsWithIds.put(R.id.if_auth, 5);
        sViewsWithIds.put(R.id.the_image_left, 6);
        sViewsWithIds.put(R.id.the_image_right, 7);
        sViewsWithIds.put(R.id.like_flow, 8);
    }

    /**
     * Example: R.id.tab_level is mapped to 4, so bindings[4] is cast to ImageView and becomes
     * tabLevel. If the type in the layout changes, that cast throws.
     */
    public ActivityBindTbResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 9 equals the root slot plus the eight mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.bindTbResultInfo = (TextView) bindings[2];
        this.ifAuth = (TextView) bindings[5];
        this.likeFlow = (TagFlowLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag that bind had just verified.
        this.mboundView0.setTag(null);
        this.tabLevel = (ImageView) bindings[4];
        this.tbName = (TextView) bindings[3];
        this.theImageLeft = (ImageView) bindings[6];
        this.theImageRight = (ImageView) bindings[7];
        this.title = (NormalTopBar) bindings[1];
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the flags to 1 and schedules executeBindings, which will clear them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true only while the flags are nonzero, as they are right after construction.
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
     * Ignores both the id and the value and reports success for any variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags under the lock. No view update follows.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBindTbResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding through DataBindingUtil. The view joins root only when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityBindTbResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBindTbResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bind_tb_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBindTbResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent and passes the new view through bind, so the tag check below still runs.
     */
    @NonNull
    public static ActivityBindTbResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_bind_tb_result, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBindTbResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindTbResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only this layout's exact root tag. Any other tag, null included, ends in a
        // RuntimeException quoting it.
        if ("layout/activity_bind_tb_result_0".equals(view.getTag())) {
            return new ActivityBindTbResultBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
