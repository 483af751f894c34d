/*
 * Turns one order model into the texts, visibilities, colors, resource ids and enabled state that
 * a task list item reads through Android data binding. Each getter first answers a neutral value
 * when the model is null. It then branches on the order status code, and some branches are refined
 * by open type, evaluation status, comment type, gold count or the server, cart and window
 * timestamps. The model is set once in the constructor, which immediately notifies every bindable
 * property. Three getters share a 120000 ms window after the cart time that governs status 1.
 */
package com.dalvivia.tiantianling.business.taste.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.dalvivia.TtlApplication;
import com.dalvivia.common.utils.StringUtils;
import com.dalvivia.common.utils.TimeUtils;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.model.ttl.taste.OrderModel;

import java.util.Date;

public class MissionViewModel extends BaseObservable {

    /**
     * Assigned only in the constructor and may be null, which every getter checks before reading
     * it.
     */
    private OrderModel data;

    public MissionViewModel(OrderModel model){
        this.data = model;
        // Signals a change for every bindable property, so a view already bound to this object
        // re-reads all values; a new @Bindable getter must also be added to notifyProperty to be
        // refreshed here.
        notifyProperty();
    }

    @Bindable
    public String getShopNameString(){
        if (data == null){
            return "";
        }
      // Only the model is null-checked; the shop name is handed to StringUtils.getHideString as it
      // is.
      return   StringUtils.getHideString(data.getShopName());
    }

    @Bindable
    public String getCreateTimeString(){
        if (data == null){
            return "";
        }
        // Guards against an empty or null timestamp string, which Long.valueOf would reject with a
        // NumberFormatException.
        if(TextUtils.isEmpty(data.getCreateTime())){
            return "";
        }

        // The create time is held as a string of milliseconds; it is parsed to a long, formatted
        // by TimeUtils, and a fixed suffix is appended.
        String timeStr = TimeUtils.millis2String(Long.valueOf(data.getCreateTime()));
        return timeStr + "申请";
    }

    @Bindable
    public String getComNameString(){
        if (data == null){
            return "";
        }
        return data.getComName();
    }

    @Bindable
    public String getComPic(){
        if (data == null){
            return "";
        }
        return data.getComPic();
    }

    @Bindable
    public String getComSpec(){
        if (data == null){
            return "";
        }
        String str = "规格：" + data.getComSpec();
        return str;
    }

    @Bindable
    public String getPriceInfo(){
        if (data == null){
            return "";
        }
        String str = "数量："+ data.getBuyCount() + "件" + "  " + "价格：¥" + data.getComPrice();
        return str;
    }

