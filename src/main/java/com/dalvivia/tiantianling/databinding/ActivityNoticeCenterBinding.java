/*
 * Connects the notice center layout to a NoticeCenterViewModel. It maps the inflated views into
 * fields, observes the view model and the included action bar binding, and puts four view model
 * values into four text views. setViewModel, onFieldChange and invalidateAll record changes as
 * bits in mDirtyFlags. Each rebind then reaches executeBindings, which takes and clears those bits
 * under the lock and updates only the text views whose bits are set. The included header binding
 * is invalidated, checked and executed together with this one.
 */
package com.dalvivia.tiantianling.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.notice.ttl.NoticeCenterViewModel;

public class ActivityNoticeCenterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout activityNoticeCenter;
    @Nullable
    public final LayoutActionbarNormalBinding header;
    @NonNull
    public final LinearLayout llSystemMessage;
    @NonNull
    public final LinearLayout llUserMessage;
    @NonNull
    public final TextView noticeNum;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Bit set of pending updates: 1 header, 2 whole view model, 4 systemString, 8 systemTime, 16
     * messageString, 32 messageTime, 64 everything after invalidateAll; always read and written
     * under synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private NoticeCenterViewModel mViewModel;

    public ActivityNoticeCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed slots: slot 0 is the header binding and slot 1 the view
        // model, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        // All bits are set until invalidateAll at the end of the constructor replaces them with
        // 64.
        this.mDirtyFlags = -1L;
        // Index 0 is the root, 1 to 4 the unnamed text views, 5 the included header and 6 to 9 the
        // views with ids listed in the static block; 10 is the size of that array.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.activityNoticeCenter = (LinearLayout) bindings[0];
        this.activityNoticeCenter.setTag(null);
        this.header = (LayoutActionbarNormalBinding) bindings[5];
        // Registers the included binding as contained in this one, so its rebinds are tied to this
        // binding.
        this.setContainedBinding(this.header);
        this.llSystemMessage = (LinearLayout) bindings[6];
        this.llUserMessage = (LinearLayout) bindings[8];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.noticeNum = (TextView) bindings[7];
        this.tvNumber = (TextView) bindings[9];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityNoticeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoticeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNoticeCenterBinding) DataBindingUtil.<ActivityNoticeCenterBinding>inflate(inflater, R.layout.activity_notice_center, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNoticeCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoticeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root view is the one whose tag bind checks.
        return bind(inflater.inflate(R.layout.activity_notice_center, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNoticeCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoticeCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_notice_center carries this tag; any other view, including one
        // with no tag, makes bind throw.
        if (!"layout/activity_notice_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityNoticeCenterBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 64 is part of every text view mask in executeBindings, so the next pass refreshes
            // all four text views.
            this.mDirtyFlags = 64L;
        }

        this.header.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included header also counts as pending here.
        return this.header.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((NoticeCenterViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable NoticeCenterViewModel viewModel) {
        // Moves observation in slot 1 to the new view model, so its property changes arrive at
        // onFieldChange with localFieldId 1.
        this.updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 is in every text view mask, so a new view model refreshes all four texts; with
            // null they are all set to null.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public NoticeCenterViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeHeader((LayoutActionbarNormalBinding) object, fieldId);
                break;
            case 1:
                changed = this.onChangeViewModel((NoticeCenterViewModel) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeHeader(LayoutActionbarNormalBinding Header, int fieldId) {
        // Only a whole-object change sets bit 1; no text view mask includes it, and the header's
        // own bindings run through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Gives each known property id its own bit so only the matching text view is updated; unknown
     * ids return false and set nothing.
     */
    private boolean onChangeViewModel(NoticeCenterViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == BR.systemString) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == BR.systemTime) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else if (fieldId == BR.messageString) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else if (fieldId == BR.messageTime) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change made during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Spanned viewModelMessageString = null;
        String viewModelMessageTime = null;
        String viewModelSystemTime = null;
        Spanned viewModelSystemString = null;
        NoticeCenterViewModel viewModel = this.mViewModel;
        // 126 is 2|4|8|16|32|64, so the view model is read only when something other than the
        // header bit 1 is dirty. Example: a messageTime change gives flags 32, so only the 98 test
        // passes and only getMessageTime is called.
        if ((126L & dirtyFlags) != 0L) {
            // Each mask is one property bit plus 2 and 64: 82 = 16|2|64, 98 = 32|2|64, 74 =
            // 8|2|64, 70 = 4|2|64; a null view model leaves the local value null.
            if ((82L & dirtyFlags) != 0L && viewModel != null) {
                viewModelMessageString = viewModel.getMessageString();
            }

            if ((98L & dirtyFlags) != 0L && viewModel != null) {
                viewModelMessageTime = viewModel.getMessageTime();
            }

            if ((74L & dirtyFlags) != 0L && viewModel != null) {
                viewModelSystemTime = viewModel.getSystemTime();
            }

            if ((70L & dirtyFlags) != 0L && viewModel != null) {
                viewModelSystemString = viewModel.getSystemString();
            }
        }

        // These writes run even when the view model is null, so the text is set to null rather
        // than kept.
        if ((70L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSystemString);
        }

        if ((74L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSystemTime);
        }

        if ((82L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMessageString);
        }

        if ((98L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelMessageTime);
        }

        // Runs the header's pending bindings after this binding's own text updates.
        executeBindingsOn(this.header);
    }

    static {
        // Ten slots, matching the mapBindings size; the action bar layout is included under root
        // index 0 and stored at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_actionbar_normal"}, new int[]{5}, new int[]{R.layout.layout_actionbar_normal});
        sViewsWithIds = new SparseIntArray();
        // Views with ids are stored at indexes 6 to 9; they become public fields, but no binding
        // here writes to them.
        sViewsWithIds.put(R.id.ll_system_message, 6);
        sViewsWithIds.put(R.id.notice_num, 7);
        sViewsWithIds.put(R.id.ll_user_message, 8);
        sViewsWithIds.put(R.id.tv_number, 9);
    }
}
