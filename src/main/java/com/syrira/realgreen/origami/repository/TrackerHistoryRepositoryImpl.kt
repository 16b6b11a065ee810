/*
 * Serves tracker history to callers from the local DAO as LiveData and refreshes that store from
 * the remote tracker service. A refresh for MEDICATION_GROUP fetches the "MEDICATION" history and
 * reshapes it with convertMedicationResponse. It then saves the trackers, medication names and
 * configurations. Any other type is saved exactly as the service returns it. Each refresh
 * subscribes once, logs any error, and runs the optional doFinally callback when the request ends.
 */
package com.syrira.realgreen.origami.repository

import androidx.lifecycle.LiveData
import com.brisavio.models.tracker.DailyTrackerResponse
import com.brisavio.models.tracker.TrackerHistoryResponse
import com.brisavio.remote.services.TrackerService
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.core.util.date.toTrackerDate
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.origami.data.dao.MedicationConfigurationDao
import com.syrira.realgreen.origami.data.dao.MedicationNameDao
import com.syrira.realgreen.origami.data.dao.TrackerHistoryDao
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.history.TrackerDaily
import com.syrira.realgreen.origami.model.history.TrackerItem
import io.reactivex.observers.DisposableSingleObserver
import org.joda.time.DateTime
import org.joda.time.Interval

