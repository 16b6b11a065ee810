/*
 * Event carrying the Answer whose value or selection just changed; Answer dispatches it to its
 * handlers.
 */
package com.syrira.realage.events;

import com.syrira.realage.models.Answer;

public class AnswerChanged {

    private Answer answer;

    public AnswerChanged(Answer answer) {
        this.answer = answer;
    }

    public Answer getAnswer() {
        return answer;
    }
}
