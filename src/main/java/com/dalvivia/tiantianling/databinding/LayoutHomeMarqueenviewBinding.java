/*
 * Binds the home-screen marquee layout: the constructor finds the root LinearLayout and the
 * MarqueeView once and exposes the MarqueeView for callers to drive directly. An imgUrl value can
 * be stored and read back, but executeBindings only clears the dirty bits and writes nothing to
 * any view. Every static inflate and bind path ends in the constructor, either through
 * DataBindingUtil or through bind, which first checks the root view's layout tag.
 */
package com.dalvivia.tiantianling.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalvivia.common.widget.customview.MarqueeView;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;

/**
 * 首页的消息View绑定类
 */
public class LayoutHomeMarqueenviewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.marquee to slot 1 of the array mapBindings fills, so the MarqueeView is found by
     * id while slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    @NonNull
    public final MarqueeView marquee;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private String mImgUrl;
    /**
     * Starts at -1, meaning every bit is set, so a binding is pending before the first pass;
     * invalidateAll later uses bit 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.marquee, 1);
    }

    /**
     * The trailing 0 reserves no slots for observed objects, which matches onFieldChange returning
     * false for every input.
     */
    public LayoutHomeMarqueenviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the root LinearLayout found by its tag, and index 1 is the
        // MarqueeView found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.marquee = (MarqueeView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched; setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including right after construction, because invalidateAll
     * leaves 0x2.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id BR.imgUrl is accepted, and any other id returns false. A value that is not a
     * String throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.imgUrl == variableId) {
            setImgUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value for getImgUrl; it sets no dirty bit and requests no rebind.
     */
    public void setImgUrl(@Nullable String ImgUrl) {
        mImgUrl = ImgUrl;
    }

    @Nullable
    public String getImgUrl() {
        return mImgUrl;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, but no view is updated from them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutHomeMarqueenviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeMarqueenviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutHomeMarqueenviewBinding>inflate(inflater, R.layout.layout_home_marqueenview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutHomeMarqueenviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and passes the new view to bind, so the tag check still applies.
     */
    @NonNull
    public static LayoutHomeMarqueenviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_home_marqueenview, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutHomeMarqueenviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeMarqueenviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, for example a view from
        // another layout, with a RuntimeException that shows the tag it found.
        if (!"layout/layout_home_marqueenview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutHomeMarqueenviewBinding(bindingComponent, view);
    }
}
