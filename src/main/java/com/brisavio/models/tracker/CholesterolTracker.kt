/*
 * Represents one cholesterol reading as a Tracker, pairing a CholesterolMeasure with channel,
 * source, audit dates and an external id. Two factories build records entered by the user on the
 * SYRIRA channel. createManual makes a new reading with a fresh random id. updateManual rebuilds
 * an existing reading under the id it is given.
 */
package com.brisavio.models.tracker

import com.brisavio.models.TrackerType
import com.brisavio.utils.DateUtil

import java.util.Date
import java.util.UUID

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

data class CholesterolTracker(
    val channelType: String,
    val source: String,
    override val createdDate: String?,
    override val updatedDate: String,
    val measure: CholesterolMeasure,
    override val extId: String
) : Tracker {

    /**
     * Recomputed on every access from the measure's ISO 8601 date-time text. Text the parser
     * rejects throws IllegalArgumentException, and the getter returns null instead.
     */
    override val startDate: DateTime? get() {
        return try {
            ISODateTimeFormat.dateTime().parseDateTime(measure.effectiveTimeFrame.dateTime)
        } catch (ex: IllegalArgumentException) {
            null
        }
    }

    companion object {
        @JvmStatic
        fun createManual(moment: DateTime, value: Double, unit: String): CholesterolTracker {
            // Formatted once, so a new record's created and updated dates hold the same string.
            val updatedDate = DateUtil.getISO8601StringForDate(Date())
            return CholesterolTracker(
                channelType = ChannelType.SYRIRA.name,
                source = CholesterolSourceType.USER.name,
                createdDate = updatedDate,
                updatedDate = updatedDate,
                measure = CholesterolMeasure.create(moment, value, unit),
                extId = UUID.randomUUID().toString()
            )
        }

        /**
         * Keeps the caller's extId so the result stays tied to the existing record. It sets
         * createdDate to null rather than carrying over the original creation date.
         */
        @JvmStatic
        fun updateManual(moment: DateTime, value: Double, unit: String, extId: String): CholesterolTracker {
            val updatedDate = DateUtil.getISO8601StringForDate(Date())
            return CholesterolTracker(
                channelType = ChannelType.SYRIRA.name,
                source = CholesterolSourceType.USER.name,
                createdDate = null,
                updatedDate = updatedDate,
                measure = CholesterolMeasure.create(moment, value, unit),
                extId = extId
            )
        }
    }

    override val type: String = TrackerType.CHOLESTEROL.typeName
}
