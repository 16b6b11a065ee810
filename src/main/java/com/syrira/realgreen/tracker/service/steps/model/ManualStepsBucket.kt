/*
 * Models steps a user enters by hand for a day, built from a manual entry or a server entry, or
 * restored from storage. A new bucket spans from the start of the selected day to the current time
 * of day on it, and later edits move only the end.
 */
package com.syrira.realgreen.tracker.service.steps.model

import com.syrira.realgreen.tracker.presentation.trackerms.edit.model.EntryItem
import com.syrira.realgreen.tracker.presentation.trackerms.edit.model.getValueAt
import com.syrira.realgreen.tracker.record.ManualStepsBucketRecord

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class ManualStepsBucket(currentDateZone: DateTimeZone) : StepsBucket<ManualStepsBucketRecord>(currentDateZone) {

  companion object {
    fun fromServerEntryToRecord(entry: EntryItem): ManualStepsBucketRecord {
      ManualStepsBucketRecord().bucketId
      return ManualStepsBucketRecord().also {
        // The step value is the first unit-value pair converted to Int, and !! throws if the entry
        // has no last-updated date.
        it.value = entry.unitValuePairList.getValueAt(0).toInt()
        it.startDate = entry.lastUpdatedDate!!.millis
        // Start and end are the same instant, so a server entry yields a zero-length span.
        it.endDate = entry.lastUpdatedDate!!.millis
      }.also {
        it.setBucketIdAndServerId(entry.externalId, entry.id)
      }
    }

    fun fromManualEntry(value: Int, selectedDate: DateTime): ManualStepsBucket {
      // End date keeps the current time of day on the selected date
      val updatedEndDate = DateTime.now().withDate(selectedDate.year, selectedDate.monthOfYear, selectedDate.dayOfMonth)
      // For example, picking a day when the time is 18:05 gives a span from 00:00 to 18:05 on that
      // day.
      val updatedStartDate = selectedDate.withTimeAtStartOfDay()

      return ManualStepsBucket(selectedDate.zone).also {
        it.value = value
        it.startDate = updatedStartDate.millis
        it.endDate = updatedEndDate.millis
        it.includeToSync = true
      }
    }

    fun fromRecord(record: ManualStepsBucketRecord): ManualStepsBucket = ManualStepsBucket(DateTimeZone.forID(record.dateTimeZoneId)).also {
      it.startDate = record.startDate
      it.endDate = record.endDate
      it.value = record.value
      it.includeToSync = record.isIncludeToSync
      it.serverId = record.serverId
      it.bucketId = record.bucketId
    }
  }

  override fun toRecord(): ManualStepsBucketRecord = ManualStepsBucketRecord().also {
    it.setStartDate(startDate)
    it.setBucketId()
    it.setEndDate(endDate)
    it.setValue(value)
    it.setIncludeToSync(includeToSync)
    // Records written from a bucket are always marked not to delete.
    it.setIncludeToDelete(false)
    it.setDateTimeZoneId(timeZone.id)
    it.setServerId(serverId)
  }

  /**
   * The start date is left unchanged, so a re-edit keeps the bucket anchored to its day while the
   * value, end and sync flag are refreshed.
   */
  fun updateWithManualEntry(value: Int, selectedDate: DateTime) {
    val updatedEndDate = DateTime.now().withDate(selectedDate.year, selectedDate.monthOfYear, selectedDate.dayOfMonth)
    this.value = value
    this.endDate = updatedEndDate.millis
    this.includeToSync = true
  }
}
