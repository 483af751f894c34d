/*
 * Maps one seller order model to bound display values: shop, product, price range, ship-from city,
 * category, search keyword and comment requirements. Most getters read the public data field on
 * every call and return an empty string, a "无" placeholder or GONE when it is null. The
 * constructor fires change events for the listed property ids so bound views pull values;
 * assigning data later sends no event by itself.
 */
package com.dalvivia.tiantianling.business.taste.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.dalvivia.TtlApplication;
import com.dalvivia.common.utils.StringUtils;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.model.ttl.taste.OrderSellerModel;

import java.util.Random;

public class OrderSellerViewModel extends BaseObservable {

    /**
     * Outside code can read and write this field; the getters read it afresh on each call.
     */
    public OrderSellerModel data;

    public OrderSellerViewModel(OrderSellerModel data) {
        this.data = data;
        notifyProperty();
    }

    @Bindable
    public String getShopNameString() {
        // The shop name goes through StringUtils.getHideString before display.
        return data == null ? "" : StringUtils.getHideString(data.getShopName());
    }

    @Bindable
    public String getComNameString() {
        return data == null ? "" : data.getComName();
    }

    @Bindable
    public String getComPic() {
        return data == null ? "" : data.getComPic();
    }

    @Bindable
    public String getComSpec() {
        return data == null ? "" : "规格：" + data.getComSpec();
    }

    @Bindable
    public String getPriceInfo() {
        return data == null ? "" : "数量:" + data.getBuyCount() + "件 价格:￥" + data.getComPrice();
    }

    @Bindable
    public String getOrderSellerId() {
        return data == null ? "" : "订单编号：" + data.getOrderSellerId();
    }

    @Bindable
    public Drawable getPlateformIcon() {
        // A null model falls back to the icon used for any platform other than 1; only platform 1
        // selects the other icon.
        if (data == null)
            return TtlApplication.getInstance().getResources().getDrawable(R.mipmap.ttl_taobao_commodity_icon);
        return data.getPlatform() == 1 ? TtlApplication.getInstance().getResources().getDrawable(R.mipmap.ttl_tmall_commodity_icon) :
                TtlApplication.getInstance().getResources().getDrawable(R.mipmap.ttl_taobao_commodity_icon);
    }

    @Bindable
    public String getSortByString() {
        return data == null ? "" : data.getSortby();
    }

    @Bindable
    public String getDiscountString() {
        // A null model and an empty discount field both show the "无" placeholder; otherwise the
        // value gets a label prefix.
        return data == null ? "无" : TextUtils.isEmpty(data.getDiscountService()) ? "无" : "折扣和服务：" + data.getDiscountService();
    }

    @Bindable
    public String getPriceString() {
        if (data == null) return "";

        // Both bounds empty shows the default text; a max that parses to zero, with a min that is
        // empty or zero, means no range, e.g. max "0" and min "" give "无"; parseDouble throws on
        // non-numeric text.
        if (TextUtils.isEmpty(data.getMaxPrice()) && TextUtils.isEmpty(data.getMinPrice())) {
            return "默认";
        } else if (!TextUtils.isEmpty(data.getMaxPrice()) && Double.parseDouble(data.getMaxPrice()) == 0
                && (TextUtils.isEmpty(data.getMinPrice()) || Double.parseDouble(data.getMinPrice()) == 0)) {
            return "无";
        } else {
            // Any other combination prints both bounds, e.g. min "10" and max "20" give "¥10—¥20".
            return "¥" + data.getMinPrice() + "—¥" + data.getMaxPrice();
        }
    }

    @Bindable
    public String getSendCity() {
        // An empty or null ship-from city shows the default text.
        return data == null ? "" : TextUtils.isEmpty(data.getSendCity()) ? "默认" : data.getSendCity();
    }

    @Bindable
    public String getCatagoryString() {
        if (data == null) return "";
        String categoryName = data.getCategoryName();
        // Only the exact empty string maps to the no-category text; any other value is returned as
        // stored.
        return "".equals(categoryName) ? "无需分类" : data.getCategoryName();
    }

    @Bindable
    public String getRemarkString() {
        return data == null ? "" : data.getRemark();
    }
    // 有可能有多个搜索词汇 随机选择展示
    @Bindable
    public String getSearchKeyWord() {
        if (data == null) return "";

        // Comma-separated words are split and one is picked at random on every call, so each
        // rebinding can show a different word; e.g. "a,b,c" gives length 3, and nextInt(3) yields
        // an index from 0 to 2.
        if (data.getSearchWord().contains(",")) {
            int length = data.getSearchWord().split(",").length;
            Random random = new Random();
            int randomNum = random.nextInt(length);
            return data.getSearchWord().split(",")[randomNum];
        } else {
            return data.getSearchWord();
        }
    }

    @Bindable
    public int getTvChangeVisibility() {
        // Shows the change control when the search word holds a comma, the same condition under
        // which getSearchKeyWord picks at random.
        return data != null && data.getSearchWord().contains(",") ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getIsPostage() {
        // Postage value 1 or a null model hides the view; any other value, including 0, shows it.
        return data == null || data.getIsPostage() == 1 ? View.GONE:View.VISIBLE;
    }

    @Bindable
    public int getChatImageVis() {
        if (data == null) return View.GONE;

        String chat = data.getChat();
        Log.e("getChatImageVis", "======" + chat);

        // Visible only when the chat flag is exactly "1".
        return chat.equals("1") ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getCommentAsk(){

        if (data == null) {
            return "无";
        }
        Log.e("getCommentAsk", "======" + data.getCommentRemark());
        // An empty or null remark falls back to "无", the same text a null model gets.
        return  !TextUtils.isEmpty(data.getCommentRemark()) ? data.getCommentRemark() : "无";

    }
    // 数据绑定属性 id
    private void notifyProperty() {
        // Sends one change event per property id so bound views re-read their getters after
        // construction.
        notifyPropertyChanged(BR.isPostage);
        notifyPropertyChanged(BR.tvChangeVisibility);
        notifyPropertyChanged(BR.searchKeyWord);
        notifyPropertyChanged(BR.remarkString);
        notifyPropertyChanged(BR.catagoryString);
        notifyPropertyChanged(BR.priceString);
        notifyPropertyChanged(BR.sendCity);
        notifyPropertyChanged(BR.discountString);
        notifyPropertyChanged(BR.sortByString);
        notifyPropertyChanged(BR.plateformIcon);
        notifyPropertyChanged(BR.orderSellerId);
        notifyPropertyChanged(BR.shopNameString);
        notifyPropertyChanged(BR.comPrice);
        notifyPropertyChanged(BR.priceInfo);
        notifyPropertyChanged(BR.comNameString);
        notifyPropertyChanged(BR.comSpec);
        notifyPropertyChanged(BR.isReward);
        notifyPropertyChanged(BR.comPic);
        notifyPropertyChanged(BR.chatImageVis);
        notifyPropertyChanged(BR.commentAsk);
    }

}
