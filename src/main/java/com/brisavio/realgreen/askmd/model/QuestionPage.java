package com.brisavio.realgreen.askmd.model;

import com.brisavio.models.askmd.ConsultationAnswer;

import java.util.ArrayList;
import java.util.List;

/**
 * The questions shown together on one screen of a consultation page, the answers given on it and
 * the error message the server returned for them.
 */
public class QuestionPage {

    private List<AskMdQuestion> questions;
    private List<ConsultationAnswer> answers = new ArrayList<>();
    private String errorMessage;

    public List<AskMdQuestion> getQuestions() {
        return questions;
    }

    public void setQuestions(List<AskMdQuestion> questions) {
        this.questions = questions;
    }

    public List<ConsultationAnswer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<ConsultationAnswer> answers) {
        this.answers = answers;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
