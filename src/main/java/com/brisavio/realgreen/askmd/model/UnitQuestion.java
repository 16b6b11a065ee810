/*
 * Question model that adds one select list, held in selectQuestion, to the question and type
 * inherited from AskMdQuestion.
 */
package com.brisavio.realgreen.askmd.model;

public class UnitQuestion extends AskMdQuestion {

    private SelectQuestion selectQuestion;

    public SelectQuestion getSelectQuestion() {
        return selectQuestion;
    }

    public void setSelectQuestion(SelectQuestion selectQuestion) {
        this.selectQuestion = selectQuestion;
    }
}
