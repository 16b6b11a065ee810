/*
 * Keeps tracker entries in step between local pending-change tables and two remote services. Some
 * changes are only written to trackerDao as pending records. Others go straight to a remote call,
 * and a failed call writes a pending record instead. The batch upload methods later replay those
 * pending records and remove each one only once the server accepts it. The Ms methods use
 * TrackerService with extId, and the others use GreenDayService with id. trackerHistoryDao entries
 * are removed only after a remote delete succeeds. Remote calls are subscribed to, not awaited, so
 * their results arrive through observers and callbacks.
 */
package com.syrira.realgreen.origami.repository

import com.brisavio.models.tracker.Tracker
import com.brisavio.models.trackerdata.TrackerData
import com.brisavio.remote.RemoteException
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.requests.TrackerIdRequest
import com.brisavio.remote.requests.TrackerRequest
import com.brisavio.remote.requests.Trackers
import com.brisavio.remote.responses.GdtResponse
import com.brisavio.remote.responses.tracker.TrackersIdResponse
import com.brisavio.remote.services.GreenDayService
import com.brisavio.remote.services.TrackerService
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.ApiCallTypes
import com.syrira.realgreen.origami.data.dao.TrackerDao
import com.syrira.realgreen.origami.data.dao.TrackerHistoryDao
import com.syrira.realgreen.origami.data.dao.trackerHistoryModel
import com.syrira.realgreen.origami.data.dao.trackerModel
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.tracker.tool.realminteraction.getTracker
import com.syrira.realgreen.tracker.tool.realminteraction.getTrackerData
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import okhttp3.ResponseBody
import org.joda.time.DateTime
import java.io.IOException

/**
 * Needs both services and both DAOs; provideToExternalModule shows how they are usually obtained.
 */
