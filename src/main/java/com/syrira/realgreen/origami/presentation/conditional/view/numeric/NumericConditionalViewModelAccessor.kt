/*
 * Exposes a settable view model, which the numeric view obtains through delegation.
 */
package com.syrira.realgreen.origami.presentation.conditional.view.numeric

interface NumericConditionalViewModelAccessor {
    var viewModel: NumericConditionalViewModel
}
