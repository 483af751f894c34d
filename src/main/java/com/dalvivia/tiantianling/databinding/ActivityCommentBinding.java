/*
 * Binds the activity_comment layout to a seller model and a buyer model. The constructor finds 26
 * views once. Each setter registers its model as observable field 0 or 1 and marks it dirty, and
 * onFieldChange turns a model's property change into one dirty bit. executeBindings then calls
 * only the getters whose bits are set and pushes those values into the views. Bits 0x1 and 0x2
 * mean a model was replaced, 0x4 to 0x100 are seller properties, 0x200 to 0x20000 are buyer
 * properties, and 0x40000 forces a full refresh; mDirtyFlags holds them and is read and changed
 * under the instance lock.
 */
package com.dalvivia.tiantianling.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvivia.AppComponent;
import com.dalvivia.common.widget.customview.NormalTopBar;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.taste.viewModel.OrderBuyerViewModel;
import com.dalvivia.tiantianling.business.taste.viewModel.OrderSellerViewModel;
import com.dalvivia.tiantianling.widget.TasteStepView;

public class ActivityCommentBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no include
     * slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 18 to 25 of the bindings array for views that have an id but no
     * binding expression; the constructor reads those slots and leaves the views' tags alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.topbar, 18);
        sViewsWithIds.put(R.id.tv_copy, 19);
        sViewsWithIds.put(R.id.step_view, 20);
        sViewsWithIds.put(R.id.ll_op_collection, 21);
        sViewsWithIds.put(R.id.iv_step_5_circle, 22);
        sViewsWithIds.put(R.id.tv_copy_comment, 23);
        sViewsWithIds.put(R.id.iv_upload_img, 24);
        sViewsWithIds.put(R.id.tv_commit_comment, 25);
    }

    /**
     * Public views are those with an id: edContent, howCommentGetImage and ivImg also carry
     * expressions, and the rest are only looked up by id.
     */
    @NonNull
    public final TextView edContent;
    @NonNull
    public final TextView howCommentGetImage;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivStep5Circle;
    @NonNull
    public final ImageView ivUploadImg;
    @NonNull
    public final LinearLayout llOpCollection;
    @NonNull
    public final TasteStepView stepView;
    @NonNull
    public final NormalTopBar topbar;
    @NonNull
    public final TextView tvCommitComment;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView tvCopyComment;
    /**
     * Starts with every bit set so the binding counts as pending from the start; the constructor's
     * invalidateAll then narrows it to the full-refresh bit 0x40000.
     */
    private long mDirtyFlags = -1L;
    /**
     * The mboundView fields are views that have expressions but no id, named by their slot in the
     * bindings array.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Null until a setter runs; while null, executeBindings leaves that model's strings null and
     * its int values 0.
     */
    @Nullable
    private OrderBuyerViewModel mOrderBuyer;
    @Nullable
    private OrderSellerViewModel mOrderSeller;

    public ActivityCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observable local fields: slot 0 for the seller model and slot 1 for
        // the buyer model, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // 26 is the array size: slots 0 to 17 come from the layout's binding tags and slots 18 to
        // 25 from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        // Requires a component that supplies NormalImageAdapter, because executeBindings loads
        // ivImg through it, so a missing component fails here rather than on the first bind.
        super.ensureBindingComponentIsNotNull(AppComponent.NormalImageAdapter.class);
        this.edContent = (TextView) bindings[15];
        // Clearing the tag removes the binding marker from the inflated view; views found only by
        // id are not touched.
        this.edContent.setTag(null);
        this.howCommentGetImage = (TextView) bindings[16];
        this.howCommentGetImage.setTag(null);
        this.ivImg = (ImageView) bindings[6];
        this.ivImg.setTag(null);
        this.ivStep5Circle = (ImageView) bindings[22];
        this.ivUploadImg = (ImageView) bindings[24];
        this.llOpCollection = (LinearLayout) bindings[21];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.stepView = (TasteStepView) bindings[20];
        this.topbar = (NormalTopBar) bindings[18];
        this.tvCommitComment = (TextView) bindings[25];
        this.tvCopy = (TextView) bindings[19];
        this.tvCopyComment = (TextView) bindings[23];
        // Stores this binding on the root view so the root can later be mapped back to it.
        this.setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass before any model is
        // set.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default component; if none was set, the constructor's component check
        // fails.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCommentBinding>inflate(inflater, R.layout.activity_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_comment carries this tag; any other view, or one with no tag,
        // throws before any field is mapped.
        if (!"layout/activity_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommentBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x40000 is in every mask executeBindings tests and so
            // already covers any pending bits.
            this.mDirtyFlags = 0x40000L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags; a setter or field change that
            // arrives afterward sets it again.
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * BR.orderSeller and BR.orderBuyer are the property ids of orderSeller and orderBuyer. Any other id returns false
     * so the caller can look elsewhere. A value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.orderSeller == variableId) {
            this.setOrderSeller((OrderSellerViewModel) variable);
        } else if (BR.orderBuyer == variableId) {
            this.setOrderBuyer((OrderBuyerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderSeller(@Nullable OrderSellerViewModel OrderSeller) {
        // Moves the property listener from the old seller to this one under local id 0, so later
        // seller property changes reach onFieldChange case 0.
        this.updateRegistration(0, OrderSeller);
        this.mOrderSeller = OrderSeller;
        synchronized (this) {
            // Bit 0x1 is in every seller mask, so a new seller refreshes all eight seller-driven
            // views on the next pass.
            this.mDirtyFlags |= 1L;
        }
        // Notifies observers of this binding itself, then schedules a rebind; the rebind runs
        // later, so several setter calls in a row can share one pass.
        this.notifyPropertyChanged(BR.orderSeller);
        super.requestRebind();
    }

    @Nullable
    public OrderSellerViewModel getOrderSeller() {
        return this.mOrderSeller;
    }

    public void setOrderBuyer(@Nullable OrderBuyerViewModel OrderBuyer) {
        // Uses local id 1, so buyer property changes reach onFieldChange case 1.
        this.updateRegistration(1, OrderBuyer);
        this.mOrderBuyer = OrderBuyer;
        synchronized (this) {
            // Bit 0x2 is in every buyer mask, so a new buyer refreshes all nine buyer-driven views
            // on the next pass.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.orderBuyer);
        super.requestRebind();
    }

    @Nullable
    public OrderBuyerViewModel getOrderBuyer() {
        return this.mOrderBuyer;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // localFieldId is the slot given to updateRegistration, and the object is cast to that
        // slot's model type, so these cases must stay in step with the two setters.
        switch (localFieldId) {
            case 0:
                changed = this.onChangeOrderSeller((OrderSellerViewModel) object, fieldId);
                break;
            case 1:
                changed = this.onChangeOrderBuyer((OrderBuyerViewModel) object, fieldId);
                break;
            default:
                // Returning false tells the base class that nothing needs rebinding.
                changed = false;
                break;
        }
        return changed;
    }

    // field ids are the generated BR property ids
    private boolean onChangeOrderSeller(OrderSellerViewModel OrderSeller, int fieldId) {
        boolean handled = true;
        // BR._all means any property may have changed, so it sets the same bit as replacing the
        // seller, and every seller mask includes that bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
        } else if (fieldId == BR.plateformIcon) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
        } else if (fieldId == BR.shopNameString) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
        } else if (fieldId == BR.comPic) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
        } else if (fieldId == BR.comNameString) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
        } else if (fieldId == BR.comSpec) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
        } else if (fieldId == BR.priceInfo) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
        } else if (fieldId == BR.remarkString) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
        } else {
            // An unknown property id returns false and leaves the flags unchanged.
            handled = false;
        }
        return handled;
    }

    private boolean onChangeOrderBuyer(OrderBuyerViewModel OrderBuyer, int fieldId) {
        boolean handled = true;
        // As with the seller, BR._all reuses the model-replaced bit 0x2, so every buyer getter
        // runs again.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
        } else if (fieldId == BR.preCommentEvaMsg) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
        } else if (fieldId == BR.orderBuyerId) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
        } else if (fieldId == BR.createTimeString) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
        } else if (fieldId == BR.isReward) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
        } else if (fieldId == BR.commentStr) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
        } else if (fieldId == BR.commentContentVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
        } else if (fieldId == BR.commentContentString) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
        } else if (fieldId == BR.commentTv) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
        } else if (fieldId == BR.commentImgTipString) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
            }
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Locals default to null or 0. A missing model therefore gives null text and int values of
        // 0, and 0 is View.VISIBLE.
        String orderBuyerCommentTv = null;
        int textUtilsIsEmptyOrderBuyerCommentImgTipStringViewGONEViewVISIBLE = 0;
        int orderBuyerCommentContentVisibility = 0;
        int orderBuyerIsReward = 0;
        // Each model is read once into a local, so a setter running during the pass cannot switch
        // models partway through.
        OrderSellerViewModel orderSeller = this.mOrderSeller;
        String orderBuyerOrderBuyerId = null;
        String orderBuyerPreCommentEvaMsg = null;
        String orderBuyerCommentImgTipString = null;
        String orderBuyerCommentStr = null;
        String orderSellerShopNameString = null;
        Drawable orderSellerPlateformIcon = null;
        String orderSellerComPic = null;
        String orderSellerRemarkString = null;
        String orderBuyerCommentContentString = null;
        String orderSellerPriceInfo = null;
        String orderSellerComNameString = null;
        String orderBuyerCreateTimeString = null;
        OrderBuyerViewModel orderBuyer = this.mOrderBuyer;
        int textUtilsIsEmptyOrderSellerRemarkStringViewGONEViewVISIBLE = 0;
        String orderSellerComSpec = null;
        // Each inner mask joins the all-bit, the model-replaced bit and one property bit. For
        // example, 0x40009 is 0x40000 | 0x8 | 0x1, so the shop name is read on a full refresh, a
        // new seller, or a change to property BR.shopNameString. The outer masks 0x401fd and 0x7fe02 cover every
        // seller or buyer bit, so a pass that touches only one model skips the other's reads.
        if ((dirtyFlags & 0x401fdL) != 0) {
            if ((dirtyFlags & 0x40009L) != 0) {
                if (orderSeller != null) {
                    orderSellerShopNameString = orderSeller.getShopNameString();
                }
            }
            if ((dirtyFlags & 0x40005L) != 0) {
                if (orderSeller != null) {
                    orderSellerPlateformIcon = orderSeller.getPlateformIcon();
                }
            }
            if ((dirtyFlags & 0x40011L) != 0) {
                if (orderSeller != null) {
                    orderSellerComPic = orderSeller.getComPic();
                }
            }
            if ((dirtyFlags & 0x40101L) != 0) {
                if (orderSeller != null) {
                    orderSellerRemarkString = orderSeller.getRemarkString();
                }
                // The remark decides its row's visibility: a null or empty remark gives View.GONE
                // for mboundView11, while a remark such as "x" gives View.VISIBLE.
                boolean textUtilsIsEmptyOrderSellerRemarkString = TextUtils.isEmpty(orderSellerRemarkString);
                if ((dirtyFlags & 0x40101L) != 0) {
                    if (textUtilsIsEmptyOrderSellerRemarkString) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                textUtilsIsEmptyOrderSellerRemarkStringViewGONEViewVISIBLE = textUtilsIsEmptyOrderSellerRemarkString ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x40081L) != 0) {
                if (orderSeller != null) {
                    orderSellerPriceInfo = orderSeller.getPriceInfo();
                }
            }
            if ((dirtyFlags & 0x40021L) != 0) {
                if (orderSeller != null) {
                    orderSellerComNameString = orderSeller.getComNameString();
                }
            }
            if ((dirtyFlags & 0x40041L) != 0) {
                if (orderSeller != null) {
                    orderSellerComSpec = orderSeller.getComSpec();
                }
            }
        }
        if ((dirtyFlags & 0x7fe02L) != 0) {
            if ((dirtyFlags & 0x50002L) != 0) {
                if (orderBuyer != null) {
                    orderBuyerCommentTv = orderBuyer.getCommentTv();
                }
            }
            if ((dirtyFlags & 0x44002L) != 0) {
                // The model supplies the visibility value itself, and it is applied to
                // mboundView14 unchanged.
                if (orderBuyer != null) {
                    orderBuyerCommentContentVisibility = orderBuyer.getCommentContentVisibility();
                }
            }
            if ((dirtyFlags & 0x41002L) != 0) {
                if (orderBuyer != null) {
                    // isReward is passed unchanged to setVisibility on mboundView7, so its int is
                    // read as a View visibility constant.
                    orderBuyerIsReward = orderBuyer.getIsReward();
                }
            }
            if ((dirtyFlags & 0x40402L) != 0) {
                if (orderBuyer != null) {
                    orderBuyerOrderBuyerId = orderBuyer.getOrderBuyerId();
                }
            }
            if ((dirtyFlags & 0x40202L) != 0) {
                if (orderBuyer != null) {
                    orderBuyerPreCommentEvaMsg = orderBuyer.getPreCommentEvaMsg();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                if (orderBuyer != null) {
                    orderBuyerCommentImgTipString = orderBuyer.getCommentImgTipString();
                }
                // Same rule as the remark: a null or empty tip hides mboundView17, and a non-empty
                // tip shows it.
                boolean textUtilsIsEmptyOrderBuyerCommentImgTipString = TextUtils.isEmpty(orderBuyerCommentImgTipString);
                if ((dirtyFlags & 0x60002L) != 0) {
                    if (textUtilsIsEmptyOrderBuyerCommentImgTipString) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                textUtilsIsEmptyOrderBuyerCommentImgTipStringViewGONEViewVISIBLE = textUtilsIsEmptyOrderBuyerCommentImgTipString ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x42002L) != 0) {
                if (orderBuyer != null) {
                    orderBuyerCommentStr = orderBuyer.getCommentStr();
                }
            }
            if ((dirtyFlags & 0x48002L) != 0) {
                if (orderBuyer != null) {
                    orderBuyerCommentContentString = orderBuyer.getCommentContentString();
                }
            }
            if ((dirtyFlags & 0x40802L) != 0) {
                if (orderBuyer != null) {
                    orderBuyerCreateTimeString = orderBuyer.getCreateTimeString();
                }
            }
        }
        // Writes start only after every read is done. Each write is guarded by the same mask as
        // its read, so a view is touched only when its value was just recomputed.
        if ((dirtyFlags & 0x48002L) != 0) {
            TextViewBindingAdapter.setText(this.edContent, orderBuyerCommentContentString);
        }
        if ((dirtyFlags & 0x50002L) != 0) {
            TextViewBindingAdapter.setText(this.howCommentGetImage, orderBuyerCommentTv);
        }
        if ((dirtyFlags & 0x40011L) != 0) {
            // Passes the comPic string to the component's NormalImageAdapter rather than a
            // drawable; how the image is loaded is left to that adapter.
            this.mBindingComponent.getNormalImageAdapter().setImageUrl(this.ivImg, orderSellerComPic);
        }
        if ((dirtyFlags & 0x40202L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, orderBuyerPreCommentEvaMsg);
        }
        if ((dirtyFlags & 0x40081L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, orderSellerPriceInfo);
        }
        if ((dirtyFlags & 0x40101L) != 0) {
            // The remark mask drives two views: mboundView11's visibility and mboundView12's text.
            this.mboundView11.setVisibility(textUtilsIsEmptyOrderSellerRemarkStringViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView12, orderSellerRemarkString);
        }
        if ((dirtyFlags & 0x42002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, orderBuyerCommentStr);
        }
        if ((dirtyFlags & 0x44002L) != 0) {
            // With no buyer this writes 0, which makes mboundView14 visible.
            this.mboundView14.setVisibility(orderBuyerCommentContentVisibility);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, orderBuyerCommentImgTipString);
            // Text and visibility are set together, so the tip line is hidden whenever its text is
            // empty.
            this.mboundView17.setVisibility(textUtilsIsEmptyOrderBuyerCommentImgTipStringViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40402L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, orderBuyerOrderBuyerId);
        }
        if ((dirtyFlags & 0x40005L) != 0) {
            // The platform icon arrives as a Drawable and is set directly, unlike the product
            // picture, which goes through the image adapter.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, orderSellerPlateformIcon);
        }
        if ((dirtyFlags & 0x40009L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, orderSellerShopNameString);
        }
        if ((dirtyFlags & 0x40802L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, orderBuyerCreateTimeString);
        }
        if ((dirtyFlags & 0x41002L) != 0) {
            // With no buyer, 0 is written here as well, so mboundView7 shows.
            this.mboundView7.setVisibility(orderBuyerIsReward);
        }
        if ((dirtyFlags & 0x40021L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, orderSellerComNameString);
        }
        if ((dirtyFlags & 0x40041L) != 0) {
            // Product spec text; mask 0x40041 pairs with the 0x40 bit that onChangeOrderSeller
            // sets for BR.comSpec.
            TextViewBindingAdapter.setText(this.mboundView9, orderSellerComSpec);
        }
    }
}
