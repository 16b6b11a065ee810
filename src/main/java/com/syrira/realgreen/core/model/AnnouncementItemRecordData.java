/*
 * Mutable, serializable holder for one announcement's display content, call to action and
 * engagement state, filled and read through plain getter and setter pairs. Setters return void and
 * do no validation, so fields are set one at a time, and any String or object field stays null
 * until its setter runs.
 */
package com.syrira.realgreen.core.model;

import com.brisavio.models.items.AnnouncementItem;

import java.io.Serializable;

/**
 * Serialization only succeeds if the AnnouncementType and CallToAction values stored here are
 * serializable too; otherwise Java serialization throws NotSerializableException when it writes
 * the object.
 */
public class AnnouncementItemRecordData implements Serializable {

    private AnnouncementItem.AnnouncementType announcementType;
    private String                            summary;
    private String                            imageUrl;
    private String                            title;
    private String                            body;
    private String                            acknowledgeTitle;
    /**
     * Holds the CallToAction reference that was passed in rather than a copy, so later changes to
     * that object show here.
     */
    private AnnouncementItem.CallToAction     cta;
    /**
     * Primitive boolean, so it starts false, and an unset value cannot be told apart from an
     * explicit false.
     */
    private boolean                           engaged;
    private String                            serverId;
    private String                            auxiliaryImageUrl;
    private String                            campaignId;

    public String getAuxiliaryImageUrl() {
        return auxiliaryImageUrl;
    }

    public void setAuxiliaryImageUrl(final String auxiliaryImageUrl) {
        this.auxiliaryImageUrl = auxiliaryImageUrl;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(final String summary) {
        this.summary = summary;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(final String body) {
        this.body = body;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAcknowledgeTitle() {
        return acknowledgeTitle;
    }

    public void setAcknowledgeTitle(final String acknowledgeTitle) {
        this.acknowledgeTitle = acknowledgeTitle;
    }

    public AnnouncementItem.AnnouncementType getAnnouncementType() {
        return announcementType;
    }

    public void setAnnouncementType(final AnnouncementItem.AnnouncementType announcementType) {
        this.announcementType = announcementType;
    }

    public AnnouncementItem.CallToAction getCta() {
        return cta;
    }

    public void setCta(final AnnouncementItem.CallToAction cta) {
        this.cta = cta;
    }

    public boolean isEngaged() {
        return engaged;
    }

    public void setEngaged(final boolean engaged) {
        this.engaged = engaged;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(final String serverId) {
        this.serverId = serverId;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(final String campaignId) {
        this.campaignId = campaignId;
    }
}
