/*
 * Multi-select question: any number of answers may be chosen, but an answer can name other answers
 * it excludes through its answersToClear ids. init indexes the answers by id so those ids can be
 * looked up, and every answer change recomputes completeness.
 */
package com.syrira.realage.models;

import java.util.HashMap;
import java.util.Map;

public class CheckboxQuestion extends Question {

    private Map<String, Answer> answersById;

    public Map<String, Answer> getAnswersById() {
        return answersById;
    }

    public void setAnswersById(Map<String, Answer> answersById) {
        this.answersById = answersById;
    }

    @Override
    void updateState(Answer answer) {
        setComplete(isValid());
    }

    @Override
    boolean isValid() {
        boolean valid = false;
        // Walks each selected answer's exclusion list; for example, if answer A lists B and both
        // are selected, the question is invalid at once.
        for (int i = 0; i < getSelectedAnswers().size(); i++) {
            if (getSelectedAnswers().get(i).getAnswersToClear() != null) {
                for (int j = 0; j < getSelectedAnswers().get(i).getAnswersToClear().size(); j++) {
                    // Relies on init having filled answersById and on every id in answersToClear
                    // being present in it.
                    if (getAnswersById().get(getSelectedAnswers().get(i).getAnswersToClear().get(j)).isSelected()) {
                        return false; //if this has a clear and one of them is selected, this is invalid.
                    }
                }
            }
        }

        if (getSelectedAnswers().size() > 0) {
            valid = true;
        }
        return valid;
    }

    @Override
    public void init() {

        for (Answer answer : getAnswers()) {
            if (getAnswersById() == null) {
                setAnswersById(new HashMap<String, Answer>());
            }

            if (getAnswersById().containsKey(answer.getAnswerId())) {
                getAnswersById().put(answer.getAnswerId(), answer);
            } else {
                getAnswersById().put(answer.getAnswerId(), answer);
            }
        }
    }
}
