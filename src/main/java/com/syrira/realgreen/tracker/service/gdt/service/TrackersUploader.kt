/*
 * Sends each tracker record stored on the device to the remote endpoint, one blocking request at a
 * time, and deletes the local record once its request succeeds. upload reads all records from the
 * repository and builds a TrackerRequest for each, dated from the record's date key. It then picks
 * a create, edit or delete call from the record's call type and waits for that call to finish.
 * uploadAsSingle wraps the same work in a Single. If there is no tracker repository, nothing is
 * sent.
 */
package com.syrira.realgreen.tracker.service.gdt.service

import com.brisavio.models.EpochDate
import com.brisavio.models.trackerdata.TrackerData
import com.brisavio.remote.requests.TrackerRequest
import com.brisavio.remote.responses.GdtResponse
import com.brisavio.utils.DateUtil
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerRepository
import com.syrira.realgreen.tracker.presentation.edit.repository.LogEntriesRepository
import com.syrira.realgreen.tracker.tool.realminteraction.getTrackerData
import com.syrira.realgreen.tracker.util.GdtUtil
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@Deprecated("Used only in the tracker module and will be deleted")
class TrackersUploader(private val greenDayTrackerRepository: GreenDayTrackerRepository?,
                       private val deleteRepository: LogEntriesRepository?) {
    private var subscribeScheduler: Scheduler = Schedulers.io()

    /**
     * Returns once every request has ended; each result or error is handled on the calling
     * thread.
     */
    @Throws(Exception::class)
    fun upload() {
        val allTrackers = greenDayTrackerRepository?.getAllTrackersLocally()
        if (allTrackers != null) {
            for (trackerRecord in allTrackers) {
                // A null result leaves trackerRequest null, and only the delete call is built
                // without a request.
                val trackerData: TrackerData? = getTrackerData(trackerRecord)
                var trackerRequest: TrackerRequest? = null

                if (trackerData != null) {
                    var dateTime: DateTime? = null

                    // This defaults to the current time in the device zone and is replaced only
                    // when the date key parses to a non-null DateTime.
                    var date: EpochDate = EpochDate(DateTime.now().millis, DateTimeZone.getDefault().id)
                    try {
                        if (trackerData.dateKey != null) {
                            dateTime = DateUtil.parseDateTimeDefault(trackerData.dateKey)
                            if (dateTime != null) {
                                date = EpochDate(dateTime.millis, DateTimeZone.getDefault().id)
                            }
                        }
                    } catch (e: IllegalArgumentException) {
                        // A malformed key is logged, and the current-time default is kept for both
                        // the record's date and the request.
                        L.e(TrackersSyncJobService::class.java.name, "unable to convert date key to an epoch date " + e.message)
                    }

                    trackerData.date = date
                    // The request's DateTime and trackerData.date come from the same source: the
                    // parsed key, or the current time when the key is missing or unparseable.
                    if (dateTime == null) {
                        dateTime = DateTime.now()
                    }

                    trackerRequest = TrackerRequest(dateTime!!, trackerData)
                }

                val apiType: String = trackerRecord.apiCallType
                val id: String = trackerRecord.id
                val observable: Single<GdtResponse>? =
                        getApiCallForGreenDayEndpoint(apiType, trackerRequest, id, trackerRecord.isTempId)

                // Network calls run on the io scheduler; the calling thread waits for each and runs
                // its success and error callbacks.
                observable?.subscribeOn(subscribeScheduler)
                        ?.toObservable()
                        ?.blockingSubscribe({ gdtResponse ->
                            greenDayTrackerRepository?.deleteTrackerLocally(trackerRecord.type, trackerRecord.id)

                            GdtUtil.gdtResponseToString(gdtResponse)
                        }, { x -> L.e(x) })
            }
        }
    }

    /**
     * This runs upload inside RxWrapperUtil.create, so what the Single emits and on which thread
     * it runs depend on that helper.
     */
    fun uploadAsSingle(): Single<Boolean> {
        return RxWrapperUtil.create(object : RxWrapperUtil.RemoteVoidTransaction {
            override fun onRemoteCall() {
                upload()
            }
        })
    }

    private fun getApiCallForGreenDayEndpoint(apiType: String, trackerRequest: TrackerRequest?,
                                              id: String, isTempId: Boolean):
            Single<GdtResponse>? {
        // Because && binds tighter than ||, this branch covers POST, or PUT on a record with a
        // temporary id. For example, apiType PUT with isTempId true goes to createTrackerRemotely.
        if (apiType == GdtUtil.ApiCallTypes.POST.apiCallType ||
                apiType == GdtUtil.ApiCallTypes.PUT.apiCallType && isTempId) {
            return greenDayTrackerRepository?.createTrackerRemotely(trackerRequest!!)
        } else if (apiType == GdtUtil.ApiCallTypes.PUT.apiCallType) {
            return greenDayTrackerRepository?.editTrackerRemotelly(trackerRequest!!)
        } else {
            // Any other call type, including an unrecognised string, is sent as a delete by id.
            return greenDayTrackerRepository?.deleteTrackerRemotely(id)
        }
    }
}
