/*
 * Server reply for a picture upload, next to the code and message from the raw BaseResult.
 */
package com.dalvivia.tiantianling.model;

public class QiNiuPicResult extends BaseResult {
    /**
     * Check isSuccess (code 1000) before reading data and its url.
     */
    private QiNiuPicData data;

    public QiNiuPicData getData() {
        return data;
    }

    public void setData(QiNiuPicData data) {
        this.data = data;
    }

    /**
     * Where the uploaded picture can be fetched.
     */
    public static class QiNiuPicData {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
