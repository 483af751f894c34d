/*
 * Adapts one ComplaintItemModel into the values a complaint list row binds to: a labelled task
 * number, type and reason, a formatted time, a status label, a status text color and an unread-dot
 * visibility. Each getter reads the stored model when it is called, so the row always reflects the
 * model's fields at read time. A null model gives the bare labels, an empty time and status, the
 * fallback color and a hidden dot.
 */
package com.dalvivia.tiantianling.business.mine.ttl.complaint;

import android.databinding.Bindable;
import android.graphics.Color;
import android.view.View;

import com.dalvivia.common.utils.TimeUtils;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.base.BaseViewModel;
import com.dalvivia.tiantianling.model.ttl.mine.ComplaintItemModel;

public class ComplaintItemViewModel extends BaseViewModel {
    /**
     * Read by every getter; set once in the constructor and may be null, which every getter checks
     * first.
     */
    ComplaintItemModel mComplaintItemModel;

    public ComplaintItemViewModel(ComplaintItemModel complaintItemModel){
        // Stored before the notifications below, so any getter they trigger already sees the
        // model.
        mComplaintItemModel = complaintItemModel;

        // data binding property ids of the bindable getters below
        notifyPropertyChanged(BR.complaintItemNum);
        notifyPropertyChanged(BR.complaintItemType);
        notifyPropertyChanged(BR.complaintItemReason);
        notifyPropertyChanged(BR.complaintItemStatus);
        notifyPropertyChanged(BR.complaintItemTime);
        notifyPropertyChanged(BR.dotVis);
        notifyPropertyChanged(BR.complaintItemTvColor);
    }

    @Bindable
    public int getComplaintItemTvColor() {
        // Statuses 0, 1 and 3 share one color, while a null model and every other status, 2
        // included, get the other; so a finished complaint (status 2) is drawn in the same color
        // as the null fallback.
        int color;
        if (mComplaintItemModel == null) {
            color = Color.parseColor("#9C9C9C");
        } else {
            int appealStatus = mComplaintItemModel.getAppealStatus();
            switch (appealStatus) {
                case 0:
                    color = Color.parseColor("#E92121");
                    break;
                case 1:
                    color = Color.parseColor("#E92121");
                    break;
                case 3:
                    color = Color.parseColor("#E92121");
                    break;
                default:
                    color = Color.parseColor("#9C9C9C");
                    break;
            }
        }
        return color;
    }

    @Bindable
    public int getDotVis() {
        // Starts hidden, so only a read count of exactly 1 shows the dot; 0, 2 or a negative count
        // all leave it invisible.
        int dotVisibility = View.INVISIBLE;
        if (mComplaintItemModel != null) {
            int readCount = mComplaintItemModel.getReadCount();
            if (readCount == 0) {
                dotVisibility = View.INVISIBLE;
            } else if (readCount == 1) {
                dotVisibility = View.VISIBLE;
            }
        }
        return dotVisibility;
    }

    @Bindable
    public String getComplaintItemTime() {
        if (mComplaintItemModel == null) {
            return "";
        } else {
            long time = mComplaintItemModel.getItime();
            // The item time is taken as epoch milliseconds and formatted to minute precision,
            // without seconds.
            return TimeUtils.millis2String(time, "yyyy-MM-dd HH:mm");
        }
    }

    @Bindable
    public String getComplaintItemNum() {
        if (mComplaintItemModel == null) {
            return "任务编号:";
        } else {
            String num = mComplaintItemModel.getOrderBuyerId();
            // String concatenation turns a null order buyer id into the label followed by the text
            // "null".
            return "任务编号:" + num;
        }
    }

    @Bindable
    public String getComplaintItemType() {
        if (mComplaintItemModel == null) {
            return "类型:";
        } else {
            return "类型:" + mComplaintItemModel.getAppealType();
        }
    }

    @Bindable
    public String getComplaintItemReason() {
        if (mComplaintItemModel == null) {
            return "原因:";
        } else {
            return "原因:" + mComplaintItemModel.getAppealReason();
        }
    }

    @Bindable
    public String getComplaintItemStatus() {
        if (mComplaintItemModel == null) {
            return "";
        } else {
            // This empty default is what an unmatched status such as 4 returns, because the switch
            // has no default branch; 0, 1 and 3 read as in progress and 2 as finished.
            String status = "";
            int appealStatus = mComplaintItemModel.getAppealStatus();
            switch (appealStatus) {
                case 0:
                    status = "进行中";
                    break;
                case 1:
                    status = "进行中";
                    break;
                case 2:
                    status = "已完结";
                    break;
                case 3:
                    status = "进行中";
                    break;
            }

            return status;
        }
    }
}
