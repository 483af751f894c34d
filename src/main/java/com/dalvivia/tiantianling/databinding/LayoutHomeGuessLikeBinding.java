/*
 * Binds the guess-like card layout to a HomeGuessLikeViewModel in the same way as the goods item
 * binding. Change reports from the watched model set bits in mDirtyFlags, and executeBindings
 * consumes those bits to refresh only the affected views. Here tvNumber's visibility follows
 * bottomFlagVis, the limit text is set with no visibility rule of its own, and guessLayout is only
 * held for callers. Bit 0 (model set or all changed) and bit 8 (invalidateAll) sit in every read
 * mask. Instances come from the static inflate and bind methods, which accept only this layout's
 * root tag.
 */
package com.dalvivia.tiantianling.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvivia.common.widget.StrikeTextView;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.home.ttl.viewModel.HomeGuessLikeViewModel;

/**
 * Public fields are the views callers may use directly; the private views are written only by
 * executeBindings.
 */
public class LayoutHomeGuessLikeBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // guess_layout has an id and no binding expression, so it is found by id into slot 7,
        // after slots 0 to 6 used by the bound views.
        sViewsWithIds.put(R.id.guess_layout, 7);
    }
    // views
    @NonNull
    private final ImageView comPicImage;
    @NonNull
    private final StrikeTextView comPriceText;
    @NonNull
    private final TextView findGoodEmptyView;
    @NonNull
    private final TextView goodsNameText;
    @NonNull
    public final LinearLayout guessLayout;
    @NonNull
    public final FrameLayout guessLikeFrame;
    @NonNull
    public final TextView limit;
    @NonNull
    public final TextView tvNumber;
    // variables
    @Nullable
    private HomeGuessLikeViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    public LayoutHomeGuessLikeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed object: the view model at local id 0.
        super(bindingComponent, root, 1);
        // 8 slots: 0 is the FrameLayout root, 1 to 6 are the bound views, and 7 is guessLayout;
        // each cast below depends on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Image binding needs the component's NormalImageAdapter, so a missing component fails
        // here instead of at the first image.
        ensureBindingComponentIsNotNull(com.dalvivia.AppComponent.NormalImageAdapter.class);
        // guessLayout is the only mapped view whose tag is not cleared here.
        this.guessLayout = (android.widget.LinearLayout) bindings[7];
        this.guessLikeFrame = (android.widget.FrameLayout) bindings[0];
        this.guessLikeFrame.setTag(null);
        this.limit = (android.widget.TextView) bindings[6];
        this.limit.setTag(null);
        this.comPicImage = (android.widget.ImageView) bindings[1];
        this.comPicImage.setTag(null);
        this.findGoodEmptyView = (android.widget.TextView) bindings[3];
        this.findGoodEmptyView.setTag(null);
        this.goodsNameText = (android.widget.TextView) bindings[4];
        this.goodsNameText.setTag(null);
        this.comPriceText = (com.dalvivia.common.widget.StrikeTextView) bindings[5];
        this.comPriceText.setTag(null);
        this.tvNumber = (android.widget.TextView) bindings[2];
        this.tvNumber.setTag(null);
        // Attaches this binding to the root view before the first invalidate.
        setRootTag(root);
        // Leaves only bit 0x100 set, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every read mask, so assigning it alone forces a full refresh.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the one from the constructor, means executeBindings has not run since
     * the last change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.viewModel is the viewModel variable id; other ids return false, and a value of another type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeGuessLikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the listener registration to the new model before storing it. Bit 0 then makes every
     * getter run again; with a null model, visibilities reset to 0 (View.VISIBLE) and the texts
     * and image url to null.
     */
    public void setViewModel(@Nullable HomeGuessLikeViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public HomeGuessLikeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HomeGuessLikeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means all properties changed. The tracked ids differ from the good item layout:
     * BR.bottomFlagVis is handled here, BR.infoVisibility and BR.findItemFlagVis are not. Unknown ids return false and cause no
     * rebind.
     */
    private boolean onChangeViewModel(HomeGuessLikeViewModel ViewModel, int fieldId) {
        // A whole-model report sets bit 0, which every read mask includes, so every view
        // refreshes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.comPic) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.bottomFlagVis) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.buyerCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.findGoodEmptyVis) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.goodsName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.comPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.limitNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under one lock, so a change arriving during the view updates
        // sets a fresh bit and is handled by the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Null-model defaults: visibility 0, which is View.VISIBLE, and null texts and image url.
        int viewModelFindGoodEmptyVis = 0;
        java.lang.String viewModelGoodsName = null;
        java.lang.String viewModelGetBuyerCount = null;
        int viewModelBottomFlagVis = 0;
        java.lang.String viewModelLimitNumber = null;
        java.lang.String viewModelComPic = null;
        android.text.SpannableString viewModelComPrice = null;
        HomeGuessLikeViewModel viewModel = mViewModel;

        // 0x1ff spans bits 0 to 8, the full set this binding uses.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is one property bit plus bits 0 and 8. For example, a limitNumber report
            // sets 0x80: 0x80 & 0x181 is non-zero, so getLimitNumber runs and limit is updated,
            // while every other mask gives 0 and no other getter is called.
            if (((dirtyFlags & 0x111L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.findGoodEmptyVis
                        viewModelFindGoodEmptyVis = viewModel.getFindGoodEmptyVis();
                    }
            }
            if (((dirtyFlags & 0x121L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.goodsName
                        viewModelGoodsName = viewModel.getGoodsName();
                    }
            }
            if (((dirtyFlags & 0x109L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.buyerCount
                        viewModelGetBuyerCount = viewModel.getBuyerCount();
                    }
            }
            // bottomFlagVis (bit 0x4) feeds tvNumber's visibility, and buyerCount (bit 0x8) feeds
            // its text.
            if (((dirtyFlags & 0x105L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.bottomFlagVis
                        viewModelBottomFlagVis = viewModel.getBottomFlagVis();
                    }
            }
            if (((dirtyFlags & 0x181L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.limitNumber
                        viewModelLimitNumber = viewModel.getLimitNumber();
                    }
            }
            if (((dirtyFlags & 0x103L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.comPic
                        viewModelComPic = viewModel.getComPic();
                    }
            }
            if (((dirtyFlags & 0x141L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.comPrice
                        viewModelComPrice = viewModel.getComPrice();
                    }
            }
        }
        // Unlike the goods item binding, no visibility is derived from limitNumber; only the text
        // is set.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.limit, viewModelLimitNumber);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // The image url goes to the component's NormalImageAdapter, the reason the constructor
            // requires a component.
            this.mBindingComponent.getNormalImageAdapter().setImageUrl(this.comPicImage, viewModelComPic);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            this.findGoodEmptyView.setVisibility(viewModelFindGoodEmptyVis);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.goodsNameText, viewModelGoodsName);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // comPrice stays a SpannableString, so its spans are kept in the StrikeTextView.
            TextViewBindingAdapter.setText(this.comPriceText, viewModelComPrice);
        }
        // Visibility and text of tvNumber are guarded separately, so a buyerCount report leaves
        // the visibility untouched.
        if ((dirtyFlags & 0x105L) != 0) {
            this.tvNumber.setVisibility(viewModelBottomFlagVis);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.tvNumber, viewModelGetBuyerCount);
        }
    }
    @NonNull
    public static LayoutHomeGuessLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHomeGuessLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutHomeGuessLikeBinding>inflate(inflater, R.layout.layout_home_guess_like, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutHomeGuessLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHomeGuessLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_home_guess_like, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutHomeGuessLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHomeGuessLikeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/layout_home_guess_like_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutHomeGuessLikeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel._all
        flag 1 (0x2L): viewModel.comPic
        flag 2 (0x4L): viewModel.bottomFlagVis
        flag 3 (0x8L): viewModel.buyerCount
        flag 4 (0x10L): viewModel.findGoodEmptyVis
        flag 5 (0x20L): viewModel.goodsName
        flag 6 (0x40L): viewModel.comPrice
        flag 7 (0x80L): viewModel.limitNumber
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
