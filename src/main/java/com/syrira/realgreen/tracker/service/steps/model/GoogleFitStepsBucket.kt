/*
 * Holds a step count for a span given directly by Google Fit, with its start and end kept as given
 * rather than rounded. It converts to and from its stored record, which keeps the zone as an id.
 */
package com.syrira.realgreen.tracker.service.steps.model

import com.syrira.realgreen.tracker.record.GoogleFitStepsBucketRecord

import org.joda.time.DateTimeZone

class GoogleFitStepsBucket(currentDateZone: DateTimeZone) : StepsBucket<GoogleFitStepsBucketRecord>(currentDateZone) {

  companion object {
    /**
     * Fresh readings are always flagged for sync, and their server and bucket ids stay unset.
     */
    fun fromGoogleFit(value: Int, startDate: Long, endDate: Long, dateTimeZone: DateTimeZone) = GoogleFitStepsBucket(dateTimeZone).also {
      it.startDate = startDate
      it.endDate = endDate
      it.value = value
      it.includeToSync = true
    }

    fun fromRecord(record: GoogleFitStepsBucketRecord): GoogleFitStepsBucket = GoogleFitStepsBucket(DateTimeZone.forID(record.dateTimeZoneId)).also {
      it.startDate = record.startDate
      it.endDate = record.endDate
      it.value = record.value
      it.includeToSync = record.isIncludeToSync
      it.serverId = record.serverId
      it.bucketId = record.bucketId
    }
  }

  override fun toRecord(): GoogleFitStepsBucketRecord = GoogleFitStepsBucketRecord().also {
    it.setStartDate(startDate)
    it.setBucketId()
    it.setEndDate(endDate)
    it.setValue(value)
    it.setIncludeToSync(includeToSync)
    // The zone is stored by id so fromRecord can rebuild it.
    it.setDateTimeZoneId(timeZone.id)
    it.setServerId(serverId)
  }

}
