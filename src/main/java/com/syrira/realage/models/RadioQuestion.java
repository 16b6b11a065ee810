/*
 * Single-choice question: choosing one answer silently deselects the others, and the question is
 * complete when exactly one answer is selected.
 */
package com.syrira.realage.models;

public class RadioQuestion extends Question {

    @Override
    void updateState(Answer answer) {
        //deselect all others
        for (Answer selected : getSelectedAnswers()) {
            if (answer.isSelected() && selected != answer) {
                selected.setSelected(false, false);
            }
        }
        setComplete(isValid());
    }

    @Override
    boolean isValid() {
        return getSelectedAnswers().size() == 1;
    }

}
