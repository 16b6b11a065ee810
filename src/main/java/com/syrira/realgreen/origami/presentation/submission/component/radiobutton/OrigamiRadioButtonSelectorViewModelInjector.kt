/*
 * Creates the view model directly through the factory at construction, so each delegating view
 * gets its own instance.
 */
package com.syrira.realgreen.origami.presentation.submission.component.radiobutton

class OrigamiRadioButtonSelectorViewModelInjector : OrigamiRadioButtonSelectorViewModelAccessor {
    override var viewModel: OrigamiRadioButtonSelectorViewModel =
        OrigamiRadioButtonSelectorViewModelFactory().create(
            OrigamiRadioButtonSelectorViewModelImpl::class.java
        )
}
