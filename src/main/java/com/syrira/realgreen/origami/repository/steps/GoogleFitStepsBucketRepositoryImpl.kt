/*
 * Keeps locally stored Google Fit step buckets in step with both Google Fit and the server,
 * through a DAO. readAndSaveBuckets turns a read response into hour-truncated buckets, merges
 * those with equal start times, then inserts new ones or updates stored ones whose count changed
 * and marks them for sync. provideStepsTrackers exposes the buckets the DAO reports as unsynced as
 * Google Fit trackers. createOrUpdateBuckets writes back server ids for Google Fit entries and
 * clears their sync flag.
 */
package com.syrira.realgreen.origami.repository.steps

import com.brisavio.models.tracker.ChannelType
import com.brisavio.models.tracker.StepsTracker
import com.brisavio.remote.responses.tracker.TrackerIdData
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.result.DataReadResponse
import com.syrira.realgreen.origami.data.dao.steps.GoogleFitStepsBucketDao
import com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord
import com.syrira.realgreen.tracker.service.steps.model.GoogleFitStepsBucket

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class GoogleFitStepsBucketRepositoryImpl(private val googleFitStepsBucketDao: GoogleFitStepsBucketDao) :
        GoogleFitStepsBucketRepository {

    override fun provideStepsTrackers(): List<StepsTracker> {
        val unsyncedBuckets = googleFitStepsBucketDao.getUnsyncedBucketsSynchronously()

        // No source type is passed here. DateTime() only supplies the zone, and withMillis sets
        // the stored instant.
        return unsyncedBuckets.map { googleFitStepsBucket ->
            StepsTracker.createAutomatic(
                    googleFitStepsBucket.serverId,
                    ChannelType.GOOGLE_FIT,
                    null,
                    DateTime().withZone(DateTimeZone.forID(googleFitStepsBucket.dateTimeZoneId))
                            .withMillis(googleFitStepsBucket.startDate),
                    DateTime().withZone(DateTimeZone.forID(googleFitStepsBucket.dateTimeZoneId))
                            .withMillis(googleFitStepsBucket.endDate),
                    googleFitStepsBucket.value,
                    googleFitStepsBucket.bucketId)
        }
    }

    override fun deleteOldBuckets(olderThanInDays: Int) {
        googleFitStepsBucketDao.deleteOldBuckets(olderThanInDays)
    }

    override fun createOrUpdateBuckets(trackerIdDataList: List<TrackerIdData>) {
        // Only Google Fit entries are applied, and their source is not checked.
        trackerIdDataList.filter { it.channelType == ChannelType.GOOGLE_FIT.name }
                .mapNotNull { trackerIdData ->
                    val bucketByExternalId = googleFitStepsBucketDao
                            .getBucketByExternalIdSynchronously(trackerIdData.extId)
                    // Unknown external ids give null and drop out; matched buckets get the server
                    // id and are taken out of the sync queue.
                    bucketByExternalId?.apply {
                        serverId = trackerIdData.id
                        isIncludeToSync = false
                    }
                }
                .run {
                    if (isNotEmpty()) {
                        googleFitStepsBucketDao.createOrUpdateBuckets(this)
                    }
                }
    }


    override fun readAndSaveBuckets(dataReadResponse: DataReadResponse) {
        val newBuckets = mutableListOf<GoogleFitStepsBucketRecord>()

        val buckets = mutableListOf<GoogleFitStepsBucket>()

        // Each response bucket adds at most one GoogleFitStepsBucket, built from the first point
        // of its step-delta data set.
        dataReadResponse.buckets.forEach { bucket ->
            val dataSet = bucket.getDataSet(DataType.TYPE_STEP_COUNT_DELTA)
            val googleFitStepsBucket = createGoogleFitStepsBucket(dataSet)
            googleFitStepsBucket?.let {
                // Start times are truncated to the hour, so response buckets in the same hour
                // collide here and their steps are summed. For example, 120 steps at 10:05 and 80
                // at 10:40 both start at 10:00 and become one bucket of 200.
                val index = buckets.indexOfFirst { it.startDate == googleFitStepsBucket.startDate }
                if (index != -1) {
                    buckets[index].value = buckets[index].value + googleFitStepsBucket.value
                }
                else {
                    buckets.add(googleFitStepsBucket)
                }
            }
        }

        buckets.forEach { bucket ->
            var bucketObj = googleFitStepsBucketDao.getBucketForStartDateIfAnySynchronously(bucket.startDate)
            bucketObj?.apply {
                // A changed count replaces the stored value rather than adding to it and puts the
                // bucket back in the sync queue. An equal count leaves the record, and its sync
                // flag, as stored, but it is still written back.
                if (this.value != bucket.value) { //update steps count if changed
                    this.value = bucket.value
                    this.isIncludeToSync = true
                }
            } ?: run {
                // No bucket is stored for this hour, so the merged bucket becomes a new record.
                bucketObj = bucket.toRecord()
            }

            // bucketObj is non-null at this point: it is either the stored record or the one just
            // created.
            newBuckets.add(bucketObj!!)
        }

        // Every merged bucket goes in one DAO call, which is skipped when the response held no
        // usable steps.
        if (newBuckets.isNotEmpty()) {
            googleFitStepsBucketDao.createOrUpdateBuckets(newBuckets)
        }
    }

    /**
     * Returns null for a missing data set, a set with no points, or a first point with zero or
     * negative steps. Only dataPoints[0] is read, and any later points are ignored.
     */
    private fun createGoogleFitStepsBucket(dataset: DataSet?): GoogleFitStepsBucket? {
        return if (dataset == null || dataset.dataPoints.size <= 0 || dataset.dataPoints[0]
                        .getValue(Field.FIELD_STEPS).asInt() <= 0) {
            null
        } else {

            val value = dataset.dataPoints[0].getValue(Field.FIELD_STEPS).asInt()
            val starTime = dataset.dataPoints[0].getStartTime(TimeUnit.MILLISECONDS)
            val date = Date(starTime)
            // Start is the point's start time truncated to the hour in the default Calendar zone,
            // and end is 30 minutes later. A point at 14:47 gives a start of 14:00 and an end of
            // 14:30.
            val startDate =
                    org.apache.commons.lang3.time.DateUtils.truncate(date, Calendar.HOUR).time
            val endDate = DateTime(startDate)
                    .plusMinutes(
                            30).millis

            // The device's default zone at read time is saved with the bucket, and
            // provideStepsTrackers later uses it to present the start and end times.
            val dateTimeZoneId = DateTimeZone.getDefault()

            return GoogleFitStepsBucket
                    .fromGoogleFit(value, startDate, endDate, dateTimeZoneId)
        }
    }

}
