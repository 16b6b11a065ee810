/*
 * Each instance calls the factory directly, so each button gets its own view model outside any
 * ViewModelStore.
 */
package com.syrira.realgreen.origami.presentation.submission.component.negativebutton

class OrigamiNegativeButtonViewModelInjector : OrigamiNegativeButtonViewModelAccessor {

    override var viewModel: OrigamiNegativeButtonViewModel =
        OrigamiNegativeButtonViewModelFactory().create(OrigamiNegativeButtonViewModelImpl::class.java)
}
