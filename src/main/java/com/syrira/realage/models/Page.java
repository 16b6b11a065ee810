/*
 * One page of questions whose completeness follows its questions' completeness. After
 * setListeningToQuestions subscribes the page to each question, every QuestionCompleteChanged
 * event makes the page check whether all questions are complete and broadcast a
 * SimulatorNavigationChange for the NEXT direction carrying that flag. Registering any handler on
 * the page also triggers this check, so a new subscriber learns at once whether moving forward is
 * allowed.
 */
package com.syrira.realage.models;

import com.brisavio.components.EventDispatcher;
import com.brisavio.events.SimulatorNavigationChange;
import com.google.common.eventbus.Subscribe;
import com.syrira.realage.events.QuestionCompleteChanged;

import java.util.List;

public class Page extends EventDispatcher {
    private String pageNumber;
    private String maxPageNumber;
    private List<Question> questions;
    /**
     * transient keeps progress and snapshot out of Java serialisation, and Gson also skips
     * transient fields by default.
     */
    private transient double currentProgress;
    private transient String snapshot;
    private boolean complete;

    private EventHandler eventHandler = new EventHandler(); //our instance of the event handler

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setMaxPageNumber(String maxPageNumber) {
        this.maxPageNumber = maxPageNumber;
    }

    public void setQuestionList(List<Question> questions) {
        this.questions = questions;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public String getMaxPageNumber() {
        return maxPageNumber;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public boolean isComplete() {
        return complete;
    }

    private void setComplete() {
        // A page with an empty question list counts as complete; the question list must not be
        // null when this runs.
        boolean complete = true;
        for (Question q : questions) {
            if (!q.isComplete()) {
                complete = false;
                break;
            }
        }

        this.complete = complete;
        notifyHandlers(new SimulatorNavigationChange(SimulatorNavigationChange.NavigationDirection.NEXT, this.complete));
    }


    public void setListeningToQuestions() {
        if (this.questions != null) {
            for (Question question : questions) {
                question.registerHandler(eventHandler);
            }
        }
    }


    @Override
    public void registerHandler(Object subscriber) {
        super.registerHandler(subscriber);
        // Recomputing after registration sends the current navigation state to the handler that
        // was just added.
        setComplete();
    }

    public double getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(double currentProgress) {
        this.currentProgress = currentProgress;
    }

    private class EventHandler {
        @Subscribe
        public void handleQuestionChange(QuestionCompleteChanged change) {
            setComplete();
        }
    }
}
