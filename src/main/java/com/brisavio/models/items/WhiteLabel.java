package com.brisavio.models.items;

import java.io.Serializable;

/**
 * A sponsor's branding shown on an item.
 */
public class WhiteLabel implements Serializable {

    public enum WhiteLabelBrandPosition {
        TOP,
        BOTTOM
    }

    private String imageUrl;
    private String title;
    private String subTitle;
    private WhiteLabelBrandPosition position;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public WhiteLabelBrandPosition getPosition() {
        return position;
    }

    public void setPosition(WhiteLabelBrandPosition position) {
        this.position = position;
    }
}
