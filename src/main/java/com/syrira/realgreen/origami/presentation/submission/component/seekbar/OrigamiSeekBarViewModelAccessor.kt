/*
 * Exposes a replaceable view model so a view can obtain it by delegation.
 */
package com.syrira.realgreen.origami.presentation.submission.component.seekbar

interface OrigamiSeekBarViewModelAccessor {
    var viewModel: OrigamiSeekBarViewModel
}
