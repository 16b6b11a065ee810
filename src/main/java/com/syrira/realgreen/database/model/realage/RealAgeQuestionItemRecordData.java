/*
 * Holds a single assessment identifier string, which is null until it is set.
 */
package com.syrira.realgreen.database.model.realage;

public class RealAgeQuestionItemRecordData {

    private String assessmentId;

    public String getAssessmentId() {
        return assessmentId;
    }

    public void setAssessmentId(String assessmentId) {
        this.assessmentId = assessmentId;
    }
}
