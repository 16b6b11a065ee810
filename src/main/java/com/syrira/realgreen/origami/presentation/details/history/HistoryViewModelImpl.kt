/*
 * Builds the history list for the selected tracker type and handles edits and deletions from that
 * list. Each non-null selected type triggers a refresh of editable configurations and a fresh
 * skeleton of history items from the program start date. It also switches the tracker item and
 * daily streams to that type, and historyItems merges them into the skeleton on the IO dispatcher.
 * historyGeneratedItems is the state shared between the selectedTrackerType mapping, which writes
 * it, and the historyItems mapping, which reads it. Edits and deletions go to the tracker
 * repository, while refreshes ask the repositories for windows sized by updatableDays.
 */
package com.syrira.realgreen.origami.presentation.details.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.brisavio.models.greenday.Intake
import com.brisavio.models.tracker.MedicationMeasure
import com.brisavio.models.trackerdata.MedicationTrackerData
import com.brisavio.models.trackerdata.Source
import com.syrira.realgreen.core.configuration.feature.GDTConfiguration
import com.syrira.realgreen.core.configuration.network.Market
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.util.date.toTrackerDate
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.origami.arc.livedata.combineLatest
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.OrigamiTrackerTypeConditional
import com.syrira.realgreen.origami.model.history.TrackerDaily
import com.syrira.realgreen.origami.model.history.TrackerItem
import com.syrira.realgreen.origami.presentation.details.chart.model.DateRangeHelper
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeFrameType
import com.syrira.realgreen.origami.presentation.details.history.model.HistoryItem
import com.syrira.realgreen.origami.presentation.details.history.model.HistoryItemInjector
import com.syrira.realgreen.origami.presentation.details.history.model.HistoryItemsGenerator
import com.syrira.realgreen.origami.repository.ConfigurationRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.TrackerHistoryRepository
import com.syrira.realgreen.origami.repository.TrackerRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import org.joda.time.DateTime
import org.joda.time.Interval

/**
 * Implementation of [HistoryViewModel].
 */
