/*
 * Binds the complaint-detail layout to a ComplaintDetailViewModel and keeps its views in step with
 * it. The constructor maps the inflated view tree into an array and picks views out by index.
 * setViewModel registers the model as observed slot 0, and onChangeViewModel turns each
 * property-change id into one bit of mDirtyFlags. executeBindings later snapshots and clears those
 * bits under the lock, calls only the getters whose bits are set, and writes the values into text,
 * images, visibility and text colour. The static inflate and bind methods build instances, and
 * bind rejects a view whose tag does not name this layout.
 */
package com.dalvivia.tiantianling.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvivia.AppComponent;
import com.dalvivia.common.widget.NoScrollGridView;
import com.dalvivia.common.widget.customview.NormalTopBar;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.mine.ttl.complaint.ComplaintDetailViewModel;

public class ActivityComplaintDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 21);
        sViewsWithIds.put(R.id.order_num_copy, 22);
        sViewsWithIds.put(R.id.seller_qq_copy, 23);
        sViewsWithIds.put(R.id.second_line, 24);
        sViewsWithIds.put(R.id.apply_list, 25);
        sViewsWithIds.put(R.id.imgs_grid, 26);
        sViewsWithIds.put(R.id.bottom, 27);
        sViewsWithIds.put(R.id.reply_complaint, 28);
        sViewsWithIds.put(R.id.end_complaint, 29);
        sViewsWithIds.put(R.id.by_platform, 30);
    }

    @NonNull
    public final RecyclerView applyList;
    @NonNull
    public final RelativeLayout bottom;
    @NonNull
    public final TextView byPlatform;
    @NonNull
    public final TextView endComplaint;
    @NonNull
    public final TextView endContent;
    @NonNull
    public final ImageView endDot;
    @NonNull
    public final LinearLayout endLayout;
    @NonNull
    public final View endLine;
    @NonNull
    public final NoScrollGridView imgsGrid;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final TextView orderNumCopy;
    @NonNull
    public final TextView replyComplaint;
    @NonNull
    public final ImageView secondBall;
    @NonNull
    public final View secondLine;
    @NonNull
    public final TextView secondTv;
    @NonNull
    public final TextView sellerQqCopy;
    @NonNull
    public final NormalTopBar title;
    /**
     * This is the only variable; when it is null every getter is skipped and the bound views
     * receive null text or 0 on the next pass.
     */
    @Nullable
    private ComplaintDetailViewModel mViewModel;

    public ActivityComplaintDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed slots; slot 0 is the view model, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // 31 slots in all: indices 0 to 20 come from tagged views with expressions, and 21 to 30
        // come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        // executeBindings calls mBindingComponent.getImageResAdapter(), so a missing binding
        // component fails here at construction instead of at the first bind.
        ensureBindingComponentIsNotNull(AppComponent.ImageResAdapter.class);
        this.applyList = (RecyclerView) bindings[25];
        this.bottom = (RelativeLayout) bindings[27];
        this.byPlatform = (TextView) bindings[30];
        this.endComplaint = (TextView) bindings[29];
        this.endContent = (TextView) bindings[16];
        // Clearing the tag that mapBindings used to find the view frees the view's tag for other
        // use; only views that carry expressions get this.
        this.endContent.setTag(null);
        this.endDot = (ImageView) bindings[11];
        this.endDot.setTag(null);
        this.endLayout = (LinearLayout) bindings[14];
        this.endLayout.setTag(null);
        this.endLine = (View) bindings[12];
        this.endLine.setTag(null);
        this.imgsGrid = (NoScrollGridView) bindings[26];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.orderNumCopy = (TextView) bindings[22];
        this.replyComplaint = (TextView) bindings[28];
        this.secondBall = (ImageView) bindings[13];
        this.secondBall.setTag(null);
        this.secondLine = (View) bindings[24];
        this.secondTv = (TextView) bindings[17];
        this.secondTv.setTag(null);
        this.sellerQqCopy = (TextView) bindings[23];
        this.title = (NormalTopBar) bindings[21];
        // Stores this binding on the root view so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Schedules the first full pass so every bound view is filled from the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x80000 is bit 19, one above the 19 model and property bits (0x1 to 0x40000).
                // Every mask in executeBindings includes it, so this single bit makes every getter
                // and every setter run.
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from a property change or a full refresh, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the id of the viewModel variable. Any other id is left unset and reported with
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((ComplaintDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ComplaintDetailViewModel ViewModel) {
        // Moves the change listener on slot 0 from the old model to the new one; passing null only
        // drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new model reloads every getter and rewrites
            // every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ComplaintDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only slot 0 is registered, so changes from any other slot are ignored.
            case 0 :
                return onChangeViewModel((ComplaintDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ComplaintDetailViewModel ViewModel, int fieldId) {
        // BR._all sets the same bit as a new model, so a blanket change notification refreshes
        // everything. Returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.complaintDetailOrderNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.complaintDetailPlatform) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.complaintDetailShopName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.complaintDetailApplyTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.complaintDetailImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.complaintDetailTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.complaintDetailSpec) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.complaintDetailGoodNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.complaintDetailPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.complaintDetailShopQq) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.ifEnd) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.complaintCommitDotColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.complaintDetailEndTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.complaintDetailEndReason) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.complaintCommitTvColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.complaintDetail) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.complaintDetailType) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.comdtaintDetailReason) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // An unknown property id sets no bit and returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelComplaintDetailType = null;
        String viewModelComplaintDetail = null;
        String viewModelComplaintDetailShopQq = null;
        String viewModelComplaintDetailEndTime = null;
        String viewModelComplaintDetailTitle = null;
        String viewModelComdtaintDetailReason = null;
        String viewModelComplaintDetailGoodNum = null;
        String viewModelComplaintDetailPrice = null;
        String viewModelComplaintDetailOrderNum = null;
        // The field is copied once so the whole pass reads from a single model reference even if
        // setViewModel runs meanwhile.
        ComplaintDetailViewModel viewModel = mViewModel;
        // The int values stay 0 when the model is null or their bit is clear, so those views get 0
        // rather than a stale value.
        int viewModelComplaintDetailPlatform = 0;
        int viewModelIfEnd = 0;
        String viewModelComplaintDetailApplyTime = null;
        String viewModelComplaintDetailShopName = null;
        String viewModelComplaintDetailImage = null;
        String viewModelComplaintDetailEndReason = null;
        String viewModelComplaintDetailSpec = null;
        int viewModelComplaintCommitDotColor = 0;
        int viewModelComplaintCommitTvColor = 0;

        // 0xfffff covers bits 0 to 19, every flag this class uses.
        if ((dirtyFlags & 0xfffffL) != 0) {
            // only the getters whose flags changed are read
            if ((dirtyFlags & 0xa0001L) != 0 && viewModel != null) {
                // Mask 0xa0001 is 0x80000 (full refresh), 0x20000 (complaintDetailType) and 0x1
                // (model), so this getter runs only when one of those three is set.
                viewModelComplaintDetailType = viewModel.getComplaintDetailType();
            }
            if ((dirtyFlags & 0x90001L) != 0 && viewModel != null) {
                viewModelComplaintDetail = viewModel.getComplaintDetail();
            }
            if ((dirtyFlags & 0x80401L) != 0 && viewModel != null) {
                viewModelComplaintDetailShopQq = viewModel.getComplaintDetailShopQq();
            }
            if ((dirtyFlags & 0x82001L) != 0 && viewModel != null) {
                viewModelComplaintDetailEndTime = viewModel.getComplaintDetailEndTime();
            }
            if ((dirtyFlags & 0x80041L) != 0 && viewModel != null) {
                viewModelComplaintDetailTitle = viewModel.getComplaintDetailTitle();
            }
            if ((dirtyFlags & 0xc0001L) != 0 && viewModel != null) {
                viewModelComdtaintDetailReason = viewModel.getComdtaintDetailReason();
            }
            if ((dirtyFlags & 0x80101L) != 0 && viewModel != null) {
                viewModelComplaintDetailGoodNum = viewModel.getComplaintDetailGoodNum();
            }
            if ((dirtyFlags & 0x80201L) != 0 && viewModel != null) {
                viewModelComplaintDetailPrice = viewModel.getComplaintDetailPrice();
            }
            if ((dirtyFlags & 0x80009L) != 0 && viewModel != null) {
                viewModelComplaintDetailShopName = viewModel.getComplaintDetailShopName();
            }
            if ((dirtyFlags & 0x80021L) != 0 && viewModel != null) {
                viewModelComplaintDetailImage = viewModel.getComplaintDetailImage();
            }
            if ((dirtyFlags & 0x84001L) != 0 && viewModel != null) {
                viewModelComplaintDetailEndReason = viewModel.getComplaintDetailEndReason();
            }
            if ((dirtyFlags & 0x80011L) != 0 && viewModel != null) {
                viewModelComplaintDetailApplyTime = viewModel.getComplaintDetailApplyTime();
            }
            if ((dirtyFlags & 0x80003L) != 0 && viewModel != null) {
                viewModelComplaintDetailOrderNum = viewModel.getComplaintDetailOrderNum();
            }
            if ((dirtyFlags & 0x81001L) != 0 && viewModel != null) {
                // Example: a complaintCommitDotColor change sets only 0x1000. Since 0x1000 &
                // 0x81001 is nonzero, this getter and the secondBall image call below run, while
                // every other mask misses.
                viewModelComplaintCommitDotColor = viewModel.getComplaintCommitDotColor();
            }
            if ((dirtyFlags & 0x80801L) != 0 && viewModel != null) {
                viewModelIfEnd = viewModel.getIfEnd();
            }
            if ((dirtyFlags & 0x88001L) != 0 && viewModel != null) {
                viewModelComplaintCommitTvColor = viewModel.getComplaintCommitTvColor();
            }
            if ((dirtyFlags & 0x80005L) != 0 && viewModel != null) {
                viewModelComplaintDetailPlatform = viewModel.getComplaintDetailPlatform();
            }
            if ((dirtyFlags & 0x80081L) != 0 && viewModel != null) {
                viewModelComplaintDetailSpec = viewModel.getComplaintDetailSpec();
            }
        }
        // Each setter uses the same mask as its getter above, so a view is written exactly when
        // its value was reloaded. With a null model the value stays null and the text is cleared.
        if ((dirtyFlags & 0xc0001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, viewModelComdtaintDetailReason);
        }
        if ((dirtyFlags & 0x80009L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelComplaintDetailShopName);
        }
        if ((dirtyFlags & 0x80005L) != 0) {
            // The platform int is handed to the image resource adapter with a third argument of 0.
            // With a null model it receives 0.
            mBindingComponent.getImageResAdapter().setImageUrl(this.mboundView2, viewModelComplaintDetailPlatform, 0);
        }
        if ((dirtyFlags & 0x80003L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelComplaintDetailOrderNum);
        }
        if ((dirtyFlags & 0x80021L) != 0) {
            mBindingComponent.getNormalImageAdapter().setImageUrl(this.mboundView5, viewModelComplaintDetailImage);
        }
        if ((dirtyFlags & 0x80011L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelComplaintDetailApplyTime);
        }
        if ((dirtyFlags & 0x80201L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelComplaintDetailPrice);
        }
        if ((dirtyFlags & 0x80101L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelComplaintDetailGoodNum);
        }
        if ((dirtyFlags & 0x80041L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelComplaintDetailTitle);
        }
        if ((dirtyFlags & 0x80081L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelComplaintDetailSpec);
        }
        if ((dirtyFlags & 0x80401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelComplaintDetailShopQq);
        }
        if ((dirtyFlags & 0x84001L) != 0) {
            TextViewBindingAdapter.setText(this.endContent, viewModelComplaintDetailEndReason);
        }
        if ((dirtyFlags & 0x80801L) != 0) {
            // The ifEnd value is passed straight to setVisibility on all four end views, so they
            // show or hide together. With a null model it is 0, which is View.VISIBLE.
            this.endContent.setVisibility(viewModelIfEnd);
            this.endDot.setVisibility(viewModelIfEnd);
            this.endLayout.setVisibility(viewModelIfEnd);
            this.endLine.setVisibility(viewModelIfEnd);
        }
        if ((dirtyFlags & 0x82001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModelComplaintDetailEndTime);
        }
        if ((dirtyFlags & 0x81001L) != 0) {
            mBindingComponent.getImageResAdapter().setImageUrl(this.secondBall, viewModelComplaintCommitDotColor, 0);
        }
        if ((dirtyFlags & 0x88001L) != 0) {
            // setTextColor takes a colour int. The 0 used for a null model is a fully transparent
            // colour.
            this.secondTv.setTextColor(viewModelComplaintCommitTvColor);
        }
        if ((dirtyFlags & 0x90001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, viewModelComplaintDetail);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, viewModelComplaintDetailType);
        }
    }

    @NonNull
    public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout and can attach the result to
        // root.
        return (ActivityComplaintDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_complaint_detail,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and wraps the view through bind.
        return bind(inflater.inflate(R.layout.activity_complaint_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityComplaintDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComplaintDetailBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout's variant; any other tag, or none, throws with the
        // tag in the message.
        if (!"layout/activity_complaint_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityComplaintDetailBinding(bindingComponent, view);
    }

    /**
     * Starting with all bits set makes hasPendingBindings true before the constructor runs;
     * invalidateAll then narrows the flags to the single full-refresh bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
