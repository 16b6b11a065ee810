/*
 * Drives a web-rendered chart. The selected date and time frame from live preferences become an
 * interval, which with the tracker type loads a chart. The chart, its measurement unit and min/max
 * bounds pass through VegaSpecFlow on the IO dispatcher to produce a spec string. Changed specs
 * are posted to specToChart only while specWatcher is observed. A non-empty spec needs initParams
 * to have been called, and trackerType has no value until updateTrackerTypeAndUnit posts one.
 */
package com.syrira.realgreen.origami.presentation.details.chart.web

import android.content.res.AssetManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.syrira.realgreen.core.configuration.network.Market
import com.syrira.realgreen.core.repository.sharedpreferences.OrigamiSharedPreferencesRepository
import com.syrira.realgreen.core.util.date.toTrackerDate
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.origami.arc.livedata.combineLatest
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.TrackerChart
import com.syrira.realgreen.origami.presentation.details.chart.model.DateRangeHelper
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeFrameType
import com.syrira.realgreen.origami.repository.GreenDayRepository
import com.syrira.realgreen.origami.repository.LiveSharedPreferencesRepository
import com.syrira.realgreen.origami.repository.TrackerMeasurementRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

import org.joda.time.DateTime
import org.joda.time.Interval

class VegaWebViewModelImpl(
    greenDayRepository: GreenDayRepository,
    liveSharedPreferencesRepository: LiveSharedPreferencesRepository,
    private val sharedPreferencesRepository: OrigamiSharedPreferencesRepository,
    private val trackerMeasurementRepository: TrackerMeasurementRepository,
    val market: Market
) : ViewModel(), VegaWebViewModel {

    private val trackerType = MutableLiveData<OrigamiTrackerType>()
    private val _isProgressbarVisible = MutableLiveData<Boolean>()
    /**
     * Fallback unit set by updateTrackerTypeAndUnit and used when the stored measurements carry no
     * unit.
     */
    private var countableUnit: String = ""


    var dimens: Pair<Int, Int>? = null
    var colorsMap: Map<Int, String>? = null
    var assetManager: AssetManager? = null

    private val selectedDate = liveSharedPreferencesRepository.getSelectedDateAsLiveData()
    private val selectedTimeFrameType =
        liveSharedPreferencesRepository.getSelectedTimeFrameTypeAsLiveData()

    /**
     * A missing stored date falls back to today, formatted and parsed again so it takes the same
     * path as a stored value.
     */
    private val interval: LiveData<Interval> = selectedDate.combineLatest(selectedTimeFrameType)
        .map { (first, second) ->
            getSelectedInterval(selectedDate = (first ?: DateTime.now().toTrackerDateString()).toTrackerDate()!!, selectedTimeFrameType = second)
        }

    private val chart: LiveData<TrackerChart?> =
        interval.combineLatest(trackerType).switchMap {
            _isProgressbarVisible.postValue(true)
            // The time frame sent to the repository is read from shared preferences here, not
            // taken from the combined value; the interval contributes only its start.
            val timeFrameType = TimeFrameType.getByName(sharedPreferencesRepository.getSelectedTimeFrameTypeName())
            greenDayRepository.getDetailChart(it.second, it.first.start, timeFrameType)
        }.map {
            // A null chart leaves the visibility flag as it was; a loaded chart sets it from
            // canBeShown and passes through unchanged.
            it?.let {
                _isChartVisible.postValue(it.canBeShown)
            }
            it
        }

    override val isProgressbarVisible: LiveData<Boolean> get() = _isProgressbarVisible
    /**
     * Declared after chart, but chart's lambda reads it only once the chain is active, after
     * construction has finished.
     */
    private val _isChartVisible = MutableLiveData<Boolean>()
    private val chartVisible: LiveData<Boolean> = _isChartVisible
    override val isChartVisible: LiveData<Boolean> get() = chartVisible

    override fun onChartRendered() {
        _isProgressbarVisible.postValue(false)
    }

    init {
        // The chart counts as visible until a loaded chart reports otherwise.
        _isChartVisible.postValue(true)
    }

    private val measurementUnit = chart.switchMap {
        // A null chart gives a lookup with a null tracker type.
        trackerMeasurementRepository.getMeasurementsByTrackerType(it?.trackerType)
    }.map {
            // An empty list or a blank first unit falls back to countableUnit, which is read at
            // mapping time rather than when the chart loaded.
            if (it.firstOrNull()?.unit.isNullOrEmpty()) countableUnit else it.first().unit
    }

    /**
     * Starts only after updateTrackerTypeAndUnit, since switchMap waits for trackerType to hold a
     * value.
     */
    private val minMaxBounds = trackerType.switchMap {
        trackerMeasurementRepository.provideMinMaxBoundsForTrackerType(it)
    }

    // The spec is built on the IO dispatcher from the latest chart, unit and bounds.
    private val spec: LiveData<String> =
        VegaSpecFlow(chart.combineLatest(measurementUnit, minMaxBounds).asFlow(), this)
            .flowOn(Dispatchers.IO)
            .asLiveData()


    private fun getSelectedInterval(
        selectedDate: DateTime,
        selectedTimeFrameType: TimeFrameType
    ): Interval {
        // The range depends on the market as well as the date and time frame.
        return DateRangeHelper.getRangeForDate(selectedDate, selectedTimeFrameType, market)
    }


    private val _specToChart = MutableLiveData<String?>()
    private val specToChartData: LiveData<String?> = _specToChart
    override val specToChart: LiveData<String?> get() = specToChartData

    /**
     * The Unit result is irrelevant; the comparison and post are side effects that run only while
     * specWatcher has an observer, and an identical spec is not posted again.
     */
    private val specWatcherData: LiveData<Unit> = spec.map {
        if (it != specToChart.value)
            _specToChart.postValue(it)
    }
    override val specWatcher: LiveData<Unit> get() = specWatcherData

    /**
     * Stored as plain fields rather than LiveData, so setting them does not trigger a rebuild by
     * itself.
     */
    override fun initParams(
        dimens: Pair<Int, Int>,
        colorsMap: Map<Int, String>,
        assetManager: AssetManager
    ) {
        this.dimens = dimens
        this.colorsMap = colorsMap
        this.assetManager = assetManager
    }

    override fun updateTrackerTypeAndUnit(origamiTrackerType: OrigamiTrackerType, unit: String) {
        // Set before posting the type so the unit fallback for the newly loaded chart already sees
        // it.
        countableUnit = unit
        trackerType.postValue(origamiTrackerType)
    }

    /**
     * For example, language en and param value US give en-US.
     */
    override fun provideRegionString(): String = market.language + "-" + market.paramValue
}