internal class HistoryViewModelImpl(
    liveSharedPreferencesRepository: LiveSharedPreferencesRepository,
    private val sharedPreferencesRepository: OrigamiSharedPreferencesRepository,
    private val trackerHistoryRepository: TrackerHistoryRepository,
    private val trackerRepository: TrackerRepository,
    private val trackerConfigurationRepository: ConfigurationRepository,
    internal val market: Market,
    internal val gdtConfiguration: GDTConfiguration
) : ViewModel(),
    HistoryViewModel {
    /**
     * Stays null until the first non-null tracker type has been mapped, and historyItems emits an
     * empty list while it is null.
     */
    private var historyGeneratedItems: List<HistoryItem>? = null

    /**
     * editMedications posts true when it starts and false in the submit callback.
     */
    override val shouldShowProgressIndicator: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Receives the result string that submitTracker hands to its callback.
     */
    private val _idForJobScheduler = MutableLiveData<String>()
    override val idForJobScheduler: LiveData<String> = _idForJobScheduler

    /**
     * The mapping runs only once this LiveData is active, which is after construction, so
     * programStartDate is already set even though it is declared further down.
     */
    internal val selectedTrackerType = liveSharedPreferencesRepository.getSelectedTrackerTypeAsLiveData()
        .asFlow()
        .map {
            // A null type is passed through without refreshing configurations or regenerating the
            // skeleton.
            it?.let {
                refreshEditableConfigurationsIfNotSetOrNotExist(
                    OrigamiTrackerTypeConditional.fromOrigamiTrackerType(it)
                )
                // The skeleton is regenerated for every emitted type, on the IO dispatcher.
                historyGeneratedItems = HistoryItemsGenerator.generate(programStartDate, market)
            }
            it
        }
        .flowOn(Dispatchers.IO)
        .asLiveData()

    /**
     * Falls back to now when no start day is stored, and the !! throws if a stored value does not
     * convert to a tracker date.
     */
    internal val programStartDate: DateTime =
        sharedPreferencesRepository.getGreenDayProgramStartDay()?.let { it.toTrackerDate()!! } ?: DateTime.now()

    /**
     * [LiveData] of [List] of [TrackerItem]s
     */
    private val trackerItems: LiveData<List<TrackerItem>> = selectedTrackerType
        .switchMap {
            // switchMap drops the previous type's source, so only the current type's items reach
            // trackerItems.
            trackerHistoryRepository.getTrackerHistoryItems(origamiTrackerType = it, updatableDays = gdtConfiguration.updatableDays)
        }

    /**
     * [LiveData] of [List] of [TrackerDaily]s
     */
    private val trackerDailies: LiveData<List<TrackerDaily>> = selectedTrackerType
        .switchMap {
            // Follows the selected type in the same way as trackerItems.
            trackerHistoryRepository.getTrackerHistoryDailies(origamiTrackerType = it)
        }

    /**
     * When the configurations change, force a history refresh.
     */
    override val trackerItemsUpdater: LiveData<Int> = trackerConfigurationRepository.getAllConfigurations()
        .map {
            // Every configuration emission, while this is observed, triggers refreshHistory, and
            // the emitted value is always 0.
            refreshHistory()
            0
        }

    /**
     * [LiveData] of [List] of [HistoryItem]s
     */
    override val historyItems: LiveData<List<HistoryItem>> = combineLatest(trackerItems, trackerDailies)
        .asFlow()
        .map {
            val trackerItems = it.first
            // Keys each daily by its tracker date string, and if two dailies share a date string
            // the later one wins.
            val trackerDailies = it.second.map { trackerDaily ->
                trackerDaily.dateKey.toTrackerDateString() to trackerDaily
            }.toMap()
            // Read once into a local so that the null check and the merge below use the same list.
            val generatedItems = historyGeneratedItems

            // Types only have to match when both items and dailies are present
            val dataReadyForMerge = if (trackerItems.isNotEmpty() && trackerDailies.isNotEmpty()) {
                // When both sides have data, the merge needs the first item's type to be non-null,
                // to equal the current selected type and to equal the first daily's type. For
                // example, right after switching from type A to B, items of B paired with dailies
                // still of A give false and an empty list.
                trackerItems.firstOrNull()?.type != null &&
                    trackerItems.firstOrNull()?.type == selectedTrackerType.value &&
                    trackerItems.firstOrNull()?.type == trackerDailies.values.firstOrNull()?.type
            } else {
                // With either side empty, no type agreement is required, so history still shows
                // when only one source has data.
                true
            }

            // The type name stored in preferences must resolve, and the skeleton must exist and be
            // non-empty.
            return@map if (
                provideSelectedTrackerTypeOrNull() != null &&
                generatedItems != null &&
                generatedItems.isNotEmpty() &&
                dataReadyForMerge
            ) {
                // inject historyItems with the dailies and trackerItems
                HistoryItemInjector.injectList(
                    generatedItems.toMutableList(),
                    trackerDailies.toMutableMap(),
                    trackerItems.toMutableList(),
                    gdtConfiguration.updatableDays,
                    provideSelectedTrackerTypeOrNull()!!
                ).toMutableList()
            } else {
                // An empty list is emitted rather than a partial merge.
                ArrayList()
            }
        }
        .flowOn(Dispatchers.IO)
        .asLiveData()

    /**
     * A null item does nothing. Medication groups are deleted by submitting an intake of 0, legacy
     * items through deleteTracker, and others through deleteTrackerMs, which also needs extId. No
     * error handler is passed, and on success the dashboard's last-updated moment is cleared.
     */
    override fun deleteItem(trackerItem: TrackerItem?) {
        trackerItem?.let {
            if (trackerItem.type == OrigamiTrackerType.MEDICATION_GROUP) {
                editMedications(trackerItem, 0)
            } else if (trackerItem.isLegacyItem) {
                trackerRepository.deleteTracker(
                    id = trackerItem.id,
                    dateTime = trackerItem.dateKey,
                    trackerType = trackerItem.type.toString(),
                    doOnError = null
                ) {
                    sharedPreferencesRepository.removeDashboardLastUpdatedMoment()
                }
            } else {
                trackerRepository.deleteTrackerMs(
                    id = trackerItem.id,
                    extId = trackerItem.extId,
                    dateTime = trackerItem.dateKey,
                    trackerType = trackerItem.type.toString(),
                    doOnError = null
                ) {
                    sharedPreferencesRepository.removeDashboardLastUpdatedMoment()
                }
            }
        }
    }

    /**
     * Expects the edited item and every loaded tracker item to carry a MedicationMeasure, because
     * each one is cast.
     */
    override fun editMedications(trackerItem: TrackerItem, intake: Int) {
        shouldShowProgressIndicator.postValue(true)
        val medicationMeasure = (trackerItem.measure as MedicationMeasure)
        // Only send up medications from the same group
        @Suppress("UNCHECKED_CAST")
        val medicationIntakes = trackerItems.value
            ?.filter { item ->
                (item.measure as MedicationMeasure).medicationGroupId == medicationMeasure.medicationGroupId
            }?.map { item ->
                val measure = item.measure as MedicationMeasure
                // Builds rxCode to dosage for every item in the edited item's group. For example,
                // with A=1.0 and B=2.0, editing B to 0 submits A=1.0 and B=0.0, so untouched group
                // members keep their dosages.
                measure.rxCode to measure.dosage
            }?.toMap()?.toMutableMap() ?: mutableMapOf()

        // Override medication intake being edited with new intake value
        medicationIntakes[medicationMeasure.rxCode] = intake.toDouble()

        // The submitted id is the medication group id, not the item id.
        val trackerData = MedicationTrackerData().apply {
            id = medicationMeasure.medicationGroupId
            extId = trackerItem.extId
            dateKey = trackerItem.dateKey.toTrackerDateString()
            type = trackerItem.type.name
            source = Source().apply {
                sourceType = Source.SourceType.USER.name
            }
            intakes = medicationIntakes.map { Intake(rxCode = it.key, dosage = it.value) }
        }

        trackerRepository.submitTracker(
            trackerItem.dateKey,
            trackerData
        ) { result ->
            _idForJobScheduler.postValue(result)
            // After a successful submit, a group item's local measure is updated in place to the
            // new intake.
            if (trackerItem.type == OrigamiTrackerType.MEDICATION_GROUP) {
                (trackerItem.measure as MedicationMeasure).dosage = intake.toDouble()
            }
            // Clearing this moment follows every successful edit, as it does for deletions.
            sharedPreferencesRepository.removeDashboardLastUpdatedMoment()
            shouldShowProgressIndicator.postValue(false)
        }
    }

    override fun refreshHistory() {
        // Nothing to refresh without a selected tracker type
        provideSelectedTrackerTypeOrNull()?.let { trackerType ->
            // Default to today
            val selectedDate = sharedPreferencesRepository.getSelectedDate().toTrackerDate() ?: DateTime.now()

            // With updatableDays 7, a selected date of the 20th starts the window on the 1st of
            // the same month, while the 5th starts it on the 1st of the previous month. The start
            // keeps the selected date's time of day.
            val start = if (selectedDate.dayOfMonth > gdtConfiguration.updatableDays) {
                selectedDate.withDayOfMonth(1)
            } else {
                // early in the month the updatable days reach into the previous month, so include it
                selectedDate.withDayOfMonth(1).minusMonths(1)
            }

            // The interval ends at the selected date itself, and no completion action is passed.
            trackerHistoryRepository.refreshTrackerHistoryItems(
                origamiTrackerType = trackerType,
                dateInterval = Interval(start.millis, selectedDate.millis),
                doFinally = null
            )
        }
    }

    /**
     * Uses the LiveData's current value, so nothing is refreshed before a type has been emitted.
     */
    override fun refreshEditableConfigurationsIfNotSetOrNotExist() {
        refreshEditableConfigurationsIfNotSetOrNotExist(
            OrigamiTrackerTypeConditional.fromOrigamiTrackerType(selectedTrackerType.value)
        )
    }

    private fun refreshEditableConfigurationsIfNotSetOrNotExist(
        origamiTrackerType: OrigamiTrackerTypeConditional?
    ) {
        // The window runs from the start of today back updatableDays days, and the repository
        // receives today first and the earlier bound second.
        val rightNow = DateTime.now().withTimeAtStartOfDay()
        val leftBack = rightNow.minusDays(gdtConfiguration.updatableDays)
        origamiTrackerType?.let {
            trackerConfigurationRepository.refreshConfigurationsForDateRangeIfNotSetOrNotExist(
                rightNow,
                leftBack,
                origamiTrackerType
            )
        }
    }

    /**
     * Refreshes the month containing dateTime, with the range framed by DateRangeHelper for this
     * market.
     */
    override fun refreshHistoryForMonth(dateTime: DateTime) {
        provideSelectedTrackerTypeOrNull()?.let {
            trackerHistoryRepository.refreshTrackerHistoryItems(
                origamiTrackerType = it,
                dateInterval = DateRangeHelper.getRangeForDateFramedByToday(
                    dateTime,
                    TimeFrameType.MONTHLY,
                    market
                ),
                doFinally = null
            )
        }
    }

    /**
     * Reads the stored name on every call instead of using selectedTrackerType, and a null result
     * skips refreshes and empties the history.
     */
    override fun provideSelectedTrackerTypeOrNull(): OrigamiTrackerType? {
        return OrigamiTrackerType.getByName(sharedPreferencesRepository.getSelectedTrackerTypeName())
    }
}
