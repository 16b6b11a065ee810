/*
 * Question made of several groups, one per fact id, where each group allows one selected answer.
 * init groups the answers by factId in their original order, and setListeningToAnswers then
 * subscribes to every grouped answer. The question is complete only when every group has exactly
 * one selection, and selecting an answer silently deselects the others in its group.
 */
package com.syrira.realage.models;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectQuestion extends Question {

    private Map<String, List<Answer>> answersByFactId;

    public Map<String, List<Answer>> getAnswersByFactId() {
        return answersByFactId;
    }

    public void setAnswersByFactId(Map<String, List<Answer>> answersByFactId) {
        this.answersByFactId = answersByFactId;
    }

    @Override
    public void setListeningToAnswers() {
        // Registers through the fact-id map, not the flat list, so init must run first or no
        // answer is listened to.
        if (this.answersByFactId != null) {
            for (String key : answersByFactId.keySet()) {
                for (Answer answer : answersByFactId.get(key)) {
                    answer.registerHandler(eventHandler);
                }
            }
        }
        this.complete = isValid();
    }

    @Override
    public boolean isValid() {
        boolean complete = true;
        if (answersByFactId != null) {
            for (String key : answersByFactId.keySet()) {

                Collection<Answer> matchingKeyAnswers = Collections2.filter(answersByFactId.get(key), new Predicate<Answer>() {
                    @Override
                    public boolean apply(Answer answer) {
                        return answer.isSelected();
                    }
                });
                List<Answer> selectedAnswers = new ArrayList<>(matchingKeyAnswers);

                // Zero or several selections in any group fail the check; for example, group A
                // with one selected and group B with none gives false. With no map at all the
                // result is true.
                if (selectedAnswers.size() != 1) {
                    complete = false;
                    break;
                }

            }
        }

        return complete;
    }

    @Override
    void updateState(Answer changedAnswer) {

        // Only the changed answer's group is examined; other groups keep their selections.
        Map<String, List<Answer>> selectedAnswers = new HashMap<>();
        Collection<Answer> matchingSelectedAnswers = Collections2.filter(answersByFactId.get(changedAnswer.getFactId()), new Predicate<Answer>() {
            @Override
            public boolean apply(Answer answer) {
                return answer.isSelected();
            }
        });
        selectedAnswers.put(changedAnswer.getFactId(), new ArrayList<>(matchingSelectedAnswers));

        for (Answer selectedAnswer : selectedAnswers.get(changedAnswer.getFactId())) {
            // Only a selection clears its siblings; deselecting an answer leaves the rest
            // untouched, and the quiet setter avoids re-entering this handler.
            if (changedAnswer.isSelected() && selectedAnswer != changedAnswer) {
                selectedAnswer.setSelected(false, false);
            }
        }

        setComplete(isValid());
    }

    @Override
    public void init() {

        for (Answer answer : getAnswers()) {
            if (getAnswersByFactId() == null) {
                setAnswersByFactId(new HashMap<String, List<Answer>>());
            }

            if (getAnswersByFactId().containsKey(answer.getFactId())) {
                getAnswersByFactId().get(answer.getFactId()).add(answer);
            } else {
                List<Answer> orderedList = new ArrayList<>();
                orderedList.add(answer);
                getAnswersByFactId().put(answer.getFactId(), orderedList);
            }
        }
    }
}
