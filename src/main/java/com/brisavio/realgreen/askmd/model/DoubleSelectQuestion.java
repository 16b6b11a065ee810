/*
 * Question model holding two separate select lists, a primary and a secondary, on top of the
 * question and type inherited from AskMdQuestion.
 */
package com.brisavio.realgreen.askmd.model;

public class DoubleSelectQuestion extends AskMdQuestion {

    private SelectQuestion selectQuestion;

    /**
     * Independent of selectQuestion: each list carries its own answers, titles and previous
     * answer.
     */
    private SelectQuestion secondarySelectQuestion;

    public SelectQuestion getSelectQuestion() {
        return selectQuestion;
    }

    public void setSelectQuestion(SelectQuestion selectQuestion) {
        this.selectQuestion = selectQuestion;
    }

    public SelectQuestion getSecondarySelectQuestion() {
        return secondarySelectQuestion;
    }

    public void setSecondarySelectQuestion(SelectQuestion secondarySelectQuestion) {
        this.secondarySelectQuestion = secondarySelectQuestion;
    }
}
