/*
 * Binds two observable view models, a seller and a buyer, to the pre-comment screen's views. A
 * setter or a property-change callback ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later calls only the getters whose bits are set and pushes the values into text,
 * visibility and image calls. Seller bits are 0x1 and 0x4 through 0x200, buyer bits are 0x2 and
 * 0x400 through 0x20000, and 0x40000 means a full refresh and is part of every test. The flag word
 * is shared state guarded by synchronized(this), and bind rejects any view whose tag does not
 * match this layout.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvivia.AppComponent;
import com.dalvivia.common.widget.customview.NormalTopBar;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.taste.viewModel.OrderBuyerViewModel;
import com.dalvivia.tiantianling.business.taste.viewModel.OrderSellerViewModel;
import com.dalvivia.tiantianling.widget.TasteStepView;

public class ActivityPreCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id take slots 18 to 29 of the bindings array. Slots 0 to 17 are reached
        // through their binding tags instead, which is why the constructor clears those views'
        // tags.
        sViewsWithIds.put(R.id.topbar, 18);
        sViewsWithIds.put(R.id.scroll, 19);
        sViewsWithIds.put(R.id.tv_copy, 20);
        sViewsWithIds.put(R.id.step_view, 21);
        sViewsWithIds.put(R.id.ll_op_collection, 22);
        sViewsWithIds.put(R.id.iv_line_step_1, 23);
        sViewsWithIds.put(R.id.iv_line_step_4_down, 24);
        sViewsWithIds.put(R.id.iv_step_5_circle, 25);
        sViewsWithIds.put(R.id.ed_content, 26);
        sViewsWithIds.put(R.id.iv_upload_img, 27);
        sViewsWithIds.put(R.id.more_tv, 28);
        sViewsWithIds.put(R.id.tv_commit_pre_comment, 29);
    }

    @NonNull
    public final EditText edContent;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final View ivLineStep1;
    @NonNull
    public final View ivLineStep4Down;
    @NonNull
    public final ImageView ivStep5Circle;
    @NonNull
    public final ImageView ivUploadImg;
    @NonNull
    public final LinearLayout llOpCollection;
    @NonNull
    public final TextView moreTv;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final TasteStepView stepView;
    @NonNull
    public final NormalTopBar topbar;
    @NonNull
    public final TextView tvCommitPreComment;
    @NonNull
    public final TextView tvCopy;
    // views
    @NonNull
    private final RelativeLayout llRoot;
    @NonNull
    private final LinearLayout llCheckInfo;
    @NonNull
    private final TextView tvComSpec;
    @NonNull
    private final TextView tvPriceInfo;
    @NonNull
    private final LinearLayout llRemark;
    @NonNull
    private final TextView tvRemark;
    @NonNull
    private final TextView tvCommentAsk;
    @NonNull
    private final View viewImageStep;
    @NonNull
    private final LinearLayout llImageStep;
    @NonNull
    private final TextView tvImgTips;
    @NonNull
    private final TextView tvPreCommentEvaMsg;
    @NonNull
    private final TextView tvOrderBuyerId;
    @NonNull
    private final ImageView ivPlateformIcon;
    @NonNull
    private final TextView tvShopName;
    @NonNull
    private final ImageView ivIsReward;
    @NonNull
    private final TextView tvCreateTime;
    @NonNull
    private final TextView tvComName;
    // variables
    @Nullable
    private OrderSellerViewModel mOrderSeller;
    @Nullable
    private OrderBuyerViewModel mOrderBuyer;
    /**
     * Starts at -1, with every bit set, so the object counts as pending from construction. The
     * constructor's invalidateAll then replaces this with 0x40000, the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * Reads the inflated tree once through mapBindings into a 30-slot array and casts each slot to
     * its view field. A cast that does not match the layout throws a ClassCastException here.
     */
    public ActivityPreCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed objects. Slot 0 watches the seller and slot 1 the buyer,
        // the same slots that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        // Requires a binding component that provides NormalImageAdapter, because executeBindings
        // calls getNormalImageAdapter to load the ivImg picture. Binding with a null component
        // therefore fails here, not at the first pass.
        ensureBindingComponentIsNotNull(AppComponent.NormalImageAdapter.class);
        this.edContent = (EditText) bindings[26];
        this.ivImg = (ImageView) bindings[7];
        // Clearing the tag removes the binding tag that mapBindings used to find this view,
        // leaving the tag free for other uses.
        this.ivImg.setTag(null);
        this.ivLineStep1 = (View) bindings[23];
        this.ivLineStep4Down = (View) bindings[24];
        this.ivStep5Circle = (ImageView) bindings[25];
        this.ivUploadImg = (ImageView) bindings[27];
        this.llOpCollection = (LinearLayout) bindings[22];
        this.llRoot = (RelativeLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llCheckInfo = (LinearLayout) bindings[1];
        this.llCheckInfo.setTag(null);
        this.tvComSpec = (TextView) bindings[10];
        this.tvComSpec.setTag(null);
        this.tvPriceInfo = (TextView) bindings[11];
        this.tvPriceInfo.setTag(null);
        this.llRemark = (LinearLayout) bindings[12];
        this.llRemark.setTag(null);
        this.tvRemark = (TextView) bindings[13];
        this.tvRemark.setTag(null);
        this.tvCommentAsk = (TextView) bindings[14];
        this.tvCommentAsk.setTag(null);
        this.viewImageStep = (View) bindings[15];
        this.viewImageStep.setTag(null);
        this.llImageStep = (LinearLayout) bindings[16];
        this.llImageStep.setTag(null);
        this.tvImgTips = (TextView) bindings[17];
        this.tvImgTips.setTag(null);
        this.tvPreCommentEvaMsg = (TextView) bindings[2];
        this.tvPreCommentEvaMsg.setTag(null);
        this.tvOrderBuyerId = (TextView) bindings[3];
        this.tvOrderBuyerId.setTag(null);
        this.ivPlateformIcon = (ImageView) bindings[4];
        this.ivPlateformIcon.setTag(null);
        this.tvShopName = (TextView) bindings[5];
        this.tvShopName.setTag(null);
        this.tvCreateTime = (TextView) bindings[6];
        this.tvCreateTime.setTag(null);
        this.ivIsReward = (ImageView) bindings[8];
        this.ivIsReward.setTag(null);
        this.tvComName = (TextView) bindings[9];
        this.tvComName.setTag(null);
        this.moreTv = (TextView) bindings[28];
        this.scroll = (ScrollView) bindings[19];
        this.stepView = (TasteStepView) bindings[21];
        this.topbar = (NormalTopBar) bindings[18];
        this.tvCommitPreComment = (TextView) bindings[29];
        this.tvCopy = (TextView) bindings[20];
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit, so every view gets a value even
        // before any model is set. With both models null, texts are cleared and buyer-driven
        // visibilities become 0, which is View.VISIBLE, while llRemark becomes GONE because a null
        // remark counts as empty.
        invalidateAll();
    }

    /**
     * Replaces the flag word with 0x40000 rather than ORing into it. Every mask in executeBindings
     * includes that bit, so the next pass rereads every getter and rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a rebind is requested but executeBindings has not yet
     * consumed the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.orderSeller selects the seller and BR.orderBuyer the buyer, the same ids that the setters pass to
        // notifyPropertyChanged. Any other id returns false, and an object of the wrong type fails
        // the cast.
        if (BR.orderSeller == variableId) {
            setOrderSeller((OrderSellerViewModel) variable);
        } else if (BR.orderBuyer == variableId) {
            setOrderBuyer((OrderBuyerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores a new seller, or null, and forces all seller-driven views to refresh. Bit 0x1 is part
     * of each seller mask, so every seller getter runs on the next pass.
     */
    public void setOrderSeller(@Nullable OrderSellerViewModel OrderSeller) {
        // Moves listener slot 0 from the previous seller to this one before the field is stored.
        // Later changes of the old object stop reaching onFieldChange, and those of the new one
        // start to.
        updateRegistration(0, OrderSeller);
        this.mOrderSeller = OrderSeller;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its orderSeller property changed. requestRebind
        // then schedules executeBindings rather than running it inside this call.
        notifyPropertyChanged(BR.orderSeller);
        super.requestRebind();
    }

    @Nullable
    public OrderSellerViewModel getOrderSeller() {
        return mOrderSeller;
    }

    /**
     * Same steps as setOrderSeller, using listener slot 1 and bit 0x2, which every buyer mask
     * contains.
     */
    public void setOrderBuyer(@Nullable OrderBuyerViewModel OrderBuyer) {
        updateRegistration(1, OrderBuyer);
        this.mOrderBuyer = OrderBuyer;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderBuyer);
        super.requestRebind();
    }

    @Nullable
    public OrderBuyerViewModel getOrderBuyer() {
        return mOrderBuyer;
    }

    /**
     * Called when an observed model reports a change. localFieldId is the registration slot, so 0
     * goes to the seller handler and 1 to the buyer handler. True means a bit was set and a rebind
     * is wanted, and any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOrderSeller((OrderSellerViewModel) object, fieldId);
            case 1:
                return onChangeOrderBuyer((OrderBuyerViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOrderSeller(OrderSellerViewModel OrderSeller, int fieldId) {
        // fieldId 0 is the notification for all properties, so the whole seller is marked dirty.
        // Each other id marks one bit that only its own read and view update test. For example,
        // BR.shopNameString sets 0x8, which only the shop-name path uses.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.plateformIcon) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.shopNameString) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.comPic) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.comNameString) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.comSpec) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.priceInfo) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.remarkString) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.commentAsk) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // A seller property id not listed above sets nothing and returns false, so no rebind
        // follows.
        return false;
    }

    /**
     * Mirrors onChangeOrderSeller for the buyer: _all sets 0x2, and each bound property sets its
     * own bit from 0x400 to 0x20000. For example, BR.imageStepVisibility sets 0x10000, which the
     * 0x50002 test uses to update both viewImageStep and llImageStep.
     */
    private boolean onChangeOrderBuyer(OrderBuyerViewModel OrderBuyer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.checkInfo) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.preCommentEvaMsg) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == BR.orderBuyerId) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == BR.createTimeString) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == BR.isReward) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == BR.commentRemarkVis) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == BR.imageStepVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == BR.imgTipsString) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind. It copies and clears the flags, reads the needed getters into locals, then
     * writes all views in one later block. Because of this split, a value shared by two views,
     * such as imageStepVisibility, is read only once.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default when its bit is clear or its model is null. The defaults
        // are null text, a null drawable, a null URL, or visibility 0, which equals View.VISIBLE.
        String orderSellerShopNameString = null;
        String orderSellerRemarkString = null;
        String orderSellerComSpec = null;
        String preCommentEvaMsgOrderBuyerViewModelPreCommentEvaMsg = null;
        Drawable orderSellerPlateformIcon = null;
        int orderSellerRemarkVisibility = 0;
        String orderBuyerOrderBuyerId = null;
        String orderSellerComName = null;
        int orderBuyerCheckInfo = 0;
        String orderSellerPriceInfo = null;
        int orderBuyerImageStepVisibility = 0;
        String orderBuyerImgTipsString = null;
        String orderSellerCommentAsk = null;
        int orderBuyerIsReward = 0;
        int orderBuyerCommentRemarkVis = 0;
        String orderBuyerCreateTimeString = null;
        String orderSellerComPic = null;
        // Copies the fields once so the whole pass works with one pair of models, even if a setter
        // replaces a model meanwhile.
        OrderSellerViewModel orderSeller = mOrderSeller;
        OrderBuyerViewModel orderBuyer = mOrderBuyer;

        // 0x403fd is the full-refresh bit plus every seller bit (0x1 and 0x4 through 0x200), so
        // seller getters are skipped when only buyer bits are set. Each inner test is 0x40000 |
        // 0x1 | its own property bit; for example, 0x40009 covers shopNameString.
        if ((dirtyFlags & 0x403fdL) != 0) {


            if ((dirtyFlags & 0x40009L) != 0) {
                if (orderSeller != null) {
                    // read orderSeller.shopNameString
                    orderSellerShopNameString = orderSeller.getShopNameString();
                }
            }
            if ((dirtyFlags & 0x40101L) != 0) {
                if (orderSeller != null) {
                    // read orderSeller.remarkString
                    orderSellerRemarkString = orderSeller.getRemarkString();
                }

                // A null or empty remark hides the whole llRemark row. Traced: a remark of "" or
                // no seller at all gives GONE, while a remark of "ok" gives VISIBLE and tvRemark
                // shows "ok".
                boolean orderSellerRemarkStringEmpty = TextUtils.isEmpty(orderSellerRemarkString);
                if ((dirtyFlags & 0x40101L) != 0) {
                    if (orderSellerRemarkStringEmpty) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }


                // read TextUtils.isEmpty(orderSeller.remarkString) ? GONE : VISIBLE
                orderSellerRemarkVisibility = ((orderSellerRemarkStringEmpty) ? View.GONE : View.VISIBLE);
            }
            if ((dirtyFlags & 0x40041L) != 0) {
                if (orderSeller != null) {
                    // read orderSeller.comSpec
                    orderSellerComSpec = orderSeller.getComSpec();
                }
            }
            if ((dirtyFlags & 0x40005L) != 0) {
                if (orderSeller != null) {
                    // read orderSeller.plateformIcon
                    orderSellerPlateformIcon = orderSeller.getPlateformIcon();
                }
            }
            if ((dirtyFlags & 0x40081L) != 0) {
                if (orderSeller != null) {
                    // read orderSeller.priceInfo
                    orderSellerPriceInfo = orderSeller.getPriceInfo();
                }
            }
            if ((dirtyFlags & 0x40201L) != 0) {
                if (orderSeller != null) {
                    // read orderSeller.commentAsk
                    orderSellerCommentAsk = orderSeller.getCommentAsk();
                }
            }
            if ((dirtyFlags & 0x40021L) != 0) {
                if (orderSeller != null) {
                    // read orderSeller.comNameString
                    orderSellerComName = orderSeller.getComNameString();
                }
            }
            if ((dirtyFlags & 0x40011L) != 0) {
                if (orderSeller != null) {
                    // read orderSeller.comPic
                    orderSellerComPic = orderSeller.getComPic();
                }
            }
        }
        // 0x7fc02 is the full-refresh bit plus 0x2 and the buyer bits 0x400 through 0x20000. The
        // getters checkInfo, isReward, commentRemarkVis and imageStepVisibility return ints that
        // go straight to setVisibility, so they must hold View.VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0x7fc02L) != 0) {


            if ((dirtyFlags & 0x40402L) != 0) {
                if (orderBuyer != null) {
                    // read orderBuyer.checkInfo
                    orderBuyerCheckInfo = orderBuyer.getCheckInfo();
                }
            }
            if ((dirtyFlags & 0x40802L) != 0) {
                if (orderBuyer != null) {
                    // read orderBuyer.preCommentEvaMsg
                    preCommentEvaMsgOrderBuyerViewModelPreCommentEvaMsg = orderBuyer.getPreCommentEvaMsg();
                }
            }
            if ((dirtyFlags & 0x41002L) != 0) {
                if (orderBuyer != null) {
                    // read orderBuyer.orderBuyerId
                    orderBuyerOrderBuyerId = orderBuyer.getOrderBuyerId();
                }
            }
            if ((dirtyFlags & 0x42002L) != 0) {
                if (orderBuyer != null) {
                    // read orderBuyer.createTimeString
                    orderBuyerCreateTimeString = orderBuyer.getCreateTimeString();
                }
            }
            if ((dirtyFlags & 0x44002L) != 0) {
                if (orderBuyer != null) {
                    // read orderBuyer.isReward
                    orderBuyerIsReward = orderBuyer.getIsReward();
                }
            }
            if ((dirtyFlags & 0x48002L) != 0) {
                if (orderBuyer != null) {
                    // read orderBuyer.commentRemarkVis
                    orderBuyerCommentRemarkVis = orderBuyer.getCommentRemarkVis();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                if (orderBuyer != null) {
                    // read orderBuyer.imgTipsString
                    orderBuyerImgTipsString = orderBuyer.getImgTipsString();
                }
            }
            if ((dirtyFlags & 0x50002L) != 0) {
                if (orderBuyer != null) {
                    // read orderBuyer.imageStepVisibility
                    orderBuyerImageStepVisibility = orderBuyer.getImageStepVisibility();
                }
            }
        }
        // The picture is loaded by the component's NormalImageAdapter from the comPic URL string.
        // This call is the reason the constructor requires a component.
        if ((dirtyFlags & 0x40011L) != 0) {

            this.mBindingComponent.getNormalImageAdapter().setImageUrl(this.ivImg, orderSellerComPic);
        }

        if ((dirtyFlags & 0x40402L) != 0) {

            this.llCheckInfo.setVisibility(orderBuyerCheckInfo);
        }
        if ((dirtyFlags & 0x40041L) != 0) {

            TextViewBindingAdapter.setText(this.tvComSpec, orderSellerComSpec);
        }
        if ((dirtyFlags & 0x40081L) != 0) {

            TextViewBindingAdapter.setText(this.tvPriceInfo, orderSellerPriceInfo);
        }
        if ((dirtyFlags & 0x40101L) != 0) {

            this.llRemark.setVisibility(orderSellerRemarkVisibility);
            TextViewBindingAdapter.setText(this.tvRemark, orderSellerRemarkString);
        }
        if ((dirtyFlags & 0x40201L) != 0) {

            TextViewBindingAdapter.setText(this.tvCommentAsk, orderSellerCommentAsk);
        }

        // tvCommentAsk takes its text from the seller (mask 0x40201) but its visibility from the
        // buyer, so the two writes rebind independently. Setting only the buyer refreshes the
        // visibility without touching the text.
        if ((dirtyFlags & 0x48002L) != 0) {

            this.tvCommentAsk.setVisibility(orderBuyerCommentRemarkVis);
        }
        // One buyer value drives both image-step views, so they show or hide together.
        if ((dirtyFlags & 0x50002L) != 0) {
            this.viewImageStep.setVisibility(orderBuyerImageStepVisibility);
            this.llImageStep.setVisibility(orderBuyerImageStepVisibility);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            TextViewBindingAdapter.setText(this.tvImgTips, orderBuyerImgTipsString);
        }
        if ((dirtyFlags & 0x40802L) != 0) {

            TextViewBindingAdapter.setText(this.tvPreCommentEvaMsg, preCommentEvaMsgOrderBuyerViewModelPreCommentEvaMsg);
        }
        if ((dirtyFlags & 0x41002L) != 0) {

            TextViewBindingAdapter.setText(this.tvOrderBuyerId, orderBuyerOrderBuyerId);
        }
        if ((dirtyFlags & 0x40005L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivPlateformIcon, orderSellerPlateformIcon);
        }
        if ((dirtyFlags & 0x40009L) != 0) {

            TextViewBindingAdapter.setText(this.tvShopName, orderSellerShopNameString);
        }
        if ((dirtyFlags & 0x42002L) != 0) {

            TextViewBindingAdapter.setText(this.tvCreateTime, orderBuyerCreateTimeString);
        }
        if ((dirtyFlags & 0x44002L) != 0) {

            this.ivIsReward.setVisibility(orderBuyerIsReward);
        }
        if ((dirtyFlags & 0x40021L) != 0) {

            TextViewBindingAdapter.setText(this.tvComName, orderSellerComName);
        }
    }

    /**
     * Inflates activity_pre_comment with the default component from DataBindingUtil. That default
     * must provide NormalImageAdapter, or the constructor's component check fails.
     */
    @NonNull
    public static ActivityPreCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil, which inflates the layout under root, attaching it when
     * attachToRoot is true, and returns the binding for it.
     */
    @NonNull
    public static ActivityPreCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPreCommentBinding>inflate(inflater, R.layout.activity_pre_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPreCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then binds the result, so the returned root view is not attached
     * to any parent.
     */
    @NonNull
    public static ActivityPreCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_pre_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPreCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view. Any tag other than the one this layout sets, including null,
     * throws a RuntimeException that names the tag it found.
     */
    @NonNull
    public static ActivityPreCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_pre_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPreCommentBinding(bindingComponent, view);
    }

}
