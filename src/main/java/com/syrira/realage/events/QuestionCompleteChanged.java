/*
 * Event carrying the Question whose completeness flag was just set; Page listens for it to
 * recompute its own completeness.
 */
package com.syrira.realage.events;

import com.syrira.realage.models.Question;

public class QuestionCompleteChanged {

    private Question question;

    public QuestionCompleteChanged(Question question) {
        this.question = question;
    }

    public Question getQuestion() {
        return question;
    }
}
