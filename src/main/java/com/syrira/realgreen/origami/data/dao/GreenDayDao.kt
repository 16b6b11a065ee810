/*
 * Reads and writes green day records and tracker chart records in Realm through the inherited
 * database helper, returning them either as LiveData or as plain values. Getting a day for a date
 * first requests creation of a missing day from the newest stored one, then queries by dateKey.
 * Saving days orders each day's trackers inside the same write, using the tracker configuration,
 * unsynced step buckets and pending tracker records for that day's dateKey. Chart responses are
 * checked for content, then mapped into detail or trend records, each flagged from a per-type
 * visibility map, and stored in one write per response.
 */
package com.syrira.realgreen.origami.data.dao

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.brisavio.models.TrackerType
import com.brisavio.models.greenday.GreenDay
import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.tracker.TrackerConfiguration
import com.brisavio.remote.responses.tracker.TrackerChartDashboardItemResponse
import com.brisavio.remote.responses.tracker.TrackerChartDashboardResponse
import com.brisavio.remote.responses.tracker.TrackerChartDetailsItemResponse
import com.brisavio.remote.responses.tracker.TrackerChartDetailsResponse
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.database.record.gdtracker.GreenDayRecord
import com.syrira.realgreen.database.record.gdtracker.TrackerMsRecord
import com.syrira.realgreen.database.record.gdtracker.TrackerRecord
import com.syrira.realgreen.origami.data.dao.steps.ManualStepsBucketDao
import com.syrira.realgreen.origami.data.setChart
import com.syrira.realgreen.origami.data.toChart
import com.syrira.realgreen.origami.data.toTrendChart
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.TrackerChart
import com.syrira.realgreen.origami.model.TrackerTrendChart
import com.syrira.realgreen.origami.model.toOrigamiTrackerType
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeFrameType
import com.syrira.realgreen.tracker.ChartDetailRecord
import com.syrira.realgreen.tracker.ChartTrendRecord
import com.syrira.realgreen.tracker.database.model.compareWith
import com.syrira.realgreen.tracker.tool.realminteraction.setGreenDay
import com.syrira.realgreen.tracker.tool.realminteraction.toGreenDay
import io.realm.Realm
import io.realm.Sort
import org.joda.time.DateTime
import java.util.Locale

class GreenDayDao : BaseDao() {

    /**
     * The returned LiveData holds the first green day whose dateKey equals the date, or null when
     * the query result is empty.
     */
    fun getGreenDayForDate(date: String): LiveData<GreenDay?> {
        insertGreenDayIfNotExistFor(date)
        return findGreenDayForDate(date)
            .map {
                it.firstOrNull()
            }
    }

    /**
     * If the lookup by date finds nothing, the newest stored day by dateKey is reset to the date
     * and returned instead; that fallback copy is not saved by this method.
     */
    fun getGreenDayForDateSynchronously(date: String): GreenDay?{
        insertGreenDayIfNotExistFor(date)
        return findGreenDayForDateSynchronously(date).firstOrNull()
            ?: database.fetchAllMappedSync({ it.where(GreenDayRecord::class.java).sort("dateKey", Sort.DESCENDING) }, { it.toGreenDay() })
                .firstOrNull()?.apply { resetGreenDayWithDate(date) }
    }

    // Creates the day from the most recent stored green day, reset to the given date.
    private fun insertGreenDayIfNotExistFor(date: String) {
        // The count check and the read of the previous day run in the same write block, so the day
        // is inserted only when the date has no record yet. If the store holds no day at all,
        // previousGreenDay is null and nothing is inserted.
        database.writeAsync { realm ->
            val count = realm.where(GreenDayRecord::class.java).equalTo("dateKey", date).count()
            if (count <= 0) {
                val previousGreenDay: GreenDay? = realm.where(GreenDayRecord::class.java)
                    .sort("dateKey", Sort.DESCENDING)
                    .findFirst()
                    ?.toGreenDay()
                previousGreenDay?.resetGreenDayWithDate(date)

                previousGreenDay?.let { saveGreenDay(realm,it) }
            }
        }
    }

    /**
     * A record matches only when all three filters agree: tracker type name, fromDate formatted by
     * toTrackerDateString, and period as the lowercased TimeFrameType name. For example, an entry
     * named WEEK would match records whose period is "week".
     */
    fun getAllDetailCharts(origamiTrackerType: OrigamiTrackerType?, startDateTime: DateTime, timeFrameType: TimeFrameType): LiveData<List<TrackerChart>> {
        return database.findAllMappedWithChanges(
            { it.where(ChartDetailRecord::class.java).equalTo("trackerType", origamiTrackerType?.name ?: "").equalTo("fromDate", startDateTime.toTrackerDateString()).equalTo("period", timeFrameType.name.lowercase(Locale.getDefault())) },
            { it.toChart() })
    }

