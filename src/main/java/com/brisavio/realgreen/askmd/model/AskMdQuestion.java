/*
 * Pairs a consultation question with an app-side question type, which is set separately.
 * Subclasses add the select data that double-select and unit questions carry.
 */
package com.brisavio.realgreen.askmd.model;

import com.brisavio.models.askmd.consultation.Question;
import com.brisavio.realgreen.askmd.model.type.AskMdQuestionType;

public class AskMdQuestion {

    private Question question;
    /**
     * May hold SELECT or DOUBLE_SELECT, which have no matching service QuestionType.
     */
    private AskMdQuestionType questionType;

    public Question getQuestion() {
        return question;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }

    public AskMdQuestionType getQuestionType() {
        return questionType;
    }

    public void setQuestionType(AskMdQuestionType questionType) {
        this.questionType = questionType;
    }
}
