/*
 * Wraps the view_filter_layout layout in typed view fields. The static table gives each view ID a
 * slot number. The constructor has mapBindings fill a 26-slot array from the inflated root and
 * casts each slot into its field. The inflate overloads that take a parent go through
 * DataBindingUtil. The others inflate directly and pass the root to bind, which checks its tag
 * before constructing. The layout declares no variables or observed fields, so the binding pass
 * updates no views. The only state is the dirty-flag word, read and written while synchronized on
 * the instance.
 */
package com.dalvivia.tiantianling.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalvivia.tiantianling.R;

public class ViewFilterLayoutBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so null is what mapBindings receives for them.
        sIncludes = null;
        // Each entry pairs a view ID with the slot where mapBindings stores that view. Slot 0 is
        // left for the root, so numbering starts at 1. For example, R.id.ed_min maps to 19, and
        // the constructor casts bindings[19] to EditText for edMin. A new ID'd view needs a new
        // slot here, a larger count in the mapBindings call and a matching field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_head_layout, 1);
        sViewsWithIds.put(R.id.ll_all_goods, 2);
        sViewsWithIds.put(R.id.tv_all_goods_title, 3);
        sViewsWithIds.put(R.id.iv_all_goods_arrow, 4);
        sViewsWithIds.put(R.id.ll_sort, 5);
        sViewsWithIds.put(R.id.tv_sort_title, 6);
        sViewsWithIds.put(R.id.iv_sort_arrow, 7);
        sViewsWithIds.put(R.id.ll_price_dis, 8);
        sViewsWithIds.put(R.id.tv_price_title, 9);
        sViewsWithIds.put(R.id.iv_price_arrow, 10);
        sViewsWithIds.put(R.id.ll_filter, 11);
        sViewsWithIds.put(R.id.tv_filter_title, 12);
        sViewsWithIds.put(R.id.iv_filter_arrow, 13);
        sViewsWithIds.put(R.id.view_mask_bg, 14);
        sViewsWithIds.put(R.id.ll_content_list_view, 15);
        sViewsWithIds.put(R.id.gv_all_goods, 16);
        sViewsWithIds.put(R.id.lv_sort_content, 17);
        sViewsWithIds.put(R.id.ll_price_content, 18);
        sViewsWithIds.put(R.id.ed_min, 19);
        sViewsWithIds.put(R.id.ed_max, 20);
        sViewsWithIds.put(R.id.tv_sure, 21);
        sViewsWithIds.put(R.id.tv_reset, 22);
        sViewsWithIds.put(R.id.ll_filter_content, 23);
        sViewsWithIds.put(R.id.cb_by, 24);
        sViewsWithIds.put(R.id.cb_apply, 25);
    }
    // views
    @NonNull
    public final android.widget.CheckBox cbApply;
    @NonNull
    public final android.widget.CheckBox cbBy;
    @NonNull
    public final android.widget.EditText edMax;
    @NonNull
    public final android.widget.EditText edMin;
    @NonNull
    public final android.widget.GridView gvAllGoods;
    @NonNull
    public final android.widget.ImageView ivAllGoodsArrow;
    @NonNull
    public final android.widget.ImageView ivFilterArrow;
    @NonNull
    public final android.widget.ImageView ivPriceArrow;
    @NonNull
    public final android.widget.ImageView ivSortArrow;
    @NonNull
    public final android.widget.LinearLayout llAllGoods;
    @NonNull
    public final android.widget.RelativeLayout llContentListView;
    @NonNull
    public final android.widget.LinearLayout llFilter;
    @NonNull
    public final android.widget.LinearLayout llFilterContent;
    @NonNull
    public final android.widget.LinearLayout llHeadLayout;
    @NonNull
    public final android.widget.LinearLayout llPriceContent;
    @NonNull
    public final android.widget.LinearLayout llPriceDis;
    @NonNull
    public final android.widget.LinearLayout llSort;
    @NonNull
    public final android.widget.ListView lvSortContent;
    /**
     * Root LinearLayout from slot 0; it is private because it is used only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAllGoodsTitle;
    @NonNull
    public final android.widget.TextView tvFilterTitle;
    @NonNull
    public final android.widget.TextView tvPriceTitle;
    @NonNull
    public final android.widget.TextView tvReset;
    @NonNull
    public final android.widget.TextView tvSortTitle;
    @NonNull
    public final android.widget.TextView tvSure;
    @NonNull
    public final android.view.View viewMaskBg;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
    public ViewFilterLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 is the number of observable local fields; there are none, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        // The count 26 is the root slot plus the 25 mapped IDs. mapBindings walks the root's view
        // tree and puts each view with a listed ID into its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.cbApply = (android.widget.CheckBox) bindings[25];
        this.cbBy = (android.widget.CheckBox) bindings[24];
        this.edMax = (android.widget.EditText) bindings[20];
        this.edMin = (android.widget.EditText) bindings[19];
        this.gvAllGoods = (android.widget.GridView) bindings[16];
        this.ivAllGoodsArrow = (android.widget.ImageView) bindings[4];
        this.ivFilterArrow = (android.widget.ImageView) bindings[13];
        this.ivPriceArrow = (android.widget.ImageView) bindings[10];
        this.ivSortArrow = (android.widget.ImageView) bindings[7];
        this.llAllGoods = (android.widget.LinearLayout) bindings[2];
        this.llContentListView = (android.widget.RelativeLayout) bindings[15];
        this.llFilter = (android.widget.LinearLayout) bindings[11];
        this.llFilterContent = (android.widget.LinearLayout) bindings[23];
        this.llHeadLayout = (android.widget.LinearLayout) bindings[1];
        this.llPriceContent = (android.widget.LinearLayout) bindings[18];
        this.llPriceDis = (android.widget.LinearLayout) bindings[8];
        this.llSort = (android.widget.LinearLayout) bindings[5];
        this.lvSortContent = (android.widget.ListView) bindings[17];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which bind already checked before this constructor ran.
        this.mboundView0.setTag(null);
        this.tvAllGoodsTitle = (android.widget.TextView) bindings[3];
        this.tvFilterTitle = (android.widget.TextView) bindings[12];
        this.tvPriceTitle = (android.widget.TextView) bindings[9];
        this.tvReset = (android.widget.TextView) bindings[22];
        this.tvSortTitle = (android.widget.TextView) bindings[6];
        this.tvSure = (android.widget.TextView) bindings[21];
        this.viewMaskBg = (android.view.View) bindings[14];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass; the pass applies nothing but clears the
        // flag.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping above; it keeps hasPendingBindings true
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word means a pass is pending; the field starts as all ones, and
            // invalidateAll sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id and value gets true and nothing is stored, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so an invalidate during the pass sets
            // them again; nothing is applied after, as there are no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ViewFilterLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFilterLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewFilterLayoutBinding>inflate(inflater, com.dalvivia.tiantianling.R.layout.view_filter_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFilterLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFilterLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(com.dalvivia.tiantianling.R.layout.view_filter_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ViewFilterLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFilterLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag string the data binding build writes on this layout. Any
        // other tag, including null, throws a RuntimeException naming the tag found.
        if (!"layout/view_filter_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFilterLayoutBinding(bindingComponent, view);
    }
}
