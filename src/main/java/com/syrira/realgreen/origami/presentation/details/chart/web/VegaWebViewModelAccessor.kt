/*
 * Exposes a replaceable view-model slot that VegaWebView obtains by delegation.
 */
package com.syrira.realgreen.origami.presentation.details.chart.web

interface VegaWebViewModelAccessor {
    var viewModel: VegaWebViewModel
}
