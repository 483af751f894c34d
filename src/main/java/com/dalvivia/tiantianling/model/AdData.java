package com.dalvivia.tiantianling.model;

import com.baoyz.pg.Parcelable;

/**
 * Launch advertisement. openType: 0 does nothing on a tap, 1 opens url in a web page,
 * 2 commits an order for productid, then copies taoKouLing and opens the Taobao app.
 */
@Parcelable
public class AdData {
    private String image;
    private int openType;
    private String url;
    private String title;
    private String productid;
    private String taoKouLing;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getTaoKouLing() {
        return taoKouLing;
    }

    public void setTaoKouLing(String taoKouLing) {
        this.taoKouLing = taoKouLing;
    }
}
