/*
 * Binds one goods item layout to a HomeGuessLikeViewModel. The constructor takes eleven views out
 * of the inflated tree, and setViewModel registers this binding as a listener on the model. Each
 * property change report then sets one bit in mDirtyFlags. executeBindings later takes and clears
 * those bits under the lock, calls only the getters whose bits are set, and pushes the values into
 * the text, visibility and image setters. Bit 0 (model replaced or all fields changed) and bit 9
 * (invalidateAll) are part of every mask, so either one refreshes every view.
 */
package com.dalvivia.tiantianling.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.home.ttl.viewModel.HomeGuessLikeViewModel;

/**
 * Holds direct references to the layout's views so a rebind needs no view lookups; the private
 * views are written only from executeBindings.
 */
public class LayoutHomeGoodItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings resolves every view from this tree alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression are found by id; the value is their
        // slot in the bindings array, 9 for right and 10 for left, after slots 0 to 8, whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right, 9);
        sViewsWithIds.put(R.id.left, 10);
    }
    // views
    @android.support.annotation.NonNull
    private final com.dalvivia.common.widget.StrikeTextView comPriceText;
    @android.support.annotation.NonNull
    private final android.widget.TextView goodsNameText;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout infoLayout;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout itemLayout;
    @android.support.annotation.NonNull
    public final android.view.View left;
    @android.support.annotation.NonNull
    public final android.widget.TextView limit;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout limitLayout;
    @android.support.annotation.NonNull
    private final android.widget.ImageView comPicImage;
    @android.support.annotation.NonNull
    public final android.view.View right;
    /**
     * Two properties write to this view: findItemFlagVis sets its visibility and buyerCount sets
     * its text.
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView tvNumber;
    @android.support.annotation.NonNull
    private final android.widget.TextView findGoodEmptyView;
    // variables
    @android.support.annotation.Nullable
    private HomeGuessLikeViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    public LayoutHomeGoodItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 is the number of observed objects: only the view model, under local id 0, is
        // watched.
        super(bindingComponent, root, 1);
        // 11 is the size of the bindings array, one slot per bound or id-bearing view; each cast
        // below relies on its slot holding that view type, so moving a view in the layout means
        // moving its index here too.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Fails at construction when no binding component is supplied, because executeBindings
        // loads the product image through the component's NormalImageAdapter.
        ensureBindingComponentIsNotNull(com.dalvivia.AppComponent.NormalImageAdapter.class);
        this.left = (android.view.View) bindings[10];
        this.limit = (android.widget.TextView) bindings[7];
        this.limit.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[1];
        this.infoLayout.setTag(null);
        this.comPicImage = (android.widget.ImageView) bindings[2];
        this.comPicImage.setTag(null);
        this.findGoodEmptyView = (android.widget.TextView) bindings[4];
        this.findGoodEmptyView.setTag(null);
        this.goodsNameText = (android.widget.TextView) bindings[5];
        this.goodsNameText.setTag(null);
        this.comPriceText = (com.dalvivia.common.widget.StrikeTextView) bindings[6];
        this.comPriceText.setTag(null);
        this.limitLayout = (android.widget.RelativeLayout) bindings[8];
        this.limitLayout.setTag(null);
        this.right = (android.view.View) bindings[9];
        this.tvNumber = (android.widget.TextView) bindings[3];
        this.tvNumber.setTag(null);
        // Attaches this binding to the root view once all views are mapped.
        setRootTag(root);
        // Leaves only the invalidateAll bit set, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone already matches every mask in
                // executeBindings, so any earlier bits would add nothing.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    /**
     * True from any change report or invalidate until executeBindings takes and clears the flags.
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
     * BR.viewModel is the viewModel variable id; any other id returns false so the caller knows it was not
     * taken. A value of another type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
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
     * updateRegistration moves the change listener from the previous model to this one, so
     * property reports from a replaced model no longer reach onFieldChange.
     */
    public void setViewModel(@android.support.annotation.Nullable HomeGuessLikeViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every read mask, so a new model, or null, rereads all properties; with
            // null every value falls back to its default.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public HomeGuessLikeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot passed to updateRegistration; only slot 0 is registered, so any
     * other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HomeGuessLikeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to its own bit (see the flag mapping at the end of the class) and
     * returns true so a rebind follows; ids not listed return false and leave the flags untouched.
     */
    private boolean onChangeViewModel(HomeGuessLikeViewModel ViewModel, int fieldId) {
        // A whole-model report sets bit 0, which every read mask includes, so every view is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.infoVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.comPic) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.findItemFlagVis) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.buyerCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.findGoodEmptyVis) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.goodsName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.comPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.limitNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears mDirtyFlags in one locked step, so a change reported while views are
        // being set lands in the fresh flags and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model is null: 0 (View.VISIBLE) for the visibility ints, and null
        // for the texts and the image url.
        int viewModelFindGoodEmptyVis = 0;
        int viewModelInfoVisibility = 0;
        java.lang.String viewModelGoodsName = null;
        java.lang.String viewModelGetBuyerCount = null;
        java.lang.String viewModelLimitNumber = null;
        int viewModelFindItemFlagVis = 0;
        int limitNumberVisibility = 0;
        java.lang.String viewModelComPic = null;
        android.text.SpannableString viewModelComPrice = null;
        HomeGuessLikeViewModel viewModel = mViewModel;

        // 0x3ff covers bits 0 to 9, every bit the change methods and invalidateAll can set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is the property's own bit plus bits 0 and 9. For example, a
            // findGoodEmptyVis report sets 0x20; 0x20 & 0x221 is non-zero, so this read and its
            // setVisibility run, while 0x20 & 0x241 is 0, so goodsName is not read.
            if (((dirtyFlags & 0x221L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.findGoodEmptyVis
                        viewModelFindGoodEmptyVis = viewModel.getFindGoodEmptyVis();
                    }
            }
            if (((dirtyFlags & 0x203L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.infoVisibility
                        viewModelInfoVisibility = viewModel.getInfoVisibility();
                    }
            }
            if (((dirtyFlags & 0x241L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.goodsName
                        viewModelGoodsName = viewModel.getGoodsName();
                    }
            }
            if (((dirtyFlags & 0x211L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.buyerCount
                        viewModelGetBuyerCount = viewModel.getBuyerCount();
                    }
            }
            // Both limit views depend on limitNumber, so its single bit 0x100 drives the limit
            // text and limitLayout's visibility together.
            if (((dirtyFlags & 0x301L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.limitNumber
                        viewModelLimitNumber = viewModel.getLimitNumber();
                    }

                    // TextUtils.isEmpty is true for null as well as an empty string, so a null
                    // model also counts as empty here.
                    boolean limitNumberEmpty = android.text.TextUtils.isEmpty(viewModelLimitNumber);
                if((dirtyFlags & 0x301L) != 0) {
                    if(limitNumberEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read TextUtils.isEmpty(viewModel.limitNumber) ? View.VISIBLE : View.GONE
                    limitNumberVisibility = ((limitNumberEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x209L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.findItemFlagVis
                        viewModelFindItemFlagVis = viewModel.getFindItemFlagVis();
                    }
            }
            if (((dirtyFlags & 0x205L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.comPic
                        viewModelComPic = viewModel.getComPic();
                    }
            }
            // comPrice is a SpannableString, so any spans it carries reach the StrikeTextView
            // through setText.
            if (((dirtyFlags & 0x281L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.comPrice
                        viewModelComPrice = viewModel.getComPrice();
                    }
            }
        }
        // View updates run after all reads, each under the same mask as its read, so a view is
        // touched only when its value was just read.
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.limit, viewModelLimitNumber);
            this.limitLayout.setVisibility(limitNumberVisibility);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            this.infoLayout.setVisibility(viewModelInfoVisibility);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // The image goes through the binding component's adapter rather than a plain setter,
            // which is why the constructor insists on a component.
            this.mBindingComponent.getNormalImageAdapter().setImageUrl(this.comPicImage, viewModelComPic);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            this.findGoodEmptyView.setVisibility(viewModelFindGoodEmptyVis);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.goodsNameText, viewModelGoodsName);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.comPriceText, viewModelComPrice);
        }
        // Visibility and text of tvNumber are guarded separately, so a buyerCount report (0x10)
        // changes the text and leaves the visibility as it was.
        if ((dirtyFlags & 0x209L) != 0) {
            this.tvNumber.setVisibility(viewModelFindItemFlagVis);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.tvNumber, viewModelGetBuyerCount);
        }
    }
    /**
     * Uses the app-wide default component; the constructor fails if none has been set.
     */
    public static LayoutHomeGoodItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout params, and attachToRoot decides whether the inflated view is added to
     * it.
     */
    public static LayoutHomeGoodItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutHomeGoodItemBinding>inflate(inflater, com.dalvivia.tiantianling.R.layout.layout_home_good_item, root, attachToRoot, bindingComponent);
    }
    public static LayoutHomeGoodItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutHomeGoodItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view stays detached, then wraps it through bind.
        return bind(inflater.inflate(com.dalvivia.tiantianling.R.layout.layout_home_good_item, null, false), bindingComponent);
    }
    public static LayoutHomeGoodItemBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutHomeGoodItemBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag check refuses a view from any other layout before the constructor's casts could
        // fail on it; the message shows the tag that was found.
        if (!"layout/layout_home_good_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutHomeGoodItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel._all
        flag 1 (0x2L): viewModel.infoVisibility
        flag 2 (0x4L): viewModel.comPic
        flag 3 (0x8L): viewModel.findItemFlagVis
        flag 4 (0x10L): viewModel.buyerCount
        flag 5 (0x20L): viewModel.findGoodEmptyVis
        flag 6 (0x40L): viewModel.goodsName
        flag 7 (0x80L): viewModel.comPrice
        flag 8 (0x100L): viewModel.limitNumber
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): TextUtils.isEmpty(viewModel.limitNumber) ? View.VISIBLE : View.GONE == false
        flag 11 (0x800L): TextUtils.isEmpty(viewModel.limitNumber) ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
