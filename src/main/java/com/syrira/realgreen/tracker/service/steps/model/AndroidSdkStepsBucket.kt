/*
 * Wraps a step count reported by the Android SDK in a fixed half-hour bucket, or rebuilds one from
 * its stored record. toRecord turns the bucket back into a record for storage and keeps the zone
 * as its id.
 */
package com.syrira.realgreen.tracker.service.steps.model

import com.syrira.realgreen.tracker.record.AndroidSdkStepsBucketRecord

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class AndroidSdkStepsBucket(currentDateZone : DateTimeZone) : StepsBucket<AndroidSdkStepsBucketRecord>(currentDateZone) {

  companion object {
    @JvmStatic
    fun fromAndroidSdk(value: Int, valueReceivedDateTime: DateTime): AndroidSdkStepsBucket {
      // New buckets take the device's default zone, not the zone carried by the received time.
      val bucket = AndroidSdkStepsBucket(DateTimeZone.getDefault())

      bucket.value = value

      // Minutes 0 to 29 snap to :00 and minutes 30 to 59 snap to :30, then seconds and millis are
      // cleared. For example, 14:47:12.500 gives a bucket from 14:30:00.000 to 15:00:00.000.
      val dateTime = when (valueReceivedDateTime.minuteOfHour < BUCKET_LENGTH_IN_MINUTES) {
        true -> valueReceivedDateTime.withMinuteOfHour(0)
        false -> valueReceivedDateTime.withMinuteOfHour(BUCKET_LENGTH_IN_MINUTES)
      }.withSecondOfMinute(0).withMillisOfSecond(0)

      bucket.startDate = dateTime.millis
      bucket.endDate = dateTime.plusMinutes(BUCKET_LENGTH_IN_MINUTES).millis
      bucket.includeToSync = true

      return bucket
    }

    @JvmStatic
    fun fromRecord(record: AndroidSdkStepsBucketRecord): AndroidSdkStepsBucket {
      // The zone comes from the stored id, so a restored bucket keeps the zone it was recorded in.
      val bucket = AndroidSdkStepsBucket(DateTimeZone.forID(record.dateTimeZoneId))

      bucket.startDate = record.startDate
      bucket.endDate = record.endDate
      bucket.value = record.value
      bucket.includeToSync = record.isIncludeToSync
      bucket.serverId = record.serverId
      bucket.bucketId = record.bucketId

      return bucket
    }
  }

  override fun toRecord(): AndroidSdkStepsBucketRecord = AndroidSdkStepsBucketRecord().also {
    it.setStartDate(startDate)
    it.setBucketId()
    it.setEndDate(endDate)
    it.setValue(value)
    it.setIncludeToSync(includeToSync)
    it.setDateTimeZoneId(timeZone.id)
    it.setServerId(serverId)
  }
}
