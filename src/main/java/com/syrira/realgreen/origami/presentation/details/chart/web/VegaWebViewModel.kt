/*
 * The contract between VegaWebView and its chart logic: LiveData streams the view observes, plus
 * calls that supply dimensions, colours and assets, the tracker type and unit, and the rendered
 * signal.
 */
package com.syrira.realgreen.origami.presentation.details.chart.web

import android.content.res.AssetManager
import androidx.lifecycle.LiveData
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import kotlin.Pair

interface VegaWebViewModel {
    val isProgressbarVisible: LiveData<Boolean>
    val specWatcher: LiveData<Unit>
    val specToChart: LiveData<String?>
    val isChartVisible: LiveData<Boolean>
    fun initParams(dimens: Pair<Int, Int>, colorsMap: Map<Int, String>, assetManager: AssetManager)
    fun updateTrackerTypeAndUnit(origamiTrackerType: OrigamiTrackerType, unit: String)
    fun provideRegionString(): String?
    fun onChartRendered()
}
