/*
 * Reads and writes GreenDayCompactRecord rows through the inherited Monarchy handle, which must be
 * set first. Both queries return LiveData that re-emits when the records change. Each record's
 * millisecond dateKey becomes a formatted date string, paired with its completed-tracker count.
 * Saving takes a GdtResponse and ignores a null response or an empty day list. Each GreenDay's
 * date string is turned into millis, and the records are written with copyToRealmOrUpdate in an
 * async write.
 */
package com.syrira.realgreen.origami.data.dao

import androidx.lifecycle.LiveData
import com.brisavio.models.greenday.GreenDay
import com.brisavio.remote.responses.GdtResponse
import com.syrira.realgreen.core.util.date.toTrackerDate
import com.syrira.realgreen.origami.model.GreenDayCompact
import com.syrira.realgreen.origami.tool.TrackerDateUtil
import com.syrira.realgreen.tracker.GreenDayCompactRecord
import org.joda.time.DateTime

class GreenDayCompactDao : BaseDao() {

    fun getAllGreenDayCompacts(): LiveData<List<GreenDayCompact>> {
        return database.findAllMappedWithChanges(
            { realm -> realm.where(GreenDayCompactRecord::class.java) },
            { r ->
                GreenDayCompact(
                    TrackerDateUtil.dateFormatted(DateTime.now().withMillis(r.dateKey!!)),
                    r.completedTrackers!!
                )
            })
    }

    /**
     * Both bounds are inclusive and in milliseconds, the same scale that saving writes into
     * dateKey.
     */
    fun getGreenDayCompactsInDateRange(dateStart: Long, dateFinish: Long): LiveData<List<GreenDayCompact>> =
        database.findAllMappedWithChanges(
            { realm ->
                realm
                    .where(GreenDayCompactRecord::class.java)
                    .greaterThanOrEqualTo("dateKey", dateStart)
                    .and()
                    .lessThanOrEqualTo("dateKey", dateFinish)
            },
            { r ->
                GreenDayCompact(
                    TrackerDateUtil.dateFormatted(DateTime.now().withMillis(r.dateKey!!)),
                    r.completedTrackers!!
                )
            }
        )

    private fun saveGreenDayCompacts(greenDays: List<GreenDay>) =
        database.writeAsync {
            // Days without a dateKey are skipped. A dateKey that does not parse throws inside the
            // async write.
            greenDays.filter { it.dateKey != null }.map { greenDay ->
                GreenDayCompactRecord().apply {
                    // The parsed tracker date is stored as epoch millis, which is what the range
                    // query compares against.
                    dateKey = greenDay.dateKey!!.toTrackerDate().millis
                    completedTrackers = greenDay.completedTrackersCounter
                }
            }.let { greenDayRecordList ->
                it.copyToRealmOrUpdate(greenDayRecordList)
            }
        }

    fun saveGreenDayCompacts(gdtResponse: GdtResponse?) {
        gdtResponse?.greenDays?.run {
            if (isNotEmpty()) {
                // Only the list guard lives here; the private overload does the filtering and the
                // write.
                saveGreenDayCompacts(gdtResponse.greenDays!!)
            }
        }
    }
}
