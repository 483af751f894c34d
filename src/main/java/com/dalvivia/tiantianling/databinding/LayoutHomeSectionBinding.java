/*
 * Binds a home section header to a HomeSectionViewModel: the logo image goes to mboundView1 and
 * the name text to mboundView2, inside the public sectionLayout root. setViewModel registers the
 * view model as observed slot 0, onChangeViewModel turns logoUrl or name changes into dirty bits,
 * and executeBindings reads and writes only what those bits select. The logo goes through the
 * binding component's NormalImageAdapter, so the constructor requires a component.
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

import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.home.ttl.viewModel.HomeSectionViewModel;

public class LayoutHomeSectionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final LinearLayout sectionLayout;
    @Nullable
    private HomeSectionViewModel mViewModel;
    /**
     * Bits: 0x1 whole view model, 0x2 logoUrl, 0x4 name, 0x8 invalidateAll; the initial -1 sets
     * them all.
     */
    private long mDirtyFlags = -1L;

    public LayoutHomeSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Three slots: 0 is the root LinearLayout, 1 the ImageView and 2 the TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Fails at construction when no binding component was passed, because the logo needs its
        // NormalImageAdapter.
        this.ensureBindingComponentIsNotNull(com.dalvivia.AppComponent.NormalImageAdapter.class);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.sectionLayout = (LinearLayout) bindings[0];
        this.sectionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both masks in executeBindings, so a full invalidate refreshes both
            // logo and name.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalvivia.tiantianling.business.home.ttl.viewModel.HomeSectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HomeSectionViewModel ViewModel) {
        // Moves the property listener onto the new view model and drops it from the previous one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 appears in both masks, so swapping the view model makes the next pass call both
            // getters again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public HomeSectionViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((HomeSectionViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(HomeSectionViewModel ViewModel, int fieldId) {
        // Returning true schedules a rebind. Any field other than _all, logoUrl and name returns
        // false and leaves the views alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.logoUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.name) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelLogoUrl = null;
        String viewModelName = null;
        com.dalvivia.tiantianling.business.home.ttl.viewModel.HomeSectionViewModel viewModel = mViewModel;

        // Takes a snapshot and clears it under the lock, so changes that arrive mid-bind set new
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = 0x8 | 0x2 | 0x1, so the logo is reread on invalidateAll, a logoUrl change or a
            // new view model; 0xd does the same for name using 0x4.
            if ((dirtyFlags & 0xbL) != 0) {

                // A null view model leaves both values null, and null is still written to both
                // views.
                if (viewModel != null) {
                    // read viewModel.getLogoUrl()
                    viewModelLogoUrl = viewModel.getLogoUrl();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getName()
                    viewModelName = viewModel.getName();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A name-only change (0x4) skips this line, so the image is not reloaded.
            this.mBindingComponent.getNormalImageAdapter().setImageUrl(this.mboundView1, viewModelLogoUrl);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        }
    }

    @NonNull
    public static LayoutHomeSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutHomeSectionBinding>inflate(inflater, R.layout.layout_home_section, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutHomeSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.layout_home_section, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutHomeSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeSectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag marker; the message includes the tag it
        // actually found.
        if (!"layout/layout_home_section_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutHomeSectionBinding(bindingComponent, view);
    }
}
