/*
 * Gives the view a swappable view model reference through delegation.
 */
package com.syrira.realgreen.origami.presentation.submission.component.radiotext

interface OrigamiRadioTextSelectorViewModelAccessor {
    var viewModel: OrigamiRadioTextSelectorViewModel
}
