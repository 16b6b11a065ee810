/*
 * Builds the tracker data for a rating-based progress tracker and saves it through the base
 * presenter's saveEntry, along with an analytics value. It also asks the help-dismissed settings
 * repository whether the automatic tracking wizard should be shown at submission.
 */
package com.syrira.realgreen.tracker.presentation.add.progress.rating.presenter

import com.brisavio.models.trackerdata.TrackerData
import com.syrira.realgreen.core.repository.HelpDismissedSettingsDataRepository
import com.syrira.realgreen.core.repository.HelpDismissedSettingsRepository
import com.syrira.realgreen.tracker.presentation.add.progress.base.presenter.ProgressTrackerPresenter

/**
 * Rating tracker presenter; the chosen stress intensity is stored as the rating of the tracker data.
 */
class RatingTrackerPresenter(private val helpDismissedSettingsRepository: HelpDismissedSettingsRepository = HelpDismissedSettingsDataRepository()) : ProgressTrackerPresenter() {
    /**
     * Reuses the presenter's current trackerData if there is one, so editing overwrites the rating
     * on that object; otherwise a new TrackerData is set up with this tracker's type name.
     */
    fun createRatingTrackerData(value: Int): TrackerData {
        val trackerData = trackerData ?: initTrackerData(TrackerData(), trackerType.typeName)
        trackerData.rating = value
        return trackerData
    }

    /**
     * The !! throws if no tracker data has been loaded or created yet.
     */
    val trackerDataRating: Int?
        get() = trackerData!!.rating


    fun saveEntry(stressIntensity: Int, analyticsValue: String) {
        super.saveEntry(createRatingTrackerData(stressIntensity), analyticsValue)
    }

    fun shouldShowTrackerWizardForSubmission(): Boolean {
        return helpDismissedSettingsRepository.showAutomaticTrackingWizardAtSubmission()
    }

}
