package com.dalvivia.tiantianling.model.ttl.home;

import java.io.Serializable;

/**
 * An advertisement picture.
 */
public class AdDataModel implements Serializable {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
