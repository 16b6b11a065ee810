/*
 * Turns stored motion-sensor records into sleep trackers and decides when tracking and sending are
 * allowed by time of day. createTrackerData runs a fixed pipeline: it sorts the entries, groups
 * them into MotionSensorsBlock objects, drops low-confidence entries, merges neighbours, trims
 * short blocks, and keeps only blocks that overlap the nightly window tested by
 * isTimeValidToTrack. The hour and minute constants are the shared rules for both the tracking
 * window and the quiet hours. A shared-preferences pair stores and reads the time of the last
 * update.
 */
package com.syrira.realgreen.origami.tool.sources

import android.content.Context
import android.content.SharedPreferences
import com.brisavio.models.sensors.aggregated.MotionSensorsBlock
import com.brisavio.models.tracker.SleepTracker
import com.brisavio.models.tracker.Tracker
import com.brisavio.utils.DateUtil
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.database.record.MotionSensorRecord
import com.syrira.realgreen.tracker.tool.realminteraction.toMotionSensorEntry
import org.joda.time.DateTime
import org.joda.time.Interval
import java.util.Date

object MotionSensorsTool {
    /**
     * The tracking window runs from 21:00 on one day to 09:00 on the next, so it always crosses
     * midnight; isTimeValidToTrack relies on that when it shifts days.
     */
    @JvmField
    val START_TRACK_HOUR = 21
    @JvmField
    val START_TRACK_MINUTE = 0
    @JvmField
    val END_TRACK_HOUR = 9
    @JvmField
    val END_TRACK_MINUTE = 0
    /**
     * The quiet hours run from 21:00 to 06:00; isTimeValidToSend returns false inside them.
     */
    @JvmField
    val START_QUIET_HOUR = 21
    @JvmField
    val START_QUIET_MINUTE = 0
    @JvmField
    val END_QUIET_HOUR = 6
    @JvmField
    val END_QUIET_MINUTE = 0

    /**
     * Shared-preferences file and key that hold the last update time as epoch milliseconds.
     */
    val PREFS_FILE_NAME = "sp_motion_sensors"
    val UPDATE_DATE_NAME = "update_date_name"

