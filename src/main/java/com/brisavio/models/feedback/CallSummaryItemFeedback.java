/*
 * Feedback carrying a rating, which stays null until set.
 */
package com.brisavio.models.feedback;

import java.io.Serializable;

public class CallSummaryItemFeedback extends ItemFeedback implements Serializable {
  private Integer rating;

  public Integer getRating() {
    return rating;
  }

  /**
   * Returns this typed as CallSummaryItemFeedback, so calling it before the inherited setters
   * keeps the chain on the subclass type.
   */
  public CallSummaryItemFeedback setRating(Integer rating) {
    this.rating = rating;
    return this;
  }
}
