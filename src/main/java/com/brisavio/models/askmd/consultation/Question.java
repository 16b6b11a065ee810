package com.brisavio.models.askmd.consultation;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * getRequired() is boxed and may be null.
 * previousValues maps a fact id to the value answered before.
 */
public class Question implements Serializable {

    private String questionId;
    private QuestionType type;
    private String questionText;
    private Boolean required;
    private List<Answer> answers;
    private Map<String, String> previousValues;
    private Map<String, String> displayLabel;
    private Map<String, String> factDatatypeMap;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public QuestionType getType() {
        return type;
    }

    public void setType(QuestionType type) {
        this.type = type;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public Boolean getRequired() {
        return required;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }

    public Map<String, String> getPreviousValues() {
        return previousValues;
    }

    public void setPreviousValues(Map<String, String> previousValues) {
        this.previousValues = previousValues;
    }

    public Map<String, String> getDisplayLabel() {
        return displayLabel;
    }

    public void setDisplayLabel(Map<String, String> displayLabel) {
        this.displayLabel = displayLabel;
    }

    public Map<String, String> getFactDatatypeMap() {
        return factDatatypeMap;
    }

    public void setFactDatatypeMap(Map<String, String> factDatatypeMap) {
        this.factDatatypeMap = factDatatypeMap;
    }
}
