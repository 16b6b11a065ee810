/*
 * Declares the view callbacks the height presenter drives: which unit layout to show, and which
 * stored height to preselect in the spinners.
 */
package com.syrira.realgreen.tracker.presentation.add.conditional.height.ui;

import com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord;
import com.syrira.realgreen.tracker.presentation.add.conditional.base.ui.ConditionalEntryMvpView;

public interface ConditionalHeightEntryMvpView extends ConditionalEntryMvpView {
    void showSelectedAnswer(GdtConfigurationRecord configuration);

    void showImperialHeight();

    void showMetricHeight();
}
