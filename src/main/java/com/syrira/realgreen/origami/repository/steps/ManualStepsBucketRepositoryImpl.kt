/*
 * Keeps manually entered step buckets in a local DAO aligned with the remote tracker service.
 * Unsynced local buckets become StepsTracker objects, after first trying to recover a server id
 * from the day's aggregated server entries. User edits create or update local buckets. Buckets
 * pending deletion are removed remotely, then locally, on an io scheduler. Server responses stamp
 * server ids back onto local rows and clear their sync flag.
 */
package com.syrira.realgreen.origami.repository.steps

import com.brisavio.models.tracker.ChannelType
import com.brisavio.models.tracker.StepsSourceType
import com.brisavio.models.tracker.StepsTracker
import com.brisavio.remote.RemoteException
import com.brisavio.remote.requests.TrackerIdRequest
import com.brisavio.remote.requests.Trackers
import com.brisavio.remote.responses.tracker.TrackerIdData
import com.brisavio.remote.services.TrackerService
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.origami.data.dao.steps.ManualStepsBucketDao
import com.syrira.realgreen.tracker.service.steps.model.ManualStepsBucket
import io.reactivex.schedulers.Schedulers
import io.reactivex.observers.DisposableSingleObserver
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.io.IOException
import java.net.SocketTimeoutException