    /**
     * A null type returns every trend record; otherwise only records whose trackerType equals the
     * type's name.
     */
    fun getAllTrendCharts(origamiTrackerType: OrigamiTrackerType? = null): LiveData<List<TrackerTrendChart>> {
        return database.findAllMappedWithChanges(
            {
                if (origamiTrackerType != null) {
                    it.where(ChartTrendRecord::class.java).equalTo("trackerType", origamiTrackerType.name)
                } else {
                    it.where(ChartTrendRecord::class.java)
                }
            },
            { it.toTrendChart() }
        )
    }

    private fun findGreenDayForDateSynchronously(date: String): List<GreenDay>{
        return database.fetchAllMappedSync({ it.where(GreenDayRecord::class.java).equalTo("dateKey", date) }, { it.toGreenDay() })

    }

    private fun findGreenDayForDate(date: String): LiveData<List<GreenDay>> {
        return database.findAllMappedWithChanges(
            { it.where(GreenDayRecord::class.java).equalTo("dateKey", date) },
            { it.toGreenDay() }
        )
    }

    /**
     * A null day is ignored.
     */
    fun saveGreenDay(greenDay: GreenDay?) {
        if (greenDay == null) {
            return
        }

        database.writeAsync { realm ->
            saveGreenDay(realm, greenDay)
        }
    }

    /**
     * copyToRealmOrUpdate replaces any stored record with the same primary key instead of adding a
     * duplicate.
     */
    private fun saveGreenDay(realm: Realm, greenDay: GreenDay) {
        val greenDayRealmObject = GreenDayRecord()
        greenDayRealmObject.setGreenDay(greenDay)
        realm.copyToRealmOrUpdate(greenDayRealmObject)
    }

    /**
     * Each day gets its own write, and its trackers are sorted inside that write so the
     * configuration and pending-record lookups use the same realm that stores the day.
     */
    fun saveGreenDays(greenDays: List<GreenDay>) {
        greenDays.forEach { greenDay ->
            database.writeAsync { realm ->
                val sortedGreenDay = sortGreenDayAsync(realm, greenDay)
                realm.copyToRealmOrUpdate(GreenDayRecord().apply { setGreenDay(sortedGreenDay) })
            }
        }
    }

    /**
     * Sorts the day's tracker list in place and returns the same instance. A null tracker list is
     * left untouched. All inputs to the comparator are looked up once, before sorting, using the
     * day's dateKey.
     */
    fun sortGreenDayAsync(realm: Realm, greenDay: GreenDay): GreenDay {
        val trackerConfiguration = TrackerConfigurationDao.getTrackerConfigurationOrNull(realm, greenDay.dateKey)
        val containsPendingChangesSteps = ManualStepsBucketDao.hasAnyUnsyncedBuckets(realm)
        val trackerTypePendingMsTrackers = TrackerDao.getPendingMsTrackers(realm, greenDay.dateKey)
        val pendingTrackers = TrackerDao.getPendingTrackers(realm, greenDay.dateKey)
        greenDay.greenDayTrackers?.sortWith(getTrackerListComparator(trackerConfiguration, containsPendingChangesSteps, trackerTypePendingMsTrackers, pendingTrackers))

        return greenDay
    }

