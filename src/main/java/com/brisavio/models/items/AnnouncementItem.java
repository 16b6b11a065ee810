/*
 * Feed item for an announcement. It carries images, a summary, a title and body, an acknowledge
 * label, a campaign id and an optional call to action. Gson annotations rename some fields in
 * JSON. Its setters return void, so unlike the wizard models they can't be chained.
 */
package com.brisavio.models.items;

import com.brisavio.models.Item;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnnouncementItem extends Item implements Serializable {

    private String imageUrl;
    private String auxiliaryImageUrl;

    private String summary;

    private String title;
    private String body;

    /**
     * Optional action attached to the announcement. It stays null unless setCta is called.
     */
    private CallToAction cta;
    @SerializedName("annType")
    private AnnouncementType announcementType;
    /**
     * Serialized under the key label. CallToAction's title uses the same key one level deeper,
     * inside cta, so the two don't collide.
     */
    @SerializedName("label")
    private String acknowledgeTitle;
    private String campaignId;

    public String getAuxiliaryImageUrl() {
        return auxiliaryImageUrl;
    }

    public void setAuxiliaryImageUrl(String auxiliaryImageUrl) {
        this.auxiliaryImageUrl = auxiliaryImageUrl;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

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

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public CallToAction getCta() {
        return cta;
    }

    public void setCta(CallToAction cta) {
        this.cta = cta;
    }

    public AnnouncementType getAnnouncementType() {
        return announcementType;
    }

    public void setAnnouncementType(AnnouncementType announcementType) {
        this.announcementType = announcementType;
    }

    public String getAcknowledgeTitle() {
        return acknowledgeTitle;
    }

    public void setAcknowledgeTitle(String acknowledgeTitle) {
        this.acknowledgeTitle = acknowledgeTitle;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    /**
     * Holds the fields for every action kind side by side. Nothing here ties a given
     * callToActionType to which of webPageUrl, questionnaireId and wizardId is filled, so readers
     * must check the type before using the others.
     */
    public static class CallToAction implements Serializable {

        /**
         * Also renamed to label in JSON, matching the outer acknowledgeTitle key at its own level.
         */
        @SerializedName("label")
        private String title;
        private String webPageUrl;
        private CallToActionType callToActionType;
        private String questionnaireId;
        private String wizardId;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getWebPageUrl() {
            return webPageUrl;
        }

        public void setWebPageUrl(String webPageUrl) {
            this.webPageUrl = webPageUrl;
        }

        public CallToActionType getCallToActionType() {
            return callToActionType;
        }

        public void setCallToActionType(CallToActionType callToActionType) {
            this.callToActionType = callToActionType;
        }

        public String getQuestionnaireId() {
            return questionnaireId;
        }

        public void setQuestionnaireId(String questionnaireId) {
            this.questionnaireId = questionnaireId;
        }

        public String getWizardId() {
            return wizardId;
        }

        public void setWizardId(String wizardId) {
            this.wizardId = wizardId;
        }
    }

    /**
     * Action kinds for CallToAction. Gson maps JSON strings to these constants by their exact
     * names.
     */
    public enum CallToActionType {
        ACKNOWLEDGE,
        GOTO_APP_SCREEN,
        GOTO_WEB_PAGE,
        GOTO_INSIGHT_WIZ
    }

    /**
     * Two display kinds of announcement, read from the annType key.
     */
    public enum AnnouncementType {
        ALERT,
        NOTIFICATION
    }
}