    /**
     * Create a list of [SleepTracker]
     *
     * @param records values from the realm DB
     * @return list of [SleepTracker]
     */
    @JvmStatic
    fun createTrackerData(records: List<MotionSensorRecord>): List<Tracker> {
        // An empty result is returned both for no records and when every block is filtered out.
        val result = mutableListOf<Tracker>()
        var motionSensorEntries =
            records.map { record -> record.toMotionSensorEntry() }

        // This early return is what keeps the later motionSensorEntries[0] and
        // motionSensorsBlocks[0] from failing on an empty list.
        if (motionSensorEntries.isEmpty()) return result
        // Sort the entries by their start date
        motionSensorEntries = motionSensorEntries.sortedBy { it.startDate.epochTime }
        // logcat all the entries for debug
        L.d("All entries")
        for (i in motionSensorEntries.indices) {
            L.d(DateUtil.getISO8601StringForDate(Date(motionSensorEntries[i].startDate.epochTime)) + " <-> " + motionSensorEntries[i].motionEstimate)
        }
        //Create and fill Motion Sensors Blocks with entries that have the same startForResult date
        val motionSensorsBlocks = mutableListOf<MotionSensorsBlock>()
        motionSensorsBlocks.add(MotionSensorsBlock(motionSensorEntries[0]))
        // Grouping works only because the list is sorted, so equal start times sit next to each
        // other; each new start time opens a new block.
        for (i in 1 until motionSensorEntries.size) {
            val msb = motionSensorsBlocks[motionSensorsBlocks.size - 1]
            if (motionSensorEntries[i].startDate.epochTime == msb.startDate.epochTime) {
                msb.addEntry(motionSensorEntries[i])
            } else {
                motionSensorsBlocks.add(MotionSensorsBlock(motionSensorEntries[i]))
            }
        }
        logcatSensorsInDebug(
            "All motionSensorsBlocks (the startForResult date is the same)",
            motionSensorsBlocks
        )

        //Remove all records where the confidence is less then 50% (and there is other one with >50%
        for (i in motionSensorsBlocks.indices) {
            // Blocks without a confident entry keep all their entries, so no block becomes empty
            // here.
            if (motionSensorsBlocks[i].hasConfidentWindows()) {
                motionSensorsBlocks[i].removeUnconfidentWndows()
            }
        }
        logcatSensorsInDebug(
            "Removed all records where the confidence is less then 50% (and there is other one with >50%",
            motionSensorsBlocks
        )

        //Unite all the non-sleep/sleep blocks if they are one after another
        val filteredSensorsBlocks = mutableListOf<MotionSensorsBlock>()
        filteredSensorsBlocks.add(motionSensorsBlocks[0])
        // Merging compares against the last kept block, not the previous raw block, so a run like
        // still, still, still collapses into one block.
        for (i in 1 until motionSensorsBlocks.size) {
            val msb = filteredSensorsBlocks[filteredSensorsBlocks.size - 1]
            if (motionSensorsBlocks[i].isStill() == msb.isStill()) {
                msb.updateWithBlock(motionSensorsBlocks[i])
            } else {
                filteredSensorsBlocks.add(motionSensorsBlocks[i])
            }
        }
        logcatSensorsInDebug(
            "Unite all the non-sleep/sleep blocks if they are one after another",
            filteredSensorsBlocks
        )

        if (filteredSensorsBlocks.size > 1) {
            L.d("MotionSensorsBlocks are more than one")
            // Only the blocks before the last one get their end moved to the next block's start
            // and count toward maxLength. The last block keeps its own end and is left out of the
            // maximum.
            var maxLength: Long = 0
            //get max length
            for (i in filteredSensorsBlocks.indices) {
                if (i > 0) {
                    //endDate of the previous block = startDate of the next one
                    filteredSensorsBlocks[i - 1].endDate = filteredSensorsBlocks[i].startDate
                    if (filteredSensorsBlocks[i - 1].length > maxLength) {
                        maxLength = filteredSensorsBlocks[i - 1].length
                    }
                }
            }

            logcatSensorsInDebug("Maximum length = $maxLength", filteredSensorsBlocks)
            //Remove all records that are shorter then 30% from the maximum length
            filteredSensorsBlocks.removeAll { it.length < maxLength * 0.3 }
            logcatSensorsInDebug(
                "Removed all records that are shorter then 30% from the maximum length",
                filteredSensorsBlocks
            )
        }
        if (filteredSensorsBlocks.isEmpty()) {
            L.d("filteredSensorsBlocks are empty - bye!")
            return result
        }
        //If there is a non-sleep block after a sleep block which is shorter than 10 minutes - mark it as a sleep block and unite it with the previous sleep block
        for (i in 1 until filteredSensorsBlocks.size) {
            // The pairs are checked in list order after pruning. A block absorbed through
            // updateWithBlock stays in the list and is still tested by the later filters.
            if (filteredSensorsBlocks[i - 1].isStill()) {
                if (!filteredSensorsBlocks[i].isStill() && filteredSensorsBlocks[i].isTooShort()) {
                    filteredSensorsBlocks[i - 1].updateWithBlock(filteredSensorsBlocks[i])
                }
            }
        }
        logcatSensorsInDebug(
            "If there is a non-sleep block after a sleep block which is shorter than 10 minutes - mark it as a sleep block and unite it with the previous sleep block",
            filteredSensorsBlocks
        )

        // Remove all the blocks that don't have a cross with the sleep time
        filteredSensorsBlocks.removeAll {
            // Overlap is judged by each block's interval against the nightly window; see
            // isTimeValidToTrack.
            !isTimeValidToTrack(it)
        }
        logcatSensorsInDebug(
            "Remove all the blocks that don't have a cross with the sleep time",
            filteredSensorsBlocks
        )

        L.d("Result")
        for (i in filteredSensorsBlocks.indices) {
            // Only still blocks become SleepTracker entries, using the block's start and end epoch
            // milliseconds; non-still blocks only shape the boundaries.
            if (filteredSensorsBlocks[i].isStill()) {
                val sleepTracker =
                    SleepTracker.createFromAndroidSdk(
                        filteredSensorsBlocks[i].startDate.epochTime,
                        filteredSensorsBlocks[i].endDate.epochTime
                    )
                result.add(sleepTracker)
                L.d(
                    sleepTracker.measure.effectiveTimeFrame.timeInterval!!.startDateTime + " <-> " +
                            sleepTracker.measure.effectiveTimeFrame.timeInterval!!.endDateTime
                )
            }
        }
        return result
    }