class TrackerHistoryRepositoryImpl(
        private val trackerService: TrackerService,
        private val trackerHistoryDao: TrackerHistoryDao,
        private val medicationNameModel: MedicationNameDao,
        private val medicationConfigurationDao: MedicationConfigurationDao
) : TrackerHistoryRepository {
    /**
     * The reads make no network call; the DAO does the filtering by type and updatableDays.
     */
    override fun getTrackerHistoryItems(
            origamiTrackerType: OrigamiTrackerType?,
            updatableDays: Int
    ): LiveData<List<TrackerItem>> {
        return trackerHistoryDao.getAllTrackerItems(origamiTrackerType, updatableDays)
    }

    override fun getDayTrackerHistoryItems(
            origamiTrackerType: OrigamiTrackerType?,
            updatableDays: Int,
            date: String
    ): LiveData<List<TrackerItem>> {
        return trackerHistoryDao.getDayTrackerItems(origamiTrackerType, updatableDays, date)
    }

    override fun getTrackerHistoryDailies(
            origamiTrackerType: OrigamiTrackerType?
    ): LiveData<List<TrackerDaily>> {
        return trackerHistoryDao.getAllTrackerDailies(origamiTrackerType)
    }

    /**
     * The type's enum name and both interval ends, formatted as tracker date strings, form the
     * request.
     */
    private fun refreshNonMedicationTrackerHistoryItems(
            origamiTrackerType: OrigamiTrackerType,
            dateInterval: Interval,
            doFinally: (() -> Unit)?
    ) {
        trackerService
                .getTrackerHistory(
                        origamiTrackerType.name,
                        dateInterval.start.toTrackerDateString(),
                        dateInterval.end.toTrackerDateString()
                )
                .withDefaultSchedulers()
                .doFinally {
                    // Runs once the Single ends, on success or on error, so the callback fires
                    // even when nothing is saved.
                    doFinally?.invoke()
                }
                .subscribe(object : DisposableSingleObserver<TrackerHistoryResponse>() {
                    override fun onSuccess(trackerHistoryResponse: TrackerHistoryResponse) {
                        trackerHistoryDao.saveTrackers(trackerHistoryResponse)
                        // By now the Single has ended; dispose only releases this observer.
                        dispose()
                    }

                    override fun onError(e: Throwable) {
                        L.e(e)
                        dispose()
                    }
                })
    }

    /**
     * Relabels a MEDICATION response as MEDICATION_GROUP and attaches names and dosages to each
     * tracker's measure. It adds placeholder trackers for configured medications missing from a
     * group, and placeholder dailies for days without one while a configuration is active.
     */
    private fun convertMedicationResponse(response: TrackerHistoryResponse): TrackerHistoryResponse {
        // Maps medication code to medication; if a code repeats, the later entry wins.
        val medicationMap = response.medications?.map {
            it.code to it
        }?.toMap() ?: mapOf()
        // Maps configuration date to (rxCode to dosage); it is mutable because tracker dates get
        // filled in below.
        val configurationMap = (response.configurations?.map {
            it.date to it.medicationSettings?.map { setting ->
                setting.rxCode to setting.dosage
            }?.toMap()
        }?.toMap() ?: mapOf()).toMutableMap()
        // Sorted ascending and taken before any filling, so dates added below never become sources
        // themselves.
        val sortedConfigurationDateList = configurationMap.keys.sortedBy {
            it.toTrackerDate()
        }
        val trackerMap = response.trackers?.groupBy {
            it?.dateKey
        }
        // Dates without their own configuration take the latest earlier one
        trackerMap?.keys?.apply {
            forEach {
                if (!configurationMap.containsKey(it)) {
                    sortedConfigurationDateList.forEach { configurationKey ->
                        if (it!!.toTrackerDate()!! >= configurationKey.toTrackerDate()) {
                            configurationMap[it] = configurationMap[configurationKey]!!
                        }
                    }
                }
            }
        }
        // Changes each tracker in place. Its id becomes date + group id + rxCode when it has a
        // measure, and its dosage is looked up under its own date.
        val trackers = response.trackers?.map {
            it?.apply {
                id = measure?.let { measure ->
                    dateKey + measure.medicationGroupId + measure.rxCode
                } ?: id
                type = "MEDICATION_GROUP"
                measure?.let { measure ->
                    measure.medicationName = medicationMap[measure.rxCode]?.name
                    measure.medicationDosage = configurationMap[dateKey]?.get(measure.rxCode)
                }
            }
        }?.toMutableList() ?: mutableListOf()
        // Adds entries for configured medications that have no tracker in their group
        trackerMap?.entries?.apply {
            // Within each date, trackers are grouped by medication group id.
            forEach { trackerEntry ->
                trackerEntry.value.groupBy {
                    it?.measure?.medicationGroupId
                }.entries.apply {
                    forEach { trackerGroupEntry ->
                        val trackersInGroup = trackerGroupEntry.value.map {
                            it?.measure?.rxCode to it
                        }.toMap()
                        // The group's first tracker is copied as a template with dosage 0.0. Its
                        // "Dummy" name is replaced in each added entry.
                        trackersInGroup.values.first()!!.copy().apply {
                            type = "MEDICATION_GROUP"
                            measure = measure?.copy()?.apply {
                                medicationName = "Dummy"
                                dosage = 0.0
                            }
                            configurationMap[trackerEntry.key]?.let { configuration ->
                                configuration.entries.apply {
                                    forEach { configurationEntry ->
                                        if (!trackersInGroup.containsKey(configurationEntry.key)) {
                                            trackers.add(copy().apply {
                                                // Uses the same id scheme as the rebuilt ids above,
                                                // so an added entry matches a real one for the same
                                                // date, group and code.
                                                id = trackerEntry.key + trackerGroupEntry.key + configurationEntry.key
                                                measure = measure?.copy()?.apply {
                                                    rxCode = configurationEntry.key
                                                    medicationName =
                                                            medicationMap[configurationEntry.key]?.name
                                                    medicationDosage = configurationEntry.value
                                                }
                                            })
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Maps each daily tracker by date; the first entry supplies the version for placeholders.
        val dailyTrackerMap = response.dailyTrackers?.map {
            it?.dateKey to it
        }?.toMap() ?: mutableMapOf()
        val dailies = mutableListOf<DailyTrackerResponse?>()
        val dailyTemplate = response.dailyTrackers?.firstOrNull()
        // Carries the most recently seen configuration forward over days that have none of their
        // own.
        var configurationEntry: Map<String, Double?>? = null
        // Fills in missing days while a medication configuration is active
        val firstDayKey = (sortedConfigurationDateList.filterNotNull() + dailyTrackerMap.keys.filterNotNull())
                .sortedBy { it.toTrackerDate() }
                .firstOrNull()
        // With no dates at all, starting tomorrow keeps the loop below from running.
        var currentDay = firstDayKey?.toTrackerDate() ?: DateTime.now().plusDays(1)
        // One entry per calendar day runs from the earliest configuration or daily tracker date up
        // to the present.
        while (currentDay <= DateTime.now()) {
            val dailyKey = currentDay.toTrackerDateString()
            // Only an exact date key updates the carried configuration; that includes tracker
            // dates filled in above.
            configurationMap[currentDay.toTrackerDateString()]?.let {
                configurationEntry = it
            }
            when {
                dailyTrackerMap.containsKey(dailyKey) -> dailies.add(dailyTrackerMap[dailyKey])
                configurationEntry.isNullOrEmpty() -> {
                }
                else -> DailyTrackerResponse(dailyKey, -1.0, dailyTemplate?.version, null, null)
                        .also {
                            dailies.add(it)
                        }
            }
            currentDay = currentDay.plusDays(1)
        }
        // Trackers are ordered by medication name, with null names first. Configurations and
        // medications pass through unchanged.
        return TrackerHistoryResponse(
                "MEDICATION_GROUP",
                dailies.filterNotNull(),
                trackers.sortedBy {
                    it?.measure?.medicationName
                }.filterNotNull(),
                response.configurations,
                response.medications
        )
    }

    /**
     * Converts the "MEDICATION" response in the chain's map step, so the observer receives the
     * reshaped MEDICATION_GROUP response.
     */
    private fun refreshMedicationTrackerHistoryItems(
            dateInterval: Interval,
            doFinally: (() -> Unit)?
    ) {
        trackerService
                .getTrackerHistory(
                        "MEDICATION",
                        dateInterval.start.toTrackerDateString(),
                        dateInterval.end.toTrackerDateString()
                )
                .map {
                    convertMedicationResponse(it)
                }.withDefaultSchedulers()
                .doFinally {
                    doFinally?.invoke()
                }
                .subscribe(object : DisposableSingleObserver<TrackerHistoryResponse>() {
                    override fun onSuccess(trackerHistoryResponse: TrackerHistoryResponse) {
                        trackerHistoryDao.saveTrackers(trackerHistoryResponse)
                        // Names and configurations are saved with the trackers, but only after a
                        // successful conversion.
                        medicationNameModel.saveMedicationNames(trackerHistoryResponse.medications)
                        medicationConfigurationDao.saveMedicationConfigurations(trackerHistoryResponse.configurations)
                        dispose()
                    }

                    override fun onError(e: Throwable) {
                        L.e(e)
                        dispose()
                    }
                })
    }

    override fun refreshTrackerHistoryItems(
            origamiTrackerType: OrigamiTrackerType,
            dateInterval: Interval,
            doFinally: (() -> Unit)?
    ) {
        // Only MEDICATION_GROUP is reshaped; every other type is requested under its own name.
        if (origamiTrackerType == OrigamiTrackerType.MEDICATION_GROUP) {
            refreshMedicationTrackerHistoryItems(dateInterval, doFinally)
        } else {
            refreshNonMedicationTrackerHistoryItems(origamiTrackerType, dateInterval, doFinally)
        }
    }
}
