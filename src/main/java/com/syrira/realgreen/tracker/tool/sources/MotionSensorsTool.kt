/*
 * Builds sleep entries from motion sensor records by sorting them by start time and passing them
 * through a chain of block steps. Entries with the same start instant are grouped, unconfident
 * windows are dropped, and neighbouring blocks with equal stillness are merged. Block ends are
 * then stretched to the next block's start, short blocks are discarded, and only blocks that touch
 * the 21:00–09:00 night window survive. Each still block left becomes one SleepTracker, while
 * non-still blocks only set where the still blocks end. The object also checks whether a time
 * falls outside the 21:00–06:00 quiet period and keeps the last update instant in shared
 * preferences.
 */
package com.syrira.realgreen.tracker.tool.sources

import android.content.Context

import com.brisavio.models.sensors.aggregated.MotionSensorsBlock
import com.brisavio.models.tracker.SleepTracker
import com.brisavio.models.tracker.Tracker
import com.brisavio.utils.DateUtil
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.database.record.MotionSensorRecord
import com.syrira.realgreen.tracker.tool.realminteraction.toMotionSensorEntry

import java.util.Date

import org.joda.time.DateTime
import org.joda.time.Interval

object MotionSensorsTool {
    const val START_TRACK_HOUR = 21
    const val START_TRACK_MINUTE = 0
    const val END_TRACK_HOUR = 9
    const val END_TRACK_MINUTE = 0

    const val START_QUIET_HOUR = 21
    const val START_QUIET_MINUTE = 0
    const val END_QUIET_HOUR = 6
    const val END_QUIET_MINUTE = 0

    val PREFS_FILE_NAME = "sp_motion_sensors"
    val UPDATE_DATE_NAME = "update_date_name"