class ManualStepsBucketRepositoryImpl(
    private val trackerService: TrackerService,
    private val manualStepsBucketDao: ManualStepsBucketDao
) : ManualStepsBucketRepository {
    companion object {
        private val TAG = ManualStepsBucketRepositoryImpl::class.java.simpleName
    }

    /**
     * Each unsynced bucket yields exactly one StepsTracker. If the lookup fails or finds no match,
     * the tracker is still built, with whatever serverId the bucket already holds, possibly null.
     */
    override fun provideStepsTrackers(): List<StepsTracker> =
        manualStepsBucketDao.getUnsyncedBucketsSynchronously().map {
            // Buckets without a server id are matched against the user's manual entries on the server
            if (it.serverId == null) {
                try {
                    // DateTime() uses the device default zone, so the yyyy-MM-dd day sent is the
                    // default-zone day of endDate, not the day in the bucket's own dateTimeZoneId.
                    trackerService.getAggregatedEntriesForStepsTracker(
                        DateTime().withMillis(it.endDate).toString(
                            "yyyy-MM-dd"
                        )
                    ).aggs?.firstOrNull {
                        // Both enum names are matched as substrings of the key, and the first
                        // matching aggregate in server order wins.
                        it.key.contains(ChannelType.SYRIRA.name) && it.key.contains(
                            StepsSourceType.USER.name
                        )
                    }?.apply {
                        // Inside apply, it is the bucket, so the bucket is changed in place before
                        // saving, and the StepsTracker built below already carries the new
                        // serverId and bucketId.
                        it.setBucketIdAndServerId(trackers.first().extId, trackers.first().id)
                        manualStepsBucketDao.createOrUpdateBucket(it)
                    }
                } catch (e: RemoteException) {
                    // Only RemoteException and SocketTimeoutException are caught here. Any other
                    // exception ends the whole map and propagates out of this method.
                    L.e(TAG, e.cause)
                } catch (e: SocketTimeoutException) {
                    L.e(TAG, e.cause)
                }
            }
            // Unlike the lookup date above, the end time is placed in the bucket's stored zone.
            StepsTracker.createManual(
                it.serverId,
                DateTime().withZone(DateTimeZone.forID(it.dateTimeZoneId))
                    .withMillis(it.endDate),
                it.value,
                it.bucketId
            )
        }

    override fun createOrUpdateBucket(
        withStepsToStart: Int,
        isEditMode: Boolean,
        extId: String,
        selectedDate: DateTime
    ) {
        // In edit mode the bucket is found by extId; otherwise it is found by the UTC midnight of
        // selectedDate. For example, 23:30 at UTC+2 is 21:30 UTC, so the key is that UTC day's
        // midnight.
        var bucket =
            (if (isEditMode) manualStepsBucketDao.getBucketByExternalIdSynchronously(extId)
            else manualStepsBucketDao.getBucketForStartDateIfAnySynchronously(
                selectedDate.withZone(DateTimeZone.UTC).withTimeAtStartOfDay().millis
            ))?.let {
            // An existing bucket is re-entered only when the count differs, but it is written back
            // either way. With no existing bucket, a new one is made only for a positive count;
            // zero or a negative count gives null and nothing is saved.
            ManualStepsBucket.fromRecord(it).also { s ->
                if (s.value != withStepsToStart) s.updateWithManualEntry(
                    withStepsToStart,
                    selectedDate
                )
            }
        } ?: if (withStepsToStart > 0) ManualStepsBucket.fromManualEntry(
            withStepsToStart,
            selectedDate
        ) else null

        bucket?.also {
            manualStepsBucketDao.createOrUpdateBucket(it.toRecord())
        }
    }

    override fun deleteOldBuckets(olderThanInDays: Int) {
        manualStepsBucketDao.deleteOldBuckets(olderThanInDays)
    }

    override fun deletePendingDeletionBuckets() {
        manualStepsBucketDao.getPendingDeleteBucketsSynchronously().takeIf { it.isNotEmpty() }
            ?.let {
                // The observer disposes itself on success or error, so no subscription is kept
                // after the work ends.
                RxWrapperUtil.create(object : RxWrapperUtil.RemoteVoidTransaction {
                    @Throws(IOException::class)
                    override fun onRemoteCall() {
                        try {
                            val toDeleteTracker = mutableListOf<TrackerIdRequest>()

                            // Buckets never uploaded have no serverId and need no remote call, but
                            // they are still deleted locally below.
                            it.filter { it.serverId != null }.forEach {
                                toDeleteTracker.add(
                                    TrackerIdRequest(
                                        it.serverId,
                                        it.bucketId
                                    )
                                )
                            }
                            // Local rows are removed only after the remote call, so a logged
                            // RemoteException leaves them pending for the next run.
                            if (toDeleteTracker.isNotEmpty()) {
                                trackerService.deleteTrackerById(Trackers(toDeleteTracker))
                            }
                            it.forEach {
                                manualStepsBucketDao.deleteBucketByExternalId(it.bucketId)
                            }
                        } catch (e: RemoteException) {
                            L.e(TAG, e.cause)
                        }
                    }
                })
                    .subscribeOn(Schedulers.io())
                    .subscribe(object : DisposableSingleObserver<Any>() {
                        override fun onSuccess(unused: Any) {
                            dispose()
                        }

                        override fun onError(th: Throwable) {
                            L.e(th)
                            dispose()
                        }
                    })
            }
    }

    override fun createOrUpdateBuckets(trackerIdDataList: List<TrackerIdData>) {
        // Only SYRIRA entries with a USER source (case-sensitive) are kept. Ids with no local
        // bucket are dropped.
        trackerIdDataList.filter { bucket ->
            bucket.source?.let {
                // A null source is treated as false, so such entries are always skipped.
                bucket.channelType == ChannelType.SYRIRA.name && it.equals(
                    StepsSourceType.USER.name,
                    ignoreCase = false
                )
            } ?: false
        }.mapNotNull {
            // Each matched row takes the server id and has isIncludeToSync cleared. All matched
            // rows are then written in one batch, and an empty result writes nothing.
            manualStepsBucketDao.getBucketByExternalIdSynchronously(it.extId)?.apply {
                serverId = it.id
                isIncludeToSync = false
            }
        }.takeIf { it.isNotEmpty() }?.apply {
            manualStepsBucketDao.createOrUpdateBuckets(this)
        }
    }

    /**
     * This is true while unsynced buckets remain.
     */
    override fun anyPendingTrackers(): Boolean =
        manualStepsBucketDao.getUnsyncedBucketsCountSynchronously().toInt() > 0
}
