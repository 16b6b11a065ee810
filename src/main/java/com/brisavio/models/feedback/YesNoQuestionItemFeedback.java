/*
 * Feedback holding a yes or no answer to a question item.
 */
package com.brisavio.models.feedback;

public class YesNoQuestionItemFeedback extends ItemFeedback {

  /**
   * Primitive boolean, so an answer that was never set reads as false.
   */
  private boolean answer;

  public boolean isAnswer() {
    return answer;
  }

  public YesNoQuestionItemFeedback setAnswer(boolean answer) {
    this.answer = answer;
    return this;
  }
}
