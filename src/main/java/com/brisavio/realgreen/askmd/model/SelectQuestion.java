/*
 * Serializable holder for the options of a select-style question: the answer objects, a list of
 * their titles, and the answer chosen earlier.
 */
package com.brisavio.realgreen.askmd.model;

import com.brisavio.models.askmd.consultation.Answer;

import java.io.Serializable;
import java.util.List;

public class SelectQuestion implements Serializable {

    private List<Answer> answers;
    private Answer previousAnswer;
    /**
     * Stored apart from answers. Nothing here keeps its size or order in line with the answers
     * list, so whoever sets one list has to keep the other matching.
     */
    private List<String> answerTitles;

    public List<Answer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }

    public Answer getPreviousAnswer() {
        return previousAnswer;
    }

    public void setPreviousAnswer(Answer previousAnswer) {
        this.previousAnswer = previousAnswer;
    }

    public List<String> getAnswerTitles() {
        return answerTitles;
    }

    public void setAnswerTitles(List<String> answerTitles) {
        this.answerTitles = answerTitles;
    }
}
