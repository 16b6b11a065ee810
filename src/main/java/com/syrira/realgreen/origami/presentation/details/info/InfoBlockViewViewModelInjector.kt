package com.syrira.realgreen.origami.presentation.details.info

/**
 * Provides the info block view model
 */
class InfoBlockViewViewModelInjector : InfoBlockViewViewModelAccessor {

    /**
     * Each injector builds its own view model through the factory.
     */
    override var viewModel: InfoBlockViewViewModel = InfoBlockViewViewModelFactory().create(InfoBlockViewViewModelImpl::class.java)
}
