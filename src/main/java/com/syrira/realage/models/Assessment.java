/*
 * Pairs an assessment id with its descriptive information; the getter for info is named
 * getAssessmentInfo rather than mirroring setInfo.
 */
package com.syrira.realage.models;

public class Assessment {

    private String id;
    private AssessmentInformation info;

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(AssessmentInformation info) {
        this.info = info;
    }

    public String getId() {
        return id;
    }

    public AssessmentInformation getAssessmentInfo() {
        return info;
    }
}
