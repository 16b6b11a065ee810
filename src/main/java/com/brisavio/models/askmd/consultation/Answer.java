package com.brisavio.models.askmd.consultation;

import java.io.Serializable;

/**
 * One answer choice of a question: the fact it sets, its value and the text shown.
 */
public class Answer implements Serializable {

    private String factId;
    private String value;
    private String text;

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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
