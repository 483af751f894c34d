/*
 * Keeps one complaint-list row in step with a ComplaintItemViewModel that the binding observes for
 * property changes. setViewModel registers the model in observable slot 0 and sets bit 0x1. Later
 * property changes on that model arrive through onFieldChange and onChangeViewModel, which set one
 * bit per property. executeBindings takes and clears the bits under the object's lock, reads only
 * the getters whose own bit or a full-refresh bit is set, and writes each result to its view. A
 * change to one property therefore touches only that property's view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.mine.ttl.complaint.ComplaintItemViewModel;

/**
 * Binds one row of the complaint lists to a ComplaintItemViewModel: task number, state (text
 * and colour), unread dot, type, reason and time.
 */
public class ComplaintItemLayoutBinding extends ViewDataBinding  {

    /**
     * No included layouts and no id-mapped views: all seven views, slots 0 to 6, are found by the
     * tags mapBindings reads.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows complaintItemNum.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Shows complaintItemStatus as its text and complaintItemTvColor as its text colour.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * The unread dot; its visibility comes from dotVis.
     */
    @NonNull
    private final View mboundView3;
    /**
     * Shows complaintItemType; the next two views show the reason and the time.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // variables
    @Nullable
    private ComplaintItemViewModel mViewModel;

    public ComplaintItemLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot: the view model, registered under local id 0.
        super(bindingComponent, root, 1);
        // Seven slots, 0 to 6, one per bound view including the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's mapping tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Leaves 0x100 set so the first pass writes every view, with default values if no model is
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In every mask of executeBindings, so the next pass rewrites every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the nine bits left unapplied counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false. A non-null value of another type
        // makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ComplaintItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ComplaintItemViewModel ViewModel) {
        // Moves slot 0's listener from the previous model to this one, so changes on the old model
        // stop dirtying this row; null just drops it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every mask, so a new model (or null) rewrites every view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the binding itself, then schedules a pass instead of binding at
        // once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public ComplaintItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only slot, the one setViewModel fills.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ComplaintItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class schedule a rebind. Returning false, for a property this
     * layout does not show, leaves the row alone.
     */
    private boolean onChangeViewModel(ComplaintItemViewModel ViewModel, int fieldId) {
        // Field id 0 means every property changed, which is handled like a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // complaintItemNum
        else if (fieldId == BR.complaintItemNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // complaintItemStatus
        else if (fieldId == BR.complaintItemStatus) {
            // Status has its own bit apart from colour: a status change sets 0x4, which only the
            // 0x105 mask holds, so the colour is not reapplied.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // complaintItemTvColor
        else if (fieldId == BR.complaintItemTvColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // dotVis
        else if (fieldId == BR.dotVis) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // complaintItemType
        else if (fieldId == BR.complaintItemType) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // complaintItemReason
        else if (fieldId == BR.complaintItemReason) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // complaintItemTime
        else if (fieldId == BR.complaintItemTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Any other property of the model is ignored and no pass is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a property change during the pass sets a new bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelComplaintItemNum = null;
        String viewModelComplaintItemStatus = null;
        int viewModelComplaintItemTvColor = 0;
        int viewModelDotVis = 0;
        String viewModelComplaintItemType = null;
        String viewModelComplaintItemReason = null;
        String viewModelComplaintItemTime = null;
        // Read once into a local so every getter in this pass uses the same model even if
        // setViewModel runs meanwhile.
        ComplaintItemViewModel viewModel = mViewModel;

        // 0x1ff covers all nine flags, so this is false only when nothing at all is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each mask is the property's own bit plus 0x1 (new model) and 0x100 (invalidate all).
            // With a null model the locals keep their defaults: null text, colour 0, visibility 0.
            if ((dirtyFlags & 0x103L) != 0 && viewModel != null) {
                // read viewModel.complaintItemNum
                viewModelComplaintItemNum = viewModel.getComplaintItemNum();
            }
            if ((dirtyFlags & 0x105L) != 0 && viewModel != null) {
                // read viewModel.complaintItemStatus
                viewModelComplaintItemStatus = viewModel.getComplaintItemStatus();
            }
            if ((dirtyFlags & 0x109L) != 0 && viewModel != null) {
                // read viewModel.complaintItemTvColor
                viewModelComplaintItemTvColor = viewModel.getComplaintItemTvColor();
            }
            // Example: a dotVis change alone gives dirtyFlags 0x10. Because 0x10 & 0x111 is
            // nonzero, getDotVis is read, while every other mask misses and those getters are
            // skipped.
            if ((dirtyFlags & 0x111L) != 0 && viewModel != null) {
                // read viewModel.dotVis
                viewModelDotVis = viewModel.getDotVis();
            }
            if ((dirtyFlags & 0x121L) != 0 && viewModel != null) {
                // read viewModel.complaintItemType
                viewModelComplaintItemType = viewModel.getComplaintItemType();
            }
            if ((dirtyFlags & 0x141L) != 0 && viewModel != null) {
                // read viewModel.complaintItemReason
                viewModelComplaintItemReason = viewModel.getComplaintItemReason();
            }
            if ((dirtyFlags & 0x181L) != 0 && viewModel != null) {
                // read viewModel.complaintItemTime
                viewModelComplaintItemTime = viewModel.getComplaintItemTime();
            }
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // With no model the null default is passed straight through as the text.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelComplaintItemNum);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelComplaintItemStatus);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // The int is an ARGB colour, not a resource id; with no model it stays 0, which is
            // fully transparent.
            this.mboundView2.setTextColor(viewModelComplaintItemTvColor);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // The int must be View.VISIBLE (0), INVISIBLE (4) or GONE (8); with no model it stays
            // 0, so the dot shows.
            this.mboundView3.setVisibility(viewModelDotVis);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelComplaintItemType);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelComplaintItemReason);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelComplaintItemTime);
        }
    }
    @NonNull
    public static ComplaintItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ComplaintItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent; attachToRoot decides whether the
        // row is added to it.
        return (ComplaintItemLayoutBinding)DataBindingUtil.<ComplaintItemLayoutBinding>inflate(inflater, R.layout.complaint_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComplaintItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ComplaintItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.complaint_item_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ComplaintItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ComplaintItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from complaint_item_layout carries this tag; any other view makes
        // bind throw.
        if (!"layout/complaint_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ComplaintItemLayoutBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.complaintItemNum
        flag 2 (0x4L): viewModel.complaintItemStatus
        flag 3 (0x8L): viewModel.complaintItemTvColor
        flag 4 (0x10L): viewModel.dotVis
        flag 5 (0x20L): viewModel.complaintItemType
        flag 6 (0x40L): viewModel.complaintItemReason
        flag 7 (0x80L): viewModel.complaintItemTime
        flag 8 (0x100L): null
    flag mapping end*/
}
