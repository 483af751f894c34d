/*
 * Holds a try-out product's detail and the user's account data, and turns them into bindable
 * display values for the detail screen. setGoodDetail stores the product and a context, then
 * notifies the detail properties so the layout re-reads their getters. setMineDataResult refreshes
 * only the balance text. setStatus notifies nothing. Each getter recomputes from the current
 * fields and falls back to empty text, a default label, null or grey when its inputs are missing.
 * The button text and colour are re-read only on setGoodDetail, so status and account data should
 * be set before it.
 */
package com.dalvivia.tiantianling.business.find.gooddetail;

import android.content.Context;
import android.databinding.Bindable;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseViewModel;
import com.dalvivia.tiantianling.model.ttl.find.TryGoodDetailModel;
import com.dalvivia.tiantianling.model.ttl.mine.MineDataResult;

public class FindGoodDetailViewModel extends BaseViewModel {
    TryGoodDetailModel goodDetail;
    MineDataResult mMineDataResult;
    /**
     * Status 1 selects the review-pending label and a grey button. Status 2 with isCanOpen 0
     * selects the sold-out label and a grey button.
     */
    int status;
    Context context;

    public MineDataResult getMineDataResult() {
        return mMineDataResult;
    }

    /**
     * Notifies only the balance property, not the button text or colour, even though both read
     * this data.
     */
    public void setMineDataResult(MineDataResult mineDataResult) {
        mMineDataResult = mineDataResult;
        notifyPropertyChanged(BR.detailMyWingNum);
    }

