/*
 * Holds a replaceable view model so the view can delegate to it.
 */
package com.syrira.realgreen.origami.presentation.submission.component.negativebutton

interface OrigamiNegativeButtonViewModelAccessor {

    var viewModel: OrigamiNegativeButtonViewModel
}
