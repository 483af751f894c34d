/*
 * Adds a Notice as data to BaseResult. Notice in turn holds two NoticeMessage values, message and
 * notice, and each level stays null until its setter runs.
 */
package com.dalvivia.tiantianling.model.ttl.notice;

import com.dalvivia.tiantianling.model.BaseResult;

public class NoticeModel extends BaseResult {
    private Notice data ;

    public Notice getData() {
        return data;
    }

    public void setData(Notice data) {
        this.data = data;
    }

    /**
     * This is a static nested class, so it can be built without a NoticeModel instance. Both of
     * its fields share the NoticeMessage type.
     */
    public static class Notice {
        private NoticeMessage message;
        private NoticeMessage notice;

        public NoticeMessage getMessage() {
            return message;
        }

        public void setMessage(NoticeMessage message) {
            this.message = message;
        }

        public NoticeMessage getNotice() {
            return notice;
        }

        public void setNotice(NoticeMessage notice) {
            this.notice = notice;
        }
    }
}
