/*
 * Declares the view model property that InfoBlockView gets through delegation.
 */
package com.syrira.realgreen.origami.presentation.details.info

interface InfoBlockViewViewModelAccessor {
    var viewModel: InfoBlockViewViewModel
}
