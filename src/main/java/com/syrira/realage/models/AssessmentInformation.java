/*
 * Plain holder of an assessment's descriptive settings, all kept as strings exactly as set,
 * including flag-like fields such as isActive, useModules and qsDefaultToRequired. No field is
 * parsed or checked here, so callers must interpret the text themselves.
 */
package com.syrira.realage.models;

public class AssessmentInformation {
    private String displayTitle;
    /**
     * Stored as text, not as a boolean; nothing here converts it, so compare its string form.
     */
    private String isActive;
    private String ownerGroup;
    /**
     * Kept verbatim; this class neither validates nor formats it.
     */
    private String qsRequiredText;
    private String internalName;
    private String useModules;
    /**
     * Like isActive and useModules, this is a string rather than a boolean, so its true or false
     * meaning is left to readers.
     */
    private String qsDefaultToRequired;
    private String assessmentId;

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setOwnerGroup(String ownerGroup) {
        this.ownerGroup = ownerGroup;
    }

    public void setQsRequiredText(String qsRequiredText) {
        this.qsRequiredText = qsRequiredText;
    }

    public void setInternalName(String internalName) {
        this.internalName = internalName;
    }

    public void setUseModules(String useModules) {
        this.useModules = useModules;
    }

    public void setQsDefaultToRequired(String qsDefaultToRequired) {
        this.qsDefaultToRequired = qsDefaultToRequired;
    }

    public void setAssessmentId(String assessmentId) {
        this.assessmentId = assessmentId;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getOwnerGroup() {
        return ownerGroup;
    }

    public String getQsRequiredText() {
        return qsRequiredText;
    }

    public String getInternalName() {
        return internalName;
    }

    public String getUseModules() {
        return useModules;
    }

    public String getQsDefaultToRequired() {
        return qsDefaultToRequired;
    }

    public String getAssessmentId() {
        return assessmentId;
    }
}
