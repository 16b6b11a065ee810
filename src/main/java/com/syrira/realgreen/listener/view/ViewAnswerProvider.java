package com.syrira.realgreen.listener.view;

import com.brisavio.models.insightwizard.IwAnswer;

/**
 *  provides an answer when called for an specific view
 *
 *
 */
public interface ViewAnswerProvider {

    /**
     * Returns the answer held by the view this provider belongs to.
     */
    IwAnswer getAnswer();
}
