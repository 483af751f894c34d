/*
 * Binds a HistoryPushViewModel to the item_history_push layout, showing its title string and
 * writing its push send time string into two text views. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, then calls only the getters whose bits are set and writes the matching views in
 * the same pass. Instances come from the static inflate or bind methods, and bind rejects any view
 * whose tag isn't this layout's root tag.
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
import com.dalvivia.tiantianling.business.notice.HistoryPushViewModel;

public class ItemHistoryPushBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 4 and 5 of the bindings array are views located by id rather than by binding tag.
        // The constructor casts them to line and content, which are exposed but never written by
        // executeBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.line, 4);
        viewsWithIds.put(R.id.content, 5);
    }
    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView textPushSendTime;
    @NonNull
    public final com.dalvivia.common.widget.customview.ExpandTextView content;
    @NonNull
    public final android.widget.TextView line;
    @NonNull
    private final android.widget.TextView textTitle;
    @NonNull
    private final android.widget.TextView textPushSendTimeAlt;
    // variables
    @Nullable
    private HistoryPushViewModel mViewModel;

    /**
     * Bit 0x1 means a new view model, 0x2 pushSendTimeString, 0x4 titleString and 0x8
     * invalidate-all. Starting at -1 sets every bit, so nothing is skipped before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemHistoryPushBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots, matching the single slot 0 registered in
        // setViewModel.
        super(bindingComponent, root, 1);
        // Collects 6 views: slot 0 is the root, 1 to 3 are the tagged text views and 4 to 5 are
        // the id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.content = (com.dalvivia.common.widget.customview.ExpandTextView) bindings[5];
        this.line = (android.widget.TextView) bindings[4];
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.layoutRoot.setTag(null);
        this.textPushSendTime = (android.widget.TextView) bindings[1];
        this.textPushSendTime.setTag(null);
        this.textTitle = (android.widget.TextView) bindings[2];
        this.textTitle.setTag(null);
        this.textPushSendTimeAlt = (android.widget.TextView) bindings[3];
        this.textPushSendTimeAlt.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but every mask in executeBindings contains 0x8, so this
                // single bit still refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only accepted id; returning false for any other id tells the caller the
        // variable doesn't belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((HistoryPushViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HistoryPushViewModel viewModel) {
        // Moves the slot 0 listener from the previous view model to this one, so later property
        // changes come only from the current object.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public HistoryPushViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made by setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HistoryPushViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HistoryPushViewModel ViewModel, int fieldId) {
        // Returning true requests a rebind. Any property other than _all, pushSendTimeString or
        // titleString returns false and leaves the views alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.pushSendTimeString) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.titleString) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPushSendTimeString = null;
        java.lang.String viewModelTitleString = null;
        com.dalvivia.tiantianling.business.notice.HistoryPushViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x8|0x2|0x1. For example, a titleString change alone sets only 0x4, and 0x4 &
            // 0xb is 0, so the time getter is skipped.
            if ((dirtyFlags & 0xbL) != 0) {
                if(viewModel != null) {
                    // read viewModel.pushSendTimeString
                    viewModelPushSendTimeString = viewModel.getPushSendTimeString();
                }
            }
            // 0xd is 0x8|0x4|0x1, so the title is reread on invalidate-all, a new model, or a
            // titleString change.
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModel != null) {
                    // read viewModel.titleString
                    viewModelTitleString = viewModel.getTitleString();
                }
            }
        }
        // With a null view model the locals stay null, so both time views are given null text.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.textPushSendTime, viewModelPushSendTimeString);
            TextViewBindingAdapter.setText(this.textPushSendTimeAlt, viewModelPushSendTimeString);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, viewModelTitleString);
        }
    }

    @NonNull
    public static ItemHistoryPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHistoryPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id maps to this class, which is why the cast on the returned binding holds.
        return (ItemHistoryPushBinding) DataBindingUtil.inflate(inflater, R.layout.item_history_push, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHistoryPushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHistoryPushBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.item_history_push, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHistoryPushBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHistoryPushBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with a null tag, makes bind throw instead of
        // building a binding over the wrong views.
        if (!"layout/item_history_push_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHistoryPushBinding(bindingComponent, view);
    }
}
