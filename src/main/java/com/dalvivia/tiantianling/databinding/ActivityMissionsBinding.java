/*
 * Binds the activity_missions layout to two view models, a seller one and a buyer one, and copies
 * their properties into the views that have binding expressions. Setters and property-change
 * callbacks only record what changed, as bits in mDirtyFlags, and then request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads each changed property
 * once, and writes only the views that depend on it. The constructor locates every view through
 * mapBindings, so the fields hold the same views for the life of the binding. The static bind
 * methods check the root view's tag before building an instance.
 */
package com.dalvivia.tiantianling.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvivia.common.widget.customview.NormalTopBar;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.taste.viewModel.OrderBuyerViewModel;
import com.dalvivia.tiantianling.business.taste.viewModel.OrderSellerViewModel;
import com.dalvivia.tiantianling.widget.TasteStepView;

/**
 * Callers can use the public view fields directly; the private mboundView fields are written only
 * by executeBindings. The two layout variables are orderSeller and orderBuyer.
 */
public class ActivityMissionsBinding extends ViewDataBinding {
  @SuppressWarnings("unused")
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @SuppressWarnings("unused")
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views that have an id but no expression take indices 17 to 43 of the bindings array, after
    // the root and the expression-bound views at 0 to 16. The constructor reads them back by these
    // same indices, so both lists must change together.
    sViewsWithIds.put(R.id.topbar, 17);
    sViewsWithIds.put(R.id.tv_copy, 18);
    sViewsWithIds.put(R.id.step_view, 19);
    sViewsWithIds.put(R.id.ll_op_collection, 20);
    sViewsWithIds.put(R.id.iv_line_step_1, 21);
    sViewsWithIds.put(R.id.tv_find_nothing, 22);
    sViewsWithIds.put(R.id.iv_line_step_1_down, 23);
    sViewsWithIds.put(R.id.iv_step_2_circle, 24);
    sViewsWithIds.put(R.id.iv_line_step_2, 25);
    sViewsWithIds.put(R.id.how_chat_get_img, 26);
    sViewsWithIds.put(R.id.iv_upload_chat, 27);
    sViewsWithIds.put(R.id.iv_line_step_2_down, 28);
    sViewsWithIds.put(R.id.iv_step_3_circle, 29);
    sViewsWithIds.put(R.id.iv_line_step_3, 30);
    sViewsWithIds.put(R.id.ed_money, 31);
    sViewsWithIds.put(R.id.ed_post_money, 32);
    sViewsWithIds.put(R.id.iv_line_step_3_down, 33);
    sViewsWithIds.put(R.id.iv_step_4_circle, 34);
    sViewsWithIds.put(R.id.iv_line_step_4, 35);
    sViewsWithIds.put(R.id.how_find_order_num, 36);
    sViewsWithIds.put(R.id.ed_tb_order, 37);
    sViewsWithIds.put(R.id.tv_copy_tb_order_number, 38);
    sViewsWithIds.put(R.id.iv_line_step_4_down, 39);
    sViewsWithIds.put(R.id.iv_step_5_circle, 40);
    sViewsWithIds.put(R.id.how_get_img, 41);
    sViewsWithIds.put(R.id.iv_upload_order, 42);
    sViewsWithIds.put(R.id.tv_commit_order, 43);
  }
  // views
  @NonNull
  public final EditText edMoney;
  @NonNull
  public final EditText edPostMoney;
  @NonNull
  public final EditText edTbOrder;
  @NonNull
  public final TextView howChatGetImg;
  @NonNull
  public final TextView howFindOrderNum;
  @NonNull
  public final TextView howGetImg;
  @NonNull
  public final ImageView ivImg;
  @NonNull
  public final View ivLineStep1;
  @NonNull
  public final View ivLineStep1Down;
  @NonNull
  public final View ivLineStep2;
  @NonNull
  public final View ivLineStep2Down;
  @NonNull
  public final View ivLineStep3;
  @NonNull
  public final View ivLineStep3Down;
  @NonNull
  public final View ivLineStep4;
  @NonNull
  public final View ivLineStep4Down;
  @NonNull
  public final ImageView ivStep2Circle;
  @NonNull
  public final ImageView ivStep3Circle;
  @NonNull
  public final ImageView ivStep4Circle;
  @NonNull
  public final ImageView ivStep5Circle;
  @NonNull
  public final ImageView ivUploadChat;
  @NonNull
  public final ImageView ivUploadOrder;
  @NonNull
  public final LinearLayout llOpCollection;
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final LinearLayout mboundView10;
  @NonNull
  private final TextView mboundView11;
  @NonNull
  private final TextView mboundView12;
  @NonNull
  private final LinearLayout mboundView13;
  @NonNull
  private final TextView mboundView14;
  @NonNull
  private final TextView mboundView15;
  @NonNull
  private final LinearLayout mboundView16;
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final ImageView mboundView6;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final TextView mboundView8;
  @NonNull
  private final TextView mboundView9;
  @NonNull
  public final TasteStepView stepView;
  @NonNull
  public final NormalTopBar topbar;
  @NonNull
  public final TextView tvCommitOrder;
  @NonNull
  public final TextView tvCopy;
  @NonNull
  public final TextView tvCopyTbOrderNumber;
  @NonNull
  public final TextView tvFindNothing;
  // variables
  @Nullable
  private OrderSellerViewModel mOrderSeller;
  @Nullable
  private OrderBuyerViewModel mOrderBuyer;
  /**
   * One dirty bit per input: 0x1 is a replaced seller and 0x2 a replaced buyer. 0x4 to 0x1000 are
   * single seller properties, and comSpec sets both 0x40 and 0x400. 0x2000 to 0x10000 are buyer
   * properties, and 0x20000 is invalidateAll. The field starts at -1, so every bit is set until
   * the first binding pass clears it.
   */
  private long mDirtyFlags = -1L;

  public ActivityMissionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the number of observed objects: the seller at local field 0 and the buyer at 1,
    // matching the indices used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 2);
    // 44 is the array size, one slot per index 0 to 43. Views are cast out of it below by those
    // indices, so a view of a different type at an index throws ClassCastException here.
    final Object[] bindings = mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds);
    // executeBindings calls getNormalImageAdapter on mBindingComponent. This check makes a missing
    // component fail at construction rather than at the first binding pass.
    ensureBindingComponentIsNotNull(com.dalvivia.AppComponent.NormalImageAdapter.class);
    this.edMoney = (EditText) bindings[31];
    this.edPostMoney = (EditText) bindings[32];
    this.edTbOrder = (EditText) bindings[37];
    this.howChatGetImg = (TextView) bindings[26];
    this.howFindOrderNum = (TextView) bindings[36];
    this.howGetImg = (TextView) bindings[41];
    this.ivImg = (ImageView) bindings[5];
    // The tag of each expression-bound view is reset to null once the view has been located; views
    // found only by id are left as they are.
    this.ivImg.setTag(null);
    this.ivLineStep1 = (View) bindings[21];
    this.ivLineStep1Down = (View) bindings[23];
    this.ivLineStep2 = (View) bindings[25];
    this.ivLineStep2Down = (View) bindings[28];
    this.ivLineStep3 = (View) bindings[30];
    this.ivLineStep3Down = (View) bindings[33];
    this.ivLineStep4 = (View) bindings[35];
    this.ivLineStep4Down = (View) bindings[39];
    this.ivStep2Circle = (ImageView) bindings[24];
    this.ivStep3Circle = (ImageView) bindings[29];
    this.ivStep4Circle = (ImageView) bindings[34];
    this.ivStep5Circle = (ImageView) bindings[40];
    this.ivUploadChat = (ImageView) bindings[27];
    this.ivUploadOrder = (ImageView) bindings[42];
    this.llOpCollection = (LinearLayout) bindings[20];
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (LinearLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (LinearLayout) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (LinearLayout) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.stepView = (TasteStepView) bindings[19];
    this.topbar = (NormalTopBar) bindings[17];
    this.tvCommitOrder = (TextView) bindings[43];
    this.tvCopy = (TextView) bindings[18];
    this.tvCopyTbOrderNumber = (TextView) bindings[38];
    this.tvFindNothing = (TextView) bindings[22];
    // Links the root view to this binding so the binding can be looked up from the view later.
    setRootTag(root);
    // Marks everything dirty so the first pass fills every bound view, even before any variable is
    // set. With no view models, texts become null and visibility values become 0, which is
    // View.VISIBLE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x20000 is part of every mask in executeBindings, so this bit
        // alone triggers every read and every view write.
        mDirtyFlags = 0x20000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the -1 start value, means executeBindings still has work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.orderSeller and BR.orderBuyer are the variable ids for orderSeller and orderBuyer. An unknown id returns
    // false. A value of the wrong type throws ClassCastException at the cast.
    if (BR.orderSeller == variableId) {
      setOrderSeller((OrderSellerViewModel) variable);
    }
    else if (BR.orderBuyer == variableId) {
      setOrderBuyer((OrderBuyerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOrderSeller(@Nullable OrderSellerViewModel OrderSeller) {
    // Starts observing the new view model as local field 0 and drops the old one, so its later
    // property changes arrive in onFieldChange with id 0. Bit 0x1 is in every seller mask but no
    // buyer mask, so all seller-driven views refresh and the buyer views are not touched.
    updateRegistration(0, OrderSeller);
    this.mOrderSeller = OrderSeller;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that orderSeller changed, then schedules executeBindings
    // rather than running it now.
    notifyPropertyChanged(BR.orderSeller);
    super.requestRebind();
  }
  @Nullable
  public OrderSellerViewModel getOrderSeller() {
    return mOrderSeller;
  }
  public void setOrderBuyer(@Nullable OrderBuyerViewModel OrderBuyer) {
    // Same pattern as setOrderSeller, with local field 1 and bit 0x2. Null is accepted: the next
    // pass sets the buyer-driven texts to null and mboundView6 to visibility 0.
    updateRegistration(1, OrderBuyer);
    this.mOrderBuyer = OrderBuyer;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.orderBuyer);
    super.requestRebind();
  }
  @Nullable
  public OrderBuyerViewModel getOrderBuyer() {
    return mOrderBuyer;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index that was given to updateRegistration. Returning true asks the base
    // class to rebind; any other index returns false and leaves the flags as they were.
    switch (localFieldId) {
      case 0 :
        return onChangeOrderSeller((OrderSellerViewModel) object, fieldId);
      case 1 :
        return onChangeOrderBuyer((OrderBuyerViewModel) object, fieldId);
    }
    return false;
  }
  // fieldId values are the generated ids of the view model's bindable properties
  private boolean onChangeOrderSeller(OrderSellerViewModel OrderSeller, int fieldId) {
    // BR._all means the whole view model changed, so it sets the same 0x1 bit a new seller would,
    // which refreshes every seller view.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.plateformIcon) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.shopNameString) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.comPic) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.comNameString) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BR.comSpec) {
      // comSpec feeds two views: mboundView14 through mask 0x20401 and mboundView8 through mask
      // 0x20041. So both bits are set, since 0x440 = 0x400 | 0x40.
      synchronized(this) {
          mDirtyFlags |= 0x440L;
      }
      return true;
    }
    else if (fieldId == BR.priceInfo) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == BR.remarkString) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == BR.chatImageVis) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == BR.sortByString) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    else if (fieldId == BR.isPostage) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    // A property this layout does not use returns false, so no rebind is requested for it.
    return false;
  }
  private boolean onChangeOrderBuyer(OrderBuyerViewModel OrderBuyer, int fieldId) {
    // A whole-object change maps to 0x2, the bit that every buyer mask contains.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.orderBuyerId) {
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    else if (fieldId == BR.createTimeString) {
      synchronized(this) {
          mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    else if (fieldId == BR.isReward) {
      synchronized(this) {
          mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    else if (fieldId == BR.timerString) {
      synchronized(this) {
          mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the flags under the lock. Changes that arrive while the views are being
    // written then set fresh bits and lead to another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each local keeps its null or 0 default when its property is not dirty. It is passed to a
    // view only under the same mask it was read under, so a default never overwrites a view whose
    // value did not change.
    java.lang.String orderSellerRemarkString = null;
    java.lang.String orderBuyerTimerString = null;
    android.graphics.drawable.Drawable orderSellerPlateformIcon = null;
    java.lang.String orderSellerComPic = null;
    java.lang.String orderSellerGetComSpec = null;
    int textUtilsIsEmptyOrderSellerRemarkStringViewGONEViewVISIBLE = 0;
    java.lang.String orderBuyerOrderBuyerId = null;
    int orderSellerIsPostage = 0;
    java.lang.String orderSellerPriceInfo = null;
    java.lang.String orderSellerComNameString = null;
    boolean textUtilsIsEmptyOrderBuyerTimerString = false;
    java.lang.String orderSellerSortByString = null;
    java.lang.String orderSellerShopNameString = null;
    java.lang.String orderBuyerCreateTimeString = null;
    java.lang.String orderSellerComSpec = null;
    int orderBuyerIsReward = 0;
    int textUtilsIsEmptyOrderSellerSortByStringViewGONEViewVISIBLE = 0;
    android.text.Spanned htmlFromHtmlOrderBuyerTimerString = null;
    int orderSellerChatImageVis = 0;
    java.lang.Object textUtilsIsEmptyOrderBuyerTimerStringOrderBuyerTimerStringHtmlFromHtmlOrderBuyerTimerString = null;
    com.dalvivia.tiantianling.business.taste.viewModel.OrderSellerViewModel orderSeller = mOrderSeller;
    com.dalvivia.tiantianling.business.taste.viewModel.OrderBuyerViewModel orderBuyer = mOrderBuyer;

    // 0x21ffd is 0x20000 plus every seller bit (0x1 and 0x4 to 0x1000) and leaves out 0x2, so a
    // change that touches only the buyer skips all seller reads. Example: a priceInfo change sets
    // 0x80, 0x80 & 0x21ffd is nonzero, and inside this block only the 0x20081 branch reads a
    // value.
    if ((dirtyFlags & 0x21ffdL) != 0) {



                // Each inner mask is 0x20000, plus the seller bit 0x1, plus one property bit. A
                // property is therefore reread on invalidateAll, on a new seller, or on its own
                // change. A null seller gives 0 here.
                if ((dirtyFlags & 0x21001L) != 0) {
                    // read orderSeller != null ? orderSeller.isPostage : null
                    orderSellerIsPostage = ((orderSeller) != null) ? orderSeller.getIsPostage() : 0;
                }
                // The int is passed straight to setVisibility on mboundView13, so it is read as a
                // View visibility constant. A null seller gives 0, which is View.VISIBLE.
                if ((dirtyFlags & 0x20201L) != 0) {
                    // read orderSeller != null ? orderSeller.chatImageVis : null
                    orderSellerChatImageVis = ((orderSeller) != null) ? orderSeller.getChatImageVis() : 0;
                }
                // TextUtils.isEmpty treats null and "" alike, so either gives GONE and any other
                // text gives VISIBLE. That visibility is applied to mboundView14 in the write
                // phase.
                if ((dirtyFlags & 0x20801L) != 0) {
                    // read orderSeller != null ? orderSeller.sortByString : null
                    orderSellerSortByString = ((orderSeller) != null) ? orderSeller.getSortByString() : null;


                    // read TextUtils.isEmpty(orderSeller != null ? orderSeller.sortByString : null)
                    boolean textUtilsIsEmptyOrderSellerSortByString = android.text.TextUtils.isEmpty(orderSellerSortByString);
                if((dirtyFlags & 0x20801L) != 0) {
                    if(textUtilsIsEmptyOrderSellerSortByString) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read TextUtils.isEmpty(orderSeller != null ? orderSeller.sortByString : null) ? View.GONE : View.VISIBLE
                    textUtilsIsEmptyOrderSellerSortByStringViewGONEViewVISIBLE = ((textUtilsIsEmptyOrderSellerSortByString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x20009L) != 0) {
                    // read orderSeller != null ? orderSeller.shopNameString : null
                    orderSellerShopNameString = ((orderSeller) != null) ? orderSeller.getShopNameString() : null;
                }
                if ((dirtyFlags & 0x20005L) != 0) {
                    // read orderSeller != null ? orderSeller.plateformIcon : null
                    orderSellerPlateformIcon = ((orderSeller) != null) ? orderSeller.getPlateformIcon() : null;
                }
                if ((dirtyFlags & 0x20011L) != 0) {
                    // read orderSeller != null ? orderSeller.comPic : null
                    orderSellerComPic = ((orderSeller) != null) ? orderSeller.getComPic() : null;
                }
                // The remark drives two views. Its text goes to mboundView11, and mboundView10
                // gets GONE when the remark is null or empty, otherwise VISIBLE.
                if ((dirtyFlags & 0x20101L) != 0) {
                    // read orderSeller != null ? orderSeller.remarkString : null
                    orderSellerRemarkString = ((orderSeller) != null) ? orderSeller.getRemarkString() : null;


                    // read TextUtils.isEmpty(orderSeller != null ? orderSeller.remarkString : null)
                    boolean textUtilsIsEmptyOrderSellerRemarkString = android.text.TextUtils.isEmpty(orderSellerRemarkString);
                if((dirtyFlags & 0x20101L) != 0) {
                    if(textUtilsIsEmptyOrderSellerRemarkString) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read TextUtils.isEmpty(orderSeller != null ? orderSeller.remarkString : null) ? View.GONE : View.VISIBLE
                    textUtilsIsEmptyOrderSellerRemarkStringViewGONEViewVISIBLE = ((textUtilsIsEmptyOrderSellerRemarkString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // comSpec is read into two separate locals because mboundView14 and mboundView8
                // are refreshed by different dirty bits, 0x400 and 0x40.
                if ((dirtyFlags & 0x20401L) != 0) {
                    // read orderSeller != null ? orderSeller.comSpec : null
                    orderSellerGetComSpec = ((orderSeller) != null) ? orderSeller.getComSpec() : null;
                }
                if ((dirtyFlags & 0x20081L) != 0) {
                    // read orderSeller != null ? orderSeller.priceInfo : null
                    orderSellerPriceInfo = ((orderSeller) != null) ? orderSeller.getPriceInfo() : null;
                }
                if ((dirtyFlags & 0x20021L) != 0) {
                    // read orderSeller != null ? orderSeller.comNameString : null
                    orderSellerComNameString = ((orderSeller) != null) ? orderSeller.getComNameString() : null;
                }
                if ((dirtyFlags & 0x20041L) != 0) {
                    // read orderSeller != null ? orderSeller.comSpec : null
                    orderSellerComSpec = ((orderSeller) != null) ? orderSeller.getComSpec() : null;
                }
        }
        // 0x3e002 is 0x20000, plus the buyer bit 0x2, plus the buyer property bits 0x2000 to
        // 0x10000. A change that touches only the seller therefore skips every buyer read.
        if ((dirtyFlags & 0x3e002L) != 0) {
                if ((dirtyFlags & 0x28002L) != 0) {
                    // read orderBuyer != null ? orderBuyer.isReward : null
                    orderBuyerIsReward = ((orderBuyer) != null) ? orderBuyer.getIsReward() : 0;
                }
                if ((dirtyFlags & 0x22002L) != 0) {
                    // read orderBuyer != null ? orderBuyer.orderBuyerId : null
                    orderBuyerOrderBuyerId = ((orderBuyer) != null) ? orderBuyer.getOrderBuyerId() : null;
                }
                // Timer text that is empty, null included, is shown as it is; any other timer text
                // is parsed as HTML.
                if ((dirtyFlags & 0x30002L) != 0) {
                    // read orderBuyer != null ? orderBuyer.timerString : null
                    orderBuyerTimerString = ((orderBuyer) != null) ? orderBuyer.getTimerString() : null;


                    // read TextUtils.isEmpty(orderBuyer != null ? orderBuyer.timerString : null)
                    textUtilsIsEmptyOrderBuyerTimerString = android.text.TextUtils.isEmpty(orderBuyerTimerString);
                // Bit 0x100000 records that the timer text is non-empty. Only that bit is tested
                // below, so Html.fromHtml runs only on non-empty text.
                if((dirtyFlags & 0x30002L) != 0) {
                    if(textUtilsIsEmptyOrderBuyerTimerString) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                if((dirtyFlags & 0x100000L) != 0) {
                        // read android.text.Html.fromHtml(orderBuyerTimerString)
                        htmlFromHtmlOrderBuyerTimerString = android.text.Html.fromHtml(orderBuyerTimerString);
                }
                    // read TextUtils.isEmpty(orderBuyer != null ? orderBuyer.timerString : null) ? (orderBuyer != null ? orderBuyer.timerString : null) : android.text.Html.fromHtml(orderBuyerTimerString)
                    textUtilsIsEmptyOrderBuyerTimerStringOrderBuyerTimerStringHtmlFromHtmlOrderBuyerTimerString = ((textUtilsIsEmptyOrderBuyerTimerString) ? ((orderBuyerTimerString)) : (htmlFromHtmlOrderBuyerTimerString));
                }
                if ((dirtyFlags & 0x24002L) != 0) {
                    // read orderBuyer != null ? orderBuyer.createTimeString : null
                    orderBuyerCreateTimeString = ((orderBuyer) != null) ? orderBuyer.getCreateTimeString() : null;
                }
        }
    // Views are written only after all reads, and each write is guarded by the same mask its value
    // was read under.
    if ((dirtyFlags & 0x20011L) != 0) {

        // The comPic string goes, together with ivImg, to the component's
        // NormalImageAdapter.setImageUrl. A null comPic is passed on as null.
        this.mBindingComponent.getNormalImageAdapter().setImageUrl(this.ivImg, orderSellerComPic);
    }
    if ((dirtyFlags & 0x22002L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderBuyerOrderBuyerId);
    }
    if ((dirtyFlags & 0x20101L) != 0) {

        this.mboundView10.setVisibility(textUtilsIsEmptyOrderSellerRemarkStringViewGONEViewVISIBLE);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, orderSellerRemarkString);
    }
    if ((dirtyFlags & 0x30002L) != 0) {

        // Both possible values, String and Spanned, are CharSequence, so the cast holds for either
        // branch of the choice above.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, (java.lang.CharSequence) textUtilsIsEmptyOrderBuyerTimerStringOrderBuyerTimerStringHtmlFromHtmlOrderBuyerTimerString);
    }
    if ((dirtyFlags & 0x20201L) != 0) {

        this.mboundView13.setVisibility(orderSellerChatImageVis);
    }
    if ((dirtyFlags & 0x20401L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, orderSellerGetComSpec);
    }
    if ((dirtyFlags & 0x20801L) != 0) {

        this.mboundView14.setVisibility(textUtilsIsEmptyOrderSellerSortByStringViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x20081L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, orderSellerPriceInfo);
        // A single read of priceInfo fills two views, mboundView15 and mboundView9.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, orderSellerPriceInfo);
    }
    if ((dirtyFlags & 0x21001L) != 0) {

        // isPostage is an int passed straight to setVisibility, so the 0 a null seller yields
        // shows mboundView16.
        this.mboundView16.setVisibility(orderSellerIsPostage);
    }
    if ((dirtyFlags & 0x20005L) != 0) {

        android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, orderSellerPlateformIcon);
    }
    if ((dirtyFlags & 0x20009L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderSellerShopNameString);
    }
    if ((dirtyFlags & 0x24002L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderBuyerCreateTimeString);
    }
    if ((dirtyFlags & 0x28002L) != 0) {

        // isReward works the same way: the int is used directly as mboundView6's visibility, and a
        // null buyer gives 0, which is VISIBLE.
        this.mboundView6.setVisibility(orderBuyerIsReward);
    }
    if ((dirtyFlags & 0x20021L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderSellerComNameString);
    }
    if ((dirtyFlags & 0x20041L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderSellerComSpec);
    }
  }
  @NonNull
  public static ActivityMissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The constructor's check fails if that default is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Hands off to DataBindingUtil, which inflates the layout and returns its binding. The root
    // supplies layout parameters, and the view is attached to it only when attachToRoot is true.
    return DataBindingUtil.<ActivityMissionsBinding>inflate(inflater, R.layout.activity_missions, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityMissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then binds the new root view directly.
    return bind(inflater.inflate(R.layout.activity_missions, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityMissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMissionsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The layout's root view carries this tag. A view from another layout, or one whose tag was
    // replaced, is rejected here before the constructor casts anything.
    if (!"layout/activity_missions_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMissionsBinding(bindingComponent, view);
  }
}
