/*
 * Adapts a triple flow into a spec-string flow: collecting it collects upstream through a
 * VegaSpecCollector bound to this flow's view model.
 */
package com.syrira.realgreen.origami.presentation.details.chart.web

import com.syrira.realgreen.origami.model.TrackerChart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VegaSpecFlow(private val upstream: Flow<Triple<TrackerChart?, String?, Pair<Int, Int>?>>, val viewModel: VegaWebViewModelImpl) :
    Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(VegaSpecCollector(collector, this))
    }

}