    @Bindable
    public int getButtonCancelVisibility(){
        if (data == null){
            return View.GONE;
        }
        // Statuses 5, 6 and 7 hide the cancel button; every other status, including unknown codes,
        // leaves it visible.
        if (data.getStatus() == 5 || data.getStatus() == 6 || data.getStatus() == 7) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    @Bindable
    public int getOptionLinearVisibility(){
        if (data == null){
            return View.GONE;
        }
        switch (data.getStatus()) {
            case 1:
                // Milliseconds since the cart time, measured by server time; for example 90000 is
                // below the 120000 threshold (two minutes), so the row stays hidden, while 150000
                // shows it.
                long time = (data.getSysTime() - data.getCartTime());
                Log.e("time","time" + time + data.getComName());
                if (time < 120 * 1000){
                    return View.GONE;
                }else {
                    return View.VISIBLE;
                }
            case 2:
            case 4:
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                // These statuses never show the option row; all other codes, including unknown
                // ones, show it.
                return View.GONE;
            default:
                return View.VISIBLE;
        }
    }

    //####################################################################################
    //#########按钮文字显示的string
    @Bindable
    public String getButtongSureTextString(){
        if (data == null){
            return "";
        }
        // Unknown status codes skip every case and get empty text, the same as the listed empty
        // cases.
        switch (data.getStatus()) {
            case 0:
                return "申请试用";
            case 1:
                return "进行任务";
            case 2:
                return "";
            case 3:
                return "领取奖品";
            case 4:
                return "进行任务";
            case 5:
                // Status 5 reuses one button for a first and a repeated pre-evaluation, choosing
                // the wording by evaluateStatus 1.
                if (data.getEvaluateStatus() == 1){
                    return "修改预评价";
                }else {
                    return "去预评价";
                }

            case 6:
                return "修改预评价";
            case 7:
                return "去评价";
            case 8:
                return "";
            case 9:
                return "";
            case 10:
                return "";
            case 11:
                return "";
            case 12:
                return "";
        }
        return "";
    }

    //#########取消按钮文字显示的string
    @Bindable
    public String getCancelTextString(){
        if (data == null){
            return "";
        }
        // Status 0 offers cancelling the application, and status 1 picks its wording from the open
        // type.
        switch (data.getStatus()) {
            case 0:
                return "取消申请";
            case 1:
                if (data.getOpenType() == 1){
                    return "取消任务";
                }else if (data.getOpenType() == 2){
                    return "放弃任务";
                }
            case 2:
            case 3:
                return "放弃奖品";
            case 4:
                return "";
            case 5:
                return "";
            case 6:
                return "";
            case 7:
                return "";
            case 8:
                return "";
            case 9:
                return "";
            case 10:
                return "";
            case 11:
                return "";
            case 12:
                return "";
        }
        return "";
    }

    @Bindable
    public int getIsReward(){
        if (data == null){
            return View.GONE;
        }
        // Hidden for statuses 0, 1, 2, 11 and 12 and shown for all others.
        if (data.getStatus() == 12 || data.getStatus() == 1||data.getStatus()== 2 || data.getStatus() ==0 || data.getStatus() ==11) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    /**
     * 状态为1且openType为2时确定按钮不可点击
     */
    @Bindable
    public boolean getSureButtonEnable(){
        // Only status 1 with open type 2 disables the button; a null model leaves it enabled.
        if (data != null && (data.getStatus() == 1 && data.getOpenType() == 2 )){
            return false;
        }else {
            return true;
        }
    }

    //*************************tips**************************
    @Bindable
    public String getCancelString(){
        if (data == null){
            return "";
        }
        return data.getCancelReason();
    }

    @Bindable
    public int getCancelStringVis(){
        // Depends only on whether a cancel reason exists, unlike getCancelStringVisibility, which
        // uses the two-minute window for status 1.
        if (data == null || TextUtils.isEmpty(data.getCancelReason())){
            return View.GONE;
        }
        return View.VISIBLE;
    }

    @Bindable
    public int getCancelStringVisibility(){
        if (data == null){
            return View.GONE;
        }

        // For status 1 the cancel reason is not consulted: the text is hidden during the first
        // 120000 ms after cartTime and shown afterwards, matching getOptionLinearVisibility.
        if (data.getStatus() == 1) {
            long time = (data.getSysTime() - data.getCartTime());
            if (time < 120 * 1000){
                return View.GONE;
            }else {
                return View.VISIBLE;
            }
        }

        if (TextUtils.isEmpty(data.getCancelReason())){
            return View.GONE;
        }
        return View.VISIBLE;
    }

    @Bindable
    public String getTipsString(){
        if (data == null){
            return "";
        }
        Log.e("getTipsString","===111===" + data.getStatus());
        // Each status maps to a fixed tip; statuses 5, 7 and 12 refine it with evaluateStatus,
        // commentType and gold.
        switch (data.getStatus()) {
            case 0:
                return "";
            case 1:
                return "已递交加入购物车，处于商家审核阶段";
            case 2:
                return "已递交收藏关注，满足申请人数后开奖";
            case 3:
                return "";
            case 4:
                return "已递交付款订单，请等待商家审核";
            case 5:
                if (data.getEvaluateStatus() == 1){
                    return "预评价不通过";
                }else {
                    return "";
                }
            case 6:
                return "已递交预评价，处于商家审核阶段";
            case 7:
                // Comment types 0 and 1 get no tip in status 7.
                if (data.getCommentType() == 0 || data.getCommentType() == 1) {
                    return "";
                }
                return "已通过预评价，请前往淘宝评价";
            case 8:
                return "已递交评价，处于商家审核阶段";
            case 9:
            case 10:
                return "任务已完成，押金将在24小时内返回账户";
            case 11:
                return "";
            case 12:
                // A gold count of 0 shows the daily-limit message, and any other count is inserted
                // into the reward message.
                if (data.getGold() == 0)
                    return "未中奖，元宝赠送已达到每日上限";
                return "未中奖，作为奖励系统赠送你元宝" + data.getGold() + "个";
        }
        return "";
    }

    @Bindable
    public int getTimerStringVisibility(){
        if (data == null) {
            return View.GONE;
        }
        // Only statuses 2 and 9 to 12 hide the timer line; all other statuses and unknown codes
        // show it.
        switch (data.getStatus()) {
            case 0:
                return View.VISIBLE;
            case 1:
                return View.VISIBLE;
            case 2:
            case 9:
            case 10:
            case 11:
            case 12:
                return View.GONE;
            case 3:
                return View.VISIBLE;
            case 4:
                return View.VISIBLE;
            case 5:
                return View.VISIBLE;
            case 6:
                return View.VISIBLE;
            case 7:
                return View.VISIBLE;
            case 8:
                return View.VISIBLE;
        }
        return View.VISIBLE;
    }

    @Bindable
    public String getTimerString(){
        if (data == null) {
            return "";
        }
        Log.e("getTimerString12","======"+data.getStatus());
        switch (data.getStatus()) {
            case 0:
                long time = 0;

                long opEndTime = data.getOpEndTime();
                long sysTime = data.getSysTime();

                // Remaining milliseconds in the open window; for example opEndTime 1000000 and
                // sysTime 400000 leave 600000, so a countdown is shown, while zero or less shows
                // the expired text.
                time = opEndTime - sysTime;

                if (time > 0) {
                    // The span is formatted from the two timestamps and wrapped in an HTML font
                    // tag to color it.
                    String fitTimeSpan = TimeUtils.getFitTimeSpan(new Date(data.getOpEndTime()), new Date(data.getSysTime()), 3);
                    return "请在<font color='#E33559'>" + fitTimeSpan + "</font>内完成申请";
                }else {
                    return "任务已过期";
                }
            case 1:
                // During the first 120000 ms after cartTime the text counts down to cartTime plus
                // 600000 ms (ten minutes); for example cartTime 0 and sysTime 60000 give a span of
                // 540000 ms.
                if ((data.getSysTime() - data.getCartTime()) < 120 * 1000){
                    String fitTimeSpan = TimeUtils.getFitTimeSpan(new Date(data.getCartTime() + 60*10*1000), new Date(data.getSysTime()), 3);
                    return "预计<font color='#E33559'>" + fitTimeSpan + "</font>内完成审核";
                }else {
                    // After the two-minute window the open type decides the wording: type 1 counts
                    // down to opEndTime.
                    if (data.getOpenType() == 1){
                        String fitTimeSpan = TimeUtils.getFitTimeSpan(new Date(data.getOpEndTime()), new Date(data.getSysTime()), 3);
                        return "请在<font color='#E33559'>" + fitTimeSpan + "</font>内完成申请";
                    }else if (data.getOpenType() == 2){
                        // With open type 2 before the window opens, the begin time itself is shown
                        // with a prefix meaning tomorrow instead of a countdown.
                        if (data.getSysTime() < data.getOpBeginTime()) {
                            String fitTimeSpan = TimeUtils.orderItemMillions2String(data.getOpBeginTime());
                            return "请在明天<font color='#E33559'>" + fitTimeSpan + "</font>开始任务哦";
                        }else {
                            String fitTimeSpan = TimeUtils.getFitTimeSpan(new Date(data.getOpEndTime()), new Date(data.getSysTime()), 3);
                            return "请在<font color='#E33559'>" + fitTimeSpan + "</font>内进行操作";
                        }

                    }
                }
            case 2:
                // Statuses 2, 4, 6 and 8 share the review-estimate wording, each counting down
                // from sysTime to opEndTime.
                String auditTimeSpan = TimeUtils.getFitTimeSpan(new Date(data.getOpEndTime()), new Date(data.getSysTime()), 3);
                return "预计<font color='#E33559'>" + auditTimeSpan + "</font>内完成审核";
            case 3:
                String fitTimeSpan = TimeUtils.getFitTimeSpan(new Date(data.getOpEndTime()), new Date(data.getSysTime()), 3);
                return "请在<font color='#E33559'>" + fitTimeSpan + "</font>内进行操作";
            case 4:
                String fitTimeSpan2 = TimeUtils.getFitTimeSpan(new Date(data.getOpEndTime()), new Date(data.getSysTime()), 3);
                return "预计<font color='#E33559'>" + fitTimeSpan2 + "</font>内完成审核";
            case 5:
                return "请在收货后48小时内，先到平台进行预评价，再到对应电商平台评价";
            case 6:
                String fitTimeSpan6 = TimeUtils.getFitTimeSpan(new Date(data.getOpEndTime()), new Date(data.getSysTime()), 3);
                return "预计<font color='#E33559'>" + fitTimeSpan6 + "</font>内完成审核";
            case 7:
                return "请在确认收货后完成操作";
            case 8:
                String fitTimeSpan8 = TimeUtils.getFitTimeSpan(new Date(data.getOpEndTime()), new Date(data.getSysTime()), 3);
                return "预计<font color='#E33559'>" + fitTimeSpan8 + "</font>内完成审核";
            case 9:
            // Statuses 9 and 10 fall through to case 11 and get empty text.
            case 10:

            case 11:
                return "";
            case 12:
                return "";
        }
        return "";
    }

    /**
     * 平台为1时显示天猫图标，否则显示淘宝图标
     */
    @Bindable
    public Drawable getPlateformIcon(){
        if (data == null) {
            // A null model gets the same default icon as any platform value other than 1.
            return TtlApplication.getInstance().getResources().getDrawable(R.mipmap.ttl_taobao_commodity_icon);
        }
        if (data.getPlatform() == 1) {
            return TtlApplication.getInstance().getResources().getDrawable(R.mipmap.ttl_tmall_commodity_icon);
        }
        return TtlApplication.getInstance().getResources().getDrawable(R.mipmap.ttl_taobao_commodity_icon);
    }

    @Bindable
    public int getIsGoldChange(){
        if (data == null) {
            return View.GONE;
        }
        // The marker is shown only when isGoldApply equals the string "1".
        if (data.getIsGoldApply().equals("1")) {
            return View.VISIBLE;
        }else {
            return View.GONE;
        }
    }

    /**
     * 确定按钮的字体颜色
     */
    @Bindable
    public int getSureButtonColor(){
        if (data == null) {
            return Color.parseColor("#E33559");
        }
        int openType = data.getOpenType();
        // Three colors: one for status 1 before opBeginTime, one for any other status before
        // opBeginTime, and one once the window has opened, which a null model also gets.
        if (data.getStatus() == 1 && data.getSysTime() < data.getOpBeginTime()){
            return Color.parseColor("#9c9c9c");
        }else if (data.getOpBeginTime() > data.getSysTime()){
            return Color.parseColor("#555555");
        }else {
            return Color.parseColor("#E33559");
        }
    }

    /**
     * 确定按钮的背景色
     */
    @Bindable
    public int getSureButtonBg(){
        if (data == null) {
            // Returns a drawable resource id rather than a Drawable, unlike getPlateformIcon.
            return R.drawable.ttl_tv_back_pink_empty;
        }
        int openType = data.getOpenType();
        int status = data.getStatus();
        // Open type 2 with status 1 or 4 uses the gray background; everything else, including a
        // null model, uses the default one.
        if (openType == 2 && (status == 1 || status == 4)){
            return R.drawable.ttl_tv_gray_empty_back;
        }else {
            return R.drawable.ttl_tv_back_pink_empty;
        }
    }

    private void notifyProperty() {
        notifyPropertyChanged(BR.shopNameString);
        notifyPropertyChanged(BR.buttongSureTextString);
        notifyPropertyChanged(BR.cancelString);
        notifyPropertyChanged(BR.cancelStringVis);
        notifyPropertyChanged(BR.cancelTextString);
        notifyPropertyChanged(BR.comNameString);
        notifyPropertyChanged(BR.comPic);
        notifyPropertyChanged(BR.comSpec);
        notifyPropertyChanged(BR.createTimeString);
        notifyPropertyChanged(BR.isGoldChange);
        notifyPropertyChanged(BR.isReward);
        notifyPropertyChanged(BR.optionLinearVisibility);
        notifyPropertyChanged(BR.plateformIcon);
        notifyPropertyChanged(BR.priceInfo);
        notifyPropertyChanged(BR.buttonCancelVisibility);
        notifyPropertyChanged(BR.timerString);
        notifyPropertyChanged(BR.timerStringVisibility);
        notifyPropertyChanged(BR.tipsString);
        notifyPropertyChanged(BR.cancelStringVisibility);
        notifyPropertyChanged(BR.sureButtonBg);
        notifyPropertyChanged(BR.sureButtonColor);
        notifyPropertyChanged(BR.sureButtonEnable);
    }
}
