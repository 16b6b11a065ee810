/*
 * Holds one insight wizard as plain data: its identity and header text, the texts and image of its
 * trigger card, its intro screens, its questions and an error message. Each setter returns the
 * same instance, so a wizard can be filled in one chained expression. Getters hand back the stored
 * references, so a caller that edits a returned list edits the wizard's own list.
 */
package com.brisavio.models.insightwizard;

import com.brisavio.models.insightwizard.questions.IwQuestion;

import java.util.List;

public class InsightWizard {

    private String id;
    private String iconUrl;
    private String title;
    private String subtitle;
    private String triggerTitle;
    private String triggerBody;
    private String triggerImageUrl;
    private String triggerLabel;
    /**
     * Typed as the base IwQuestion, so yes/no, selection and numeric question subclasses can sit
     * in one list. Each element's QuestionType field is set apart from its class.
     */
    private List<IwQuestion> questions;
    /**
     * Intro screens, kept in list order and stored by reference like questions.
     */
    private List<IwIntro> intros;
    private String iconType;
    private String errorMessage;

    private static final String FIELD_QUESTION_IDS = "questionIds";

    public String getId() {
        return id;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public List<IwQuestion> getQuestions() {
        return questions;
    }

    /**
     * Returns this, as every setter in this class does, so new
     * InsightWizard().setId(...).setTitle(...) builds a wizard in one expression.
     */
    public InsightWizard setId(String id) {
        this.id = id;
        return this;
    }

    public InsightWizard setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public InsightWizard setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTriggerTitle() {
        return triggerTitle;
    }

    public InsightWizard setTriggerTitle(String triggerTitle) {
        this.triggerTitle = triggerTitle;
        return this;
    }

    public String getTriggerBody() {
        return triggerBody;
    }

    public InsightWizard setTriggerBody(String triggerBody) {
        this.triggerBody = triggerBody;
        return this;
    }

    public String getTriggerImageUrl() {
        return triggerImageUrl;
    }

    public InsightWizard setTriggerImageUrl(String triggerImageUrl) {
        this.triggerImageUrl = triggerImageUrl;
        return this;
    }

    public String getTriggerLabel() {
        return triggerLabel;
    }

    public InsightWizard setTriggerLabel(String triggerLabel) {
        this.triggerLabel = triggerLabel;
        return this;
    }

    /**
     * Keeps the caller's list itself, not a copy. Passing null leaves getQuestions returning null.
     */
    public InsightWizard setQuestions(List<IwQuestion> questions) {
        this.questions = questions;
        return this;
    }

    public List<IwIntro> getIntros() {
        return intros;
    }

    public InsightWizard setIntros(List<IwIntro> intros) {
        this.intros = intros;
        return this;
    }

    public String getIconType() {
        return iconType;
    }

    public InsightWizard setIconType(String iconType) {
        this.iconType = iconType;
        return this;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public InsightWizard setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
