/*
 * Binds one mission list item layout to a MissionViewModel. It copies the view model's texts,
 * image, icon, visibilities and the reward buttons' text, color and enabled state into the
 * layout's views. Setting or changing the view model sets bits in the shared mDirtyFlags word, one
 * bit per property, and requests a rebind. executeBindings later takes a snapshot of those bits,
 * reads only the properties whose bits are set and pushes them into the matching views. The static
 * inflate and bind methods create the layout or wrap an existing one, and the constructor
 * schedules a first full bind.
 */
package com.dalvivia.tiantianling.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvivia.AppComponent;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.taste.viewModel.MissionViewModel;

public class LayoutMissionItemBinding extends ViewDataBinding {

    /**
     * Both are null: there are no included sub-layouts and no views reached only by id, so
     * mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Index 5 of the mapped views; it shows the comPic URL, loaded through the binding component's
     * NormalImageAdapter.
     */
    @NonNull
    public final ImageView ivImg;
    /**
     * Root of the layout at index 0; no view model property is bound to it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final RelativeLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Public so callers can attach listeners; bound to cancelTextString for text and
     * buttonCancelVisibility for visibility.
     */
    @NonNull
    public final TextView tvCancelReward;
    /**
     * Public like tvCancelReward; bound to buttongSureTextString, sureButtonColor and
     * sureButtonEnable.
     */
    @NonNull
    public final TextView tvGetReward;
    /**
     * While null, every bound view receives the default values set at the top of executeBindings.
     */
    @Nullable
    private MissionViewModel mViewModel;

