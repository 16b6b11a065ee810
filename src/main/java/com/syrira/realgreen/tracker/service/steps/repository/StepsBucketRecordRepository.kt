package com.syrira.realgreen.tracker.service.steps.repository

/**
 * Contract for step-bucket stores, generic over the record type: look up by external id or start
 * time, list today's or unsynced buckets, save records, and prune by age.
 */
interface StepsBucketRecordRepository<StepsBucketRecord> {

    fun getBucketForExternalId(extId: String): StepsBucketRecord?
    fun getAllForToday(): List<StepsBucketRecord>
    fun getBucketForStartDateIfAny(startDateTimeInMillis: Long): StepsBucketRecord?
    fun getUnsynced(): List<StepsBucketRecord>
    fun createOrUpdateRecord(stepBucketRecord: StepsBucketRecord)
    fun createOrUpdateRecords(stepBucketRecords: List<StepsBucketRecord>)
    fun deleteOldRecords(olderThanInDays: Int)
}
