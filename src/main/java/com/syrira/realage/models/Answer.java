/*
 * Holds one option of a question: display text, ids, an optional free-text value and a selected
 * flag. Changing the value or the selection sends an AnswerChanged event to registered handlers,
 * and Question instances use that event to recompute their completeness. A protected quiet setter
 * lets a question deselect sibling answers without firing more events.
 */
package com.syrira.realage.models;

import com.brisavio.components.EventDispatcher;
import com.google.common.base.Strings;
import com.syrira.realage.events.AnswerChanged;

import java.util.List;

public class Answer extends EventDispatcher {

    private String text, factId, answerId;
    private String value;

    public void setValue(String value) {
        this.value = value;
        // Any non-empty value counts as a selection, so setting the value to null or an empty
        // string also deselects the answer.
        this.selected = !Strings.isNullOrEmpty(value);
        notifyHandlers(new AnswerChanged(this));
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setFactId(String factId) {
        this.factId = factId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setAnswersToClear(List<String> answersToClear) {
        this.answersToClear = answersToClear;
    }

    private List<String> answersToClear;
    private boolean selected;
    private int radioChartSelected;

    public String getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    public String getFactId() {
        return factId;
    }

    public String getAnswerId() {
        return answerId;
    }

    public List<String> getAnswersToClear() {
        return answersToClear;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        setSelected(selected, true);
    }

    /**
     * With notify false no event is sent, so a question's deselect loop does not re-enter its own
     * handler.
     */
    protected void setSelected(boolean selected, boolean notify) {
        this.selected = selected;
        if (notify) {
            notifyHandlers(new AnswerChanged(this));
        }
    }

    public int getRadioChartSelected() {
        return radioChartSelected;
    }

    public void setRadioChartSelected(int radioChartSelected) {
        this.radioChartSelected = radioChartSelected;
    }
}
