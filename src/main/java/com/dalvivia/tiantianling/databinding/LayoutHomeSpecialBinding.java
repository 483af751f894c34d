/*
 * Binds a layout holding a list view and an image view to a single string, passing that string to
 * the binding component's NormalImageAdapter as the image URL for the image view. The constructor
 * maps the views by slot index and then marks everything dirty. setImg and invalidateAll set dirty
 * bits and request a rebind. executeBindings reads and clears those bits under the lock, then
 * pushes the value. The static inflate and bind methods produce instances, and bind accepts a view
 * only if its tag names this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalvivia.AppComponent;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;

public class LayoutHomeSpecialBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the list view is looked up by id, into slot 2 of the bindings array; the
        // constructor takes the root from slot 0 and the image view from slot 1.
        sViewsWithIds.put(R.id.hlv_home, 2);
    }
    // views
    @NonNull
    public final RecyclerView hlvHome;
    @NonNull
    public final ImageView ivSpecial;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private String mImg;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true even before invalidateAll
     * narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutHomeSpecialBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 matches slots 0 to 2 read below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // executeBindings calls getNormalImageAdapter on the component, so its presence is checked
        // up front.
        this.ensureBindingComponentIsNotNull(AppComponent.NormalImageAdapter.class);
        this.hlvHome = (RecyclerView) bindings[2];
        this.ivSpecial = (ImageView) bindings[1];
        this.ivSpecial.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means "rebind all" and is separate from img's bit 0x1; executeBindings tests
            // the mask 0x3, so either bit triggers the image load.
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
        // Only id BR.img is handled; other ids return false to show nothing was set.
        if (BR.img == variableId) {
            setImg((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImg(@Nullable String Img) {
        this.mImg = Img;
        synchronized (this) {
            // OR keeps any pending 0x2 bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.img);
        super.requestRebind();
    }

    @Nullable
    public String getImg() {
        return mImg;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so every field change is reported as not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setImg arriving after this read sets its bit again
            // and gets another pass rather than being lost.
            mDirtyFlags = 0;
        }
        String img = mImg;

        // After only setImg, the flags are 0x1, and 0x1 & 0x3 = 1, so the adapter runs; a null img
        // is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mBindingComponent.getNormalImageAdapter().setImageUrl(this.ivSpecial, img);
        }
    }

    @NonNull
    public static LayoutHomeSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutHomeSpecialBinding>inflate(inflater, R.layout.layout_home_special, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutHomeSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.layout_home_special, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutHomeSpecialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeSpecialBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails this equals test and throws.
        if (!"layout/layout_home_special_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutHomeSpecialBinding(bindingComponent, view);
    }
}
