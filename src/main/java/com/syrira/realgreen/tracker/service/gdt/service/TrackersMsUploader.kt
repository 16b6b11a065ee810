package com.syrira.realgreen.tracker.service.gdt.service

import com.brisavio.models.TrackerType
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerMsRepository
import com.syrira.realgreen.tracker.tool.realminteraction.getTracker

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Used only in the tracker module and will be deleted
 */
@Deprecated("Used only in the tracker module and will be deleted")
class TrackersMsUploader(private val greenDayTrackerMsRepository: GreenDayTrackerMsRepository) {

    private var subscribeScheduler: Scheduler = Schedulers.io()

    /**
     * Each local tracker gets its own request, which the calling thread waits for. A failure is
     * only logged and keeps the local record for a later run.
     */
    fun upload() {
        val allLocalTrackers = greenDayTrackerMsRepository.getAllTrackersLocally()
        for (trackerMs in allLocalTrackers) {
            val tracker = trackerMs.getTracker()
            // A resolved tracker is created or updated remotely. Otherwise the tracker is removed
            // remotely.
            if (tracker != null) {
                greenDayTrackerMsRepository
                        .createOrUpdateTrackerRemotelly(tracker)
                        .subscribeOn(subscribeScheduler)
                        .toObservable()
                        .blockingSubscribe({
                            // The local record is dropped only after the remote call succeeded.
                            greenDayTrackerMsRepository.deleteTrackerLocally(trackerMs)
                        }, { e ->
                            L.e(e)
                        })
            } else {
                // extId is sent only for non-sleep trackers. Sleep trackers are deleted by id
                // alone.
                greenDayTrackerMsRepository
                        .deleteTrackerRemotelly(
                                trackerMs.id,
                                if (trackerMs.type != TrackerType.SLEEP.typeName) trackerMs.extId else null)
                        .subscribeOn(subscribeScheduler)
                        .toObservable()
                        .blockingSubscribe({
                            greenDayTrackerMsRepository.deleteTrackerLocally(trackerMs)
                        }, { e ->
                            L.e(e)
                        })
            }
        }
    }

    /**
     * upload waits for the requests, so this Single emits once their remote results are handled.
     */
    fun uploadAsSingle(): Single<Boolean> {
        return RxWrapperUtil.create(object : RxWrapperUtil.RemoteVoidTransaction {
            override fun onRemoteCall() {
                upload()
            }
        })
    }
}
