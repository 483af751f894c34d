/*
 * Turns one buyer order model into values for data-bound layout fields: label strings, some with
 * HTML font tags, and View visibility constants. Most getters branch on the model's integer status
 * or comment type, and most return an empty string or GONE when the model is null. The constructor
 * stores the model and then fires change events for the listed bindable properties, so bound views
 * re-read their getters against that same model.
 */
package com.dalvivia.tiantianling.business.taste.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.dalvivia.common.utils.TimeUtils;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.model.ttl.taste.OrderBuyerModel;

import java.util.Date;

public class OrderBuyerViewModel extends BaseObservable {

    /**
     * Set once in the constructor and never replaced here, so showing a different order needs a
     * new view model.
     */
    private OrderBuyerModel data;

    public OrderBuyerViewModel(OrderBuyerModel orderBuyerModel) {
        this.data = orderBuyerModel;
        notifyProperty();
    }

    @Bindable
    public String getOrderBuyerId() {
        // Prefixes the order id with an order-number label; a null model gives an empty string.
        return data == null ? "" : "订单编号：" + data.getOrderBuyerId();
    }

    /**
     * @return 是否显示打赏布局
     */
    @Bindable
    public int getIsReward() {
        if (data == null) {
            return View.GONE;
        }
        // The reward section shows for any status outside 0, 1, 2, 11 and 12; for example, status
        // 3 gives VISIBLE and status 11 gives GONE.
        return data.getStatus() != 12 &&
                data.getStatus() != 1 &&
                data.getStatus() != 2 &&
                data.getStatus() != 0 &&
                data.getStatus() != 11 ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getCreateTimeString() {
        // The creation time is held as a string of milliseconds and parsed with Long.valueOf, so
        // non-numeric text throws NumberFormatException; null or empty text returns "" before any
        // parsing.
        return data == null ? "" : TextUtils.isEmpty(data.getCreateTime()) ? "" :
                TimeUtils.millis2String(Long.valueOf(data.getCreateTime())) + "申请";
    }

    /**
     * @return 步骤
     */
    @Bindable
    public int getStepNum() {
        // Only status 0 maps to step 1; every other status keeps the default 0.
        int stepNum = 0;
        switch (data.getStatus()) {
            case 0:
                stepNum = 1;
                break;
        }
        return stepNum;
    }

    /**
     * @return 当前状态的提示文字（HTML）
     */
    @Bindable
    public String getTimerString() {
        // Builds an HTML hint for each status, meant for a view that renders the font color tags;
        // statuses 9 to 12 and any unlisted status keep the empty default.
        String timer = "";
        if (data == null) return timer;
        switch (data.getStatus()) {
            case 0:
                // The countdown shows only when the op end time is positive; otherwise the hint
                // stays empty.
                if (Long.valueOf(data.getOpEndTime()) > 0) {
                    // TimeUtils.getFitTimeSpan formats the remaining time from the op end time
                    // against the model's system time, not the device clock.
                    timer = "请在<font color='#b0120a'>" + TimeUtils.getFitTimeSpan(new Date(data.getOpEndTime()), new Date(data.getSysTime()), 3) + "</font>内完成申请";
                } else {
                    timer = "";
                }
                break;
            case 1:
                // Before the op begin time, the hint names that begin time; once the system time
                // reaches it, the countdown to the end time is shown instead.
                if (data.getSysTime() < data.getOpBeginTime())
                    timer = "请在明天<font color='#E33559'>" + TimeUtils.orderItemMillions2String(data.getOpBeginTime()) + "</font>开始任务哦";
                else {
                    timer = "请在<font color='#b0120a'>" + TimeUtils.getFitTimeSpan(new Date(data.getOpEndTime()), new Date(data.getSysTime()), 3) + "</font>内进行操作";
                }
                break;
            case 2:
                // Statuses 2, 4, 6 and 8 all show this same fixed 24-hour review text.
                timer = "预计<font color='#b0120a'>24小时</font>内完成审核";
                break;
            case 3:
                timer = "请在<font color='#b0120a'>" + TimeUtils.getFitTimeSpan(new Date(data.getOpEndTime()), new Date(data.getSysTime()), 3) + "</font>内进行操作";
                break;
            case 4:
                timer = "预计<font color='#b0120a'>24小时</font>内完成审核";
                break;
            case 5:
                timer = "请<font color='#b0120a'>尽快</font>完成申请";
                break;
            case 6:
                timer = "预计<font color='#b0120a'>24小时</font>内完成审核";
                break;
            case 7:
                timer = "请在<font color='#b0120a'>" + TimeUtils.getFitTimeSpan(new Date(data.getOpEndTime()), new Date(data.getSysTime()), 3) + "</font>内完成操作";
                break;
            case 8:
                timer = "预计<font color='#b0120a'>24小时</font>内完成审核";
                break;
            case 9:
            case 10:
            case 11:
            case 12:
                break;
        }
        return timer;
    }

    /**
     * @return 加入购物车按钮是否可见
     */
    @Bindable
    public int getAddCartVisibile() {
        // The add-to-cart button appears only for status 0 and 3; the explicit status 1 branch
        // returns the same GONE as the fallback.
        if (data == null) return View.GONE;
        if (data.getStatus() == 0) {
            return View.VISIBLE;
        } else if (data.getStatus() == 1) {
            return View.GONE;
        } else if (data.getStatus() == 3) {
            return View.VISIBLE;
        }

        return View.GONE;
    }

    /**
     * @return 进度订单预评论审核失败理由
     */
    @Bindable
    public String getPreCommentEvaMsg() {
        if (data == null) return "";

        Log.e("getPreCommentEvaMsg", "======" + data.getEvaluateAuditMsg());

        // The audit message follows a fixed failure prefix; getCheckInfo decides whether this text
        // is visible, showing it only when the message is non-empty.
        return "预评价审核不通过！原因：" + data.getEvaluateAuditMsg();
    }

    // 图片步骤的visibility属性
    @Bindable
    public int getImageStepVisibility() {
        // The image step is visible for comment types outside 0, 1 and 2, such as 3 or 4.
        return data != null && data.getCommentType() != 0 && data.getCommentType() != 1 && data.getCommentType() != 2 ? View.VISIBLE : View.GONE;
    }

    // 上传评价时图片提示语
    @Bindable
    public String getImgTipsString() {
        if (data == null) return "";
        // Only types 3 and 4 have photo upload tips; other types return an empty string, so the
        // tip line shows nothing.
        switch (data.getCommentType()) {
            case 3:
                return "请上传1-5张实物晒图";

            case 4:
                return "请上传1-5张买家秀晒图，可以不用露脸";
            default:
                return "";
        }
    }

    // 上传评论图片提示
    @Bindable
    public String getCommentImgTipString() {
        if (data == null) return "";
        // Only types 0 and 1 carry screenshot tips; types 2 to 4 and any other value return empty.
        switch (data.getCommentType()) {
            case 0:
                return "请上传普通好评的截图";

            case 1:
                return "请上传五星好评的截图";

            case 2:
                return "";
            case 3:
                return "";

            case 4:
                return "";
        }
        return "";
    }

    // 填写评论visibility
    @Bindable
    public int getCommentContentVisibility() {
        // 普通好评和五星好评 不填写评论内容
        return data != null && data.getCommentType() != 1 && data.getCommentType() != 0 ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getCommentContentString() {
        return data == null ? "" : data.getCommentText();
    }

    /**
     * @return 评论字符串
     */
    @Bindable
    public String getCommentTv() {
        if (data == null) return "";

        // Types 0 and 1 each get their own how-to question; every other type uses the generic one.
        int commentType = data.getCommentType();
        Log.e("getCommentTv", "======" + commentType);

        if (commentType == 0) {
            return "如何默认评价截图？";
        } else if (commentType == 1) {
            return "如何五星评价截图？";
        } else {
            return "如何评价截图？";
        }
    }

    // 填写评论提示语
    @Bindable
    public String getCommentStr() {
        if (data == null) return "";
        int commentType = data.getCommentType();
        // Only types 0 and 1 get their own confirm-receipt prompts; the final else returns the
        // same prompt as types 2 to 4, so any unknown type is treated like them.
        if (commentType == 2 || commentType == 3 || commentType == 4) {
            return "去淘宝填写以下评价内容";
        } else if (commentType == 0) {
            return "对商品进行确认收货并好评";
        } else if (commentType == 1) {
            return "对商品进行确认收货并五星好评";
        } else {
            return "去淘宝填写以下评价内容";
        }

    }

    /**
     * @return 预审核是否显示提示
     */
    @Bindable
    public int getCheckInfo() {
        // Visible only when the audit message is non-empty, which pairs this flag with the text
        // from getPreCommentEvaMsg.
        return data != null && !TextUtils.isEmpty(data.getEvaluateAuditMsg()) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getCommentRemarkVis() {
        // The remark row shows only for status 5, the same status whose timer hint asks the user
        // to finish the application soon.
        return data != null && data.getStatus() == 5 ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getIsGoldChange() {
        if (data == null) {
            return View.GONE;
        }
        String applyGold = data.getIsGoldApply();
        // Calling equals on the literal keeps a null flag from throwing; only exactly "1" shows
        // the view.
        return "1".equals(applyGold) ? View.VISIBLE : View.GONE;
    }

    // 数据绑定属性 id
    private void notifyProperty() {
        // Fires one change event per listed property id, so bound views re-read those getters; a
        // new bindable getter needs its id here to be refreshed at construction.
        notifyPropertyChanged(BR.orderBuyerId);
        notifyPropertyChanged(BR.commentContentString);
        notifyPropertyChanged(BR.commentContentVisibility);
        notifyPropertyChanged(BR.imgTipsString);
        notifyPropertyChanged(BR.imageStepVisibility);
        notifyPropertyChanged(BR.preCommentEvaMsg);
        notifyPropertyChanged(BR.addCartVisibile);
        notifyPropertyChanged(BR.isReward);
        notifyPropertyChanged(BR.createTimeString);
        notifyPropertyChanged(BR.timerString);
        notifyPropertyChanged(BR.commentTv);
        notifyPropertyChanged(BR.commentStr);
        notifyPropertyChanged(BR.checkInfo);
        notifyPropertyChanged(BR.commentRemarkVis);
        notifyPropertyChanged(BR.isGoldChange);
    }
}
