/*
 * Creates the accessor's view model through VegaWebViewModelFactory at construction; the property
 * stays reassignable.
 */
package com.syrira.realgreen.origami.presentation.details.chart.web

class VegaWebViewModelInjector : VegaWebViewModelAccessor {

    override var viewModel: VegaWebViewModel = VegaWebViewModelFactory().create(VegaWebViewModelImpl::class.java)

}
