/*
 * Creates a view model for each view right away by calling the factory directly.
 */
package com.syrira.realgreen.origami.presentation.submission.component.radiotext

class OrigamiRadioTextSelectorViewModelInjector : OrigamiRadioTextSelectorViewModelAccessor {
    override var viewModel: OrigamiRadioTextSelectorViewModel =
        OrigamiRadioTextSelectorViewModelFactory().create(OrigamiRadioTextSelectorViewModelImpl::class.java)
}
