package com.brisavio.models.askmd;

import java.io.Serializable;

/**
 * One answer sent back for a question: the fact it sets and its value.
 */
public class ConsultationAnswer implements Serializable {

    private String questionId;
    private String factId;
    private String value;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getFactId() {
        return factId;
    }

    public void setFactId(String factId) {
        this.factId = factId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
