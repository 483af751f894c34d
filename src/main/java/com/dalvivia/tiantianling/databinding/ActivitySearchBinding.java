/*
 * Gives typed access to the search screen's views: a back button, a search field with clear and
 * search buttons, a keyword area holding a TagFlowLayout, and a result area holding a RecyclerView
 * and a FilterView. bind and the inflate without a parent check the root's layout tag and then
 * call the constructor, while the inflate that takes a parent goes through DataBindingUtil. The
 * constructor maps the tree into ten slots, casts them into the fields, records the binding on the
 * root and requests a first pass. The only state that changes is mDirtyFlags, which invalidateAll
 * sets, hasPendingBindings reads and executeBindings zeroes, each under the binding's lock.
 */
package com.dalvivia.tiantianling.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvivia.common.widget.filterview.FilterView;
import com.dalvivia.common.widget.flowlayout.TagFlowLayout;
import com.dalvivia.tiantianling.R;

/**
 * Search screen: the search bar, the hot keywords, and the result list with its filter tabs. No
 * variables.
 */
public class ActivitySearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id; the value is the slot in the array mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1 because slot 0 is the root, which mapBindings finds by its layout
        // tag.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.btn_clear, 3);
        sViewsWithIds.put(R.id.btn_search, 4);
        sViewsWithIds.put(R.id.ll_search_info, 5);
        sViewsWithIds.put(R.id.flowlayout, 6);
        sViewsWithIds.put(R.id.ll_search_result, 7);
        sViewsWithIds.put(R.id.rv_search_result, 8);
        sViewsWithIds.put(R.id.fv_search, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView back;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView btnClear;
    @NonNull
    public final TextView btnSearch;
    @NonNull
    public final LinearLayout llSearchInfo;
    @NonNull
    public final TagFlowLayout flowlayout;
    @NonNull
    public final LinearLayout llSearchResult;
    @NonNull
    public final RecyclerView rvSearchResult;
    @NonNull
    public final FilterView fvSearch;

    /**
     * Starts with every bit set. Java assigns it just after super(...) returns, and invalidateAll
     * at the end of the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No variables, so no observable slots.
        super(bindingComponent, root, 0);
        // Ten slots, the root plus nine ids. If a view's type differs from its field's type, that
        // cast throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        this.back = (ImageView) bindings[1];
        this.etSearch = (EditText) bindings[2];
        this.btnClear = (ImageView) bindings[3];
        this.btnSearch = (TextView) bindings[4];
        this.llSearchInfo = (LinearLayout) bindings[5];
        this.flowlayout = (TagFlowLayout) bindings[6];
        this.llSearchResult = (LinearLayout) bindings[7];
        this.rvSearchResult = (RecyclerView) bindings[8];
        this.fvSearch = (FilterView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because nothing is bound; it stays set until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, and it is read under the same lock that executeBindings uses to
        // clear it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; as in the other such bindings, nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means an invalidateAll arriving later keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions to apply: the bind only clears the flags.
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the given parent supplying LayoutParams, attaches the view
        // only when attachToRoot is true, and returns the binding made for this layout.
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout_ attributes give no LayoutParams; the result still
        // has to pass the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_search carries this tag; any other view throws.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
}
