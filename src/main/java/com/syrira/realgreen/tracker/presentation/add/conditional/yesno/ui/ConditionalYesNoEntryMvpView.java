/*
 * Declares the two callbacks that preselect the negative or positive radio choice on screen.
 */
package com.syrira.realgreen.tracker.presentation.add.conditional.yesno.ui;

import com.syrira.realgreen.tracker.presentation.add.conditional.base.ui.ConditionalEntryMvpView;

public interface ConditionalYesNoEntryMvpView extends ConditionalEntryMvpView {
    void showNegativeCheck();

    void showPositiveCheck();

}
