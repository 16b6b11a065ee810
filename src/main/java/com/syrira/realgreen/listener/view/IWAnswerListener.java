package com.syrira.realgreen.listener.view;

/**
 * Interfaces responsible for reacting to the change of answer's state
 *
 *
 */
public interface IWAnswerListener {
    /**
     * Called with the answer's new selection state whenever it changes.
     */
    void answerSelected(boolean selected);
}
