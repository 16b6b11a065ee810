/*
 * Builds a new view model for each instance straight from the factory, outside any ViewModelStore,
 * so it is not kept across recreation.
 */
package com.syrira.realgreen.origami.presentation.submission.component.radioimage

class OrigamiRadioImageSelectorViewModelInjector :
    OrigamiRadioImageSelectorViewModelAccessor {
    override var viewModel: OrigamiRadioImageSelectorViewModel =
        OrigamiRadioImageSelectorViewModelFactory().create(OrigamiRadioImageSelectorViewModelImpl::class.java)
}