    public TryGoodDetailModel getGoodDetail() {
        return goodDetail;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The context is kept for resolving drawables and colours in the getters. Without it the
     * collection icon returns null and the button stays grey.
     */
    public void setGoodDetail(Context context, TryGoodDetailModel goodDetail) {
        this.goodDetail = goodDetail;
        this.context = context;
        // generated data-binding property ids
        notifyPropertyChanged(BR.detailPrice);
        notifyPropertyChanged(BR.detailTitle);
        notifyPropertyChanged(BR.detailTotalNum);
        notifyPropertyChanged(BR.detailHaveApplyNum);
        notifyPropertyChanged(BR.detailGoodSpec);
        notifyPropertyChanged(BR.detailTitleIcon);
        notifyPropertyChanged(BR.detailIsPostage);
        notifyPropertyChanged(BR.detailNeedWingNum);
        notifyPropertyChanged(BR.detailConvertTv);
        notifyPropertyChanged(BR.detailBtnBg);
        notifyPropertyChanged(BR.detailBottomPanel);
        notifyPropertyChanged(BR.detailCollectionIv);
        notifyPropertyChanged(BR.detailCollectionTv);
    }

    //是否被收藏
    @Bindable
    public String getDetailCollectionTv() {
        if (goodDetail == null) {
            return "收藏";
        } else if (goodDetail.getFavorite() == 1) {
            return "取消收藏";
        } else {
            return "收藏";
        }
    }

    @Bindable
    public Drawable getDetailCollectionIv() {
        if (goodDetail == null || context == null) {
            return null;
        } else if (goodDetail.getFavorite() == 1) {
            return context.getResources().getDrawable(R.mipmap.ttl_collection_red_commodity_icon_copy);
        } else {
            return context.getResources().getDrawable(R.mipmap.ttl_collection_commodity_icon);
        }
    }

    //    元宝余额
    @Bindable
    public String getDetailMyWingNum() {
        return mMineDataResult == null ? "" : "元宝余额:" + mMineDataResult.getData().getUserAccount().getGold();
    }

    //    底部栏
    @Bindable
    public int getDetailBottomPanel() {
        // The panel is shown only when the product costs a positive number of acer. A missing
        // product or a price of 0 returns GONE, so the panel takes no layout space.
        return goodDetail != null && goodDetail.getAcerPrice() > 0 ? View.VISIBLE : View.GONE;
    }

    //    按钮的背景色
    @Bindable
    public int getDetailBtnBg() {
        int color;
        // Grey is the default until the context, account data and product are all present.
        if (context == null || mMineDataResult == null || goodDetail == null) {
            color = Color.parseColor("#CCCCCC");
        } else {
            String isApply = goodDetail.getIsApply();
            int isCanOpen = goodDetail.getIsCanOpen();
            // The applied flag is checked first, so an applied product keeps a red button even
            // when status is 1 or the balance is short. isApply must be a numeric string, or
            // Integer.valueOf throws NumberFormatException.
            if (Integer.valueOf(isApply) == 1) {
                color = context.getResources().getColor(R.color.red_ef);
            } else if (status == 1) {
                color = context.getResources().getColor(R.color.text_cc);
            } else if (status == 2 && isCanOpen == 0) {
                color = context.getResources().getColor(R.color.text_cc);
            } else if (mMineDataResult.getData().getUserAccount().getGold() < goodDetail.getAcerPrice()) {
                color = context.getResources().getColor(R.color.text_cc);
            } else {
                color = context.getResources().getColor(R.color.red_ef);
            }
        }
        return color;
    }

    //    元宝兑换
    @Bindable
    public String getDetailConvertTv() {
        String convert;
        if (goodDetail != null && mMineDataResult != null) {
            String id = goodDetail.getOrderSellerId();
            Log.e("getDetailConvertTv", "===id===" + id);
            long price = goodDetail.getAcerPrice();
            goodDetail.getLeftCount();
            String isApply = goodDetail.getIsApply();
            goodDetail.getAllLeftCount();
            int isCanOpen = goodDetail.getIsCanOpen();
            // Status 1 is checked before the applied flag here, in the opposite order to
            // getDetailBtnBg. So with isApply "1" and status 1, the review label is shown on a red
            // button.
            if (status == 1) {
                convert = "认证审核中";
            } else if (Integer.valueOf(isApply) == 1) {
                convert = "您已申请,查看任务";
            } else if (status == 2 && isCanOpen == 0) {
                convert = "本次已抢光，稍后再来";
            } else if (price > 0) {
                // For example, gold 80 against a price of 100 gives the not-enough label, while
                // gold 100 gives the exchange label.
                if (mMineDataResult.getData().getUserAccount().getGold() < goodDetail.getAcerPrice()) {
                    convert = "当前元宝不够兑换必中";
                } else {
                    convert = "元宝兑换必中";
                }
            } else {
                // Products priced at 0 acer fall through to the free-trial application label.
                convert = "申请免费试用";
            }
        } else {
            convert = "";
        }
        return convert;
    }

    //    元宝数
    @Bindable
    public String getDetailNeedWingNum() {
        return goodDetail == null ? "" : "本商品需要" + goodDetail.getAcerPrice() + "元宝";
    }

    //    包不包邮
    @Bindable
    public String getDetailIsPostage() {
        // Only an isPostage value of 1 reads as free shipping. Every other value reads as not
        // free.
        return goodDetail == null ? "" : goodDetail.getIsPostage() == 1 ? "包邮" : "不包邮";
    }

    //    平台购买
    @Bindable
    public Drawable getDetailTitleIcon() {
        if (goodDetail == null) {
            return null;
        } else {
            Drawable drawable;
            int platform = goodDetail.getPlatform();
            // Platform code 1 selects one icon resource. Every other code, including unknown
            // values, falls back to the other icon.
            if (1 == platform) {
                drawable = context.getResources().getDrawable(R.mipmap.ttl_tmall_commodity_icon);
            } else {
                drawable = context.getResources().getDrawable(R.mipmap.ttl_taobao_commodity_icon);
            }
            return drawable;
        }
    }

    //    规格
    @Bindable
    public String getDetailGoodSpec() {
        // The spec label prefix is kept even when there is no product.
        return goodDetail == null ? "规格：" : "规格：" + goodDetail.getComSpec();
    }

    //    已经申请
    @Bindable
    public String getDetailHaveApplyNum() {
        return goodDetail == null ? "" : "已申请：" + goodDetail.getFavcount() + "人";
    }

    //    原价
    @Bindable
    public String getDetailPrice() {
        return goodDetail == null ? "" : goodDetail.getComPrice();
    }

    //    标题
    @Bindable
    public String getDetailTitle() {
        return goodDetail == null ? "" : goodDetail.getComName();
    }

    //    试用商品总数
    @Bindable
    public String getDetailTotalNum() {
        return goodDetail == null ? "" : "试用总数：" + goodDetail.getTotalCount() + "份";
    }
}
