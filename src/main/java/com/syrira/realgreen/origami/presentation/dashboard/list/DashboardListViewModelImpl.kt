/*
 * Builds the dashboard's tracker list for the selected date as reactive LiveData, and exposes
 * tooltip state and one-shot navigation events. The selected date drives greenDay through
 * switchMap. greenDay feeds the updatable flag and the tracker pair. These are combined with
 * unit-annotated trend charts, the steps tooltip flag, the sleep flag and min/max bounds, then
 * mapped on the IO dispatcher into item view models carrying Vega chart specs. initForVega must
 * run before any chart with points is mapped, or the non-null assertions on its fields throw. The
 * navigation methods read the selected date's configuration to decide which NavigationLiveData to
 * fire.
 */
package com.syrira.realgreen.origami.presentation.dashboard.list

import android.content.res.AssetManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.brisavio.models.TrackerType
import com.brisavio.models.greenday.GreenDay
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.GDTConfiguration
import com.syrira.realgreen.core.configuration.feature.prod.NetworkConfigurationUtils
import com.syrira.realgreen.core.configuration.network.Market
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.util.date.isToday
import com.syrira.realgreen.core.util.date.toTrackerDate
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.origami.arc.livedata.NavigationLiveData
import com.syrira.realgreen.origami.arc.livedata.combineLatest
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.presentation.dashboard.list.itemview.viewmodel.TrackerItemViewModel
import com.syrira.realgreen.origami.presentation.dashboard.list.itemview.viewmodel.TrackerItemViewModelFactory
import com.syrira.realgreen.origami.presentation.details.chart.util.VegaSpecBuilder
import com.syrira.realgreen.origami.repository.ConfigurationRepository
import com.syrira.realgreen.origami.repository.GreenDayRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.TrackerMeasurementRepository
import com.syrira.realgreen.origami.repository.TrackerRepository
import com.syrira.realgreen.origami.repository.UserSettingsRepository
import com.syrira.realgreen.tracker.util.TrackerUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.joda.time.DateTime

/**
 * ViewModel behind the dashboard list; every public method comes from DashboardListViewModel, and
 * the reactive fields below are built once in the constructor.
 */
