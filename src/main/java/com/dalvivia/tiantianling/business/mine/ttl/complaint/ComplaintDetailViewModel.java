/*
 * Turns the fetched complaint detail into values for the data-bound layout: display strings, icon
 * resources, colors and visibility flags. setComplaintDetailResult stores the result and notifies
 * the listed bindable properties so the layout reads them again. Until a result is set, each
 * getter returns an empty string, a bare label, a grey or default resource, or GONE. Once set, the
 * getters read getData() on every call, so the stored result must carry data.
 */
package com.dalvivia.tiantianling.business.mine.ttl.complaint;

import android.databinding.Bindable;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.dalvivia.common.utils.StringUtils;
import com.dalvivia.common.utils.TimeUtils;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseViewModel;
import com.dalvivia.tiantianling.model.ttl.mine.ComplaintDetailResult;

/**
 * 投诉详情viewmodel
 */

public class ComplaintDetailViewModel extends BaseViewModel {
    /**
     * Null until the activity's fetch succeeds; it is only replaced, never cleared, by the code
     * here.
     */
    ComplaintDetailResult mComplaintDetailResult;

    public ComplaintDetailResult getComplaintDetailResult() {
        return mComplaintDetailResult;
    }

    public void setComplaintDetailResult(ComplaintDetailResult complaintDetailResult) {
        mComplaintDetailResult = complaintDetailResult;
        // Each BR id here matches a @Bindable getter below. A new getter also needs a line here,
        // or the layout will not refresh it when data arrives.
        notifyPropertyChanged(BR.complaintDetailOrderNum);
        notifyPropertyChanged(BR.complaintDetailPlatform);
        notifyPropertyChanged(BR.complaintDetailShopName);
        notifyPropertyChanged(BR.complaintDetailApplyTime);
        notifyPropertyChanged(BR.complaintDetailImage);
        notifyPropertyChanged(BR.complaintDetailTitle);
        notifyPropertyChanged(BR.complaintDetailSpec);
        notifyPropertyChanged(BR.complaintDetailGoodNum);
        notifyPropertyChanged(BR.complaintDetailPrice);
        notifyPropertyChanged(BR.complaintDetailShopQq);
        notifyPropertyChanged(BR.complaintDetail);
        notifyPropertyChanged(BR.complaintDetailType);
        notifyPropertyChanged(BR.comdtaintDetailReason);
        notifyPropertyChanged(BR.complaintDetailEndTime);
        notifyPropertyChanged(BR.complaintDetailEndReason);
        notifyPropertyChanged(BR.ifEnd);
        notifyPropertyChanged(BR.complaintCommitTvColor);
        notifyPropertyChanged(BR.complaintCommitDotColor);
        notifyPropertyChanged(BR.endContentVis);

    }

    //订单编号
    @Bindable
    public String getComplaintDetailOrderNum() {
        // Order id 123 gives "订单编号:123".
        return mComplaintDetailResult == null ? "" : "订单编号:" + mComplaintDetailResult.getData().getOrderBuyerId();
    }

    //来源平台
    @Bindable
    public int getComplaintDetailPlatform() {
        // Platform 1 gives the Tmall icon; any other value, or no result yet, gives the Taobao
        // icon.
        return mComplaintDetailResult != null
                && mComplaintDetailResult.getData().getPlatform() == 1
                ? R.mipmap.ttl_tmall_commodity_icon : R.mipmap.ttl_taobao_commodity_icon;
    }

    //店铺名称
    @Bindable
    public String getComplaintDetailShopName() {
        return mComplaintDetailResult == null ? "" :
                StringUtils.getHideString(mComplaintDetailResult.getData().getShopName());
    }

    //申请时间
    @Bindable
    public String getComplaintDetailApplyTime() {
        // createTime is an epoch-millisecond string; a non-numeric value makes Long.parseLong
        // throw.
        return mComplaintDetailResult == null ? "" :
                TimeUtils.millis2String(Long.parseLong(mComplaintDetailResult.getData().getCreateTime()), "yyyy-MM-dd HH:mm") + "申请";
    }

    //商品图片
    @Bindable
    public String getComplaintDetailImage() {
        return mComplaintDetailResult == null ? "" :
                mComplaintDetailResult.getData().getComPic();
    }

    //商品名称
    @Bindable
    public String getComplaintDetailTitle() {
        return mComplaintDetailResult == null ? "" :
                mComplaintDetailResult.getData().getComName();
    }

