/*
 * Binds the itemString of a BaseViewModel to the single text view of the item_place layout, whose
 * root is a LinearLayout. setViewModel registers the model as observable slot 0, so a change to
 * the model reference or to any of its properties sets a dirty bit and requests a rebind.
 * executeBindings then reads getItemString once and writes it to the text view. Instances come
 * from the static inflate or bind methods, and bind checks the root view's tag first.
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

import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseViewModel;

public class ItemPlaceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout linBankBind;
    @NonNull
    private final android.widget.TextView textItem;
    // variables
    @Nullable
    private BaseViewModel mViewModel;

    /**
     * Bit 0x1 means a new view model, 0x2 an itemString change and 0x4 invalidate-all. Starting at
     * -1 sets every bit, so nothing is skipped on the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemPlaceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for the view model.
        super(bindingComponent, root, 1);
        // Two views: slot 0 is the root, exposed as linBankBind, and slot 1 is textItem.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.linBankBind = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view.
        this.linBankBind.setTag(null);
        this.textItem = (android.widget.TextView) bindings[1];
        this.textItem.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any single bit would do here, since the only mask used in executeBindings, 0x7,
                // covers every flag.
                mDirtyFlags = 0x4L;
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
        // viewModel is the only accepted id; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BaseViewModel viewModel) {
        // Moves the slot 0 listener to the new model, so itemString changes from a replaced model
        // no longer reach this binding.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BaseViewModel ViewModel, int fieldId) {
        // _all and itemString each request a rebind. Any other property returns false, because
        // this layout reads nothing else.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.itemString) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps a change made during this pass
            // from being lost; it simply schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelItemString = null;
        com.dalvivia.tiantianling.base.BaseViewModel viewModel = mViewModel;

        // 0x7 is 0x4|0x2|0x1, so any pending bit rereads the string. For example, an itemString
        // change sets 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {




                // A null view model leaves the string null, so textItem is given null text.
                if (viewModel != null) {
                    // read viewModel.itemString
                    javaLangStringViewModelItemString = viewModel.getItemString();
                }


        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textItem, javaLangStringViewModelItemString);
        }
    }

    @NonNull
    public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id maps to this class, so the cast on the returned binding holds.
        return (ItemPlaceBinding) DataBindingUtil.inflate(inflater, R.layout.item_place, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.item_place, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPlaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlaceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with a null tag, makes bind throw instead of
        // binding the wrong views.
        if (!"layout/item_place_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPlaceBinding(bindingComponent, view);
    }
}
