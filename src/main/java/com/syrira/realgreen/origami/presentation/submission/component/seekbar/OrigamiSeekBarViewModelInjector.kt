/*
 * Creates a fresh view model per instance by calling the factory directly, not through a
 * ViewModelProvider.
 */
package com.syrira.realgreen.origami.presentation.submission.component.seekbar

class OrigamiSeekBarViewModelInjector : OrigamiSeekBarViewModelAccessor {

    override var viewModel: OrigamiSeekBarViewModel = OrigamiSeekBarViewModelFactory().create(OrigamiSeekBarViewModelImpl::class.java)

}
