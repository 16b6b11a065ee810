/*
 * Base for step buckets from every source: a step value over a start-to-end span in epoch millis,
 * tied to a time zone and convertible to its source's record type T.
 */
package com.syrira.realgreen.tracker.service.steps.model

import com.syrira.realgreen.tracker.record.StepsBucketRecord

import org.joda.time.DateTimeZone

abstract class StepsBucket<T : StepsBucketRecord>(currentDateZone : DateTimeZone) {

  companion object {
    @JvmStatic
    val BUCKET_LENGTH_IN_MINUTES = 30
  }

  var startDate: Long = 0
    protected set
  var endDate: Long = 0
    protected set
  var value: Int = 0

  // Empty for NEW buckets
  protected var serverId: String? = null
  protected var bucketId: String? = null
  // True for NEW, UPDATED and when from MANUAL ENTRY
  protected var includeToSync: Boolean = false
  var timeZone: DateTimeZone = currentDateZone
    protected set

  abstract fun toRecord() : T
}
