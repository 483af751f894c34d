package com.dalvivia.tiantianling.model.ttl.home;

import java.io.Serializable;

/**
 * A banner picture of the home page.
 */
public class BannerModel implements Serializable {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
