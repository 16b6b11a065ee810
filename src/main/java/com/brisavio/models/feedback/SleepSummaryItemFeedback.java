/*
 * Feedback on a sleep summary: reported sleep and wake times, a wrong flag, a rating and a sleep
 * quality value. The times and flag use chained setters, while the two numeric setters return void
 * and so must end a chain.
 */
package com.brisavio.models.feedback;

import com.brisavio.models.EpochDate;

import java.io.Serializable;

public class SleepSummaryItemFeedback extends ItemFeedback implements Serializable {
  private EpochDate wentToSleepTime;
  private EpochDate wakeUpTime;
  /**
   * Boxed Boolean, so null means the flag was never set.
   */
  private Boolean wrong;
  /**
   * Primitive ints default to 0, so an unset rating or quality can't be told apart from an
   * explicit 0.
   */
  private int rating;
  private int sleepQuality;

  public EpochDate getWentToSleepTime() {
    return wentToSleepTime;
  }

  public SleepSummaryItemFeedback setWentToSleepTime(EpochDate wentToSleepTime) {
    this.wentToSleepTime = wentToSleepTime;
    return this;
  }

  public EpochDate getWakeUpTime() {
    return wakeUpTime;
  }

  public SleepSummaryItemFeedback setWakeUpTime(EpochDate wakeUpTime) {
    this.wakeUpTime = wakeUpTime;
    return this;
  }

  public Boolean getWrong() {
    return wrong;
  }

  public SleepSummaryItemFeedback setWrong(Boolean wrong) {
    this.wrong = wrong;
    return this;
  }

  public int getRating() {
    return rating;
  }

  /**
   * Returns void, unlike the setters above, so it can't be chained.
   */
  public void setRating(int rating) {
    this.rating = rating;
  }

  public int getSleepQuality() {
    return sleepQuality;
  }

  public void setSleepQuality(int sleepQuality) {
    this.sleepQuality = sleepQuality;
  }
}