    @JvmStatic
    fun createTrackerData(records: List<MotionSensorRecord>): List<Tracker> {
        val entries = ArrayList<Tracker>()
        val samsungSensorEntries = records
                .map { it.toMotionSensorEntry() }
        // Returning here also guarantees that index 0 exists for the grouping below.
        if (samsungSensorEntries.isEmpty()) {
            return entries
        }

        val sortedSensorEntries = samsungSensorEntries.sortedBy { it.startDate.epochTime }
        L.d("All entries")
        for (i in sortedSensorEntries.indices) {
            L.d(DateUtil.getISO8601StringForDate(Date(sortedSensorEntries[i].startDate.epochTime))
                    + " <-> " + sortedSensorEntries[i].motionEstimate)
        }

        // Create blocks where sensors measures have the same date of emit
        val motionSensorsBlocks = ArrayList<MotionSensorsBlock>()
        motionSensorsBlocks.add(MotionSensorsBlock(sortedSensorEntries[0]))
        for (i in 1..sortedSensorEntries.size - 1) {
            val currentBlock = motionSensorsBlocks[motionSensorsBlocks.size - 1]
            // Grouping needs exact millisecond equality; the sort above puts equal starts next to
            // each other, so each start instant yields one block.
            if (sortedSensorEntries[i].startDate.epochTime == currentBlock.startDate.epochTime) {
                currentBlock.addEntry(sortedSensorEntries[i])
            } else {
                motionSensorsBlocks.add(MotionSensorsBlock(sortedSensorEntries[i]))
            }
        }
        logcatSensorsInDebug("All motionSensorsBlocks (the startForResult date is the same)", motionSensorsBlocks)


        // Remove all records where the confidence is less then 50% (and there is other one with >50%
        for (i in 0..motionSensorsBlocks.size - 1) {
            // Only blocks that have at least one confident window are pruned, so a block made only
            // of unconfident windows is kept whole rather than emptied.
            if (motionSensorsBlocks[i].hasConfidentWindows()) {
                motionSensorsBlocks[i].removeUnconfidentWndows()
            }
        }
        logcatSensorsInDebug("Removed all records where the confidence is less then 50% (and there is other one with >50%", motionSensorsBlocks)

        // Unite all the non-sleep/sleep blocks if they are one after another
        val filteredSensorsBlocks = ArrayList<MotionSensorsBlock>()
        // The list holds the same block objects as motionSensorsBlocks, and updateWithBlock
        // changes them in place; a run of still, still, moving, still becomes three blocks.
        filteredSensorsBlocks.add(motionSensorsBlocks[0])
        for (i in 1..motionSensorsBlocks.size - 1) {
            val currentBlock = filteredSensorsBlocks[filteredSensorsBlocks.size - 1]
            if (motionSensorsBlocks[i].isStill() == currentBlock.isStill()) {
                currentBlock.updateWithBlock(motionSensorsBlocks[i])
            } else {
                filteredSensorsBlocks.add(motionSensorsBlocks[i])
            }
        }
        logcatSensorsInDebug("Unite all the non-sleep/sleep blocks if they are one after another", filteredSensorsBlocks)

        if (filteredSensorsBlocks.size > 1) {
            L.d("MotionSensorsBlocks are more than one")
            // Recalculate end-dates on motionSensors blocks according to the startForResult dates
            var maxLength = 0L
            // Each block's end is set to the next block's start, so the blocks cover the timeline
            // without gaps. The last block keeps its own end date, and its length is not counted
            // in maxLength. Example: starts at 22:00, 23:00 and 02:00 give lengths of 1 h and 3 h,
            // so maxLength is 3 h.
            for (i in 0..filteredSensorsBlocks.size - 1) {
                if (i > 0) {
                    filteredSensorsBlocks[i - 1].endDate = filteredSensorsBlocks[i].startDate
                    if (filteredSensorsBlocks[i - 1].length > maxLength) {
                        maxLength = filteredSensorsBlocks[i - 1].length
                    }
                }
            }

            logcatSensorsInDebug("Maximum length = $maxLength", filteredSensorsBlocks)

            // Remove all records that are shorter then 30% from the maximum length
            filteredSensorsBlocks.removeAll {
                // Continuing the example, the threshold is 0.9 h, so a 0.5 h block would be
                // removed while the 1 h and 3 h blocks stay. The last block is also measured
                // against this threshold.
                it.length < maxLength * 0.3
            }
            logcatSensorsInDebug("Removed all records that are shorter then 30% from the maximum length", filteredSensorsBlocks)
        }

        if (filteredSensorsBlocks.isEmpty()) {
            L.d("filteredSensorsBlocks are empty - bye!")
            return entries
        }

        // If there is a non-sleep block after a sleep block which is shorter than 10 minutes - mark it as a sleep block and unite it with the previous sleep block
        for (i in 1..filteredSensorsBlocks.size - 1) {
            if (filteredSensorsBlocks[i - 1].isStill() &&
                    !filteredSensorsBlocks[i].isStill() &&
                    filteredSensorsBlocks[i].isTooShort()) {
                filteredSensorsBlocks[i - 1].updateWithBlock(filteredSensorsBlocks[i])
            }
        }
        logcatSensorsInDebug("If there is a non-sleep block after a sleep block which is shorter than 10 minutes - mark it as a sleep block and unite it with the previous sleep block"
                , filteredSensorsBlocks)

        filteredSensorsBlocks.removeAll {
            // Keeps only blocks whose interval overlaps a night window as computed by
            // isTimeValidToTrack.
            !isTimeValidToTrack(it)
        }
        logcatSensorsInDebug("Remove all the blocks that don't have a cross with the sleep time", filteredSensorsBlocks)

        L.d("Result")
        for (i in filteredSensorsBlocks.indices) {
            // Only still blocks become entries, each spanning the block's start to its possibly
            // stretched end.
            if (filteredSensorsBlocks[i].isStill()) {
                entries.add(SleepTracker
                        .createFromAndroidSdk(filteredSensorsBlocks[i].startDate.epochTime,
                                filteredSensorsBlocks[i].endDate.epochTime))
                // The !! throws if the created tracker has no time interval, even though this line
                // only logs.
                L.d((entries[entries.size - 1] as SleepTracker).measure.effectiveTimeFrame.timeInterval!!.startDateTime
                        + " <-> " + (entries[entries.size - 1] as SleepTracker).measure.effectiveTimeFrame.timeInterval!!.endDateTime)
            }
        }

        return entries

    }