    // Trackers with pending changes or excluded by the configuration are ordered last.
    private fun getTrackerListComparator(trackerConfiguration: TrackerConfiguration?, containsPendingChangesSteps: Boolean, trackerTypePendingMsTrackers: List<TrackerMsRecord>, trackerTypePendingTrackers: List<TrackerRecord>): Comparator<GreenDayTracker> {
        return object : Comparator<GreenDayTracker> {
            /**
             * Types for which shouldBeSubmittedToTrackerMs returns true count as pending through
             * the tracker MS data: steps use the unsynced-bucket flag, and other types look for a
             * pending MS record with the same typeName. All remaining types look for a pending
             * tracker record with that typeName.
             */
            fun isPendingChange(greenDayTracker: GreenDayTracker): Boolean =
                when {
                    greenDayTracker.type!!.shouldBeSubmittedToTrackerMs() -> {
                        when {
                            TrackerType.STEPS == greenDayTracker.type!! -> containsPendingChangesSteps
                            else -> trackerTypePendingMsTrackers.any { it.type == greenDayTracker.type!!.typeName }
                        }
                    }
                    else -> {
                        trackerTypePendingTrackers.any { it.type == greenDayTracker.type!!.typeName }

                    }
                }

            /**
             * With no configuration every check yields false, so nothing is excluded. Blood
             * glucose is excluded only when diabetic is explicitly false, and medication only when
             * the settings list exists and is empty.
             */
            fun isExcluded(trackerType: TrackerType?): Boolean {
                val origamiTrackerType = trackerType?.toOrigamiTrackerType()
                return when (origamiTrackerType) {
                    OrigamiTrackerType.ALCOHOL -> trackerConfiguration?.nonDrinker == true
                    OrigamiTrackerType.BLOOD_GLUCOSE -> trackerConfiguration?.diabetic == false
                    OrigamiTrackerType.MEDICATION_GROUP -> trackerConfiguration?.medicationSettingList?.isEmpty() == true
                    OrigamiTrackerType.SMOKE -> trackerConfiguration?.nonSmoker == true
                    else -> false
                }
            }

            override fun compare(trackerA: GreenDayTracker, trackerB: GreenDayTracker): Int {
                val isPendingChangeA = isPendingChange(trackerA)
                val isPendingChangeB = isPendingChange(trackerB)
                val typeExcludedA = isExcluded(trackerA.type)
                val typeExcludedB = isExcluded(trackerB.type)
                // Pending state only counts when both values are 0. Example: A with value 0 and
                // pending against B with value 0 and not pending gives 1, so A goes after B. If A
                // had value 5 instead, pending would be ignored, and with neither excluded
                // compareWith would decide.
                return if (trackerA.value == 0 && trackerB.value == 0) {
                    when {
                        isPendingChangeA != isPendingChangeB -> if (isPendingChangeA) 1 else -1
                        typeExcludedA == typeExcludedB -> trackerA.compareWith(trackerB)
                        else -> if (typeExcludedA) 1 else -1
                    }
                } else {
                    when {
                        typeExcludedA == typeExcludedB -> trackerA.compareWith(trackerB)
                        else -> if (typeExcludedA) 1 else -1
                    }
                }
            }
        }
    }

    private fun saveCharts(
        trackerCharDetailItemResponse: List<TrackerChartDetailsItemResponse>,
        trackerType: String
    ) {
        // The visibility map is read once per write. Every item in the list shares the single
        // tracker type, and a type missing from the map gives false.
        database.writeAsync { realm ->
            val canShowCharts = TrackerMeasurementDao.canShowChartsSynchronously(realm)
            val listChartDetailRealm: MutableList<ChartDetailRecord> = mutableListOf()
            trackerCharDetailItemResponse.forEach {
                val detailRealm = ChartDetailRecord()
                val canShowChart = canShowCharts[trackerType] ?: false
                detailRealm.setChart(trackerType, it, canShowChart)
                listChartDetailRealm.add(detailRealm)
            }

            // All detail records from one response are stored together in this single write.
            realm.copyToRealmOrUpdate(listChartDetailRealm)
        }
    }

    private fun saveCharts(trackerChartDashboardItemResponse: List<TrackerChartDashboardItemResponse>) {
        // Unlike the detail variant, the visibility flag is looked up by each item's own type, so
        // one response can mix visible and hidden charts.
        database.writeAsync { realm ->
            val canShowCharts = TrackerMeasurementDao.canShowChartsSynchronously(realm)
            val listTrendRealm: MutableList<ChartTrendRecord> = mutableListOf()
            trackerChartDashboardItemResponse.forEach {
                val detailRealm = ChartTrendRecord()
                val canShowChart = canShowCharts[it.type] ?: false
                detailRealm.setChart(it, canShowChart)
                listTrendRealm.add(detailRealm)
            }

            realm.copyToRealmOrUpdate(listTrendRealm)
        }
    }

    fun saveChart(trackerChartDetailsResponse: TrackerChartDetailsResponse?) {
        // Both a tracker type and a non-empty chart list are required; otherwise the response is
        // dropped without writing.
        if (trackerChartDetailsResponse?.trackerType != null && !trackerChartDetailsResponse.charts.isNullOrEmpty()) {
            saveCharts(
                trackerChartDetailsResponse.charts!!,
                trackerChartDetailsResponse.trackerType!!
            )
        }
    }

    fun saveChart(trackerChartDashboardResponse: TrackerChartDashboardResponse?) {
        // A null response or one with a null or empty chart list writes nothing.
        if (!trackerChartDashboardResponse?.trackerCharts.isNullOrEmpty()) {
            saveCharts(trackerChartDashboardResponse?.trackerCharts!!)
        }
    }
}