    public LayoutMissionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 given to the superclass is the number of observable slots; slot 0 holds the view
        // model registered in setViewModel and routed back through onFieldChange.
        super(bindingComponent, root, 1);
        // mapBindings walks the root's tree and fills 18 slots indexed by the numbers in the
        // layout's binding tags; each cast below relies on that index holding that view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        // Fails at construction when no binding component was given, because executeBindings calls
        // getNormalImageAdapter on it to load the item image.
        this.ensureBindingComponentIsNotNull(AppComponent.NormalImageAdapter.class);
        this.ivImg = (ImageView) bindings[5];
        // Clearing the tag removes the marker that mapBindings used to find the view, so the
        // view's tag is free again; the same is done for every mapped view.
        this.ivImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCancelReward = (TextView) bindings[16];
        this.tvCancelReward.setTag(null);
        this.tvGetReward = (TextView) bindings[17];
        this.tvGetReward.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Without this first full bind, the views would keep their layout values until some
        // property changed.
        invalidateAll();
    }

    /**
     * The initializer runs after the superclass constructor returns, and the constructor's
     * invalidateAll then replaces the all-ones value with the full-rebind bit. Every read and
     * write holds this object's lock.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // bit 0x400000 forces a full rebind
            mDirtyFlags = 4194304;
        }
        // Called outside the lock; the actual view updates happen later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after setViewModel, a property change or invalidateAll until
            // executeBindings clears the word.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the id of the viewModel variable, and the same id is announced in setViewModel.
        // Any other id is reported as not set and ignored.
        if (BR.viewModel == variableId) {
            setViewModel((MissionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MissionViewModel viewModel) {
        // Moves the property-change listener from the old view model to the new one; passing null
        // only removes the old listener.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is part of every mask in executeBindings, so swapping the view model rereads
            // all properties.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public MissionViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MissionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each view model property id to its own dirty bit, from 0x2 up to 0x200000, and returns
     * true so that a rebind is requested. BR._all means every property changed and reuses bit 0x1,
     * which every mask also tests. Unknown ids return false.
     */
    private boolean onChangeViewModel(MissionViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.plateformIcon) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.shopNameString) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.isGoldChange) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.createTimeString) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.comPic) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.isReward) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.comNameString) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.comSpec) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.priceInfo) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.timerStringVisibility) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.timerString) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.cancelString) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.cancelStringVis) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.optionLinearVisibility) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.tipsString) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.cancelStringVisibility) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.cancelTextString) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.buttonCancelVisibility) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.buttongSureTextString) {
            synchronized (this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.sureButtonColor) {
            synchronized (this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.sureButtonEnable) {
            synchronized (this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them in one locked step. A change arriving while the
        // rest of this method runs sets fresh bits and leads to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShopNameString = null;
        int viewModelIsGoldChange = 0;
        int viewModelIsReward = 0;
        boolean textUtilsIsEmptyViewModelTipsString = false;
        int viewModelOptionLinearVisibility = 0;
        Drawable viewModelPlateformIcon = null;
        java.lang.String viewModelComNameString = null;
        java.lang.String viewModelCancelString = null;
        java.lang.String viewModelPriceInfo = null;
        java.lang.String viewModelCreateTimeString = null;
        Spanned htmlFromHtmlViewModelTimerString = null;
        int viewModelTimerStringVisibility = 0;
        int viewModelCancelStringVisibility = 0;
        java.lang.String viewModelCancelTextString = null;
        int viewModelCancelStringVisibilityViewVISIBLEViewGONE = 0;
        boolean optionLinearGone = false;
        int tipsVisibilityValue = 0;
        java.lang.String viewModelComPic = null;
        java.lang.String viewModelTipsString = null;
        int viewModelButtonCancelVisibility = 0;
        int viewModelSureButtonColor = 0;
        java.lang.String viewModelComSpec = null;
        java.lang.String viewModelButtongSureTextString = null;
        java.lang.String viewModelTimerString = null;
        int viewModelCancelStringVis = 0;
        boolean viewModelSureButtonEnable = false;
        MissionViewModel viewModel = mViewModel;

        // 0x7fffff covers the 23 bits set from outside: 0x1 through 0x200000 for the view model
        // and its properties, and 0x400000 for a full rebind. Higher bits are set only on the
        // local copy below and never reach mDirtyFlags.
        if ((dirtyFlags & 0x7fffffL) != 0) {
            // Each mask combines the full-rebind bit, the viewModel-swap bit and one property bit.
            // For example, 0x400005 is 0x400000, 0x1 and 0x4 (field BR.shopNameString). With a null viewModel
            // the locals keep their defaults: null text, false, and 0 for visibilities, which
            // equals View.VISIBLE.
            if ((dirtyFlags & 0x400005L) != 0 && viewModel != null) {
                viewModelShopNameString = viewModel.getShopNameString();
            }
            if ((dirtyFlags & 0x400009L) != 0 && viewModel != null) {
                viewModelIsGoldChange = viewModel.getIsGoldChange();
            }
            if ((dirtyFlags & 0x400041L) != 0 && viewModel != null) {
                viewModelIsReward = viewModel.getIsReward();
            }
            // 0x40c001 adds 0x4000 (optionLinearVisibility) and 0x8000 (tipsString) to the two
            // shared bits, because the visibility of the options area depends on both properties.
            if ((dirtyFlags & 0x40c001L) != 0) {
                if (viewModel != null) {
                    viewModelOptionLinearVisibility = viewModel.getOptionLinearVisibility();
                }
                optionLinearGone = viewModelOptionLinearVisibility == View.GONE;
                // Records the branch in local bit 0x1000000 when the option row is GONE, or
                // 0x800000 otherwise; only 0x1000000 makes the tips text get tested for emptiness
                // further down.
                if ((dirtyFlags & 0x40c001L) != 0) {
                    if (optionLinearGone) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x400003L) != 0 && viewModel != null) {
                viewModelPlateformIcon = viewModel.getPlateformIcon();
            }
            if ((dirtyFlags & 0x400081L) != 0 && viewModel != null) {
                viewModelComNameString = viewModel.getComNameString();
            }
            if ((dirtyFlags & 0x401001L) != 0 && viewModel != null) {
                viewModelCancelString = viewModel.getCancelString();
            }
            if ((dirtyFlags & 0x400201L) != 0 && viewModel != null) {
                viewModelPriceInfo = viewModel.getPriceInfo();
            }
            if ((dirtyFlags & 0x400011L) != 0 && viewModel != null) {
                viewModelCreateTimeString = viewModel.getCreateTimeString();
            }
            if ((dirtyFlags & 0x400401L) != 0 && viewModel != null) {
                viewModelTimerStringVisibility = viewModel.getTimerStringVisibility();
            }
            // A cancelStringVisibility of View.VISIBLE (0) gives the tips text View.GONE; any
            // other value, such as INVISIBLE (4) or GONE (8), gives View.VISIBLE.
            if ((dirtyFlags & 0x410001L) != 0) {
                if (viewModel != null) {
                    viewModelCancelStringVisibility = viewModel.getCancelStringVisibility();
                }
                boolean cancelStringVisible = viewModelCancelStringVisibility == View.VISIBLE;
                if ((dirtyFlags & 0x410001L) != 0) {
                    if (cancelStringVisible) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // the tips text is hidden while the cancel text is shown
                viewModelCancelStringVisibilityViewVISIBLEViewGONE = (cancelStringVisible) ? (View.GONE) : (View.VISIBLE);
            }
            if ((dirtyFlags & 0x420001L) != 0 && viewModel != null) {
                viewModelCancelTextString = viewModel.getCancelTextString();
            }
            if ((dirtyFlags & 0x400021L) != 0 && viewModel != null) {
                viewModelComPic = viewModel.getComPic();
            }
            if ((dirtyFlags & 0x408001L) != 0 && viewModel != null) {
                viewModelTipsString = viewModel.getTipsString();
            }
            if ((dirtyFlags & 0x440001L) != 0 && viewModel != null) {
                viewModelButtonCancelVisibility = viewModel.getButtonCancelVisibility();
            }
            if ((dirtyFlags & 0x500001L) != 0 && viewModel != null) {
                viewModelSureButtonColor = viewModel.getSureButtonColor();
            }
            if ((dirtyFlags & 0x400101L) != 0 && viewModel != null) {
                viewModelComSpec = viewModel.getComSpec();
            }
            if ((dirtyFlags & 0x480001L) != 0 && viewModel != null) {
                viewModelButtongSureTextString = viewModel.getButtongSureTextString();
            }
            // The timer text is parsed as HTML and bound as a Spanned, so markup in it becomes
            // styling rather than literal characters.
            if ((dirtyFlags & 0x400801L) != 0) {
                if (viewModel != null) {
                    viewModelTimerString = viewModel.getTimerString();
                }
                htmlFromHtmlViewModelTimerString = Html.fromHtml(viewModelTimerString);
            }
            if ((dirtyFlags & 0x402001L) != 0 && viewModel != null) {
                viewModelCancelStringVis = viewModel.getCancelStringVis();
            }
            if ((dirtyFlags & 0x600001L) != 0 && viewModel != null) {
                viewModelSureButtonEnable = viewModel.getSureButtonEnable();
            }
        }
        // Reached only when the option row is GONE. The tips string is read again here because the
        // earlier read is skipped when only bit 0x4000 is dirty.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (viewModel != null) {
                viewModelTipsString = viewModel.getTipsString();
            }
            textUtilsIsEmptyViewModelTipsString = TextUtils.isEmpty(viewModelTipsString);
        }
        if ((dirtyFlags & 0x40c001L) != 0) {
            // the options area is hidden only when the option row is gone and there are no tips
            boolean hideOptions = (optionLinearGone) ? (textUtilsIsEmptyViewModelTipsString) : (false);
            if ((dirtyFlags & 0x40c001L) != 0) {
                if (hideOptions) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // For example, optionLinearVisibility 8 (GONE) with an empty tips string gives
            // hideOptions true and mboundView13 GONE. The same visibility with tips "a", or an
            // optionLinearVisibility of 0, gives VISIBLE.
            tipsVisibilityValue = (hideOptions) ? (View.GONE) : (View.VISIBLE);
        }
        // From here on, each view is written only when a bit of its mask is set, and the masks
        // match the reads above, so views of unchanged properties are left alone.
        if ((dirtyFlags & 0x400021L) != 0) {
            this.mBindingComponent.getNormalImageAdapter().setImageUrl(this.ivImg, viewModelComPic);
        }
        if ((dirtyFlags & 0x400003L) != 0) {
            // A null plateformIcon, as with a null view model, clears the icon.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelPlateformIcon);
        }
        if ((dirtyFlags & 0x400401L) != 0) {
            // mboundView10 wraps the timer text in mboundView11, so timerStringVisibility shows or
            // hides it as a whole.
            this.mboundView10.setVisibility(viewModelTimerStringVisibility);
        }
        if ((dirtyFlags & 0x400801L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, htmlFromHtmlViewModelTimerString);
        }
        if ((dirtyFlags & 0x401001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelCancelString);
        }
        // mboundView12 takes its text from cancelString and its visibility from cancelStringVis,
        // two properties with separate bits.
        if ((dirtyFlags & 0x402001L) != 0) {
            this.mboundView12.setVisibility(viewModelCancelStringVis);
        }
        if ((dirtyFlags & 0x40c001L) != 0) {
            // The container of the tips text gets the hideOptions result, not tipsString's own
            // visibility.
            this.mboundView13.setVisibility(tipsVisibilityValue);
        }
        if ((dirtyFlags & 0x408001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, viewModelTipsString);
        }
        if ((dirtyFlags & 0x410001L) != 0) {
            // The tips text's visibility comes from cancelStringVisibility, inverted above, not
            // from tipsString itself.
            this.mboundView14.setVisibility(viewModelCancelStringVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x404001L) != 0) {
            // The option row uses optionLinearVisibility unchanged; the same value also feeds the
            // hideOptions result for mboundView13.
            this.mboundView15.setVisibility(viewModelOptionLinearVisibility);
        }
        if ((dirtyFlags & 0x400005L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelShopNameString);
        }
        if ((dirtyFlags & 0x400009L) != 0) {
            // getIsGoldChange and getIsReward return ints passed straight to setVisibility, so
            // they must hold View constants such as VISIBLE (0) or GONE (8).
            this.mboundView3.setVisibility(viewModelIsGoldChange);
        }
        if ((dirtyFlags & 0x400011L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelCreateTimeString);
        }
        if ((dirtyFlags & 0x400041L) != 0) {
            this.mboundView6.setVisibility(viewModelIsReward);
        }
        if ((dirtyFlags & 0x400081L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelComNameString);
        }
        if ((dirtyFlags & 0x400101L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelComSpec);
        }
        if ((dirtyFlags & 0x400201L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelPriceInfo);
        }
        if ((dirtyFlags & 0x420001L) != 0) {
            TextViewBindingAdapter.setText(this.tvCancelReward, viewModelCancelTextString);
        }
        if ((dirtyFlags & 0x440001L) != 0) {
            this.tvCancelReward.setVisibility(viewModelButtonCancelVisibility);
        }
        if ((dirtyFlags & 0x480001L) != 0) {
            TextViewBindingAdapter.setText(this.tvGetReward, viewModelButtongSureTextString);
        }
        if ((dirtyFlags & 0x500001L) != 0) {
            // setTextColor takes a resolved ARGB color value, so getSureButtonColor must return a
            // color, not a resource id.
            this.tvGetReward.setTextColor(viewModelSureButtonColor);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            // With no view model this stays false, so the button is disabled until a view model is
            // bound.
            this.tvGetReward.setEnabled(viewModelSureButtonEnable);
        }
    }

    @NonNull
    public static LayoutMissionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default component, which must already be set because the constructor
        // requires a non-null component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMissionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding made for it; the cast holds
        // because the layout id is this class's own layout.
        return (LayoutMissionItemBinding) DataBindingUtil.inflate(inflater, R.layout.layout_mission_item, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutMissionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMissionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so no parent layout params are applied; bind
        // then checks the root tag.
        return bind(inflater.inflate(R.layout.layout_mission_item, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutMissionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMissionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag on the layout's root identifies this layout. A view from any other layout fails
        // here rather than at a cast in the constructor.
        if (!"layout/layout_mission_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutMissionItemBinding(bindingComponent, view);
    }
}
