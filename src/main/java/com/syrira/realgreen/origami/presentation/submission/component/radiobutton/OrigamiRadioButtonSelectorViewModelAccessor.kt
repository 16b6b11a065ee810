/*
 * Exposes a view model so a view can receive it by delegation.
 */
package com.syrira.realgreen.origami.presentation.submission.component.radiobutton

interface OrigamiRadioButtonSelectorViewModelAccessor {
    var viewModel: OrigamiRadioButtonSelectorViewModel
}
