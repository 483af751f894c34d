/*
 * Turns a NoticeModel into data-binding properties for two panels, one for the latest notice entry
 * and one for the latest message entry. Each getter walks data, getData(), getNotice() or
 * getMessage(), then getLast(), and falls back to a fixed placeholder when a link in that chain is
 * null. Content is rendered as HTML, and itime is parsed as a long and formatted by TimeUtils. The
 * constructor stores the model and then fires change notifications for all six bindable ids, so
 * bound views re-read every getter.
 */
package com.dalvivia.tiantianling.business.notice.ttl;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.dalvivia.common.utils.TimeUtils;
import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.model.ttl.notice.NoticeModel;

public class NoticeCenterViewModel extends BaseObservable {

    private NoticeModel data;

    /**
     * The notifications come after the assignment so that any observer re-reading a getter already
     * sees the new model.
     */
    public NoticeCenterViewModel(NoticeModel data) {
        this.data = data;
        notifyPropertyChanged(BR.systemString);
        notifyPropertyChanged(BR.systemTime);
        notifyPropertyChanged(BR.systemTitleString);

        notifyPropertyChanged(BR.messageString);
        notifyPropertyChanged(BR.messageTime);
        notifyPropertyChanged(BR.messageTitleString);
    }

    @Bindable
    public Spanned getSystemString() {
        if (data == null || data.getData() == null) {
            return Html.fromHtml("暂无新消息");
        } else if (data.getData().getNotice() == null) {
            return Html.fromHtml("暂无新消息");
        } else if (data.getData().getNotice().getLast() == null) {
            return Html.fromHtml("暂无新消息");
        } else {
            // The content goes straight to Html.fromHtml, so markup inside it becomes styled spans
            // rather than literal tags.
            return Html.fromHtml(data.getData().getNotice().getLast().getContent());
        }
    }

    @Bindable
    public String getSystemTitleString() {
        if (data == null) {
            return "系统公告";
        } else if (data.getData() == null || data.getData().getMessage() == null) {
            return "系统公告";
        } else if (data.getData().getMessage().getLast() == null) {
            return "系统公告";
        } else {
            return "系统公告";
        }
    }

    @Bindable
    public String getSystemTime() {
        if (data == null || data.getData() == null) return "";

        // An empty or missing itime gives ""; otherwise the string must be a decimal long, because
        // Long.valueOf throws NumberFormatException on any other text.
        return (data.getData().getNotice() == null || data.getData().getNotice().getLast() == null || TextUtils.isEmpty(data.getData().getNotice().getLast().getItime())) ? ""
                : TimeUtils.format(Long.valueOf(data.getData().getNotice().getLast().getItime()));
    }


    @Bindable
    public Spanned getMessageString() {
        if (data == null) {
            return Html.fromHtml("暂无新消息");
        } else if (data.getData() == null || data.getData().getMessage() == null) {
            return Html.fromHtml("暂无新消息");
        } else if (data.getData().getMessage().getLast() == null) {
            return Html.fromHtml("暂无新消息");
        } else {
            return Html.fromHtml(data.getData().getMessage().getLast().getContent());
        }
    }

    @Bindable
    public String getMessageTitleString() {
        if (data == null) {
            return "系统消息";
        } else if (data.getData().getNotice() == null) {
            return "系统消息";
        } else if (data.getData().getNotice().getLast() == null) {
            return "系统消息";
        } else {
            return "系统消息";
        }
    }

    @Bindable
    public String getMessageTime() {
        if (data == null || data.getData() == null) return "";
        // This mirrors getSystemTime but reads the message branch instead of the notice branch.
        return (data.getData().getMessage() == null || data.getData().getMessage().getLast() == null || TextUtils.isEmpty(data.getData().getMessage().getLast().getItime())) ? ""
                : TimeUtils.format(Long.valueOf(data.getData().getMessage().getLast().getItime()));
    }
}
