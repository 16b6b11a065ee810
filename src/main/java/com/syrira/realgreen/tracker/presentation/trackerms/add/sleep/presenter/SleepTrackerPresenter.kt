/*
 * Sends a finished SleepTracker to the remote tracker service and closes the screen once the call
 * ends, whether it succeeds or fails. On failure, the tracker is stored locally as a record tagged
 * with the PUT call type, and its extId is passed to the view's startJobScheduler. It also exposes
 * whether the automatic-tracking wizard should appear at submission.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.sleep.presenter

import com.brisavio.models.tracker.SleepTracker
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.TrackerService
import com.syrira.realgreen.core.repository.HelpDismissedSettingsDataRepository
import com.syrira.realgreen.core.repository.HelpDismissedSettingsRepository
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.tracker.presentation.add.manual.presenter.ManualTrackerPresenter
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerMsRepository
import com.syrira.realgreen.tracker.presentation.trackerms.add.sleep.ui.SleepTrackerMvpView
import com.syrira.realgreen.tracker.util.GdtUtil

class SleepTrackerPresenter(val trackerMsRepository: GreenDayTrackerMsRepository,
                            private val helpDismissedSettingsRepository: HelpDismissedSettingsRepository = HelpDismissedSettingsDataRepository())
    : ManualTrackerPresenter<SleepTrackerMvpView>() {
    /**
     * The subscription is registered with addDisposable, and doFinally runs after success, error
     * or disposal, so finishScreen follows the call in each case.
     */
    fun submitTracker(sleepTracker: SleepTracker) {
        val trackerService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService
        addDisposable(
                trackerService.createOrUpdateTrackers(listOf(sleepTracker))
                        .withDefaultSchedulers()
                        .doFinally { mvpView.finishScreen() }
                        .subscribe({
                            // no-op
                        }, { throwable ->
                            L.e(throwable)

                            // On failure, extId must be non-null or !! throws inside the error
                            // handler; the record gets no id and is dated with selectedDate from
                            // the parent presenter.
                            val trackerRealmObject = trackerMsRepository.generateRealmRecord(
                                    sleepTracker.type, sleepTracker, id = null, extId = sleepTracker.extId!!,
                                    action = GdtUtil.ApiCallTypes.PUT.apiCallType, dateTime = selectedDate)
                            trackerMsRepository.createTrackerLocally(trackerRealmObject)

                            //call schedular
                            mvpView.apply {
                                // Passes the same extId that the locally stored record carries.
                                startJobScheduler(sleepTracker.extId)
                            }
                        })
        )
    }

    /**
     * Leaves the decision entirely to the settings repository, which defaults to
     * HelpDismissedSettingsDataRepository.
     */
    fun shouldShowTrackerWizardForSubmission(): Boolean {
        return helpDismissedSettingsRepository.showAutomaticTrackingWizardAtSubmission()
    }
}
