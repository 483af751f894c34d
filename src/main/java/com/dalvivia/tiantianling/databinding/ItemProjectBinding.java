/*
 * Keeps a row of the item_project layout in step with a ProjectViewModel: one picture, two
 * visibilities and six texts. setViewModel registers a listener on the model, and
 * onChangeViewModel turns each reported property into one bit of mDirtyFlags. executeBindings
 * later takes those bits, calls only the getters whose bits are set, and writes the results to the
 * matching views. Every access to mDirtyFlags happens inside synchronized(this), so flags raised
 * from other threads are never lost. A binding is made through inflate or bind, and its
 * constructor queues a first pass that fills every view.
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
import com.dalvivia.tiantianling.business.home.ttl.viewModel.ProjectViewModel;

/**
 * Binds a ProjectViewModel to one good of a special: as item_find_good, plus its price in 元宝,
 * shown in wing_layout.
 */
public class ItemProjectBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings fills no slot with a nested binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have no binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // wing_layout has an id but no expression: the screen shows it itself, on the 元宝
        // specials only, so it takes the last slot and is never rebound.
        sViewsWithIds.put(R.id.wing_layout, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Gets the picture through the component's NormalImageAdapter.
     */
    @NonNull
    private final ImageView mboundView1;
    /**
     * Only its visibility is bound.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Both its visibility and its text are bound.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Public so callers can reach the price view directly.
     */
    @NonNull
    public final TextView price;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * Public and found only by its id, so nothing here writes to it and its tag is left as it is.
     */
    @NonNull
    public final LinearLayout wingLayout;
    // variables
    @Nullable
    private ProjectViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemProjectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local field id 0, for the view model.
        super(bindingComponent, root, 1);
        // Nine slots: 0 to 7 are the tagged views and 8 is wing_layout from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // The picture is loaded through NormalImageAdapter in executeBindings; requiring it here
        // fails fast at construction.
        ensureBindingComponentIsNotNull(AppComponent.NormalImageAdapter.class);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag only let mapBindings find the view; each bound view has it cleared in the same
        // way.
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
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.wingLayout = (LinearLayout) bindings[8];
        // Stores this binding on the root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Queues the first pass, which fills every view from whatever model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR: any other bits can be dropped because 0x200 already
        // selects every read and write.
        synchronized(this) {
                // Bit 9 is part of every mask below, so this rebinds every view.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings clears the flags to 0.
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
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for an object of another type; null gets through
            // and clears the model.
            setViewModel((ProjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ProjectViewModel ViewModel) {
        // Re-points the change listener at the new model under local field id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 belongs to every mask in executeBindings, so a new model rereads every
            // property.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public ProjectViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is ever registered; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ProjectViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means all properties changed; each other id sets its own bit. Unknown ids return
     * false and cause no rebind.
     */
    private boolean onChangeViewModel(ProjectViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 rereads every property, so a whole-object notification refreshes all
                    // views.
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
        // findItemWingNum
        else if (fieldId == BR.findItemWingNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Any other property of the model is not shown here, so its change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass
            // raises new bits for the next pass and is not lost.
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
        String viewModelFindItemWingNum = null;
        // A local copy, so a setViewModel call made during the pass cannot swap the model halfway
        // through.
        ProjectViewModel viewModel = mViewModel;

        // 0x3ff covers every bit this binding reads.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // A null model leaves the defaults: 0 (View.VISIBLE) for visibilities and null for
            // text and picture.
            if (viewModel != null) {
                // Each mask is one property's own bit plus bit 0 (whole model) and bit 9
                // (invalidateAll), e.g. 0x203 = 0x200 | 0x2 | 0x1.
                if ((dirtyFlags & 0x203L) != 0) {
                    // read viewModel.findItemImage
                    viewModelFindItemImage = viewModel.getFindItemImage();
                }
                if ((dirtyFlags & 0x205L) != 0) {
                    // read viewModel.findGoodEmptyVis
                    viewModelFindGoodEmptyVis = viewModel.getFindGoodEmptyVis();
                }
                if ((dirtyFlags & 0x209L) != 0) {
                    // read viewModel.findItemFlagVis
                    viewModelFindItemFlagVis = viewModel.getFindItemFlagVis();
                }
                if ((dirtyFlags & 0x211L) != 0) {
                    // read viewModel.findItemApplyNum
                    viewModelFindItemApplyNum = viewModel.getFindItemApplyNum();
                }
                if ((dirtyFlags & 0x221L) != 0) {
                    // read viewModel.findItemTitle
                    viewModelFindItemTitle = viewModel.getFindItemTitle();
                }
                if ((dirtyFlags & 0x241L) != 0) {
                    // read viewModel.findItemPrice
                    viewModelFindItemPrice = viewModel.getFindItemPrice();
                }
                if ((dirtyFlags & 0x281L) != 0) {
                    // read viewModel.findItemRemainNum
                    viewModelFindItemRemainNum = viewModel.getFindItemRemainNum();
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    // read viewModel.findItemWingNum
                    viewModelFindItemWingNum = viewModel.getFindItemWingNum();
                }
            }
        }
        // Writes use the same masks as the reads, so each view is written only in a pass that read
        // its value, and a null model writes the defaults.
        if ((dirtyFlags & 0x203L) != 0) {
            this.mBindingComponent.getNormalImageAdapter().setImageUrl(this.mboundView1, viewModelFindItemImage);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // The int goes straight to setVisibility, so the model must return one of the View
            // visibility constants.
            this.mboundView2.setVisibility(viewModelFindGoodEmptyVis);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            this.mboundView3.setVisibility(viewModelFindItemFlagVis);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // The same view as the visibility above; the two are written under separate bits.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelFindItemApplyNum);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelFindItemTitle);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // Passing the SpannableString keeps its styling; TextViewBindingAdapter.setText skips
            // the write when the contents are unchanged.
            TextViewBindingAdapter.setText(this.price, viewModelFindItemPrice);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelFindItemRemainNum);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelFindItemWingNum);
        }
    }

    @NonNull
    public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component must supply NormalImageAdapter, or the constructor throws.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The view is attached to root only when attachToRoot is true; root is still used for
        // layout params.
        return DataBindingUtil.<ItemProjectBinding>inflate(inflater, R.layout.item_project, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the layout params of the layout's root element are dropped.
        return bind(inflater.inflate(R.layout.item_project, null, false), bindingComponent);
    }
    @NonNull
    public static ItemProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from item_project carries this tag; any other view throws.
        if (!"layout/item_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The view passed the tag check, so the constructor can map its children by their tags.
        return new ItemProjectBinding(bindingComponent, view);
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
        flag 8 (0x100L): viewModel.findItemWingNum
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
