/*
 * Gathers motion entries into a block whose start and end dates follow the earliest and latest
 * entry times seen. Entries arrive one at a time through addEntry or in bulk by merging another
 * block, and both only widen the date range. Callers can then drop low-confidence entries, which
 * leaves the dates unchanged, and test the block for confident entries, stillness and a span under
 * ten minutes.
 */
package com.brisavio.models.sensors.aggregated

import com.brisavio.models.EpochDate
import org.joda.time.Interval

class MotionSensorsBlock (entry: MotionSensorEntry) {

    private val MIN_CONFIDENCE = 50
    private val CONFIDENCE_TO_DELETE = 30
    /**
     * Ten minutes: 10 * 60 * 1000 = 600000 milliseconds.
     */
    private val TIME_LENGTH_MAX_IN_MILLIS = 10 * 60 * 1000

    val entries: MutableList<MotionSensorEntry> = mutableListOf<MotionSensorEntry>(entry)

    var startDate: EpochDate = entry.startDate
        private set
    var endDate: EpochDate = entry.startDate

    public fun addEntry(entry: MotionSensorEntry) {
        entries.add(entry)
        if (entry.startDate.epochTime < startDate.epochTime) {
            startDate = entry.startDate
        }
        // The end only moves later; the constructor's entry sets both dates at first.
        if (entries.size > 1 && entry.startDate.epochTime > endDate.epochTime) {
            endDate = entry.startDate
        }
    }

    public fun hasConfidentWindows(): Boolean {
        var bResult = false
        for (entry in entries) {
            // Strictly above 50, so an entry at exactly 50 survives removal yet does not count
            // here.
            if (entry.confidence > MIN_CONFIDENCE) {
                bResult = true
                break
            }
        }
        return bResult
    }

    // remove the windows with confidence < 50
    public fun removeUnconfidentWndows() {
        entries.removeAll { it.confidence < MIN_CONFIDENCE }
    }

    // returns the length of the block in EpochTime
    val length: Long
        get() = endDate.epochTime - startDate.epochTime

    // if block length is smaller than a certain treshold
    public fun isTooShort(): Boolean {
        // A block spanning 9 minutes gives 540000 < 600000, so it is too short.
        return length < TIME_LENGTH_MAX_IN_MILLIS
    }

    // true unless some confident window in the block is not "Still"
    public fun isStill(): Boolean {
        var bResult = true
        for (entry in entries) {
            if (entry.motionEstimate != "Still" && entry.confidence > MIN_CONFIDENCE) {
                bResult = false
                break
            }
        }
        return bResult
    }

    // merge in new block and update dates
    public fun updateWithBlock(motionSensorsBlock: MotionSensorsBlock) {
        entries.addAll(motionSensorsBlock.entries)
        if (motionSensorsBlock.startDate.epochTime < startDate.epochTime) {
            startDate = motionSensorsBlock.startDate
        }
        if (motionSensorsBlock.endDate.epochTime > endDate.epochTime) {
            endDate = motionSensorsBlock.endDate
        }
    }

    val interval: Interval
        get() = Interval(startDate.epochTime, endDate.epochTime)
}
