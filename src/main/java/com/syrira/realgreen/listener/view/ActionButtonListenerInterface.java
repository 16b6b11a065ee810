package com.syrira.realgreen.listener.view;

/**
 * Interface to handle Submit button click actions
 *
 */
public interface ActionButtonListenerInterface {

     /**
      * Receives the question id and a provider that yields that question's answer.
      */
     void submitButtonClicked(int customerIwQuestionId, ViewAnswerProvider viewAnswerProvider);
}