    /**
     * Do we can track values for an interval
     *
     * @return boolean
     */
    @JvmStatic
    fun isTimeValidToTrack(motionSensorsBlock: MotionSensorsBlock): Boolean {
        // The window start is 21:00 on the block's start day. For a start at or before 09:59 (hour
        // <= 9) it moves back a day, so a block starting at 02:00 belongs to the previous
        // evening's window.
        var trackStart = DateTime(motionSensorsBlock.startDate.epochTime)
            .withHourOfDay(START_TRACK_HOUR)
            .withMinuteOfHour(START_TRACK_MINUTE)
            .withSecondOfMinute(0)

        if (DateTime(motionSensorsBlock.startDate.epochTime).hourOfDay <= END_TRACK_HOUR) {
            trackStart = trackStart.minusDays(1)
        }
        // The window end is 09:00 on the block's end day. For an end at 21:00 or later it moves
        // forward a day. Example: a block from 23:00 to 07:00 the next morning gives the window
        // from 21:00 to 09:00 across those same two days.
        var trackEnd = DateTime(motionSensorsBlock.endDate.epochTime)
            .withHourOfDay(END_TRACK_HOUR)
            .withMinuteOfHour(END_TRACK_MINUTE)
            .withSecondOfMinute(0)
        if (DateTime(motionSensorsBlock.endDate.epochTime).hourOfDay >= START_TRACK_HOUR) {
            trackEnd = trackEnd.plusDays(1)
        }
        // When both ends land on the same day of the month, trackStart (21:00) is after trackEnd
        // (09:00), so the two real windows around that day are tested instead. A block from 10:00
        // to 12:00 overlaps neither and is rejected.
        return if (trackStart.dayOfMonth() == trackEnd.dayOfMonth()) {
            val previousTrackStart = trackStart.minusDays(1)//previous day of the trackStart
            val nextTrackEnd = trackEnd.plusDays(1)//next day of the trackEnd
            Interval(previousTrackStart, trackEnd).overlaps(motionSensorsBlock.interval) ||
                    Interval(trackStart, nextTrackEnd).overlaps(motionSensorsBlock.interval)
        } else {
            Interval(trackStart, trackEnd).overlaps(motionSensorsBlock.interval)
        }
    }

    /**
     * Can values be sent at this time (outside the quiet hours)
     *
     * @param dateTime the date
     * @return boolean
     */
    @JvmStatic
    fun isTimeValidToSend(dateTime: DateTime): Boolean {
        // Minutes are compared but seconds are not. For example, 06:00 and 21:00 give false, while
        // 06:01 and 20:59 give true.
        return (dateTime.hourOfDay > END_QUIET_HOUR || dateTime.hourOfDay == END_QUIET_HOUR && dateTime.minuteOfHour > END_QUIET_MINUTE)
                && (dateTime.hourOfDay < START_QUIET_HOUR || dateTime.hourOfDay == START_QUIET_HOUR && dateTime.minuteOfHour < START_QUIET_MINUTE)
    }

    /**
     * Logs each block's index, then one line per entry with the entry start, its motion estimate
     * and the block end.
     */
    private fun logcatSensorsInDebug(
        title: String,
        motionSensorsBlocks: List<MotionSensorsBlock>
    ) {
        L.d(title)
        for (i in motionSensorsBlocks.indices) {
            L.d(i.toString())
            for (j in motionSensorsBlocks[i].entries.indices) {
                L.d(
                    DateUtil.getISO8601StringForDate(
                        Date(
                            motionSensorsBlocks[i].entries[j].startDate.epochTime
                        )
                    ) +
                            " <-> " + motionSensorsBlocks[i].entries[j].motionEstimate +
                            " <-> " + DateUtil.getISO8601StringForDate(
                        Date(
                            motionSensorsBlocks[i].endDate.epochTime
                        )
                    )
                )
            }
        }
    }

    @JvmStatic
    fun updateDate(context:Context) {
        val sharedPreferencesEditor: SharedPreferences.Editor =
            context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE).edit()
        // apply() writes the current time in the background without waiting for the write to
        // finish.
        sharedPreferencesEditor.putLong(UPDATE_DATE_NAME, DateTime().millis).apply()
    }

    @JvmStatic
    fun getLastUpdatedDate(context:Context): DateTime {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
        // When no update has been stored yet, the result is the instant at epoch millisecond zero.
        return DateTime(sharedPreferences.getLong(UPDATE_DATE_NAME, 0L))
    }
}
