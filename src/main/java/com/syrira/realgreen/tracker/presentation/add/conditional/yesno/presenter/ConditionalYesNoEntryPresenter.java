/*
 * Handles yes/no tracker questions. It preselects a radio choice from the stored configuration
 * flags, keeps the user's choice as the answer, and decides whether saving should go on to the
 * tracker. The activity must call setAnswer before manageNavigationToTracker, because that method
 * reads the answer.
 */
package com.syrira.realgreen.tracker.presentation.add.conditional.yesno.presenter;

import com.brisavio.models.TrackerType;
import com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord;
import com.syrira.realgreen.tracker.presentation.add.conditional.base.presenter.ConditionalEntryPresenter;
import com.syrira.realgreen.tracker.presentation.add.conditional.yesno.ui.ConditionalYesNoEntryMvpView;
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationRepository;

public class ConditionalYesNoEntryPresenter extends ConditionalEntryPresenter<ConditionalYesNoEntryMvpView> {


    public ConditionalYesNoEntryPresenter(GreenDayConfigurationRepository repo) {
        super(repo);
    }

    /**
     * For smoke and alcohol a true non-smoker or non-drinker flag, and for blood glucose a false
     * diabetic flag, preselects the negative option. Every other case preselects the positive one.
     */
    @Override
    protected void requestSelectedAnswer(String type, GdtConfigurationRecord configuration) {
        if ((type.equals(TrackerType.SMOKE.getTypeName()) && configuration.getNonSmoker()) ||
                (type.equals(TrackerType.ALCOHOL.getTypeName()) && configuration.getNonDrinker()) ||
                (type.equals(TrackerType.BLOOD_GLUCOSE.getTypeName()) && !configuration.getDiabetic())
                ) {
            mvpView.showNegativeCheck();
        } else {
            mvpView.showPositiveCheck();
        }
    }

    public void setAnswer(Boolean value) {
        answer = value;
    }

    public void manageNavigationToTracker() {
        // Unboxes the answer, so it must already be set; a null answer would throw here.
        if ((Boolean) answer) {
            // Only a yes on the smoke, alcohol or blood glucose question sets navigateToTracker. A
            // yes on any other type, or any no, clears it, so a value left from an earlier save
            // never carries over.
            if (TrackerType.SMOKE.getTypeName().equals(type) ||
                    TrackerType.ALCOHOL.getTypeName().equals(type) ||
                    TrackerType.BLOOD_GLUCOSE.getTypeName().equals(type)) {
                navigateToTracker = true;
            } else {
                navigateToTracker = false;
            }
        } else {
            navigateToTracker = false;
        }
    }
}
