/*
 * Exposes a replaceable view model that views can gain by delegation.
 */
package com.syrira.realgreen.origami.presentation.submission.component.text

interface OrigamiTextViewViewModelAccessor {

    var viewModel: OrigamiTextViewViewModel
}
