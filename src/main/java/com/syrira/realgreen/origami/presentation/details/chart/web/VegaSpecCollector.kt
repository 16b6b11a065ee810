/*
 * Turns each upstream triple of chart, unit and min/max bounds into a Vega spec string for the
 * details page, reading dimensions, colors, asset manager and market from the view model held by
 * the owning VegaSpecFlow, and forwards it to the wrapped downstream collector.
 */
package com.syrira.realgreen.origami.presentation.details.chart.web

import com.syrira.realgreen.origami.model.TrackerChart
import com.syrira.realgreen.origami.presentation.details.chart.util.VegaSpecBuilder

import kotlinx.coroutines.flow.FlowCollector

class VegaSpecCollector(
    private val collector: FlowCollector<String>,
    private val flow: VegaSpecFlow
) : FlowCollector<Triple<TrackerChart?, String?, Pair<Int, Int>?>> {
    // Emits an empty spec until every input and the view parameters are available.
    override suspend fun emit(value: Triple<TrackerChart?, String?, Pair<Int, Int>?>) {
        val chart = value.first
        val optimusLevel = value.second
        val bounds = value.third
        val result = if (chart != null && optimusLevel != null && bounds != null
            && flow.viewModel.dimens != null && flow.viewModel.colorsMap != null && flow.viewModel.assetManager != null) {
            // The view-model fields are read again at each emission, so values passed to
            // initParams later take effect on the next upstream value.
            VegaSpecBuilder.vegaLiteSpecFromChart(flow.viewModel.assetManager!!, chart, flow.viewModel.dimens!!, flow.viewModel.colorsMap!!, VegaSpecBuilder.ChartPageType.DETAILS, flow.viewModel.market, optimusLevel, bounds)
        } else {
            ""
        }
        // Each upstream value yields exactly one emission, including an empty string, so
        // downstream sees a reset whenever an input becomes null.
        collector.emit(result)
    }
}