class TrackerRepositoryImpl(
    private val trackerService: TrackerService,
    private val greenDayService: GreenDayService,
    internal val trackerDao: TrackerDao,
    internal val trackerHistoryDao: TrackerHistoryDao
) : TrackerRepository {

    override fun submitTrackerMs(
        id: String?,
        dateTime: DateTime,
        tracker: Tracker,
        isLegacyTrackerToDelete: Boolean,
        doFinally: ((String) -> Unit)?
    ) {
        // The older pending record is removed only when there is an id to find it by; tracker.type
        // must be non-null here, since it is read with !!.
        if (isLegacyTrackerToDelete && id != null) {
            trackerDao.deleteTracker(id, tracker.type!!)
        }
        // Overload resolution picks the private four-argument version, which does the actual
        // write.
        submitTrackerMs(id = id, dateTime = dateTime, tracker = tracker, doFinally = doFinally)
    }

    private fun submitTrackerMs(
        id: String?,
        dateTime: DateTime,
        tracker: Tracker,
        doFinally: ((String) -> Unit)?
    ) {

        // Only queues the change locally; nothing reaches the network until batchUploadTrackerMs
        // runs. extId must be non-null and is the value later handed to doFinally.
        trackerDao.putTrackerMs(id, tracker.extId!!, dateTime, tracker.type, tracker)
        doFinally?.invoke(tracker.extId!!)
    }

    override fun deleteTracker(
        id: String,
        dateTime: DateTime,
        trackerType: String,
        doOnError: (() -> Unit)?,
        doFinally: (() -> Unit)?
    ) {
        // The doFinally action runs after either callback, so callers get it on success and
        // failure alike, while doOnError fires only on failure.
        greenDayService.deleteTracker(id).withDefaultSchedulers()
            .doFinally { doFinally?.invoke() }
            .subscribe(object : DisposableSingleObserver<GdtResponse>() {
                override fun onSuccess(t: GdtResponse) {
                    // The history entry is keyed by id, the formatted date string and type, and is
                    // dropped only after the server confirms the delete.
                    trackerHistoryDao.deleteTracker(id, dateTime.toTrackerDateString(), trackerType)
                    dispose()
                }

                override fun onError(e: Throwable) {
                    // On failure the pending record for this id and type is replaced by a DELETE
                    // record, which the next batch upload sends again. The history entry stays.
                    trackerDao.deleteTracker(id, trackerType, keepDeleteRecord = true)
                    // doOnError runs inside the observer, before the doFinally action.
                    doOnError?.invoke()
                    dispose()
                }
            })
    }

    override fun deleteTrackerMs(
        id: String?,
        extId: String,
        dateTime: DateTime,
        trackerType: String,
        doOnError: (() -> Unit)?
        ,
        doFinally: (() -> Unit)?
    ) {
        // Wraps a single TrackerIdRequest in Trackers, the same request shape batchUploadTrackerMs
        // sends for many records.
        trackerService.deleteTrackerByIdAsync(Trackers(listOf(TrackerIdRequest(id, extId)))).withDefaultSchedulers()
            .doFinally { doFinally?.invoke() }
            .subscribe(object : DisposableSingleObserver<ResponseBody>() {
                override fun onSuccess(t: ResponseBody) {
                    // Without an id there is no history key, so only the remote delete takes
                    // effect.
                    if (id != null) {
                        trackerHistoryDao.deleteTracker(id, dateTime.toTrackerDateString(), trackerType)
                    }
                    dispose()
                }

                override fun onError(e: Throwable) {
                    L.e(e)
                    // Queues a pending record with a null tracker; batchUploadTrackerMs puts
                    // records whose getTracker result is null into its delete batch, so the delete
                    // is retried there.
                    trackerDao.putTrackerMs(
                        id,
                        extId,
                        dateTime,
                        trackerType,
                        null
                    )
                    doOnError?.invoke()
                    dispose()
                }
            })
    }

    override fun submitTracker(
        dateTime: DateTime,
        trackerData: TrackerData,
        doFinally: ((String) -> Unit)?
    ) {
        val trackerRequest =
            TrackerRequest(dateTime, trackerData)
        // The null-or-empty id check comes first, so a MEDICATION_GROUP tracker with an empty id
        // is created, not sent to editMedicationTracker; only one with an id goes online at once.
        when {
            trackerData.id.isNullOrEmpty() -> {// If the tracker wasn't submitted online, then create it otherwise edit it
                submitTracker(
                    trackerRequest = trackerRequest,
                    doFinally = doFinally
                )
            }
            trackerData.type == OrigamiTrackerType.MEDICATION_GROUP.name -> {// If medication is being edited
                editMedicationTracker(trackerRequest = trackerRequest, doFinally = doFinally)
            }
            else -> {// If already synced, then edit the tracker
                editTracker(
                    trackerRequest = trackerRequest,
                    doFinally = doFinally
                )
            }
        }
    }

    private fun submitTracker(
        trackerRequest: TrackerRequest,
        doFinally: ((String) -> Unit)?
    ) {
        // Stores the data as a pending create and hands the DAO-issued id to doFinally; the server
        // sees it only when batchUploadTracker runs.
        val uid = trackerDao.postTrackerAndGetId(trackerRequest.trackerData!!)
        doFinally?.invoke(uid)
    }

    private fun editTracker(
        trackerRequest: TrackerRequest,
        doFinally: ((String) -> Unit)?
    ) {
        // Queued as a pending edit, like creation; the id passed on is the one the DAO returns.
        val uid =
            trackerDao.putTrackerAndGetId(trackerRequest.trackerData!!)
        doFinally?.invoke(uid)
    }

    private fun editMedicationTracker(
        trackerRequest: TrackerRequest,
        doFinally: ((String) -> Unit)?
    ) {
        val id = trackerRequest.trackerData!!.id
        // doFinally is called only on success, with the existing id; a failed update never calls
        // it.
        val onSuccess: () -> Unit = {
            doFinally?.invoke(trackerRequest.trackerData!!.id)
        }
        // On failure the edit is queued locally through putTrackerAndGetId so batchUploadTracker
        // retries it; the id it returns is ignored here.
        val onError: (Throwable) -> Unit = { e ->
            L.e(e)
            trackerDao.putTrackerAndGetId(trackerRequest.trackerData!!)
        }
        RxWrapperUtil.handleDisposable(
            task = greenDayService.updateTracker(id, trackerRequest).withDefaultSchedulers(),
            onSuccess = { onSuccess() },
            onError = onError)
    }

    @Throws(RemoteException::class, IOException::class)
    override fun batchUploadTrackerMs() {
        val trackers = trackerDao.getAllTrackersMs()
        // Splits the pending records by whether getTracker yields a tracker: those that do are
        // uploaded, the rest are sent as deletions. getTracker runs twice for each uploaded
        // record.
        val trackersToUpload = trackers.filter { getTracker(it) != null }.mapNotNull { getTracker(it) }
        val trackersToDelete = trackers.filter { getTracker(it) == null }

        if (trackersToUpload.isNotEmpty()) {
            // The upload and delete requests run independently, so either can succeed while the
            // other fails.
            trackerService.createOrUpdateTrackers(trackersToUpload).withDefaultSchedulers()
                .subscribe(object : DisposableSingleObserver<TrackersIdResponse>() {
                    override fun onSuccess(t: TrackersIdResponse) {
                        // Pending records are cleared by extId and type only after the server
                        // accepts the whole batch; on error every record stays for the next run.
                        trackersToUpload.forEach { tracker ->
                            trackerDao.deleteTrackerMsRecord(tracker.extId!!, tracker.type!!)
                        }

                        dispose()
                    }

                    override fun onError(e: Throwable) {
                        L.e(e)
                        dispose()
                    }
                })
        }

        if (trackersToDelete.isNotEmpty()) {
            // All delete records go in one request, each keyed by its id and extId.
            trackerService.deleteTrackerByIdAsync(Trackers(trackersToDelete.map { TrackerIdRequest(it.id, it.extId) })).withDefaultSchedulers()
                .subscribe(object : DisposableSingleObserver<ResponseBody>() {
                    override fun onSuccess(t: ResponseBody) {
                        // Each deleted record clears both its pending row and its history entry.
                        trackersToDelete.forEach { record ->
                            trackerDao.deleteTrackerMsRecord(record.extId, record.type)
                            trackerHistoryDao.deleteTracker(
                                record.id,
                                record.dateKey,
                                record.type
                            )
                        }

                        dispose()
                    }

                    override fun onError(e: Throwable) {
                        L.e(e)
                        dispose()
                    }
                })
        }
    }

    override fun batchUploadTracker(greenDayRepository: GreenDayRepository) {
        val trackers = trackerDao.getAllTrackers()
        // Every pending record gets its own request, so one failure leaves only that record
        // pending.
        trackers.forEach { trackerRecord ->
            val trackerData = getTrackerData(trackerRecord)
            // getTrackerData may return null, so the request is nullable and the call chosen below
            // depends on it.
            val trackerRequest = if (trackerData != null) TrackerRequest.fromTrackerData(trackerData) else null
            val callType = trackerRecord.apiCallType
            val apiCall = getApiCallForGreenDayEndpoint(
                callType,
                trackerRequest,
                trackerRecord.id,
                trackerRecord.isTempId
            )
            if (apiCall != null) {
                apiCall.withDefaultSchedulers()
                    .subscribe(object : DisposableSingleObserver<GdtResponse>() {
                        override fun onSuccess(gdtResponse: GdtResponse) {
                            // Every record the server took updates Green Day and leaves the
                            // pending table, whatever its dateKey holds.
                            greenDayRepository.saveGreenDayAfterTrackerSubmission(gdtResponse)
                            trackerDao.deleteTracker(trackerRecord.id, trackerRecord.type)
                            // delete tracker from local database if this was a delete operation
                            if (trackerRecord.apiCallType == ApiCallTypes.DELETE.name) {
                                trackerHistoryDao.deleteTracker(
                                    trackerRecord.id,
                                    trackerRecord.dateKey,
                                    trackerRecord.type
                                )
                            }
                            dispose()
                        }

                        override fun onError(e: Throwable) {
                            L.e(e)
                            dispose()
                        }
                    })
            }
        }
    }

    /**
     * True when trackerDao still holds unsent changes for this type on the given date string.
     */
    override fun anyPendingChangesForType(typeName: String, selectedDate: String): Boolean {
        return trackerDao.hasPendingTrackers(typeName, selectedDate)
    }

    // Picks the Green Day call that replays a pending local change: create, update or delete
    private fun getApiCallForGreenDayEndpoint(
        apiCallType: String?,
        request: TrackerRequest?,
        uid: String,
        isTempId: Boolean
    ): Single<GdtResponse>? {
        // POST always creates, and a PUT on a temporary id with a request also creates rather than
        // updates. A PUT with isTempId false and trackerData.id set calls updateTracker on that
        // id. Every other combination, DELETE included, calls deleteTracker with uid.
        return if (apiCallType == ApiCallTypes.POST.name || (apiCallType == ApiCallTypes.PUT.name && isTempId && request != null)) {
            greenDayService.createTrackerNoMapping(request!!)
        } else if (apiCallType == ApiCallTypes.PUT.name && request?.trackerData?.id != null) {
            greenDayService.updateTracker(
                request.trackerData!!.id,
                request
            )
        } else {
            greenDayService.deleteTracker(uid)
        }
    }

    companion object {
        /**
         * Builds the repository from the ServiceFactory singleton's tracker and Green Day services
         * and from the DAOs of the Origami database instance.
         */
        fun provideToExternalModule(): TrackerRepository {
            val trackerService =
                ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService
            val greenDayService =
                ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService
            val trackerDao =
                Origami.getDatabaseInstance().trackerModel()
            val trackerHistoryDao =
                Origami.getDatabaseInstance().trackerHistoryModel()
            return TrackerRepositoryImpl(
                trackerService,
                greenDayService,
                trackerDao,
                trackerHistoryDao
            )
        }
    }
}