    //投诉规格
    @Bindable
    public String getComplaintDetailSpec() {
        // Without data the label is shown with no value, as in the price, quantity and QQ getters
        // below.
        return mComplaintDetailResult == null ? "规格：" :
                "规格：" + mComplaintDetailResult.getData().getComSpecc();
    }

    //价格
    @Bindable
    public String getComplaintDetailPrice() {
        return mComplaintDetailResult == null ? "价格：" :
                "价格：￥" + mComplaintDetailResult.getData().getComPrice();
    }

    //购买数量
    @Bindable
    public String getComplaintDetailGoodNum() {
        // A buy count of 2 gives "数量：2件".
        return mComplaintDetailResult == null ? "数量：" :
                "数量：" + mComplaintDetailResult.getData().getBuyCount() + "件";
    }

    //商家qq号码
    @Bindable
    public String getComplaintDetailShopQq() {
        return mComplaintDetailResult == null ? "商家QQ：" :
                "商家QQ：" + mComplaintDetailResult.getData().getQq();
    }

    @Bindable
    public String getComplaintDetail() {
        // Same creation time as the apply-time getter, without the "申请" suffix.
        return mComplaintDetailResult == null ? "" : TimeUtils.millis2String(Long.valueOf(mComplaintDetailResult.getData().getCreateTime()), "yyyy-MM-dd HH:mm");
    }
    @Bindable
    public String getComplaintDetailType() {
        return mComplaintDetailResult == null ? "类型：" : "类型:" + mComplaintDetailResult.getData().getAppealType();
    }
    @Bindable
    public String getComdtaintDetailReason() {
        return mComplaintDetailResult == null ? "原因：" : "原因：" + mComplaintDetailResult.getData().getAppealReason();
    }
    @Bindable
    public String getComplaintDetailEndTime() {
        // Empty when there is no result or no octime; otherwise octime is read as epoch
        // milliseconds and formatted.
        String time = "";
        if (mComplaintDetailResult == null) {
            return "";
        } else {
            String data = mComplaintDetailResult.getData().getOctime();
            if (!TextUtils.isEmpty(data)) {
                time = TimeUtils.millis2String(Long.valueOf(mComplaintDetailResult.getData().getOctime()),"yyyy-MM-dd HH:mm");
            }
        }
        return time;
    }
    @Bindable
    public String getComplaintDetailEndReason() {
        String content = "";
        if (mComplaintDetailResult == null) {
            return "";
        } else {
            // The end reason is returned as the server sent it.
            content = mComplaintDetailResult.getData().getOvercontent();
        }
        return content;
    }
    @Bindable
    public int getIfEnd() {
        int result = View.GONE;
        if (mComplaintDetailResult == null) {
            return View.GONE;
        }
        // Status 2 or 3 gives VISIBLE; for example, status 3 shows the end section and status 1
        // hides it.
        int status = mComplaintDetailResult.getData().getAppealStatus();
        if (status == 2 || status == 3) {
            result = View.VISIBLE;
        }
        return result;
    }

    @Bindable
    public int getComplaintCommitDotColor() {
        if (mComplaintDetailResult == null) {
            return R.mipmap.ttl_gary_speed_icon_copy;
        }
        int status = mComplaintDetailResult.getData().getAppealStatus();
        // Statuses 0 and 1 get the red marker; every other status, and the state before loading,
        // gets the grey one.
        if (status == 1 || status == 0) {
            return R.mipmap.ttl_red_number_task_bg;
        }
        return R.mipmap.ttl_gary_speed_icon_copy;
    }

    @Bindable
    public int getComplaintCommitTvColor() {
        if (mComplaintDetailResult == null) return Color.parseColor("#555555");
        int status = mComplaintDetailResult.getData().getAppealStatus();
        // Only status 1 gets red text, so status 0 pairs a red marker with grey text.
        if (status == 1) {
            return Color.parseColor("#EF5070");
        } else {
            return Color.parseColor("#555555");
        }
    }

    @Bindable
    public int getEndContentVis() {
        if (mComplaintDetailResult != null) {
            String content = mComplaintDetailResult.getData().getOvercontent();
            // The end-content block shows only when the end reason is non-empty, independently of
            // getIfEnd.
            if (!TextUtils.isEmpty(content)) {
                return View.VISIBLE;
            } else {
                return View.GONE;
            }
        }
        return View.GONE;
    }

}
