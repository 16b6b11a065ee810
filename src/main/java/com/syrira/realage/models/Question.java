/*
 * Base for all question types: holds the text, answers, required flag and display data, and tracks
 * a completeness flag that subclasses derive from their answers. setListeningToAnswers subscribes
 * an inner handler to each answer, so every AnswerChanged event calls the subclass's updateState,
 * which normally ends in setComplete and a QuestionCompleteChanged event for the page. Subclasses
 * supply the isValid rule and may override init to build lookup maps, and init must run before
 * setListeningToAnswers for types that listen through those maps.
 */
package com.syrira.realage.models;

import com.brisavio.components.EventDispatcher;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.eventbus.Subscribe;
import com.syrira.realage.events.AnswerChanged;
import com.syrira.realage.events.QuestionCompleteChanged;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public abstract class Question extends EventDispatcher {

    /**
     * transient, so a saved question does not carry its completeness; the flag is recomputed from
     * the answers when listening starts.
     */
    protected transient boolean complete;

    private String id;
    private String questionText;
    private List<Answer> answers;
    private boolean required;
    private String moreInfoTitle, moreInfoBody;
    private Map<String, String> previousValues; // the answer we got last time we ran the test.
    private Map<String, String> displayLabel;
    private List<String> displayLabelOrder;

    protected transient EventHandler eventHandler = new EventHandler(); //our instance of the event handler

    public void setId(String id) {
        this.id = id;
    }

    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }

    /**
     * Writes the same id field as setId, so the two setters are interchangeable.
     */
    public void setQuestionId(String questionId) {
        this.id = questionId;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setPreviousValues(Map<String, String> previousValues) {
        this.previousValues = previousValues;
    }

    public String getQuestionId() {
        return id;
    }

    public String getQuestionText() {
        return questionText;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public boolean isRequired() {
        return required;
    }

    public Map<String, String> getPreviousValues() {
        return previousValues;
    }

    public Map<String, String> getDisplayLabel() {
        return displayLabel;
    }

    public void setDisplayLabel(Map<String, String> displayLabel) {
        this.displayLabel = displayLabel;
    }

    public boolean isComplete() {
        return complete;
    }

    abstract void updateState(Answer answer);

    abstract boolean isValid();

    protected List<Answer> getSelectedAnswers() {
        // Guava's filter is a live view that reads each answer's selected flag at call time;
        // copying it into a new list freezes the result so later changes do not alter it.
        // getAnswers must not be null here.
        Collection<Answer> matchingAnswers = Collections2.filter(getAnswers(), new Predicate<Answer>() {
            @Override
            public boolean apply(Answer answer) {
                return answer.isSelected();
            }
        });

        return new ArrayList<>(matchingAnswers);
    }

    protected void setComplete(boolean complete) {
        this.complete = complete;
        notifyHandlers(new QuestionCompleteChanged(this));
    }

    public void setListeningToAnswers() {
        if (this.answers != null) {
            for (Answer answer : this.answers) {
                answer.registerHandler(eventHandler);
            }
        }
        // Sets the flag directly rather than through setComplete, so the initial state sends no
        // QuestionCompleteChanged event.
        this.complete = isValid();
    }

    public List<String> getDisplayLabelOrder() {
        return displayLabelOrder;
    }

    public void setDisplayLabelOrder(List<String> displayLabelOrder) {
        this.displayLabelOrder = displayLabelOrder;
    }

    public String getMoreInfoTitle() {
        return moreInfoTitle;
    }

    public void setMoreInfoTitle(String moreInfoTitle) {
        this.moreInfoTitle = moreInfoTitle;
    }

    public String getMoreInfoBody() {
        return moreInfoBody;
    }

    public void setMoreInfoBody(String moreInfoBody) {
        this.moreInfoBody = moreInfoBody;
    }

    public void init() {
    }

    private class EventHandler {
        @Subscribe
        public void handleAnswerChange(AnswerChanged answerChanged) {
            // Every change to any registered answer reaches the subclass rule along with the
            // answer that changed.
            updateState(answerChanged.getAnswer());
        }
    }
}
