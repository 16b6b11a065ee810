package com.brisavio.models.items;

import java.io.Serializable;

/**
 * Why an item is in the feed: the topic, RealAge effect or campaign it comes from.
 */
public class Source implements Serializable {

    private ItemSourceType type;
    private String contentId;
    private RealAgeSourceType effect;
    private String title;
    private String subtitle;
    private String imageUrl;
    private String thumbnailUrl;
    private String targetUrl;
    private String realAgeTag;
    private String campaignName;
    private String campaignId;

    public ItemSourceType getType() {
        return type;
    }

    public void setType(ItemSourceType type) {
        this.type = type;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public RealAgeSourceType getEffect() {
        return effect;
    }

    public void setEffect(RealAgeSourceType effect) {
        this.effect = effect;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getRealAgeTag() {
        return realAgeTag;
    }

    public void setRealAgeTag(String realAgeTag) {
        this.realAgeTag = realAgeTag;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }
}
