package com.dalvivia.tiantianling.model.ttl.home;

import java.io.Serializable;

/**
 * Someone who just won a trial. content is the line the marquee shows, built on screen from
 * the other fields; it is not sent or kept.
 */
public class HeadsModel implements Serializable {
    private String mobile;
    private String comPrice;
    private String comName;
    private transient CharSequence content;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getComPrice() {
        return comPrice;
    }

    public void setComPrice(String comPrice) {
        this.comPrice = comPrice;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public CharSequence getContent() {
        return content;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }
}
