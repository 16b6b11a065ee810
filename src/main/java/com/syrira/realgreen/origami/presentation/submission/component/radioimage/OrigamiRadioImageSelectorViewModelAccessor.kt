/*
 * Exposes a replaceable view model that a view gets by delegation.
 */
package com.syrira.realgreen.origami.presentation.submission.component.radioimage

interface OrigamiRadioImageSelectorViewModelAccessor {
    var viewModel: OrigamiRadioImageSelectorViewModel
}