    @JvmStatic
    fun isTimeValidToTrack(motionSensorsBlock: MotionSensorsBlock): Boolean {
        // Anchors the window start at 21:00 on the block's start day. It moves back a day when the
        // start hour is 9 or less, so a 02:00 start is matched against the previous evening. Only
        // the hour is compared, so 09:59 also counts.
        var startTrackDateTime = DateTime(motionSensorsBlock.startDate.epochTime)
                .withHourOfDay(START_TRACK_HOUR).withMinuteOfHour(START_TRACK_MINUTE).withSecondOfMinute(0)
        if (DateTime(motionSensorsBlock.startDate.epochTime).hourOfDay <= END_TRACK_HOUR) {
            startTrackDateTime = startTrackDateTime.minusDays(1)
        }
        // Anchors the window end at 09:00 on the block's end day, moving forward a day when the
        // block ends at 21:00 or later.
        var endTrackDateTime = DateTime(motionSensorsBlock.endDate.epochTime)
                .withHourOfDay(END_TRACK_HOUR).withMinuteOfHour(END_TRACK_MINUTE).withSecondOfMinute(0)
        if (DateTime(motionSensorsBlock.endDate.epochTime).hourOfDay >= START_TRACK_HOUR) {
            endTrackDateTime = endTrackDateTime.plusDays(1)
        }

        var result = false
        // Equal days mean the two bounds did not cross midnight. For example, a block from 12:00
        // to 15:00 gives 21:00 and 09:00 on the same day, so both the preceding night and the
        // following night are tried; 12:00–15:00 overlaps neither and is rejected.
        if (startTrackDateTime.dayOfMonth() == endTrackDateTime.dayOfMonth()) {
            result = Interval(startTrackDateTime.minusDays(1), endTrackDateTime).overlaps(motionSensorsBlock.interval) ||
                    Interval(startTrackDateTime, endTrackDateTime.plusDays(1)).overlaps(motionSensorsBlock.interval)
        } else {
            // Example: a block from 23:00 to 06:00 the next day gives a window from 21:00 to
            // next-day 09:00, which overlaps, so the block is kept.
            result = Interval(startTrackDateTime, endTrackDateTime).overlaps(motionSensorsBlock.interval)
        }

        return result
    }

    @JvmStatic
    fun isTimeValidToSend(dateTime: DateTime): Boolean {
        var result = true
        // Returns false from 21:00 onwards and up to 06:00 inclusive, so 06:00 and 21:00 are
        // blocked while 06:01 and 20:59 are allowed. Only the hour and minute are read.
        if (dateTime.hourOfDay < END_QUIET_HOUR ||
                dateTime.hourOfDay == END_QUIET_HOUR && dateTime.minuteOfHour <= END_QUIET_MINUTE ||
                dateTime.hourOfDay > START_QUIET_HOUR ||
                dateTime.hourOfDay == START_QUIET_HOUR && dateTime.minuteOfHour >= START_QUIET_MINUTE) {

            result = false
        }
        return result
    }

    @JvmStatic
    fun updateDate(context: Context) {
        // Stores the current instant in milliseconds; apply writes it asynchronously.
        context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
                .edit().putLong(UPDATE_DATE_NAME, DateTime().millis).apply()
    }

    @JvmStatic
    fun getLastUpdatedDate(context: Context): DateTime {
        val prefs = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
        // Before any updateDate call, the default of 0 yields the epoch instant.
        return DateTime(prefs.getLong(UPDATE_DATE_NAME, 0))
    }

    /**
     * Logs each block's index, then every entry's start and motion estimate next to the block's
     * end date, so the result of each step can be compared.
     */
    private fun logcatSensorsInDebug(title: String, motionSensorsBlocks: List<MotionSensorsBlock>) {
            L.d(title)
            for (i in 0..motionSensorsBlocks.size - 1) {
                L.d(i.toString())
                for (i1 in 0..motionSensorsBlocks[i].entries.size - 1) {
                    L.d(DateUtil.getISO8601StringForDate(Date(motionSensorsBlocks[i].entries[i1].startDate.epochTime))
                            + " <-> " + motionSensorsBlocks[i].entries[i1].motionEstimate
                            + " <-> " + DateUtil.getISO8601StringForDate(Date(motionSensorsBlocks[i].endDate.epochTime)))
                }
            }
        }
    }
