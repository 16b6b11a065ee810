/*
 * Base article item holding title, description, thumbnail and subtitle. ArticleItem extends it.
 */
package com.brisavio.models.items;

import com.brisavio.models.Item;

public class GeneralArticleItem extends Item {

    private String thumbnail;
    private String title;
    private String description;
    private String subTitle;

    public String getTitle() {
        return title;
    }

    /**
     * Returns GeneralArticleItem, so a subclass chain that calls this loses its own setters.
     */
    public GeneralArticleItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public GeneralArticleItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public GeneralArticleItem setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

    public String getSubTitle() {
        return subTitle;
    }

    /**
     * Returns void, unlike the other setters here, so it can't sit in the middle of a chain.
     */
    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
