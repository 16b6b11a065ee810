/*
 * Base model for a wizard question: an id, a QuestionType and display text. Subclasses add
 * settings for their own kind, and updateQuestionBase copies shared text onto another question.
 */
package com.brisavio.models.insightwizard.questions;

import java.io.Serializable;

public class IwQuestion implements Serializable {

    private String id;
    private QuestionType type;
    private String text;

    public IwQuestion() {
    }

    /**
     * Sets type and text only. id stays null until setId is called.
     */
    public IwQuestion(QuestionType type, String text) {
        this.type = type;
        this.text = text;
    }

    /**
     * Copies type and text from the given question but leaves id null. A null argument throws
     * NullPointerException.
     */
    public IwQuestion(IwQuestion question) {
        this.type = question.getType();
        this.text = question.getText();
    }

    public String getId() {
        return id;
    }

    public QuestionType getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    /**
     * Writes this question's text onto the target only when it is non-null, so a null text never
     * erases the target's text. The target is returned for chaining. For example, this.text "How
     * often?" with target text "Old" leaves the target with "How often?".
     */
    protected IwQuestion updateQuestionBase(IwQuestion question) {
        if (this.text != null) {
            question.setText(text);
        }

        return question;
    }

    public IwQuestion setId(String id) {
        this.id = id;
        return this;
    }

    public IwQuestion setText(String text) {
        this.text = text;
        return this;
    }

    public IwQuestion setType(QuestionType type) {
        this.type = type;
        return this;
    }
}
