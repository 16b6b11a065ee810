/*
 * Contract for storing step readings, adding zeros or values above the newest stored one.
 */
package com.syrira.realgreen.tracker.service.steps.repository

import com.syrira.realgreen.tracker.record.StepsRecord

interface StepsRecordRepository {

    fun hasAnyEntries(): Boolean

    fun getLastRecord(): StepsRecord?

    fun insertNewValueIfBigger(value: Int)

    fun insertZeroValue()

}
