/*
 * Binds one FindItemViewModel to seven views located by tag when the binding is built, slots 0 to
 * 6. All state is the one mDirtyFlags word, always touched under synchronized(this). setViewModel
 * sets bit 0x1 and registers for the model's change notices, and each notice sets the bit for one
 * property through onFieldChange. invalidateAll sets bit 0x100. executeBindings later takes and
 * clears the word, reads only the getters whose bit, 0x1 or 0x100 is set, and writes those values
 * to their views, sending the picture through the binding component's NormalImageAdapter.
 */
package com.dalvivia.tiantianling.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvivia.AppComponent;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.find.FindItemViewModel;

/**
 * Binds a FindItemViewModel to one good of a two-column list: picture, sold-out mark, applicant
 * count, name, price and the number on offer.
 */
public class ItemFindGoodBinding extends ViewDataBinding {

    /**
     * Both are null, so the layout has no included layouts and no view found only by its id; every
     * view in the bindings array is located by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView price;
    @NonNull
    private final TextView mboundView6;
    // variables
    @Nullable
    private FindItemViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemFindGoodBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields: the view model, under local field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // The picture is loaded through NormalImageAdapter in executeBindings; requiring it here
        // fails fast at construction.
        ensureBindingComponentIsNotNull(AppComponent.NormalImageAdapter.class);
        // Each view's tag is cleared once mapBindings has located it, which leaves the tag free
        // for other use.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.price = (TextView) bindings[5];
        this.price.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, which is what lets
        // DataBindingUtil.getBinding(itemView) in BaseViewHolder find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every read and write mask below contains 0x100, so a full invalidation refreshes
                // all seven properties; for example 0x100 & 0x141 is non-zero, so the price is set
                // again.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any flag being set until executeBindings zeroes the word.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.viewModel is the viewModel variable id; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BaseViewHolder.bindTo comes through here; any object other than a FindItemViewModel (or
        // null) fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((FindItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FindItemViewModel ViewModel) {
        // Re-points the change listener at the new model under local field id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model, or null, makes all seven getters read
            // again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners observing this binding's own viewModel property, not the views.
        notifyPropertyChanged(BR.viewModel);
        // Only schedules executeBindings; a caller that needs the views updated before drawing, as
        // bindTo does, must also call executePendingBindings.
        super.requestRebind();
    }
    @Nullable
    public FindItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the registration made by updateRegistration in setViewModel.
                return onChangeViewModel((FindItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means all properties changed; each other id sets its own bit. Unknown ids return
     * false and cause no rebind.
     */
    private boolean onChangeViewModel(FindItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // findItemImage
        else if (fieldId == BR.findItemImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // findGoodEmptyVis
        else if (fieldId == BR.findGoodEmptyVis) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // findItemFlagVis
        else if (fieldId == BR.findItemFlagVis) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // findItemApplyNum
        else if (fieldId == BR.findItemApplyNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // findItemTitle
        else if (fieldId == BR.findItemTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // findItemPrice
        else if (fieldId == BR.findItemPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // findItemRemainNum
        else if (fieldId == BR.findItemRemainNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step, so a change that arrives during the
        // pass below sets a new bit and schedules its own rebind rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelFindItemImage = null;
        int viewModelFindGoodEmptyVis = 0;
        int viewModelFindItemFlagVis = 0;
        String viewModelFindItemApplyNum = null;
        String viewModelFindItemTitle = null;
        SpannableString viewModelFindItemPrice = null;
        String viewModelFindItemRemainNum = null;
        FindItemViewModel viewModel = mViewModel;

        // 0x1ff covers every bit this binding reads.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // A null model leaves the defaults: 0 (View.VISIBLE) for visibilities and null for
            // text and picture.
            if (viewModel != null) {
                // After only a findItemImage notice the flags are 0x2, and 0x2 & 0x103 is non-zero
                // while every other mask gives 0, so only the picture is read and set.
                if ((dirtyFlags & 0x103L) != 0) {
                    // read viewModel.findItemImage
                    viewModelFindItemImage = viewModel.getFindItemImage();
                }
                if ((dirtyFlags & 0x105L) != 0) {
                    // read viewModel.findGoodEmptyVis
                    viewModelFindGoodEmptyVis = viewModel.getFindGoodEmptyVis();
                }
                if ((dirtyFlags & 0x109L) != 0) {
                    // read viewModel.findItemFlagVis
                    viewModelFindItemFlagVis = viewModel.getFindItemFlagVis();
                }
                if ((dirtyFlags & 0x111L) != 0) {
                    // read viewModel.findItemApplyNum
                    viewModelFindItemApplyNum = viewModel.getFindItemApplyNum();
                }
                if ((dirtyFlags & 0x121L) != 0) {
                    // read viewModel.findItemTitle
                    viewModelFindItemTitle = viewModel.getFindItemTitle();
                }
                // The price comes as a SpannableString, so any spans the view model puts in reach
                // the TextView.
                if ((dirtyFlags & 0x141L) != 0) {
                    // read viewModel.findItemPrice
                    viewModelFindItemPrice = viewModel.getFindItemPrice();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.findItemRemainNum
                    viewModelFindItemRemainNum = viewModel.getFindItemRemainNum();
                }
            }
        }
        // These writes do not check viewModel, so with a null model each view is still set,
        // receiving the defaults declared above.
        if ((dirtyFlags & 0x103L) != 0) {
            this.mBindingComponent.getNormalImageAdapter().setImageUrl(this.mboundView1, viewModelFindItemImage);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            this.mboundView2.setVisibility(viewModelFindGoodEmptyVis);
        }
        // mboundView3 takes both the flag visibility and the applicant count text, so
        // findItemFlagVis shows or hides that count.
        if ((dirtyFlags & 0x109L) != 0) {
            this.mboundView3.setVisibility(viewModelFindItemFlagVis);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelFindItemApplyNum);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelFindItemTitle);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // The one view kept public, as binding.price, so code holding the binding can reach it
            // directly.
            TextViewBindingAdapter.setText(this.price, viewModelFindItemPrice);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelFindItemRemainNum);
        }
    }

    @NonNull
    public static ItemFindGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With the default component, construction still requires that component to provide a
        // NormalImageAdapter, otherwise ensureBindingComponentIsNotNull throws.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFindGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFindGoodBinding>inflate(inflater, R.layout.item_find_good, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFindGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFindGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and so unattached; the caller adds the root to a parent
        // itself.
        return bind(inflater.inflate(R.layout.item_find_good, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFindGoodBinding bind(@NonNull View view) {
        // Used on a view already inflated from item_find_good, such as a recycled row's itemView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFindGoodBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from item_find_good carries this tag; any other view throws.
        if (!"layout/item_find_good_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFindGoodBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel._all
        flag 1 (0x2L): viewModel.findItemImage
        flag 2 (0x4L): viewModel.findGoodEmptyVis
        flag 3 (0x8L): viewModel.findItemFlagVis
        flag 4 (0x10L): viewModel.findItemApplyNum
        flag 5 (0x20L): viewModel.findItemTitle
        flag 6 (0x40L): viewModel.findItemPrice
        flag 7 (0x80L): viewModel.findItemRemainNum
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
