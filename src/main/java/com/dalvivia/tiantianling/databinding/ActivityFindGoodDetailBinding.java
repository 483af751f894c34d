/*
 * Connects the views of the good-detail screen to a FindGoodDetailViewModel through Android data
 * binding. The constructor pulls each view out of the inflated tree by its slot. setViewModel then
 * registers the model as observable slot 0, so its property-change events reach onFieldChange,
 * which sets one bit per property in mDirtyFlags. executeBindings takes and clears those bits
 * under the object lock, calls only the getters whose own bit, the whole-model bit 0x1 or the
 * full-refresh bit 0x8000 is set, and writes the results into text, drawable, background and
 * visibility setters. The static inflate and bind methods create instances, and bind refuses a
 * view whose tag does not name this layout.
 */
package com.dalvivia.tiantianling.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.find.gooddetail.FindGoodDetailViewModel;

public class ActivityFindGoodDetailBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loop_viewpager, 13);
        sViewsWithIds.put(R.id.detail_right_bg, 14);
        sViewsWithIds.put(R.id.detail_right_tv, 15);
        sViewsWithIds.put(R.id.count_down, 16);
        sViewsWithIds.put(R.id.detail_tv, 17);
        sViewsWithIds.put(R.id.bottom_container, 18);
        sViewsWithIds.put(R.id.bottom, 19);
        sViewsWithIds.put(R.id.ll_bottom, 20);
        sViewsWithIds.put(R.id.good_detail_save, 21);
        sViewsWithIds.put(R.id.good_detail_share, 22);
        sViewsWithIds.put(R.id.iv_back, 23);
    }

    /**
     * Views with an id are public so callers can reach them directly, and the constructor fills
     * each one from a fixed slot. None of them is written by executeBindings.
     */
    @NonNull
    public final android.widget.LinearLayout bottom;
    @NonNull
    public final android.widget.LinearLayout bottomContainer;
    @NonNull
    public final android.widget.TextView btnConvert;
    @NonNull
    public final android.widget.ImageView collectionIv;
    @NonNull
    public final android.widget.TextView collectionTv;
    @NonNull
    public final android.widget.LinearLayout countDown;
    @NonNull
    public final android.widget.TextView detailPrice;
    @NonNull
    public final android.widget.ImageView detailRightBg;
    @NonNull
    public final android.widget.TextView detailRightTv;
    @NonNull
    public final android.widget.TextView detailTv;
    @NonNull
    public final android.widget.LinearLayout goodDetailSave;
    @NonNull
    public final android.widget.LinearLayout goodDetailShare;
    @NonNull
    public final android.widget.ImageButton ivBack;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final com.jude.rollviewpager.RollPagerView loopViewpager;
    // views
    @NonNull
    private final android.widget.FrameLayout frameRoot;
    /**
     * The private views have binding expressions but no id, so only this class touches them. Apart
     * from frameRoot, executeBindings writes each of them.
     */
    @NonNull
    private final android.widget.TextView isPostageTv;
    @NonNull
    private final android.widget.TextView titleTv;
    @NonNull
    private final android.widget.TextView goodSpecTv;
    @NonNull
    private final android.widget.TextView totalNumTv;
    @NonNull
    private final android.widget.TextView haveApplyNumTv;
    @NonNull
    private final android.widget.LinearLayout bottomPanel;
    @NonNull
    private final android.widget.TextView myWingNumTv;
    @NonNull
    private final android.widget.TextView needWingNumTv;
    // variables
    @Nullable
    private FindGoodDetailViewModel mViewModel;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.detailPrice
        flag 2 (0x4L): viewModel.detailIsPostage
        flag 3 (0x8L): viewModel.detailTitleIcon
        flag 4 (0x10L): viewModel.detailTitle
        flag 5 (0x20L): viewModel.detailGoodSpec
        flag 6 (0x40L): viewModel.detailTotalNum
        flag 7 (0x80L): viewModel.detailHaveApplyNum
        flag 8 (0x100L): viewModel.detailBottomPanel
        flag 9 (0x200L): viewModel.detailMyWingNum
        flag 10 (0x400L): viewModel.detailNeedWingNum
        flag 11 (0x800L): viewModel.detailCollectionIv
        flag 12 (0x1000L): viewModel.detailCollectionTv
        flag 13 (0x2000L): viewModel.detailBtnBg
        flag 14 (0x4000L): viewModel.detailConvertTv
        flag 15 (0x8000L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super is the number of observable local fields, which matches the single
     * slot 0 used for the view model in setViewModel and onFieldChange.
     */
    public ActivityFindGoodDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the root's view tree and fills the array. Tagged views land at their
        // tag index and id views land at the slot listed in sViewsWithIds, so every cast below
        // depends on those indexes staying in step with the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.bottom = (android.widget.LinearLayout) bindings[19];
        this.bottomContainer = (android.widget.LinearLayout) bindings[18];
        this.btnConvert = (android.widget.TextView) bindings[12];
        // The tag only served to locate the view during mapBindings, so clearing it leaves setTag
        // free for other code.
        this.btnConvert.setTag(null);
        this.collectionIv = (android.widget.ImageView) bindings[10];
        this.collectionIv.setTag(null);
        this.collectionTv = (android.widget.TextView) bindings[11];
        this.collectionTv.setTag(null);
        this.countDown = (android.widget.LinearLayout) bindings[16];
        this.detailPrice = (android.widget.TextView) bindings[1];
        this.detailPrice.setTag(null);
        this.detailRightBg = (android.widget.ImageView) bindings[14];
        this.detailRightTv = (android.widget.TextView) bindings[15];
        this.detailTv = (android.widget.TextView) bindings[17];
        this.goodDetailSave = (android.widget.LinearLayout) bindings[21];
        this.goodDetailShare = (android.widget.LinearLayout) bindings[22];
        this.ivBack = (android.widget.ImageButton) bindings[23];
        this.llBottom = (android.widget.LinearLayout) bindings[20];
        this.loopViewpager = (com.jude.rollviewpager.RollPagerView) bindings[13];
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.isPostageTv = (android.widget.TextView) bindings[2];
        this.isPostageTv.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[3];
        this.titleTv.setTag(null);
        this.goodSpecTv = (android.widget.TextView) bindings[4];
        this.goodSpecTv.setTag(null);
        this.totalNumTv = (android.widget.TextView) bindings[5];
        this.totalNumTv.setTag(null);
        this.haveApplyNumTv = (android.widget.TextView) bindings[6];
        this.haveApplyNumTv.setTag(null);
        this.bottomPanel = (android.widget.LinearLayout) bindings[7];
        this.bottomPanel.setTag(null);
        this.myWingNumTv = (android.widget.TextView) bindings[8];
        this.myWingNumTv.setTag(null);
        this.needWingNumTv = (android.widget.TextView) bindings[9];
        this.needWingNumTv.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every bound view even before
        // a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is the full-refresh bit, and it is part of every mask in executeBindings.
                // With it set, each getter is called (when a model exists) and each bound view is
                // written.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings, which zeroes mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // BR.viewModel is the id of the viewModel variable, the same id passed to notifyPropertyChanged
            // in setViewModel. Any other id leaves the binding unchanged and returns false.
            if (BR.viewModel == variableId) {
                // An object of another type throws ClassCastException here, and null is passed
                // through as a cleared model.
                setViewModel((FindGoodDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable FindGoodDetailViewModel ViewModel) {
        // Moves the change listener from the previous model to the new one. Passing null only
        // drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is included in all fourteen masks in executeBindings, so installing a model
            // re-reads every property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it immediately, so several changes in a row
        // collapse into one pass.
        super.requestRebind();
    }
    @Nullable
    public FindGoodDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed. Any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FindGoodDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a BR property id into its dirty bit, and returning true makes the base class
     * schedule a rebind. For example, a change to detailTitle sets 0x10, so the next pass matches
     * only mask 0x8011: it calls getDetailTitle and sets titleTv's text, leaving every other view
     * alone. BR._all sets 0x1, which refreshes everything. An unknown id returns false and changes
     * nothing.
     */
    private boolean onChangeViewModel(FindGoodDetailViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.detailPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.detailIsPostage) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.detailTitleIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.detailTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.detailGoodSpec) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.detailTotalNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.detailHaveApplyNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.detailBottomPanel) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.detailMyWingNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.detailNeedWingNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.detailCollectionIv) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.detailCollectionTv) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.detailBtnBg) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.detailConvertTv) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailIsPostage = null;
        android.graphics.drawable.Drawable detailCollectionIv = null;
        java.lang.String detailTotalNum = null;
        android.graphics.drawable.Drawable detailTitleIcon = null;
        java.lang.String detailGoodSpec = null;
        java.lang.String detailNeedWingNum = null;
        java.lang.String detailCollectionTv = null;
        int detailBtnBg = 0;
        java.lang.String detailPrice = null;
        java.lang.String detailTitle = null;
        java.lang.String detailMyWingNum = null;
        java.lang.String detailConvertTv = null;
        java.lang.String detailHaveApplyNum = null;
        int detailBottomPanel = 0;
        // The model is read once into a local. When it is null, all getters are skipped and the
        // defaults below (null strings and drawables, 0 for ints) are written to the views.
        com.dalvivia.tiantianling.business.find.gooddetail.FindGoodDetailViewModel viewModel = mViewModel;

        // 0xffff covers all sixteen flag bits, 0x1 through 0x8000.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Each mask is one property bit plus 0x1 and 0x8000. Here 0x8041 is 0x40
            // (detailTotalNum), 0x1 (model replaced) and 0x8000 (full refresh).
            if ((dirtyFlags & 0x8041L) != 0 && viewModel != null) {
                // read viewModel.detailTotalNum
                detailTotalNum = viewModel.getDetailTotalNum();
            }
            if ((dirtyFlags & 0x9001L) != 0 && viewModel != null) {
                // read viewModel.detailCollectionTv
                detailCollectionTv = viewModel.getDetailCollectionTv();
            }
            if ((dirtyFlags & 0x8009L) != 0 && viewModel != null) {
                // read viewModel.detailTitleIcon
                detailTitleIcon = viewModel.getDetailTitleIcon();
            }
            if ((dirtyFlags & 0x8801L) != 0 && viewModel != null) {
                // read viewModel.detailCollectionIv
                detailCollectionIv = viewModel.getDetailCollectionIv();
            }
            if ((dirtyFlags & 0x8201L) != 0 && viewModel != null) {
                // read viewModel.detailMyWingNum
                detailMyWingNum = viewModel.getDetailMyWingNum();
            }
            if ((dirtyFlags & 0x8003L) != 0 && viewModel != null) {
                // read viewModel.detailPrice
                detailPrice = viewModel.getDetailPrice();
            }
            if ((dirtyFlags & 0x8101L) != 0 && viewModel != null) {
                // read viewModel.detailBottomPanel
                detailBottomPanel = viewModel.getDetailBottomPanel();
            }
            if ((dirtyFlags & 0x8401L) != 0 && viewModel != null) {
                // read viewModel.detailNeedWingNum
                detailNeedWingNum = viewModel.getDetailNeedWingNum();
            }
            if ((dirtyFlags & 0x8005L) != 0 && viewModel != null) {
                // read viewModel.detailIsPostage
                detailIsPostage = viewModel.getDetailIsPostage();
            }
            if ((dirtyFlags & 0x8081L) != 0 && viewModel != null) {
                // read viewModel.detailHaveApplyNum
                detailHaveApplyNum = viewModel.getDetailHaveApplyNum();
            }
            // 0xa001 is 0x2000 plus the two shared bits. The value is an int color, not a
            // drawable.
            if ((dirtyFlags & 0xa001L) != 0 && viewModel != null) {
                // read viewModel.detailBtnBg
                detailBtnBg = viewModel.getDetailBtnBg();
            }
            if ((dirtyFlags & 0x8011L) != 0 && viewModel != null) {
                // read viewModel.detailTitle
                detailTitle = viewModel.getDetailTitle();
            }
            if ((dirtyFlags & 0x8021L) != 0 && viewModel != null) {
                // read viewModel.detailGoodSpec
                detailGoodSpec = viewModel.getDetailGoodSpec();
            }
            if ((dirtyFlags & 0xc001L) != 0 && viewModel != null) {
                // read viewModel.detailConvertTv
                detailConvertTv = viewModel.getDetailConvertTv();
            }
        }
        // Every write uses the same mask as its read, so a view is touched only when its value was
        // just fetched or defaulted.
        if ((dirtyFlags & 0xc001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnConvert, detailConvertTv);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            // The int is wrapped in a ColorDrawable. With no model the value stays 0, which gives
            // a transparent background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.btnConvert, android.databinding.adapters.Converters.convertColorToDrawable(detailBtnBg));
        }
        if ((dirtyFlags & 0x8801L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.collectionIv, detailCollectionIv);
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.collectionTv, detailCollectionTv);
        }
        if ((dirtyFlags & 0x8003L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailPrice, detailPrice);
        }
        if ((dirtyFlags & 0x8005L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.isPostageTv, detailIsPostage);
        }
        if ((dirtyFlags & 0x8009L) != 0) {
            // The title icon and the title text both go to titleTv but use separate bits, so
            // changing one leaves the other as it is.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.titleTv, detailTitleIcon);
        }
        if ((dirtyFlags & 0x8011L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, detailTitle);
        }
        if ((dirtyFlags & 0x8021L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodSpecTv, detailGoodSpec);
        }
        if ((dirtyFlags & 0x8041L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalNumTv, detailTotalNum);
        }
        if ((dirtyFlags & 0x8081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.haveApplyNumTv, detailHaveApplyNum);
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            // The getter's int goes straight to setVisibility, so it must be View.VISIBLE,
            // INVISIBLE or GONE. With no model the default 0 means VISIBLE.
            this.bottomPanel.setVisibility(detailBottomPanel);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.myWingNumTv, detailMyWingNum);
        }
        if ((dirtyFlags & 0x8401L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.needWingNumTv, detailNeedWingNum);
        }
    }

    @NonNull
    public static ActivityFindGoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindGoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // creates this binding for it.
        return (ActivityFindGoodDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_find_good_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFindGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindGoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then hands the view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.activity_find_good_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFindGoodDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindGoodDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view inflated from this layout carries this tag. Any other view, including
        // one with a null tag, throws a RuntimeException that shows the tag it found.
        if (!"layout/activity_find_good_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFindGoodDetailBinding(bindingComponent, view);
    }
}