internal class DashboardListViewModelImpl
constructor(
    private val greenDayRepository: GreenDayRepository,
    private val configurationRepository: ConfigurationRepository,
    liveSharedPreferencesRepository: LiveSharedPreferencesRepository,
    private val sharedPreferencesRepository: OrigamiSharedPreferencesRepository,
    private val userSettingsRepository: UserSettingsRepository,
    private val trackerRepository: TrackerRepository,
    private val trackerMeasurementRepository: TrackerMeasurementRepository,
    private val gdtConfiguration: GDTConfiguration,
    private val market: Market,
) : ViewModel(), DashboardListViewModel {

    // Chart styling inputs stored by initForVega; they stay null until that call, and the spec
    // builder dereferences all three with !!.
    private var colorsMap: Map<Int, String>? = null
    private var dimens: Pair<Int, Int>? = null
    private var assetManager: AssetManager? = null

    // Emits the tracker date string; a null value falls back to today's string in greenDay.
    private val selectedDate = liveSharedPreferencesRepository.getSelectedDateAsLiveData()
    // The DEFAULT state is posted, not set, so value reads null until the main thread delivers it.
    private val _isExpanded =
        MutableLiveData<DashboardEpoxyController.DashboardExpandedState>().apply {
            postValue(DashboardEpoxyController.DashboardExpandedState.DEFAULT)
        }
    // Pairs "selected date is today" with the expanded state; the check compares date strings, and
    // DateTime.now() is evaluated on each emission, not once.
    private val toolTipParams =
        combineLatest(selectedDate, _isExpanded)
            .map { (it.first == DateTime.now().toTrackerDateString()) to it.second }
    private val isExpanded: LiveData<DashboardEpoxyController.DashboardExpandedState> = _isExpanded
    // True only when both preferences are exactly true; a null from either source counts as false.
    private val isStepsInfoTipToShow =
        combineLatest(
            liveSharedPreferencesRepository.isStepsInfoTipToShowAsLiveData(),
            liveSharedPreferencesRepository.isStepsAutoTrackedAsLiveData()
        )
            .map { it.first == true && it.second == true }

    private val isSleepAutoTracked =
        liveSharedPreferencesRepository
            .isSleepAutoTrackedAsLiveData()

    // Each new date swaps the subscription to the repository's LiveData for that date, so updates
    // from the previous day stop arriving.
    private val greenDay: LiveData<GreenDay?> =
        selectedDate
            .switchMap { date ->
                greenDayRepository.getGreenDay(
                    date ?: DateTime.now().toTrackerDateString()
                )
            }

    private val unitsOfMeasurement = trackerMeasurementRepository.getAllMeasurements()

    // Charts without a tracker type are left unchanged. For each other chart, unitOfMeasure is set
    // to the unit of the first measurement matching the tracker type's first measurement type.
    // Example: measurement types [KG, LB] with a stored KG measurement in unit "kg" gives "kg".
    // With no match the unit is null.
    private val charts = combineLatest(
        greenDayRepository.getAllTrendCharts(),
        unitsOfMeasurement
    ).map { (trendCharts, trackerMeasurements) ->
        trendCharts.filter { trendChart -> trendChart.trackerType != null }.forEach { trendChart ->
            val defaultMeasurementType =
                trendChart.trackerType?.getMeasurementTypes()?.firstOrNull()
            // This writes into the chart objects themselves, and the same list is returned, so
            // downstream readers see the mutated instances.
            trendChart.unitOfMeasure = defaultMeasurementType?.let { measurementType ->
                trackerMeasurements.firstOrNull { trackerMeasurement ->
                    trackerMeasurement.measurementType == measurementType
                }
            }?.unit
        }
        trendCharts
    }

    /**
     * Provides an information about the green day that is currently selected
     * and valid for tracker update operations.
     */
    private val isGreenDayUpdatable: LiveData<Boolean> =
        greenDay.asFlow().map { greenDay ->
            greenDay?.dateKey != null &&
                    TrackerUtil
                        .dateDeFormatted(greenDay.dateKey)
                        .isAfter(
                            DateTime.now().withTimeAtStartOfDay()
                                .minusDays(gdtConfiguration.updatableDays)
                                .minusDays(1)
                        )
        }
            .flowOn(Dispatchers.IO)
            .asLiveData()

    // The parsed date and the tracker list; both halves are null when no green day exists for the
    // date.
    private val greenDayTrackers =
        greenDay.map { it?.dateKey?.toTrackerDate() to it?.greenDayTrackers }

    // Map keyed by tracker type, looked up per chart when its spec is built.
    private val minMaxBounds =
        trackerMeasurementRepository.provideMinMaxBoundsForAllTrackerTypes()

    // Nested combineLatest calls yield nested tuples, ((trackers, updatable, charts), stepsTip),
    // then sleep flag, then bounds. The destructuring below depends on this exact nesting, so
    // adding a source means changing both places.
    private val _trackerItems =
        combineLatest(
            combineLatest(
                combineLatest(
                    combineLatest(
                        greenDayTrackers,
                        isGreenDayUpdatable,
                        charts
                    ),
                    isStepsInfoTipToShow
                ),
                isSleepAutoTracked
            ),
            minMaxBounds
        )
            .asFlow().map { (combinedPair, minMaxBoundsHashMap) ->
                val (flowTriple, tooltipToShow) = combinedPair.first
                // updatable is true only when the day's key parses to a time strictly after
                // midnight (updatableDays + 1) days ago. With updatableDays = 7 and today the
                // 10th, the cutoff is midnight on the 2nd.
                val (dateKeyGreenDayTrackers, updatable, charts) = flowTriple
                // Without a green day key, items are dated at today's midnight.
                val date = dateKeyGreenDayTrackers?.first ?: DateTime.now().withTimeAtStartOfDay()
                val greenDayTrackers = dateKeyGreenDayTrackers?.second
                // Emits null when there are no trackers or updatability is not yet known;
                // trackerItems turns that into an empty list.
                if (!greenDayTrackers.isNullOrEmpty() && updatable != null) {
                    // Read once per emission on the IO dispatcher and shared by every item's
                    // visibility decision below.
                    val configuration =
                        configurationRepository.getConfigurationSynchronously(date)
                    greenDayTrackers.map {
                        // Matched by tracker type name; the first chart with that name wins.
                        val trendChart = charts?.firstOrNull { chart ->
                            chart.trackerType != null && chart.trackerType?.name == it.type?.name
                        }
                        // A spec is built only for a shown chart with points; otherwise the item
                        // gets an empty string. The unit falls back from the chart's unit to the
                        // risk display unit, then to "".
                        val chartSpec = trendChart.takeIf { chart ->
                            chart != null && chart.canBeShown && chart.points.isNotEmpty()
                        }?.let { chart ->
                            VegaSpecBuilder.vegaLiteSpecFromChart(
                                assets = assetManager!!,
                                trackerChart = chart,
                                dimensPair = dimens!!,
                                colorsMap = colorsMap!!,
                                chartPageType = VegaSpecBuilder.ChartPageType.DASHBOARD,
                                market = market,
                                unit = chart.unitOfMeasure
                                    ?: it.riskStratificationDisplay?.displayUnit ?: "",
                                minMaxBounds = chart.trackerType?.let { trackerItem -> minMaxBoundsHashMap[trackerItem] }
                            )
                        } ?: ""

                        // it.type!! throws for a tracker without a type. Pending changes are
                        // looked up per type name and date string.
                        TrackerItemViewModelFactory().create(
                            it,
                            date,
                            updatable,
                            trackerRepository.anyPendingChangesForType(
                                it.type!!.typeName,
                                date.toTrackerDateString()
                            ),
                            tooltipToShow,
                            trendChart,
                            market,
                            chartSpec,
                            when (it.type) {
                                // Alcohol appears only when the configuration explicitly says the
                                // user is not a non-drinker; a missing configuration or null flag
                                // gives false.
                                TrackerType.ALCOHOL -> {
                                    configuration?.nonDrinker == false
                                }
                                // Same rule for smoking: only an explicit nonSmoker == false shows
                                // the item.
                                TrackerType.SMOKE -> {
                                    configuration?.nonSmoker == false
                                }
                                // Blood glucose needs diabetic to be exactly true.
                                TrackerType.BLOOD_GLUCOSE -> {
                                    configuration?.diabetic == true
                                }
                                else -> {
                                    // Every other tracker type is always enabled.
                                    true
                                }
                            }
                        )
                    }
                } else {
                    null
                }
            }
            .flowOn(Dispatchers.IO)
            .asLiveData()

    // Null or empty input becomes an empty list. Each non-empty emission also refreshes the
    // tooltip step as a side effect.
    private val trackerItems: LiveData<List<TrackerItemViewModel>> =
        _trackerItems.map {
            if (it.isNullOrEmpty()) {
                listOf()
            } else {
                updateToolTipStatus()
                it
            }
        }

    // Must run before the first chart with points reaches the spec builder; later calls only
    // affect specs built afterwards.
    override fun initForVega(
        assetManager: AssetManager,
        colorsMap: Map<Int, String>,
        dimens: Pair<Int, Int>
    ) {
        this.assetManager = assetManager
        this.colorsMap = colorsMap
        this.dimens = dimens
    }

    // The Boolean is true when the selected date string equals today's.
    override fun getToolTipParams(): LiveData<Pair<Boolean, DashboardEpoxyController.DashboardExpandedState>> = toolTipParams

    override fun isExpanded(): LiveData<DashboardEpoxyController.DashboardExpandedState> = isExpanded

    override fun getTrackerItems(): LiveData<List<TrackerItemViewModel>> = trackerItems

    private val shouldNavigateToDetails = NavigationLiveData()
    override fun getShouldNavigateToDetails(): NavigationLiveData = shouldNavigateToDetails

    private val shouldNavigateToStepsInfo = NavigationLiveData()
    override fun getShouldNavigateToStepsInfo(): NavigationLiveData = shouldNavigateToStepsInfo

    private val _tooltipsStepToShow = MutableLiveData<ToolTipType>()
    private val tooltipsStepToShow: LiveData<ToolTipType> = _tooltipsStepToShow

    override fun getTooltipsStepToShow(): LiveData<ToolTipType> = tooltipsStepToShow

    // Main tooltips take priority over reminders. Example: main false and reminders true gives
    // STEP_2. A status is posted only when it differs from the current value, so repeated list
    // emissions do not re-trigger observers.
    private fun updateToolTipStatus() {
        val isMainToolTipsToShow = sharedPreferencesRepository.isDashboardMainToolTipsToShow()
        val isRemindersToolTipsToShow = sharedPreferencesRepository.isDashboardRemindersToolTipsToShow()
        val status = when {
            isMainToolTipsToShow -> ToolTipType.STEP_1
            isRemindersToolTipsToShow -> ToolTipType.STEP_2
            else -> ToolTipType.NO_ACTION
        }
        // This compares against value, which may still be missing a post from an earlier call that
        // has not been delivered yet.
        if (status != _tooltipsStepToShow.value) {
            _tooltipsStepToShow.postValue(status)
        }
    }

    private val shouldNavigateToSubmissionScreen = NavigationLiveData()
    override fun getShouldNavigateToSubmissionScreen(): NavigationLiveData =
        shouldNavigateToSubmissionScreen

    private val shouldNavigateToAlcoholConditionalScreen = NavigationLiveData()
    override fun getShouldNavigateToAlcoholConditionalScreen(): NavigationLiveData =
        shouldNavigateToAlcoholConditionalScreen

    private val shouldNavigateToBloodGlucoseConditionalScreen = NavigationLiveData()
    override fun getShouldNavigateToBloodGlucoseConditionalScreen(): NavigationLiveData =
        shouldNavigateToBloodGlucoseConditionalScreen

    private val shouldNavigateToSmokeConditionalScreen = NavigationLiveData()
    override fun getShouldNavigateToSmokeConditionalScreen(): NavigationLiveData =
        shouldNavigateToSmokeConditionalScreen

    private val shouldNavigateToWeightConditionalScreen = NavigationLiveData()
    override fun getShouldNavigateToWeightConditionalScreen(): NavigationLiveData =
        shouldNavigateToWeightConditionalScreen

    private val shouldNavigateToAlcoholConditionalUpdateScreen = NavigationLiveData()
    override fun getShouldNavigateToAlcoholConditionalUpdateScreen(): NavigationLiveData =
        shouldNavigateToAlcoholConditionalUpdateScreen

    private val shouldNavigateToBloodGlucoseConditionalUpdateScreen = NavigationLiveData()
    override fun getShouldNavigateToBloodGlucoseConditionalUpdateScreen(): NavigationLiveData =
        shouldNavigateToBloodGlucoseConditionalUpdateScreen

    private val shouldNavigateToSmokeConditionalUpdateScreen = NavigationLiveData()
    override fun getShouldNavigateToSmokeConditionalUpdateScreen(): NavigationLiveData =
        shouldNavigateToSmokeConditionalUpdateScreen

    private val shouldNavigateToMedicationConditionalScreen = NavigationLiveData()
    override fun getShouldNavigateToMedicationConditionalScreen(): NavigationLiveData =
        shouldNavigateToMedicationConditionalScreen

    // Creates fresh configuration objects on every call; !! throws if no support path is
    // configured.
    override fun getStepsInfoUrl() =
        NetworkConfigurationUtils().getAutomaticTrackingCustomerSupportPath(
            ConfigurationManager().configuration.networkConfiguration
        )!!

    // Only persists the dismissal; visibility updates come through the preference LiveData, not
    // through this method.
    override fun dismissStepsTooltip() {
        userSettingsRepository.setStepsInfoTipDismissed()
    }

    override fun dismissDashboardMainTooltips() {
        userSettingsRepository.setDashboardMainToolTipsShown()
    }

    override fun dismissDashboardRemindersTooltips() {
        userSettingsRepository.setDashboardRemindersToolTipsShown()
    }

    override fun dismissTrackerWizardTooltip() {
        userSettingsRepository.setTrackerWizardToolTipOnDashboardShown()
    }

    // Read synchronously from preferences on every call, not observed.
    override fun getIncludeTrackerWizardTooltip(): Boolean = sharedPreferencesRepository.isTrackerWizardOnDashboardToShow()

    // Stored by name so the choice survives until provideSelectedTrackerTypeOrNull reads it back.
    override fun switchToTrackerType(trackerType: OrigamiTrackerType) {
        sharedPreferencesRepository.setSelectedTrackerTypeName(trackerType.name)
    }

    // Posts null if the initial DEFAULT has not yet been delivered.
    override fun switchExpanded() {
        _isExpanded.postValue(_isExpanded.value?.provideOppositeValue())
    }

    override fun provideSelectedTrackerTypeOrNull(): OrigamiTrackerType? =
        OrigamiTrackerType.getByName(sharedPreferencesRepository.getSelectedTrackerTypeName())

    // First checks whether the configuration holds the option the type needs, then whether that
    // option allows submission. Example: ALCOHOL with nonDrinker = true goes to the alcohol
    // conditional update screen. nonDrinker = null goes to the alcohol conditional screen. WEIGHT
    // with a height set goes straight to submission.
    override fun openSubmissionOrConditionalScreen(selectedTrackerType: OrigamiTrackerType) {
        val configuration =
            configurationRepository.getConfigurationSynchronously(
                sharedPreferencesRepository.getSelectedDate().toTrackerDate()!!
            )
        // A null configuration fails every listed type; other types always pass.
        val isConfigurationContainsRequiredOption =
            when (selectedTrackerType) {
                OrigamiTrackerType.ALCOHOL -> {
                    configuration?.nonDrinker != null
                }
                OrigamiTrackerType.SMOKE -> {
                    configuration?.nonSmoker != null
                }
                OrigamiTrackerType.BLOOD_GLUCOSE -> {
                    configuration?.diabetic != null
                }
                OrigamiTrackerType.WEIGHT -> {
                    configuration?.heightInMeter != null
                }
                OrigamiTrackerType.MEDICATION_GROUP -> {
                    // Medication needs a configuration with at least one medication setting.
                    configuration != null && !configuration.medicationSettingList.isNullOrEmpty()
                }
                else -> {
                    true
                }
            }
        // Mirrors the visibility rules in _trackerItems; WEIGHT and MEDICATION_GROUP always count
        // as on here.
        val isValueForSubmissionOn =
            when (selectedTrackerType) {
                OrigamiTrackerType.ALCOHOL -> {
                    configuration?.nonDrinker == false
                }
                OrigamiTrackerType.SMOKE -> {
                    configuration?.nonSmoker == false
                }
                OrigamiTrackerType.BLOOD_GLUCOSE -> {
                    configuration?.diabetic == true
                }
                else -> true
            }
        // Only types that have the option and have it switched on reach submission.
        if (isConfigurationContainsRequiredOption) {
            if (isValueForSubmissionOn) {
                getShouldNavigateToSubmissionScreen().requestNavigation()
            } else {
                // WEIGHT and MEDICATION_GROUP can't reach this branch, since their submission flag
                // is always true.
                when (selectedTrackerType) {
                    OrigamiTrackerType.ALCOHOL -> {
                        getShouldNavigateToAlcoholConditionalUpdateScreen().requestNavigation()
                    }
                    OrigamiTrackerType.BLOOD_GLUCOSE -> {
                        getShouldNavigateToBloodGlucoseConditionalUpdateScreen().requestNavigation()
                    }
                    OrigamiTrackerType.SMOKE -> {
                        getShouldNavigateToSmokeConditionalUpdateScreen().requestNavigation()
                    }
                    else -> {
                    }
                }
            }
        } else {
            // Missing option: each type opens its own setup screen.
            when (selectedTrackerType) {
                OrigamiTrackerType.ALCOHOL -> {
                    getShouldNavigateToAlcoholConditionalScreen().requestNavigation()
                }
                OrigamiTrackerType.BLOOD_GLUCOSE -> {
                    getShouldNavigateToBloodGlucoseConditionalScreen().requestNavigation()
                }
                OrigamiTrackerType.SMOKE -> {
                    getShouldNavigateToSmokeConditionalScreen().requestNavigation()
                }
                OrigamiTrackerType.WEIGHT -> {
                    getShouldNavigateToWeightConditionalScreen().requestNavigation()
                }
                OrigamiTrackerType.MEDICATION_GROUP -> {
                    // Medication setup opens only for today; on any other date nothing happens.
                    if (sharedPreferencesRepository.getSelectedDate().toTrackerDate()
                            ?.isToday() == true
                    ) {
                        getShouldNavigateToMedicationConditionalScreen().requestNavigation()
                    }
                }
                else -> {
                }
            }
        }
    }
}
