/*
 * Feedback on an announcement item, adding whether its call to action was answered.
 */
package com.brisavio.models.feedback;

public class AnnouncementFeedback extends ItemFeedback{
  /**
   * Boxed Boolean, so null means the answer was never recorded.
   */
  private Boolean callToActionAnswered;

  public Boolean getCallToActionAnswered() {
    return callToActionAnswered;
  }

  public void setCallToActionAnswered(Boolean callToActionAnswered) {
    this.callToActionAnswered = callToActionAnswered;
  }
}
