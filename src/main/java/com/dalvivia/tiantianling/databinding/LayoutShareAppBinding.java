/*
 * Binds the layout_share_app layout: it exposes two image views and loads the qrcode string into a
 * third image through the component's NormalImageAdapter. setQrcode stores the value, sets dirty
 * bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags and calls setImageUrl when either bit is set. The binding component must supply
 * getNormalImageAdapter, and the constructor checks for a component before any rebind runs.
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

import com.dalvivia.AppComponent;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;

public class LayoutShareAppBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    /**
     * executeBindings reads this field on each pass, and a null value reaches setImageUrl
     * unchanged.
     */
    @Nullable
    private String mQrcode;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Bit 0x1 means qrcode changed and 0x2 means a full rebind; the initial -1L has both set.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imageView3, 2);
        sViewsWithIds.put(R.id.imageView4, 3);
    }

    public LayoutShareAppBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 1 does not appear in sViewsWithIds, so mapBindings finds the bound image by its
        // binding tag. imageView3 and imageView4 come by id into slots 2 and 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Fails here when the component is null, before executeBindings would call
        // getNormalImageAdapter on it.
        this.ensureBindingComponentIsNotNull(AppComponent.NormalImageAdapter.class);
        this.imageView3 = (ImageView) bindings[2];
        this.imageView4 = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, so a pending 0x1 is dropped. 0x2 alone
            // still passes the 0x3 mask in executeBindings, so the image is reloaded anyway.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // BR.qrcode is the id that setQrcode also passes to notifyPropertyChanged, and the two must
        // agree. A value that is not a String throws ClassCastException.
        if (BR.qrcode == variableId) {
            setQrcode((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setQrcode(@Nullable String Qrcode) {
        this.mQrcode = Qrcode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first; requestRebind then schedules executeBindings, which picks
        // up bit 0x1.
        notifyPropertyChanged(BR.qrcode);
        super.requestRebind();
    }
    @Nullable
    public String getQrcode() {
        return mQrcode;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String qrcode = mQrcode;
        // The mask 0x3 covers both bits. After setQrcode("a") the flags are 0x1, and 0x1 & 0x3 =
        // 1, so setImageUrl receives "a". After invalidateAll the flags are 0x2, and the image
        // reloads with whatever mQrcode holds, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mBindingComponent.getNormalImageAdapter().setImageUrl(this.mboundView1, qrcode);

        }
    }

    @NonNull
    public static LayoutShareAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutShareAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutShareAppBinding) DataBindingUtil.<LayoutShareAppBinding>inflate(inflater, R.layout.layout_share_app, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutShareAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutShareAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then checked by bind like any
        // other view.
        return bind(inflater.inflate(R.layout.layout_share_app, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutShareAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutShareAppBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from layout_share_app carries this tag; any other view throws, with
        // its tag in the message.
        if (!"layout/layout_share_app_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutShareAppBinding(bindingComponent, view);
    }
}
