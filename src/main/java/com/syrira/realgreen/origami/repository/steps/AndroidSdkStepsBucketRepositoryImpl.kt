/*
 * Adapts a DAO of Android SDK step buckets to the repository contract. provideStepsTrackers reads
 * the buckets the DAO reports as unsynced and maps each to an automatic tracker that carries its
 * server id and bucket id. createOrUpdateBuckets takes the server's id data for trackers, finds
 * the matching stored bucket by external id, stores the server id and clears its include-to-sync
 * flag. deleteOldBuckets only forwards to the DAO.
 */
package com.syrira.realgreen.origami.repository.steps

import com.brisavio.models.tracker.ChannelType
import com.brisavio.models.tracker.StepsSourceType
import com.brisavio.models.tracker.StepsTracker
import com.brisavio.models.trackerdata.Source
import com.brisavio.remote.responses.tracker.TrackerIdData
import com.syrira.realgreen.origami.data.dao.steps.AndroidSdkStepsBucketDao

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class AndroidSdkStepsBucketRepositoryImpl(private val androidSdkStepsBucketDao: AndroidSdkStepsBucketDao) :
        AndroidSdkStepsBucketRepository {

    override fun provideStepsTrackers(): List<StepsTracker> {
        val unsyncedBuckets = androidSdkStepsBucketDao.getUnsyncedBucketsSynchronously()

        // Each unsynced bucket becomes an automatic Syrira tracker tagged FT_STEPS. DateTime()
        // only supplies the zone: withMillis replaces its instant with the stored start or end
        // time, so both show in the bucket's own zone.
        return unsyncedBuckets.map { androidSdkStepsBucket ->
            StepsTracker.createAutomatic(
                    androidSdkStepsBucket.serverId,
                    ChannelType.SYRIRA,
                    Source.SourceType.FT_STEPS.name,
                    DateTime().withZone(DateTimeZone.forID(androidSdkStepsBucket.dateTimeZoneId))
                            .withMillis(androidSdkStepsBucket.startDate),
                    DateTime().withZone(DateTimeZone.forID(androidSdkStepsBucket.dateTimeZoneId))
                            .withMillis(androidSdkStepsBucket.endDate),
                    androidSdkStepsBucket.value,
                    androidSdkStepsBucket.bucketId)
        }
    }

    /**
     * The day threshold goes to the DAO unchanged; how it is applied is decided there.
     */
    override fun deleteOldBuckets(olderThanInDays: Int) {
        androidSdkStepsBucketDao.deleteOldBuckets(olderThanInDays)
    }

    /**
     * Keeps Syrira trackers without a source and every tracker whose source isn't USER.
     */
    override fun createOrUpdateBuckets(trackerIdDataList: List<TrackerIdData>) {
        // Only items whose source equals USER's name are dropped: a null source already passes the
        // second test, whatever the channel.
        trackerIdDataList.filter { (it.channelType == ChannelType.SYRIRA.name &&
                it.source == null) || it.source != StepsSourceType.USER.name
        }
                .mapNotNull { trackerIdData ->
                    val androidSdkStepsBucket = androidSdkStepsBucketDao
                            .getBucketByExternalIdSynchronously(trackerIdData.extId)
                    // Ids with no stored bucket give null and are skipped by mapNotNull; found
                    // buckets are changed in place before being written back.
                    androidSdkStepsBucket?.apply {
                        serverId = trackerIdData.id
                        isIncludeToSync = false
                    }
                }
                .run {
                    // No DAO write happens when nothing matched, for example on an empty input
                    // list or when no external id is known locally.
                    if (isNotEmpty()) {
                        androidSdkStepsBucketDao.createOrUpdateBuckets(this)
                    }
                }
    }
}
