/*
 * Implements the tracker settings repository: the steps and sleep flags are read and written
 * straight through TrackerPreferenceStore, and settings updates go to the remote tracker service.
 * The local flags and the remote update are independent, so setting a flag sends nothing to the
 * server.
 */
package com.syrira.realgreen.tracker.repository.greenday

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.responses.tracker.TrackerUserSettings
import com.brisavio.remote.services.TrackerService
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.tracker.repository.TrackerUserSettingsRepository

import io.reactivex.Completable

class TrackerUserSettingsDataRepository : TrackerUserSettingsRepository {

    override fun updateTrackerUserSettings(settings: TrackerUserSettings): Completable {
        val trackerService = ServiceFactory.getInstance()
                .createService(ServiceFactory.ServiceType.TRACKER) as TrackerService
        // The remote call runs inside the Completable built by RxWrapperUtil, and the service is
        // obtained as soon as this method is called.
        return RxWrapperUtil.completable(object : RxWrapperUtil.RemoteVoidTransaction {
            override fun onRemoteCall() {
                trackerService.updateTrackerUserSettings(settings)
            }
        })
    }

    /**
     * No caching: each read and write goes to the preference store, so values set elsewhere show
     * up at once.
     */
    override var steps: Boolean
        get() = TrackerPreferenceStore.getRepo().isStepsAutoTracked()
        set(checked) {
            TrackerPreferenceStore.getRepo().setStepsAutoTracked(checked)
        }

    override var sleep: Boolean
        get() = TrackerPreferenceStore.getRepo().isSleepAutoTracked()
        set(checked) {
            TrackerPreferenceStore.getRepo().setSleepAutoTracked(checked)
        }
}
