/*
 * View contract for a sleep summary feed item: shows editable start and end times with a question,
 * and confirms a "didn't sleep" action.
 */
package com.syrira.realgreen.screen.feed.item.sleepSummary;

import com.syrira.realgreen.core.content.ItemMvpView;

public interface SleepSummaryMvpView extends ItemMvpView {

    void showEditFields(long startTime, long endTime, String questionStr, int questionFormat);

    void onDidntSleepClickSuccess();
}
