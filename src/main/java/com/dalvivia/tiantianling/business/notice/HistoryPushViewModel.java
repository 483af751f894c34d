package com.dalvivia.tiantianling.business.notice;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dalvivia.common.utils.TimeUtils;
import com.dalvivia.tiantianling.model.PushData;

/**
 * View model of one past push message (item_history_push): when it was sent and its text.
 */
public class HistoryPushViewModel extends BaseObservable {

    private PushData data;

    public HistoryPushViewModel(PushData data) {
        this.data = data;
    }

    @Bindable
    public String getPushSendTimeString() {
        return data == null ? "" : TimeUtils.format(data.getCreatetime());
    }

    @Bindable
    public String getTitleString() {
        return data == null ? "" : data.getContent();
    }
}
