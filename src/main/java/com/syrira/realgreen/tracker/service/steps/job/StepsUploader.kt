/*
 * Synchronises locally stored step buckets with the tracker service. One upload() pass prunes
 * records older than a fixed window from three repositories (Google Fit, Android SDK and manual).
 * It then posts every unsynced bucket as a StepsTracker in a single batch and writes the returned
 * server ids back onto the matching local records. Finally it deletes manual entries marked for
 * removal, both remotely and locally. Server responses are matched to local rows through
 * getBucketForExternalId on the returned extId, so the bucketId sent is the link between the two.
 */
package com.syrira.realgreen.tracker.service.steps.job

import com.brisavio.models.tracker.ChannelType
import com.brisavio.models.tracker.StepsSourceType
import com.brisavio.models.tracker.StepsTracker
import com.brisavio.models.trackerdata.Source
import com.brisavio.remote.RemoteException
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.requests.TrackerIdRequest
import com.brisavio.remote.requests.Trackers
import com.brisavio.remote.services.TrackerService
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.tracker.record.AndroidSdkStepsBucketRecord
import com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord
import com.syrira.realgreen.tracker.record.ManualStepsBucketRecord
import com.syrira.realgreen.tracker.service.steps.repository.AndroidSdkStepsBucketRecordDataRepository
import com.syrira.realgreen.tracker.service.steps.repository.GoogleFitStepsBucketRecordDataRepository
import com.syrira.realgreen.tracker.service.steps.repository.ManualStepsBucketRecordDataRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.SocketTimeoutException
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class StepsUploader {
    companion object {
        /**
         * The day count passed to each repository's deleteOldRecords; the same window applies to
         * all three sources.
         */
        private const val PERIOD_TO_KEEP_BUCKETS_DAYS = 8
    }

    private val googleFitStepsBucketRecordDataRepository = GoogleFitStepsBucketRecordDataRepository()
    private val androidSdkStepsBucketRecordDataRepository = AndroidSdkStepsBucketRecordDataRepository()
    private val manualStepsBucketRecordDataRepository = ManualStepsBucketRecordDataRepository()

    /**
     * Old records are pruned first, so expired buckets are never sent. Both the send and the
     * delete run on Schedulers.io() and are waited for, so this returns once the server has
     * answered.
     */
    fun upload() {
        cleanOldRecords()
        sendSteps()
        deleteSteps()
    }

    /**
     * Runs upload() through RxWrapperUtil for Rx callers.
     */
    fun uploadAsSingle(): Single<Boolean> {
        return RxWrapperUtil.create(object : RxWrapperUtil.RemoteVoidTransaction {
            override fun onRemoteCall() {
                upload()
            }
        })
    }

    private fun cleanOldRecords() {
        googleFitStepsBucketRecordDataRepository.deleteOldRecords(PERIOD_TO_KEEP_BUCKETS_DAYS)
        androidSdkStepsBucketRecordDataRepository.deleteOldRecords(PERIOD_TO_KEEP_BUCKETS_DAYS)
        manualStepsBucketRecordDataRepository.deleteOldRecords(PERIOD_TO_KEEP_BUCKETS_DAYS)
    }

    private fun sendSteps() {
        // Trackers from all three sources are collected here so they reach the server in one
        // createOrUpdateTrackers call.
        val stepsTrackerList = mutableListOf<StepsTracker>()

        val googleFitStepsBucketRecords = googleFitStepsBucketRecordDataRepository.getUnsynced()
        val androidSdkStepsBucketRecords = androidSdkStepsBucketRecordDataRepository.getUnsynced()
        val manualStepsBucketRecords = manualStepsBucketRecordDataRepository.getUnsynced()

        googleFitStepsBucketRecords.forEach {
            // The start and end instants are the stored millisecond values unchanged; withZone
            // only sets the time zone they are expressed in, taken from the record.
            val stepsTracker = StepsTracker.createAutomatic(
                it.serverId,
                ChannelType.GOOGLE_FIT,
                null,
                DateTime().withZone(DateTimeZone.forID(it.dateTimeZoneId)).withMillis(it.startDate),
                DateTime().withZone(DateTimeZone.forID(it.dateTimeZoneId)).withMillis(it.endDate),
                it.value,
                it.bucketId
            )
            stepsTrackerList.add(stepsTracker)
        }

        androidSdkStepsBucketRecords.forEach {
            // Android SDK buckets go out on the SYRIRA channel with the FT_STEPS source name,
            // which lets the response handler below tell them apart from manual entries.
            val stepsTracker = StepsTracker.createAutomatic(
                it.serverId,
                ChannelType.SYRIRA,
                Source.SourceType.FT_STEPS.name,
                DateTime().withZone(DateTimeZone.forID(it.dateTimeZoneId)).withMillis(it.startDate),
                DateTime().withZone(DateTimeZone.forID(it.dateTimeZoneId)).withMillis(it.endDate),
                it.value,
                it.bucketId
            )
            stepsTrackerList.add(stepsTracker)
        }

        manualStepsBucketRecords.forEach {
            // For a manual entry without a serverId, the server id and external id are fetched
            // from that day's aggregated entries and saved on the record before it is sent.
            if (it.serverId == null) {
                val trackerService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService
                try {
                    // The day comes from endDate in the device's default zone, not the record's
                    // stored zone, formatted as year-month-day.
                    val date = DateTime().withMillis(it.endDate).toString("yyyy-MM-dd")
                    val aggregatedTrackers = trackerService.getAggregatedEntriesForStepsTracker(date)
                    // Manual entries are identified by an aggregation key containing both the
                    // SYRIRA channel and the USER source.
                    val aggregation = aggregatedTrackers.aggs.firstOrNull { trackerAggregationData -> trackerAggregationData.key.contains(ChannelType.SYRIRA.name) && trackerAggregationData.key.contains(StepsSourceType.USER.name) }
                    if (aggregation != null) {
                        // Both ids come from the first tracker of the matched aggregation. The
                        // record's bucketId is replaced by the server's extId, so the tracker
                        // built below uses the server's key.
                        val id = aggregation.trackers.first().id
                        val extId = aggregation.trackers.first().extId
                        it.setBucketIdAndServerId(extId, id)
                        manualStepsBucketRecordDataRepository.createOrUpdateRecord(it)
                    }
                } catch (e: RemoteException) {
                    // Lookup failures are logged and the entry is left unsynced, to be sent on a
                    // later run.
                    L.e(StepsDispatchJobServiceProxy.TAG, e.cause)
                    return@forEach
                } catch (e: SocketTimeoutException) {
                    L.e(StepsDispatchJobServiceProxy.TAG, e.cause)
                    return@forEach
                }
            }

            // This line is reached when the entry already had a serverId, when the lookup
            // succeeded, or when no aggregation matched; in the last case the entry is sent with a
            // null serverId. Manual trackers carry only the end time.
            val stepsTracker = StepsTracker.createManual(
                it.serverId,
                DateTime().withZone(DateTimeZone.forID(it.dateTimeZoneId)).withMillis(it.endDate),
                it.value,
                it.bucketId
            )
            stepsTrackerList.add(stepsTracker)
        }

        // When nothing is unsynced, no request is made.
        if (stepsTrackerList.isNotEmpty()) {
            val trackerService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService
            // The request runs on the io scheduler, but blockingSubscribe at the end makes the
            // calling thread wait for the response and its handling.
            trackerService.createOrUpdateTrackers(stepsTrackerList)
                .subscribeOn(Schedulers.io())
                .doOnSuccess { trackers ->
                    try {
                        val androidSdkStepsBucketRecordsToUpdate = mutableListOf<AndroidSdkStepsBucketRecord>()
                        val googleFitStepsBucketRecordsToUpdate = mutableListOf<GoogleFitStepsBucketRecord>()
                        val manualStepsBucketRecordsToUpdate = mutableListOf<ManualStepsBucketRecord>()

                        // Each returned tracker is routed by channel to its repository and looked
                        // up by extId. Trackers on any other channel, or with no local match, are
                        // ignored. Matched records get the server id and have includeToSync
                        // cleared.
                        trackers.trackers.forEach { trackerData ->
                            when {
                                trackerData.channelType == ChannelType.GOOGLE_FIT.name -> {
                                    val googleFitBucketRecord = googleFitStepsBucketRecordDataRepository.getBucketForExternalId(trackerData.extId)
                                    if (googleFitBucketRecord != null) {
                                        googleFitBucketRecord.setServerId(trackerData.id)
                                        googleFitBucketRecord.setIncludeToSync(false)
                                        googleFitStepsBucketRecordsToUpdate.add(googleFitBucketRecord)
                                    }
                                }
                                trackerData.channelType == ChannelType.SYRIRA.name -> {
                                    // A SYRIRA tracker counts as an Android SDK bucket unless
                                    // its source is USER. This also covers a null source.
                                    if (trackerData.source == null || !trackerData.source!!.equals(StepsSourceType.USER.name)) {
                                        val androidSdkBucketRecord = androidSdkStepsBucketRecordDataRepository.getBucketForExternalId(trackerData.extId)
                                        if (androidSdkBucketRecord != null) {
                                            androidSdkBucketRecord.setServerId(trackerData.id)
                                            androidSdkBucketRecord.setIncludeToSync(false)
                                            androidSdkStepsBucketRecordsToUpdate.add(androidSdkBucketRecord)
                                        }
                                    } else {
                                        val manualStepsBucketRecord = manualStepsBucketRecordDataRepository.getBucketForExternalId(trackerData.extId)
                                        if (manualStepsBucketRecord != null) {
                                            manualStepsBucketRecord.setServerId(trackerData.id)
                                            manualStepsBucketRecord.setIncludeToSync(false)
                                            manualStepsBucketRecordsToUpdate.add(manualStepsBucketRecord)
                                        }
                                    }
                                }
                            }
                        }

                        // Each repository is written at most once, in bulk, and only when it has
                        // changed records.
                        if (androidSdkStepsBucketRecordsToUpdate.isNotEmpty()) {
                            androidSdkStepsBucketRecordDataRepository.createOrUpdateRecords(androidSdkStepsBucketRecordsToUpdate)
                        }

                        if (googleFitStepsBucketRecordsToUpdate.isNotEmpty()) {
                            googleFitStepsBucketRecordDataRepository.createOrUpdateRecords(googleFitStepsBucketRecordsToUpdate)
                        }

                        if (manualStepsBucketRecordsToUpdate.isNotEmpty()) {
                            manualStepsBucketRecordDataRepository.createOrUpdateRecords(manualStepsBucketRecordsToUpdate)
                        }
                    } catch (e: IllegalStateException) {
                        L.e(StepsDispatchJobServiceProxy.TAG, e.cause)
                    } catch (e: RemoteException) {
                        L.e(StepsDispatchJobServiceProxy.TAG, e.cause)
                    }
                }
                .doOnError { throwable: Throwable -> L.e(throwable) }
                .toObservable()
                .blockingSubscribe({ }, { })
        }
    }


    private fun deleteSteps() {
        // Manual entries flagged for deletion. Only the manual repository is checked here.
        val manualBucketRecords = manualStepsBucketRecordDataRepository.getPendingDelete()
        if (manualBucketRecords.isNotEmpty()) {
            val trackerService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService
            // The work is wrapped in RxWrapperUtil and subscribed on the io scheduler, then waited
            // for in the same way as the send.
            RxWrapperUtil.create(object : RxWrapperUtil.RemoteVoidTransaction {
                @Throws(IOException::class)
                override fun onRemoteCall() {
                    try {
                        val trackerIdRequestList = mutableListOf<TrackerIdRequest>()
                        manualBucketRecords.forEach { manualStepsBucketRecord ->
                            if (manualStepsBucketRecord.serverId != null) {
                                // The request pairs the server id with the bucketId so the server
                                // can identify each tracker.
                                trackerIdRequestList.add(TrackerIdRequest(manualStepsBucketRecord.serverId, manualStepsBucketRecord.bucketId))
                            } else {
                                // Local-only rows are removed here; rows with a serverId are
                                // removed after the batch delete request succeeds.
                                manualStepsBucketRecordDataRepository.deleteByExternalId(manualStepsBucketRecord.bucketId)
                            }
                        }

                        if (trackerIdRequestList.isNotEmpty()) {
                            trackerService.deleteTrackerById(Trackers(trackerIdRequestList))
                            // If deleteTrackerById throws RemoteException, this line is skipped.
                            // Rows with a serverId then stay pending and are tried again on the
                            // next upload.
                            manualBucketRecords.filter { it.serverId != null }.forEach { manualStepsBucketRecordDataRepository.deleteByExternalId(it.bucketId) }
                        }
                    } catch (e: RemoteException) {
                        L.e(StepsDispatchJobServiceProxy.TAG, e.cause)
                    }
                }
            }).subscribeOn(Schedulers.io())
                .doOnError { throwable: Throwable -> L.e(throwable) }
                .toObservable()
                .blockingSubscribe({ }, { })
        }
    }
}
