/*
 * Question that offers a list of answer strings. setAnswers keeps the given list itself and
 * returns SelectionIwQuestion, so chaining keeps this subclass's methods.
 */
package com.brisavio.models.insightwizard.questions;

import java.io.Serializable;
import java.util.List;

public class SelectionIwQuestion extends IwQuestion implements Serializable {

    protected List<String> answers;

    public SelectionIwQuestion setAnswers(List<String> answers) {
        this.answers = answers;
        return this;
    }

    public List<String> getAnswers() {
        return answers;
    }
}
