/*
 * Bundles every answer a user submits for one wizard, named by wizardId, together with the time of
 * the submission. The class is Serializable, so its IwAnswer elements are Serializable too.
 */
package com.brisavio.models.insightwizard;

import com.brisavio.models.EpochDate;

import java.io.Serializable;

public class IwAnswerRequest implements Serializable {
    private String wizardId;
    /**
     * Stored by reference. getAnswers returns this same list, so an edit through it changes the
     * request.
     */
    private java.util.List<IwAnswer> answers;
    /**
     * Time of the submission. Nothing here sets it by default, so it stays null until setTime is
     * called.
     */
    private EpochDate time;

    public String getWizardId() {
        return wizardId;
    }

    public java.util.List<IwAnswer> getAnswers() {
        return answers;
    }

    public IwAnswerRequest setAnswers(java.util.List<IwAnswer> answers) {
        this.answers = answers;
        return this;
    }

    public IwAnswerRequest setWizardId(String wizardId) {
        this.wizardId = wizardId;
        return this;
    }

    public EpochDate getTime() {
        return time;
    }

    public IwAnswerRequest setTime(EpochDate time) {
        this.time = time;
        return this;
    }

}
